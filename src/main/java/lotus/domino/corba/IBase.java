package lotus.domino.corba;

/**
 * A remote object that the server hands over; every remote interface extends it.
 */
public interface IBase {
}
