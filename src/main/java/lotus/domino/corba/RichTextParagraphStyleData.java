/*
 * Paragraph style record sent to the server; rttabs holds its tab stops.
 */
package lotus.domino.corba;

public final class RichTextParagraphStyleData {
	public RichTextTabData[] rttabs;
}
