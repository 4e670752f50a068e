/*
 * Navigator over a rich text item; it declares no methods here.
 */
package lotus.domino;

public interface RichTextNavigator extends Base {
}
