/*
 * Database API: creates documents and opens views by name.
 */
package lotus.domino;

public interface Database extends Base {
	public Document createDocument() throws NotesException;

	public View getView(String name) throws NotesException;
}
