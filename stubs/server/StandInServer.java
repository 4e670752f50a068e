/*
 * A stand-in for the remote document server, which cannot be had here. It runs in this process,
 * keeps databases, documents and rich text items in memory, and renders an item as plain text.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lotus.domino.NotesException;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IBase;
import lotus.domino.corba.IColorObject;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IEmbeddedObject;
import lotus.domino.corba.IRichTextItem;
import lotus.domino.corba.IRichTextNavigator;
import lotus.domino.corba.IRichTextRange;
import lotus.domino.corba.ISession;
import lotus.domino.corba.IView;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextStyleData;
import org.omg.CORBA.IntHolder;

public class StandInServer implements ISession {

	private final int major;
	private final int minor;
	private final Map<String, Database> databases = new HashMap<>();
	private final List<String> fonts = new ArrayList<>();
	private final Map<Integer, ByteArrayOutputStream> uploads = new HashMap<>();
	private int lastUpload;

	public StandInServer(int major, int minor) {
		this.major = major;
		this.minor = minor;
	}

	public int getMajorVersion() {
		return major;
	}

	public int getMinorVersion() {
		return minor;
	}

	public IDatabase getDatabase(String server, String file) {
		return databases.computeIfAbsent(file, Database::new);
	}

	public IColorObject createColorObject() {
		return new IColorObject() {};
	}

	/** What a doc link can point at; its name is the link's target. */
	static class Target {
		final String name;

		Target(String name) {
			this.name = name;
		}

		public String toString() {
			return name;
		}
	}

	class Database extends Target implements IDatabase {
		final List<Document> documents = new ArrayList<>();

		Database(String file) {
			super(file);
		}

		public IDocument createDocument() {
			Document doc = new Document(name + "/" + (documents.size() + 1));
			documents.add(doc);
			return doc;
		}

		public IView getView(String view) {
			return new View(name + "/" + view);
		}
	}

	static class View extends Target implements IView {
		View(String name) {
			super(name);
		}
	}

	class Document extends Target implements IDocument {
		final Map<String, Item> items = new HashMap<>();

		Document(String name) {
			super(name);
		}

		public ItemData createRichTextItem(String itemName) {
			Item item = new Item();
			items.put(itemName, item);
			return new ItemData(itemName, item);
		}
	}

	record Attachment(String name, byte[] bytes) implements IEmbeddedObject {
		public int getFileSize() {
			return bytes.length;
		}
	}

	class Item implements IRichTextItem {
		/** Text as Strings; styles and attachments, which render nothing, as themselves. */
		final List<Object> parts = new ArrayList<>();
		/** Where beginInsert puts what follows, or -1 for the end. */
		int insertAt = -1;

		void add(Object part) {
			if (insertAt < 0)
				parts.add(part);
			else
				parts.add(insertAt++, part);
		}

		/**
		 * This stub ignores newParagraph. In Domino, that flag chooses between a paragraph break
		 * and a line break.
		 */
		public void addNewLine(int count, boolean newParagraph) {
			add("\n".repeat(count));
		}

		public void addTab(int count) {
			add("\t".repeat(count));
		}

		public void addPageBreak(boolean defaultStyle, RichTextParagraphStyleData style) {
			add("\f");
		}

		public void appendDocLink(IBase target, String hint, String comment) {
			add("<link " + target + (comment.isEmpty() ? "" : " " + comment) + ">");
		}

		public void appendRTItem(IRichTextItem other) {
			for (Object part : new ArrayList<>(((Item) other).parts))
				add(part);
		}

		public void appendStyle(RichTextStyleData style) {
			add(style);
		}

		public void appendParagraphStyle(RichTextParagraphStyleData style) {
			add(style);
		}

		public void appendText(String text) {
			add(text);
		}

		public void putFile(byte[] chunk, IntHolder upload) {
			if (upload.value == 0)
				uploads.put(upload.value = ++lastUpload, new ByteArrayOutputStream());
			uploads.get(upload.value).writeBytes(chunk);
		}

		public EmbeddedData embedObject2(int type, String className, String filePath, String sourceName, IntHolder upload) {
			Attachment attachment = new Attachment(sourceName, uploads.remove(upload.value).toByteArray());
			add(attachment);
			return new EmbeddedData(sourceName, attachment);
		}

		public EmbeddedData getEmbeddedObject(String name) {
			for (Object part : parts)
				if (part instanceof Attachment a && a.name().equals(name))
					return new EmbeddedData(name, a);
			return new EmbeddedData(name, null);
		}

		public NameAndObject[] getEmbeddedObjects() {
			return parts.stream().filter(p -> p instanceof Attachment).map(p -> (Attachment) p)
					.map(a -> new NameAndObject(a.name(), a)).toArray(NameAndObject[]::new);
		}

		public String getFormattedText(boolean lineBreaks, int maxLineLen, int tabIndent) {
			String text = getUnformattedText().replace("\t", " ".repeat(tabIndent));
			if (!lineBreaks || maxLineLen <= 0)
				return text;
			StringBuilder broken = new StringBuilder();
			int column = 0;
			for (char c : text.toCharArray()) {
				if (c == '\n')
					column = 0;
				else if (column++ == maxLineLen) {
					broken.append('\n');
					column = 1;
				}
				broken.append(c);
			}
			return broken.toString();
		}

		public void appendTable(int rows, int cols, int cellWidth, String[] labels) {
			add(("\t".repeat(cols - 1) + "\n").repeat(rows));
		}

		public void appendTableFixed(int rows, int cols, int cellWidth, String[] labels, RichTextParagraphStyleData[] styles) {
			appendTable(rows, cols, cellWidth, labels);
		}

		public void beginInsert(IBase element, boolean before) throws NotesException {
			int i = parts.indexOf(element);
			if (i < 0)
				throw new NotesException(4000, "The element is not in this rich text item");
			insertAt = before ? i : i + 1;
		}

		public void endInsert() {
			insertAt = -1;
		}

		public IRichTextNavigator createRTNavigator() {
			return new IRichTextNavigator() {};
		}

		public IRichTextRange createRTRange() {
			return new IRichTextRange() {};
		}

		public int getNotesFont(String name, boolean add) {
			if (add && !fonts.contains(name))
				fonts.add(name);
			return fonts.indexOf(name);
		}

		public void beginSection(String title, RichTextStyleData style, IColorObject border, boolean canCollapse) {
			add(style);
			add(title + "\n");
		}

		public void endSection() {
			add("\n");
		}

		/**
		 * update and compact below have empty bodies in this stub. In Domino, update makes the
		 * item reflect its rich text changes and compact combines like elements.
		 */
		public void update() {
		}

		public void compact() {
		}

		public String getUnformattedText() {
			StringBuilder text = new StringBuilder();
			for (Object part : parts)
				if (part instanceof String)
					text.append(part);
			return text.toString();
		}
	}
}
