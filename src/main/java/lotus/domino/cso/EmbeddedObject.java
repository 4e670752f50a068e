package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IEmbeddedObject;

/**
 * An object embedded in a rich text item; its name comes with it from the server.
 */
public class EmbeddedObject extends Base implements lotus.domino.EmbeddedObject {

	private final String name;

	EmbeddedObject(RichTextItem item, EmbeddedData data) {
		this(item, data.name, data.embedObject);
	}

	EmbeddedObject(RichTextItem item, String name, IEmbeddedObject rObj) {
		super(item.getSession(), rObj);
		this.name = name;
	}

	public String getName() throws NotesException {
		validate();
		return name;
	}

	public int getFileSize() throws NotesException {
		validate();
		return ((IEmbeddedObject) getRBase()).getFileSize();
	}
}
