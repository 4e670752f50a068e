/*
 * Range within a rich text item; it declares no methods here.
 */
package lotus.domino;

public interface RichTextRange extends Base {
}
