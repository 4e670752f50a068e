/*
 * Reply from the server that pairs an embedded object's name with its remote handle.
 */
package lotus.domino.corba;

public final class EmbeddedData {
	public String name;
	public IEmbeddedObject embedObject;

	public EmbeddedData(String name, IEmbeddedObject embedObject) {
		this.name = name;
		this.embedObject = embedObject;
	}
}
