package lotus.domino.cso;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.ISession;

/**
 * A connection to the server whose remote session it is built over. The server's protocol
 * version is read once here, and the version checks of the other classes ask it.
 */
public class Session extends Base implements lotus.domino.Session {

	private final int major;
	private final int minor;

	public Session(ISession rSession) throws NotesException {
		super(null, rSession);
		major = rSession.getMajorVersion();
		minor = rSession.getMinorVersion();
		TRACE_MSG("I:Session(ISession) protocol " + major + "." + minor);
	}

	boolean isProtocolVersionAtLeast(int major, int minor) {
		return this.major > major || (this.major == major && this.minor >= minor);
	}

	NotesException notSupported() {
		return new NotesException(4701, JavaString.getString("not_supported"));
	}

	public lotus.domino.Database getDatabase(String server, String file) throws NotesException {
		validate();
		TRACE_MSG("E:getDatabase(String, String) " + server + " , " + file);
		return new Database(this, ((ISession) getRBase()).getDatabase(STR(server), STR(file)));
	}

	public lotus.domino.RichTextStyle createRichTextStyle() throws NotesException {
		validate();
		return new RichTextStyle(this);
	}

	public lotus.domino.RichTextParagraphStyle createRichTextParagraphStyle() throws NotesException {
		validate();
		return new RichTextParagraphStyle(this);
	}

	public lotus.domino.ColorObject createColorObject() throws NotesException {
		validate();
		return new ColorObject(this, ((ISession) getRBase()).createColorObject());
	}
}
