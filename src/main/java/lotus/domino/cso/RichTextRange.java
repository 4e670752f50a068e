/*
 * Client range, wrapping a remote handle under its item's Session.
 */
package lotus.domino.cso;

import lotus.domino.corba.IRichTextRange;

public class RichTextRange extends Base implements lotus.domino.RichTextRange {

	RichTextRange(RichTextItem item, IRichTextRange rRng) {
		super(item.getSession(), rRng);
	}
}
