/*
 * Remote operations on one rich text item: appending text, breaks, links, styles, tables, sections
 * and attachments, reading its text, and inserting around an element. Styles and paragraph styles
 * travel as data records, while colours and link targets travel as remote handles. An attachment
 * from a stream is sent in chunks through putFile, and embedObject2 then names the finished
 * upload.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;
import org.omg.CORBA.IntHolder;

public interface IRichTextItem extends IBase {
	void addNewLine(int count, boolean newParagraph) throws NotesException;
	void addTab(int count) throws NotesException;
	void addPageBreak(boolean defaultStyle, RichTextParagraphStyleData style) throws NotesException;
	void appendDocLink(IBase target, String hint, String comment) throws NotesException;
	void appendRTItem(IRichTextItem item) throws NotesException;
	void appendStyle(RichTextStyleData style) throws NotesException;
	void appendParagraphStyle(RichTextParagraphStyleData style) throws NotesException;
	void appendText(String text) throws NotesException;
	/** Adds chunk to the upload that upload names; a value of 0 starts one and sets it. */
	void putFile(byte[] chunk, IntHolder upload) throws NotesException;
	/**
	 * Embeds the bytes of the upload that putFile filled, which upload names, and returns the
	 * attachment's name with its handle.
	 */
	EmbeddedData embedObject2(int type, String className, String filePath, String sourceName, IntHolder upload) throws NotesException;
	/**
	 * For a name that matches nothing, StandInServer returns a null handle.
	 */
	EmbeddedData getEmbeddedObject(String name) throws NotesException;
	NameAndObject[] getEmbeddedObjects() throws NotesException;
	String getFormattedText(boolean lineBreaks, int maxLineLen, int tabIndent) throws NotesException;
	void appendTable(int rows, int cols, int cellWidth, String[] labels) throws NotesException;
	void appendTableFixed(int rows, int cols, int cellWidth, String[] labels, RichTextParagraphStyleData[] styles) throws NotesException;
	/**
	 * Until endInsert is called, appends go before or after element, which must already be in the
	 * item.
	 */
	void beginInsert(IBase element, boolean before) throws NotesException;
	void endInsert() throws NotesException;
	IRichTextNavigator createRTNavigator() throws NotesException;
	IRichTextRange createRTRange() throws NotesException;
	int getNotesFont(String name, boolean add) throws NotesException;
	void beginSection(String title, RichTextStyleData style, IColorObject border, boolean canCollapse) throws NotesException;
	void endSection() throws NotesException;
	void update() throws NotesException;
	void compact() throws NotesException;
	String getUnformattedText() throws NotesException;
}
