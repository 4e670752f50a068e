package lotus.domino.cso;

import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextTabData;

/**
 * A paragraph style kept on this side; its data goes to the server with each call that takes it.
 */
public class RichTextParagraphStyle extends Base implements lotus.domino.RichTextParagraphStyle {

	private final RichTextParagraphStyleData data = new RichTextParagraphStyleData();

	RichTextParagraphStyle(Session session) {
		super(session, null);
		data.rttabs = new RichTextTabData[0];
	}

	RichTextParagraphStyleData getData() {
		return data;
	}
}
