/*
 * Item of a document; the cso Item wraps a rich text handle.
 */
package lotus.domino;

public interface Item extends Base {
}
