/*
 * Drives a rich text item through the public API, from a cso Session over StandInServer, and
 * checks the plain text, attachments and error ids that come back. Each test builds its own
 * server, database and document through item. The protocol version passed to item decides what is
 * allowed: 1.9 refuses the newer calls with 4701, and 1.4 also refuses embedding from a stream.
 * Failures are read through id, where 4700 marks a recycled object and 4702 an unimplemented call.
 */
package lotus.domino;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.BufferedReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

import server.StandInServer;

/** Each job of a rich text item, from a Session over the stand-in server, as a caller joins it. */
class RichTextItemTest {

	/**
	 * item sets these three fields, and the tests reuse them as link targets, style sources and
	 * insert elements.
	 */
	private Session session;
	private Database db;
	private Document doc;

	/**
	 * Each call builds a new server, so fonts, databases and uploads never carry over. It also
	 * replaces session, db and doc, including when it is called inside a test, as in the 1.4 case.
	 */
	private RichTextItem item(int major, int minor) throws NotesException {
		session = new lotus.domino.cso.Session(new StandInServer(major, minor));
		db = session.getDatabase("", "test.nsf");
		doc = db.createDocument();
		return doc.createRichTextItem("Body");
	}

	/**
	 * Fails the test unless call throws NotesException, and returns that exception's id.
	 */
	private static int id(Executable call) {
		return assertThrows(NotesException.class, call).id;
	}

	/**
	 * A stream of n zero bytes.
	 */
	private static ByteArrayInputStream bytes(int n) {
		return new ByteArrayInputStream(new byte[n]);
	}

	@Test
	void writesTextNewLinesAndTabs() throws Exception {
		// The no-argument forms add one character, and the counted forms add count of them, so 1+2
		// tabs and 1+2 newlines are expected.
		RichTextItem rt = item(1, 10);
		rt.appendText("a");
		rt.addTab();
		rt.addTab(2);
		rt.addNewLine();
		rt.addNewLine(2);
		rt.appendText("b");
		assertEquals("a\t\t\t\n\n\nb", rt.getUnformattedText());
	}

	@Test
	void readsFormattedText() throws Exception {
		RichTextItem rt = item(1, 10);
		rt.appendText("ab\tcd");
		// With a tab indent of 2, the tab becomes two spaces, giving "ab  cd". With a line length
		// of 3, a break goes in before the fourth character, giving "ab \n cd".
		assertEquals("ab \n cd", rt.getFormattedText(true, 3, 2));
		// The reader and the stream are expected to drop the tab, giving "abcd".
		assertEquals("abcd", new BufferedReader(rt.getReader()).readLine());
		assertEquals("abcd", new String(rt.getInputStream().readAllBytes()));
		// A negative line length must be refused with 4399.
		assertEquals(4399, id(() -> rt.getFormattedText(true, -1, 0)));
	}

	@Test
	void addsPageBreaks() throws Exception {
		RichTextItem rt = item(1, 10);
		rt.addPageBreak();
		rt.addPageBreak(session.createRichTextParagraphStyle());
		// Both the default page break and the styled one render as a form feed.
		assertEquals("\f\f", rt.getUnformattedText());
		assertEquals(4410, id(() -> rt.addPageBreak(null)));
	}

	@Test
	void appendsDocLinks() throws Exception {
		RichTextItem rt = item(1, 10);
		// This document was the first one made in test.nsf, so it links as test.nsf/1. A view
		// links as test.nsf/All, and only a comment adds text after the target.
		rt.appendDocLink(doc);
		rt.appendDocLink(db, "hint");
		rt.appendDocLink(db.getView("All"), null, "see");
		assertEquals("<link test.nsf/1><link test.nsf><link test.nsf/All see>", rt.getUnformattedText());
		assertEquals(4239, id(() -> rt.appendDocLink((Document) null)));
		// Even on a recycled item, a null target still gives 4239 and not 4700, so the null check
		// is made before the recycle check.
		rt.recycle();
		assertEquals(4239, id(() -> rt.appendDocLink((View) null, "hint")));
	}

	@Test
	void appendsAnotherItem() throws Exception {
		RichTextItem rt = item(1, 10);
		RichTextItem other = doc.createRichTextItem("Other");
		other.appendText("b");
		rt.appendText("a");
		rt.appendRTItem(other);
		assertEquals("ab", rt.getUnformattedText());
		// The other item's parts are copied after this item's, giving "ab".
		assertEquals(4441, id(() -> rt.appendRTItem(null)));
	}

	@Test
	void appendsStylesAndIgnoresNull() throws Exception {
		RichTextItem rt = item(1, 10);
		rt.appendStyle(session.createRichTextStyle());
		rt.appendParagraphStyle(session.createRichTextParagraphStyle());
		// Null styles are accepted silently, and styles render no text, so only "a" remains.
		rt.appendStyle(null);
		rt.appendParagraphStyle(null);
		rt.appendText("a");
		assertEquals("a", rt.getUnformattedText());
	}

	@Test
	void embedsFilesAndStreams(@TempDir Path dir) throws Exception {
		RichTextItem rt = item(1, 10);
		// A file of 20000 bytes keeps its full size after upload, and an empty stream still yields
		// an attachment of size 0.
		Path file = Files.write(dir.resolve("data.bin"), new byte[20000]);
		assertEquals(20000, rt.embedObject(0, null, file.toString(), "data.bin").getFileSize());
		assertEquals(0, rt.embedObject(0, null, bytes(0), "empty").getFileSize());
		// A path that does not exist gives 4067.
		assertEquals(4067, id(() -> rt.embedObject(0, null, dir.resolve("missing").toString(), "missing")));
		// Protocol 1.4 refuses embedding from a stream, while 1.9, in the version test below,
		// accepts it.
		assertEquals(4701, id(() -> item(1, 4).embedObject(0, null, bytes(1), "old")));
	}

