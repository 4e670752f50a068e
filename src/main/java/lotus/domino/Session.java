/*
 * Entry point of the API: opens databases and makes text styles, paragraph styles and colour
 * objects.
 */
package lotus.domino;

public interface Session extends Base {
	public Database getDatabase(String server, String file) throws NotesException;

	public RichTextStyle createRichTextStyle() throws NotesException;

	public RichTextParagraphStyle createRichTextParagraphStyle() throws NotesException;

	public ColorObject createColorObject() throws NotesException;
}
