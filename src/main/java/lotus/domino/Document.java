/*
 * Document API: creates a rich text item under a given name.
 */
package lotus.domino;

public interface Document extends Base {
	public RichTextItem createRichTextItem(String name) throws NotesException;
}