	@Test
	void findsEmbeddedObjects() throws Exception {
		RichTextItem rt = item(1, 10);
		rt.embedObject(0, null, bytes(3), "a.txt");
		rt.embedObject(0, null, bytes(5), "b.txt");
		assertEquals(5, rt.getEmbeddedObject("b.txt").getFileSize());
		// An unknown name gives null, not an object with a null handle.
		assertNull(rt.getEmbeddedObject("c.txt"));
		Vector all = rt.getEmbeddedObjects();
		assertEquals(2, all.size());
		// Attachments are listed in the order they were embedded.
		assertEquals("a.txt", ((EmbeddedObject) all.get(0)).getName());
	}

	@Test
	void appendsTables() throws Exception {
		RichTextItem rt = item(1, 10);
		rt.appendTable(1, 3);
		rt.appendTable(2, 1, new Vector<>(List.of("tab")));
		rt.appendTable(1, 2, null, 2000, new Vector<>(List.of(session.createRichTextParagraphStyle())));
		// Each table adds cols-1 tabs and a newline per row: (1,3) gives "\t\t\n", (2,1) gives
		// "\n\n" and (1,2) gives "\t\n".
		assertEquals("\t\t\n\n\n\t\n", rt.getUnformattedText());
	}

	@Test
	void insertsBeforeAndAfterAnElement() throws Exception {
		RichTextItem rt = item(1, 10);
		rt.appendText("a");
		EmbeddedObject element = rt.embedObject(0, null, bytes(1), "e");
		rt.appendText("d");
		// With before true, "b" goes in front of the attachment. The one-argument form then
		// inserts after it, so "c" lands between the attachment and "d".
		rt.beginInsert(element, true);
		rt.appendText("b");
		rt.endInsert();
		rt.beginInsert(element);
		rt.appendText("c");
		rt.endInsert();
		rt.appendText("e");
		assertEquals("abcde", rt.getUnformattedText());
		// doc is not an element of this item, so beginInsert fails.
		assertThrows(NotesException.class, () -> rt.beginInsert(doc));
	}

	@Test
	void writesSections() throws Exception {
		RichTextItem rt = item(1, 10);
		rt.beginSection("A");
		rt.endSection();
		rt.beginSection("B", session.createRichTextStyle());
		rt.beginSection("C", session.createRichTextStyle(), session.createColorObject(), true);
		rt.appendText("x");
		rt.endSection();
		rt.endSection();
		// Each heading renders as its title and a newline, and each end adds one newline, so
		// nested sections give "B\nC\nx\n\n".
		assertEquals("A\n\nB\nC\nx\n\n", rt.getUnformattedText());
		RichTextStyle recycled = session.createRichTextStyle();
		recycled.recycle();
		// A recycled style is refused with the recycled id 4700.
		assertEquals(4700, id(() -> rt.beginSection("D", recycled)));
	}

	@Test
	void navigatesFontsAndMaintenance() throws Exception {
		RichTextItem rt = item(1, 10);
		assertNotNull(rt.createNavigator());
		assertNotNull(rt.createRange());
		// A font name gets a number only once added; fonts belong to the server, so every item on
		// it shares them.
		assertEquals(-1, rt.getNotesFont("Serif", false));
		assertEquals(0, rt.getNotesFont("Serif", true));
		assertEquals(0, rt.getNotesFont("Serif", false));
		rt.update();
		rt.compact();
	}

	@Test
	void olderServerRefusesTheNewerCalls() throws Exception {
		// With the server at 1.9, a check for 1.10 fails because 9 is less than 10, so these calls
		// give 4701 where 1.10 allows them.
		RichTextItem rt = item(1, 9);
		EmbeddedObject element = rt.embedObject(0, null, bytes(1), "e");
		for (Executable call : new Executable[] { rt::getUnformattedText, () -> rt.appendTable(1, 1),
				() -> rt.beginInsert(element), () -> rt.beginSection("A"), rt::createNavigator, rt::update })
			assertEquals(4701, id(call));
	}

	@Test
	void recycledItemRefusesEveryCall() throws Exception {
		RichTextItem rt = item(1, 10);
		rt.recycle();
		// After recycle, reads and writes alike give 4700.
		for (Executable call : new Executable[] { () -> rt.appendText("a"), () -> rt.addNewLine(),
				() -> rt.getFormattedText(false, 0, 0), rt::getUnformattedText, rt::getEmbeddedObjects })
			assertEquals(4700, id(call));
	}

	@Test
	void htmlAndQueryAreNotImplemented() throws Exception {
		RichTextItem rt = item(1, 10);
		DominoQuery q = new lotus.domino.cso.DominoQuery();
		for (Executable call : new Executable[] { () -> rt.convertToHTML(null), rt::getHTMLReferences,
				q::getMaxScanDocs, () -> q.setMaxScanDocs(1), q::getMaxScanEntries, () -> q.setMaxScanEntries(1),
				q::getTimeoutSec, () -> q.setTimeoutSec(1), q::isRefreshViews, () -> q.setRefreshViews(true),
				q::isNoViews, () -> q.setNoViews(true), q::isDebug, () -> q.setDebug(true), () -> q.parse("x"),
				() -> q.explain("x"), () -> q.execute("x"), () -> q.setNamedVariable("x", 1), q::resetNamedVariables })
			assertEquals(4702, id(call));
	}
}
