/*
 * Colour value, passed as the border colour of a section.
 */
package lotus.domino;

public interface ColorObject extends Base {
}
