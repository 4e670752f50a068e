/*
 * Remote embedded object; only its file size can be read.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface IEmbeddedObject extends IBase {
	int getFileSize() throws NotesException;
}
