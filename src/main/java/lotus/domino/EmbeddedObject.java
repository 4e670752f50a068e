/*
 * Attachment within rich text: its name and its size in bytes.
 */
package lotus.domino;

public interface EmbeddedObject extends Base {
	public String getName() throws NotesException;

	public int getFileSize() throws NotesException;
}
