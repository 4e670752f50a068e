/*
 * Client navigator, wrapping a remote handle under its item's Session.
 */
package lotus.domino.cso;

import lotus.domino.corba.IRichTextNavigator;

public class RichTextNavigator extends Base implements lotus.domino.RichTextNavigator {

	RichTextNavigator(RichTextItem item, IRichTextNavigator rNav) {
		super(item.getSession(), rNav);
	}
}
