/*
 * Client view, wrapping a remote view handle for a Session.
 */
package lotus.domino.cso;

import lotus.domino.corba.IView;

public class View extends Base implements lotus.domino.View {

	View(Session session, IView rView) {
		super(session, rView);
	}
}
