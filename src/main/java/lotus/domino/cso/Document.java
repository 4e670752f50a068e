/*
 * Client document: after the recycle check, it creates a rich text item on the server and wraps
 * the returned item data together with this document.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IDocument;

public class Document extends Base implements lotus.domino.Document {

	Document(Session session, IDocument rDoc) {
		super(session, rDoc);
	}

	public lotus.domino.RichTextItem createRichTextItem(String name) throws NotesException {
		validate();
		TRACE_MSG("E:createRichTextItem(String) " + name);
		// STR sends a null name as an empty string.
		return new RichTextItem(this, ((IDocument) getRBase()).createRichTextItem(STR(name)));
	}
}
