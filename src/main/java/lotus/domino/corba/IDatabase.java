/*
 * Remote database: creates documents and fetches views by name.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface IDatabase extends IBase {
	IDocument createDocument() throws NotesException;

	IView getView(String name) throws NotesException;
}
