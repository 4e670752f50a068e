/*
 * Remote document: creating a rich text item returns its name and handle.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface IDocument extends IBase {
	ItemData createRichTextItem(String name) throws NotesException;
}
