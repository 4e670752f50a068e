/*
 * View of a database, which can serve as a doc link target.
 */
package lotus.domino;

public interface View extends Base {
}
