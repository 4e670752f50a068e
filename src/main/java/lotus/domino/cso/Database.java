/*
 * Client database: each call checks for recycling, then wraps the server's document or view in a
 * client object that shares this Session.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IDatabase;

public class Database extends Base implements lotus.domino.Database {

	Database(Session session, IDatabase rDb) {
		super(session, rDb);
	}

	public lotus.domino.Document createDocument() throws NotesException {
		validate();
		TRACE_MSG("E:createDocument()");
		return new Document(getSession(), ((IDatabase) getRBase()).createDocument());
	}

	public lotus.domino.View getView(String name) throws NotesException {
		validate();
		TRACE_MSG("E:getView(String) " + name);
		// STR sends a null view name as an empty string.
		return new View(getSession(), ((IDatabase) getRBase()).getView(STR(name)));
	}
}
