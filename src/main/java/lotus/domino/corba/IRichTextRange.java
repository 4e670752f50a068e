/*
 * Remote range handle over a rich text item; no operations are declared.
 */
package lotus.domino.corba;

public interface IRichTextRange extends IBase {
}
