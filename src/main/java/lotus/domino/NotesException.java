package lotus.domino;

/**
 * The error that each call of this API raises, and that the remote operations raise too. id is
 * the error number and text its message.
 */
public class NotesException extends org.omg.CORBA.UserException {

	public int id;
	public String text;

	public NotesException(int id, String text) {
		super(text);
		this.id = id;
		this.text = text;
	}

	public NotesException(int id, String text, Throwable cause) {
		this(id, text);
		initCause(cause);
	}
}
