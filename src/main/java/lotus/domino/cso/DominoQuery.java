/*
 * Implements the lotus.domino.DominoQuery interface in this package with no working operation:
 * every getter and setter, and the parse, explain, execute and named-variable methods, throw the
 * exception built by notImplemented(). Each throw sits inside a block synchronized on the
 * instance, so concurrent callers take the lock in turn before failing.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;

public class DominoQuery extends Base implements lotus.domino.DominoQuery {

    public int getMaxScanDocs() throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}

	public void setMaxScanDocs(int maxDocs)	throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}	
	}

	
	public int getMaxScanEntries() throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}

	
	public void setMaxScanEntries(int maxEntries) throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}
	
	
	public int getTimeoutSec() throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}
	
	
	public void setTimeoutSec(int timeLimit) throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}
	
	
	public boolean isRefreshViews() throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}
	
	public void setRefreshViews(boolean refreshViews) throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}	
	

	public boolean isNoViews() throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}	
	

	public void setNoViews(boolean noViews)	throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}	
	
	
	public boolean isDebug() throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}
	

	public void setDebug(boolean debugAnalysis) throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}
	
	/**
	 * parse, explain and execute accept the query string but never read it; each throws before any
	 * query work, so execute never returns a DocumentCollection.
	 */
	public String parse(String query) throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}
	
	
	public String explain(String query)	throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}
	

	public lotus.domino.DocumentCollection execute(String query) throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}  
	
	/**
	 * Named variables are neither stored nor cleared: setNamedVariable and resetNamedVariables
	 * both throw, so no value passed here reaches a query.
	 */
	public void setNamedVariable(String name, Object value)	throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}  
	
	public void resetNamedVariables() throws NotesException {
		synchronized(this) {
			throw notImplemented();
		}
	}	
	
	
}
