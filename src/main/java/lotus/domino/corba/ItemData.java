/*
 * Reply from the server that pairs an item's name with its rich text handle.
 */
package lotus.domino.corba;

public final class ItemData {
	public String name;
	public IRichTextItem RTObject;

	public ItemData(String name, IRichTextItem RTObject) {
		this.name = name;
		this.RTObject = RTObject;
	}
}
