/*
 * Remote session: reports the server's protocol version and opens databases and colour objects.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface ISession extends IBase {
	int getMajorVersion() throws NotesException;

	int getMinorVersion() throws NotesException;

	IDatabase getDatabase(String server, String file) throws NotesException;

	IColorObject createColorObject() throws NotesException;
}
