/*
 * Paragraph style, passed to page breaks, paragraph appends and fixed tables.
 */
package lotus.domino;

public interface RichTextParagraphStyle extends Base {
}
