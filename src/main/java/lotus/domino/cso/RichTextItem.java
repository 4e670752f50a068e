/*
 * Wraps a remote rich-text handle (IRichTextItem, taken from the ItemData passed in) and forwards
 * each edit or read to it, tracing entry and exit with TRACE_MSG. Most methods call validate()
 * first. The table, insert, section, navigator, range, font, update, compact and unformatted-text
 * methods also hold the instance lock and call validateVersion(1, 10), while embedObject needs
 * session protocol 1.5 or later. Documents, styles and other items from this package are cast to
 * their concrete classes so their remote handles or data structs can be sent. markInvalid clears
 * the shared handle under the same lock.
 */
package lotus.domino.cso;

import java.io.InputStream;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IRichTextItem;
import lotus.domino.corba.IRichTextNavigator;
import lotus.domino.corba.IRichTextRange;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextTabData;

public class RichTextItem extends Item implements lotus.domino.RichTextItem {

	
	/**
	 * Remote handle that every rich-text call goes through; assigned once in the constructor and
	 * set to null by markInvalid.
	 */
	private IRichTextItem rItem;
	
	RichTextItem(Document doc, ItemData data) {
		super(doc, data);
		TRACE_MSG("I:RTItem(Document, ItemData) " + doc + " , " + data.name);
		// The handle comes from the RTObject field of the ItemData, not from a separate server
		// call.
		rItem = data.RTObject;
	}
	
	/**
	 * Defaults are one new line with the boolean flag true; the one-int overload keeps the flag
	 * true.
	 */
	public void addNewLine() throws NotesException {
		addNewLine(1, true);
	}
	
	public void addNewLine(int i) throws NotesException {
		addNewLine(i, true);
	}
	
	public void addNewLine(int i, boolean bool) throws NotesException {
		validate();
		TRACE_MSG("E:addNewLine(int, boolean) " + i + " , " + bool);
		rItem.addNewLine(i, bool);
		TRACE_MSG("X:addNewLine(int, boolean) " + i + " , " + bool);
	}
	
	public void addTab() throws NotesException {
		addTab(1);
	}
	
	public void addTab(int i) throws NotesException {
		validate();
		TRACE_MSG("E:addTab(int) " + i );
		rItem.addTab(i);
		TRACE_MSG("X:addTab(int) " + i);
	}
	
	public void addPageBreak() throws NotesException {
		validate();
		TRACE_MSG("E:addPageBreak()");
		// A CORBA struct cannot be marshalled with a null sequence field, so the default paragraph
		// style gets an empty tab array before it is sent.
		RichTextParagraphStyleData pData = new RichTextParagraphStyleData();
		pData.rttabs = new RichTextTabData[0];
        // The first argument is true here and false in the style overload below, letting the
        // server tell the default call apart from one that carries a caller's paragraph style.
        rItem.addPageBreak(true, pData );		
		TRACE_MSG("X:addPageBreak()");
	}
	
	public void addPageBreak(lotus.domino.RichTextParagraphStyle rps) throws NotesException {
		validate();
		TRACE_MSG("E:addPageBreak(RichTextParagraphStyle) " + rps);
		if (rps == null)
			throw new NotesException(4410, JavaString.getString("missing_richtextparagraphstyle_object"));		
        rItem.addPageBreak(false, ((RichTextParagraphStyle)rps).getData());
		TRACE_MSG("X:addPageBreak(RichTextParagraphStyle) " + rps);
	}
	
