/*
 * Client item built from the rich text handle in ItemData.
 */
package lotus.domino.cso;

import lotus.domino.corba.ItemData;

public class Item extends Base implements lotus.domino.Item {

	Item(Document doc, ItemData data) {
		super(doc.getSession(), data.RTObject);
	}
}
