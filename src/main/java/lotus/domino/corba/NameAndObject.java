/*
 * One entry of an item's attachment list: its name and handle.
 */
package lotus.domino.corba;

public final class NameAndObject {
	public String name;
	public IEmbeddedObject embedObject;

	public NameAndObject(String name, IEmbeddedObject embedObject) {
		this.name = name;
		this.embedObject = embedObject;
	}
}
