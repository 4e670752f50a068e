import java.io.ByteArrayInputStream;

import lotus.domino.Database;
import lotus.domino.EmbeddedObject;
import lotus.domino.RichTextItem;
import lotus.domino.cso.Session;

/**
 * Writes its command-line words, a doc link, a table in a section and an attachment into a rich
 * text item on the stand-in server, then prints the item's text and attachments.
 */
public class RichTextExample {

	public static void main(String[] args) throws Exception {
		Session session = new Session(new server.StandInServer(1, 10));
		Database db = session.getDatabase("", "example.nsf");
		RichTextItem body = db.createDocument().createRichTextItem("Body");
		for (int i = 0; i < args.length; i++) {
			if (i > 0)
				body.addTab();
			body.appendText(args[i]);
		}
		body.addNewLine();
		body.appendDocLink(db, "", "the example database");
		body.addNewLine();
		body.beginSection("A 2 x 2 table");
		body.appendTable(2, 2);
		body.endSection();
		body.embedObject(0, null, new ByteArrayInputStream("Hello from a stream".getBytes()), "hello.txt");

		System.out.println(body.getFormattedText(true, 40, 4));
		for (Object o : body.getEmbeddedObjects()) {
			EmbeddedObject e = (EmbeddedObject) o;
			System.out.println("Attachment " + e.getName() + ", " + e.getFileSize() + " bytes");
		}
	}
}
