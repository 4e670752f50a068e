/*
 * Text style, passed to style appends and to section headings.
 */
package lotus.domino;

public interface RichTextStyle extends Base {
}
