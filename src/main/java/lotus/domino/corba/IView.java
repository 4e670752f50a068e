/*
 * Remote view handle; it declares no operations.
 */
package lotus.domino.corba;

public interface IView extends IBase {
}
