/*
 * Client colour object over a remote handle; getRColorObject casts the handle back for remote
 * calls.
 */
package lotus.domino.cso;

import lotus.domino.corba.IColorObject;

public class ColorObject extends Base implements lotus.domino.ColorObject {

	ColorObject(Session session, IColorObject rColor) {
		super(session, rColor);
	}

	IColorObject getRColorObject() {
		return (IColorObject) getRBase();
	}
}
