/*
 * Remote navigator handle over a rich text item; no operations are declared.
 */
package lotus.domino.corba;

public interface IRichTextNavigator extends IBase {
}
