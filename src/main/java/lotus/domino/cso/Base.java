package lotus.domino.cso;

import java.util.logging.Logger;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.IBase;

/**
 * The root of the classes of this package: each holds the Session it came from and the remote
 * handle it forwards to, and is refused with an error once it is recycled.
 */
public class Base implements lotus.domino.Base {

	private static final Logger logger = Logger.getLogger("lotus.domino.cso");

	private Session session;
	private IBase rBase;
	private boolean recycled;

	Base() {
	}

	Base(Session session, IBase rBase) {
		this.session = session;
		this.rBase = rBase;
	}

	Session getSession() {
		return session;
	}

	IBase getRBase() {
		return rBase;
	}

	void validate() throws NotesException {
		if (recycled)
			throw new NotesException(4700, JavaString.getString("object_recycled"));
	}

	void markInvalid() throws NotesException {
		recycled = true;
	}

	public void recycle() throws NotesException {
		TRACE_MSG("E:recycle() " + this);
		markInvalid();
	}

	void validateVersion(int major, int minor) throws NotesException {
		if (!getSession().isProtocolVersionAtLeast(major, minor))
			throw getSession().notSupported();
	}

	NotesException notImplemented() {
		return new NotesException(4702, JavaString.getString("not_implemented"));
	}

	static String STR(String s) {
		return s == null ? "" : s;
	}

	static void TRACE_MSG(String msg) {
		logger.fine(msg);
	}
}
