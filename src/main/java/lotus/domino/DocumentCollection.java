/*
 * Set of documents, such as the one DominoQuery's execute returns.
 */
package lotus.domino;

public interface DocumentCollection extends Base {
}