	/**
	 * Common path for all nine public appendDocLink overloads: validates, rejects null with 4239,
	 * then sends the target's remote handle with the hint and comment passed through STR.
	 */
	private void appendDocLink(Base b, String hint, String comment) throws NotesException {
		validate();
		TRACE_MSG("E:appendDocLink(obj, string) " + b + " , " + hint + " , " + comment);
		if (b == null)
			throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));		
		rItem.appendDocLink(b.getRBase(), STR(hint), STR(comment));
		TRACE_MSG("X:appendDocLink(obj, string) " + b + " , " + hint + " , " + comment);
	}
	
	public void appendDocLink(lotus.domino.Document doc) throws NotesException {
		if (doc == null)
			throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));		
		// The static type here is the Document interface, which cannot be a subtype of the Base
		// class, so this call resolves to the public three-argument Document overload, which
		// checks for null again and then casts.
		appendDocLink(doc, null, null);
	}
	
	public void appendDocLink(lotus.domino.Document doc, String hint) throws NotesException {
		if (doc == null)
			throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));		
		// The cast requires the argument to be an instance of this package's classes; any other
		// Document implementation raises ClassCastException.
		appendDocLink((Base)doc, hint, null);
	}
	
	public void appendDocLink(lotus.domino.Document doc, String hint, String comment) throws NotesException {
		if (doc == null)
			throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));		
		appendDocLink((Base)doc, hint, comment);
	}
	
	public void appendDocLink(lotus.domino.Database db) throws NotesException {
		if (db == null)
			throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));		
		// As with the Document overload, this resolves to the public three-argument Database
		// overload rather than the private helper.
		appendDocLink(db, null, null);
	}
	
	public void appendDocLink(lotus.domino.Database db, String hint) throws NotesException {
		if (db == null)
			throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));		
		appendDocLink((Base)db, hint, null);
	}
	
	public void appendDocLink(lotus.domino.Database db, String hint, String comment)
				throws NotesException {
		if (db == null)
			throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));		
		appendDocLink((Base)db, hint, comment);
	}

	public void appendDocLink(lotus.domino.View v) throws NotesException {
		if (v == null)
			throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));		
		// Resolves to the public three-argument View overload, which performs the cast.
		appendDocLink(v, null, null);
	}
	
	public void appendDocLink(lotus.domino.View v, String hint) throws NotesException {
		if (v == null)
			throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));		
		appendDocLink((Base)v, hint, null);
	}
	
	public void appendDocLink(lotus.domino.View v, String hint, String comment)
				throws NotesException {
		if (v == null)
			throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));		
		appendDocLink((Base)v, hint, comment);
	}	
	
	public void appendRTItem(lotus.domino.RichTextItem rti) throws NotesException {
		validate();
		TRACE_MSG("E:appendRTItem(rtitem) " + rti);
		if (rti == null)
			throw new NotesException(4441, JavaString.getString("missing_richtextitem_object"));
			
		// Sends the other item's remote handle, read through getRRichTextItem, so the remote side
		// copies from that item.
		rItem.appendRTItem(((RichTextItem)rti).getRRichTextItem());
		TRACE_MSG("X:appendRTItem(rtitem) " + rti);
	}
	
	public void appendStyle(lotus.domino.RichTextStyle rts) throws NotesException {
		TRACE_MSG("E::appendStyle(style) ");		
		validate();
		// A null style is ignored without error, and the exit trace is then skipped.
		if (rts != null) {
			// Holds the style object's own monitor while its data is read and sent.
			synchronized(rts) {
				rItem.appendStyle(((RichTextStyle)rts).getData());
			}
			TRACE_MSG("X::appendStyle(style) ");		
		}
	}
	
	public void appendParagraphStyle(lotus.domino.RichTextParagraphStyle pStyle) throws NotesException {
		TRACE_MSG("E::appendParagraphStyle(pstyle) " + pStyle);		
		validate();
		if (pStyle != null) {
			synchronized(pStyle) {				
				rItem.appendParagraphStyle(((RichTextParagraphStyle)pStyle).getData());
			}
			TRACE_MSG("X::appendParagraphStyle(pstyle) "  + pStyle);		
		}
	}
	
	public void appendText(String s) throws NotesException {
		TRACE_MSG("E::appendText(text) " + s);
		validate();
		rItem.appendText(STR(s));
		TRACE_MSG("X::appendText(text) " + s);
	}
	
	/**
	 * Streams the file to the server in 8192-byte chunks with putFile, then embedObject2 builds
	 * the object from what was sent. The IntHolder starts at 0 and is passed to every putFile and
	 * to embedObject2, carrying the server's transfer state between calls. Example: a 20000-byte
	 * file is sent as 8192, 8192 and 3616 bytes. An IOException from opening or reading becomes
	 * NotesException 4067; a session below protocol 1.5 gets notSupported().
	 */
	public lotus.domino.EmbeddedObject embedObject(int type, String class_name, String file_path,
									String source_name) throws NotesException {
		TRACE_MSG("E:embedObject(int, String, String, String) " + type + " , " + class_name + " , " + file_path + " , " + source_name);		
		validate();
		lotus.domino.EmbeddedObject retval = null;
		if (this.getSession().isProtocolVersionAtLeast(1, 5)) {			
			try (java.io.FileInputStream fis = new java.io.FileInputStream(file_path)) {
	            org.omg.CORBA.IntHolder iHld = new org.omg.CORBA.IntHolder(0);
	            int bytesread = 0;
	            byte buffer[] = new byte[8192];
	            byte tbuf[];
	            boolean haveNonEmptyBufferToSend = false;

	            while ((bytesread = fis.read(buffer)) >= 0) {
	                // putFile sends the whole array, so a short read is copied into an array of
	                // exactly bytesread bytes; sending the full buffer would include stale bytes
	                // left from the previous chunk.
	                if (bytesread < buffer.length) {
	                	// This isn't guaranteed to be the last chunk, we could peek() below to be sure 
	                    tbuf = new byte[bytesread];
	                    System.arraycopy(buffer, 0, tbuf, 0, bytesread);
	                    rItem.putFile(tbuf, iHld);
	                    haveNonEmptyBufferToSend = true;
	                } else {
	                    rItem.putFile(buffer, iHld);
	                    haveNonEmptyBufferToSend = true;
	                }
	            }

	            // An empty input still sends one empty chunk.
	            if (haveNonEmptyBufferToSend == false) {
	                byte[] zbuf = new byte[0];
	                rItem.putFile(zbuf, iHld);
	            }
	             
	            fis.close();

	            // Actual embedding operation happens only here.
	            EmbeddedData eObj = rItem.embedObject2(type, STR(class_name), STR(file_path), STR(source_name), iHld);
	            retval = new EmbeddedObject(this, eObj);
	        } catch (java.io.IOException ioe) {
	            throw new NotesException(4067, JavaString.getString("attach_failed"), ioe);
	        }
			
			TRACE_MSG("X:embedObject(int, String, String, String) " + type + " , " + class_name + " , " + file_path + " , " + source_name);
		} else {
			throw getSession().notSupported();
		}	
		return retval;
	}
	
	/**
	 * Same chunked transfer as the file-path overload, but it reads from the caller's stream and
	 * closes it after the last chunk. The source name is sent for both the file-path and
	 * source-name arguments of embedObject2.
	 */
	public lotus.domino.EmbeddedObject embedObject(int type, String class_name, InputStream data_stream,
									String source_name) throws NotesException {
		TRACE_MSG("E:embedObject(int, String, String, String) " + type + " , " + class_name + " , inputstream , " + source_name);		
		validate();
		lotus.domino.EmbeddedObject retval = null;
		if (this.getSession().isProtocolVersionAtLeast(1, 5)) {
			try {
				org.omg.CORBA.IntHolder iHld = new org.omg.CORBA.IntHolder(0);
	            int bytesread = 0;
	            byte buffer[] = new byte[8192];
	            byte tbuf[];
	            boolean haveNonEmptyBufferToSend = false;

	            while ((bytesread = data_stream.read(buffer)) >= 0) {
	                if (bytesread < buffer.length) {
	                	// This isn't guaranteed to be the last chunk, we could peek() below to be sure 
	                    tbuf = new byte[bytesread];
	                    System.arraycopy(buffer, 0, tbuf, 0, bytesread);
	                    
	                    rItem.putFile(tbuf, iHld);
	                    haveNonEmptyBufferToSend = true;
	                } else {
	                    rItem.putFile(buffer, iHld);
	                    haveNonEmptyBufferToSend = true;
	                }
	            }

	            // An empty input still sends one empty chunk.
	            if (haveNonEmptyBufferToSend == false) {
	                byte[] zbuf = new byte[0];
	                rItem.putFile(zbuf, iHld);
	            }
	             
	            data_stream.close();

	            // Actual embedding operation happens only here; the source name stands in for the file path.
	            EmbeddedData eObj = rItem.embedObject2(type, STR(class_name), STR(source_name), STR(source_name), iHld);
	            retval = new EmbeddedObject(this, eObj);
	        } catch (java.io.IOException ioe) {
	            throw new NotesException(4067, JavaString.getString("attach_failed"), ioe);
	        }    	
			TRACE_MSG("X:embedObject(int, String, String, String) " + type + " , " + class_name + " , inputstream , " + source_name);
		} else {
			throw getSession().notSupported();
		}	
		return retval;
	}	

	public lotus.domino.EmbeddedObject getEmbeddedObject(String name) throws NotesException{
		lotus.domino.EmbeddedObject retobj = null;
		TRACE_MSG("E::getEmbeddedObject(String) " + name);		
		validate();		
		// Returns null when the server gives no data or data without an embedded-object handle.
		EmbeddedData edata = rItem.getEmbeddedObject(name);		
		if (edata != null && edata.embedObject != null)
			retobj = new EmbeddedObject(this, edata);
		TRACE_MSG("E::getEmbeddedObject(String) " + name);		
		return retobj;
	}
	
	public java.util.Vector getEmbeddedObjects() throws NotesException {
		TRACE_MSG("E::getEmbeddedObjects() ");
		validate();
        NameAndObject[] objs = rItem.getEmbeddedObjects();
        // The Vector is sized to the returned array; each element is built from that entry's name
        // and handle.
        java.util.Vector vec = new java.util.Vector(objs.length);
        for (int i = 0; i < objs.length; i++) {
          vec.addElement(new EmbeddedObject(this, objs[i].name, objs[i].embedObject));          
        }
        TRACE_MSG("X::getEmbeddedObjects() Result: " + vec);
        return vec;
	}

	
	public String getFormattedText(boolean lineBreaks, int maxLineLen, int tabIndent) 
		throws NotesException {
		TRACE_MSG("E::getFormattedText(boolean, int, int) " + lineBreaks + " , " + maxLineLen + " , " + tabIndent);
		validate();
		// Negative values are rejected with 4399; zero passes through to the server.
		if ( maxLineLen < 0 || tabIndent < 0 )
            throw new NotesException( 4399, "Value is out of range" );
		String txt = rItem.getFormattedText(lineBreaks, maxLineLen, tabIndent);
		TRACE_MSG("X::getFormattedText(boolean, int, int) Result:" + txt);
		return txt;
	}
	
	/**
	 * The handle is cleared under the instance lock, so it cannot be released while a synchronized
	 * method is using it.
	 */
	void markInvalid() throws NotesException {		
		synchronized (this) {
			rItem = null;
			super.markInvalid();		
		}
	}
	
	/**
	 * Package accessor used when another item appends this one (appendRTItem).
	 */
	IRichTextItem getRRichTextItem() {
		return rItem;
	}	

    public java.io.Reader getReader() throws NotesException { 
    	// Formats with no line breaks, a maximum line length of 0xffff (65535) and no tab indent,
    	// then wraps the result as a character stream.
    	return new java.io.StringReader( this.getFormattedText( false, 0xffff, 0 ) ); 
    }
    
	public java.io.InputStream getInputStream() throws NotesException { 
		// Same text as getReader, encoded with the platform default charset by String.getBytes().
		return new java.io.ByteArrayInputStream( this.getFormattedText( false, 0xffff, 0 ).getBytes() ); 
	}	


    /**
     * Converts an empty Vector to the label array and sends a fixed width of 1440; the next
     * overload uses the same width with the caller's labels.
     */
    public void appendTable(int rows, int cols) throws NotesException
    {
	    synchronized(this) {
		    validate();
		    // Methods guarded by validateVersion(1, 10) require that version before any remote
		    // call is made.
		    validateVersion(1, 10);    
			java.util.Vector tabLabels = new java.util.Vector();		
		    String [] labels = Utils.strVectorToArray( tabLabels );
	        rItem.appendTable(rows, cols, 1440, labels);
	    }
    }

    public void appendTable(int rows, int cols, java.util.Vector tabLabels) throws NotesException 
    {
	    synchronized(this) {
		    validate();
		    validateVersion(1, 10);    
	        String [] labels = Utils.strVectorToArray( tabLabels );
	        rItem.appendTable(rows, cols, 1440, labels);
	    }
    }

    /**
     * Unlike the other two overloads, this uses appendTableFixed with the caller's cell width and
     * paragraph styles converted to data structs.
     */
    public void appendTable(int rows, int cols, java.util.Vector tabLabels, int cellWidth, java.util.Vector paragraphStyles) throws NotesException 
    {
	    synchronized(this) {
		    validate();
		    validateVersion(1, 10);    		    
		    RichTextParagraphStyleData [] pdata = Utils.rtpsVectorToDataArray( paragraphStyles );
		    
		    String [] labels = Utils.strVectorToArray( tabLabels );
	        rItem.appendTableFixed(rows, cols, cellWidth, labels, pdata);
	    }
    }

    /**
     * Equivalent to beginInsert(obj, false); the object must be from this package, since it is
     * cast to Base for its remote handle.
     */
    public void beginInsert(lotus.domino.Base obj) throws NotesException 
    {
	    synchronized(this) {
		    validate();
		    validateVersion(1, 10);    		    
	        rItem.beginInsert(((Base) obj).getRBase(), false);
	    }
    }

    public void beginInsert(lotus.domino.Base obj, boolean before) throws NotesException 
    {
	    synchronized(this) {
		    validate();
		    validateVersion(1, 10);    
	        rItem.beginInsert(((Base) obj).getRBase(), before);
	    }
    }

    /**
     * Ends the insertion position set by beginInsert on the remote side.
     */
    public void endInsert() throws NotesException 
    {
	    synchronized(this) {
	    	validate();
	        validateVersion(1, 10);
	        rItem.endInsert();
	    }
    }

    public lotus.domino.RichTextNavigator createNavigator() throws NotesException 
    {
		lotus.domino.RichTextNavigator rc = null;
	    synchronized(this) {
		    validate();
		    validateVersion(1, 10);    
	        IRichTextNavigator rNav = rItem.createRTNavigator();
	        // A null navigator from the server is returned as null instead of being wrapped.
	        if (rNav != null) 
	        	rc = new RichTextNavigator(this, rNav);
	    }
        return rc;
    }

    public lotus.domino.RichTextRange createRange() throws NotesException 
    {
		lotus.domino.RichTextRange rc = null;
	    synchronized(this) {
		    validate();
		    validateVersion(1, 10);
	        IRichTextRange rRng = rItem.createRTRange();
	        // As with createNavigator, a null remote range yields null.
	        if (rRng != null) 
	        	rc = new RichTextRange(this, rRng);
	    }
		return rc;
    }

    public int getNotesFont(String fname, boolean valid) throws NotesException 
    {
		int rc;
	    synchronized(this) {
		    validate();
		    validateVersion(1, 10);    
	        rc = rItem.getNotesFont(fname, valid);    
	    }
	    return rc;
    }

    public void beginSection(String title) throws NotesException 
    {
	    synchronized(this) {
		    validate();
		    validateVersion(1, 10);    
	        // Creates a fresh style from the session for the title and sends a null border color
	        // with collapsing off.
	        lotus.domino.RichTextStyle tempStyle = getSession().createRichTextStyle();
	        rItem.beginSection(title, ((RichTextStyle) tempStyle).getData(), null, false);
	    }
    }

    public void beginSection(String title, lotus.domino.RichTextStyle style) throws NotesException 
    {
		synchronized(this) {
			validate();
			validateVersion(1, 10);    
			((RichTextStyle) style).checkValid();
			rItem.beginSection(title, ((RichTextStyle) style).getData(), null, false);
		}
    }

    public void beginSection(String title, lotus.domino.RichTextStyle style, lotus.domino.ColorObject border, boolean canCollapse) throws NotesException 
    {
	    synchronized(this) {
		    validate();
		    validateVersion(1, 10);    
	        // Both the style and the border are cast to this package's classes to get the style
	        // data and the remote color handle.
	        rItem.beginSection(title, ((RichTextStyle) style).getData(), ((ColorObject) border).getRColorObject(), canCollapse);
	    }
    }

    public void endSection() throws NotesException 
    {
    	synchronized(this) {
		    validate();
		    validateVersion(1, 10);    
	        rItem.endSection();
	    }
    }

    public void update() throws NotesException 
    {
	    synchronized(this) {
		    validate();
		    validateVersion(1, 10);    
	        // update and compact are plain delegations under the same lock and version check.
	        rItem.update();
	    }
    }

    public void compact() throws NotesException 
    {
    	synchronized(this) {
		    validate();
		    validateVersion(1, 10);    
	        rItem.compact();
	    }
    }

    public String getUnformattedText() throws NotesException 
    {
		String rc;
	    synchronized(this) {
		    validate();
		    validateVersion(1, 10);    
	        // The text is read inside the lock; the return happens after it is released.
	        rc = rItem.getUnformattedText();
	    }
	    return rc;
    }

    public String convertToHTML (java.util.Vector options) throws NotesException {
		// HTML conversion and HTML references are not provided: both methods throw
		// notImplemented() without calling validate().
		throw notImplemented();
	}


    public java.util.Vector getHTMLReferences() throws NotesException {
		throw notImplemented();
	}	
}
