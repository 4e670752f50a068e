package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.RichTextStyleData;

/**
 * A text style kept on this side; its data goes to the server with each call that takes it.
 */
public class RichTextStyle extends Base implements lotus.domino.RichTextStyle {

	private final RichTextStyleData data = new RichTextStyleData();

	RichTextStyle(Session session) {
		super(session, null);
	}

	RichTextStyleData getData() {
		return data;
	}

	void checkValid() throws NotesException {
		validate();
	}
}
