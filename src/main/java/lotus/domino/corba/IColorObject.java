/*
 * Remote colour object handle; it declares no operations of its own.
 */
package lotus.domino.corba;

public interface IColorObject extends IBase {
}
