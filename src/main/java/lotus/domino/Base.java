/*
 * Root of every API interface; recycle marks an object retired.
 */
package lotus.domino;

public interface Base {
	public void recycle() throws NotesException;
}
