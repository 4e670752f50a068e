/*
 * Text style record sent by value to the server; it has no fields.
 */
package lotus.domino.corba;

public final class RichTextStyleData {
}
