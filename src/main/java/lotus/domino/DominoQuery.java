/*
 * Query interface with limits on scanned documents and scanned entries, a time limit in seconds,
 * flags for view refresh, for running without views and for debug output, and named variables.
 * parse and explain return text for a query, and execute returns a DocumentCollection. The test
 * expects lotus.domino.cso.DominoQuery to refuse every one of these with error 4702.
 */
package lotus.domino;

public interface DominoQuery extends Base {
	public int getMaxScanDocs() throws NotesException;
	public void setMaxScanDocs(int maxDocs) throws NotesException;
	public int getMaxScanEntries() throws NotesException;
	public void setMaxScanEntries(int maxEntries) throws NotesException;
	public int getTimeoutSec() throws NotesException;
	public void setTimeoutSec(int timeLimit) throws NotesException;
	public boolean isRefreshViews() throws NotesException;
	public void setRefreshViews(boolean refreshViews) throws NotesException;
	public boolean isNoViews() throws NotesException;
	public void setNoViews(boolean noViews) throws NotesException;
	public boolean isDebug() throws NotesException;
	public void setDebug(boolean debugAnalysis) throws NotesException;
	public String parse(String query) throws NotesException;
	public String explain(String query) throws NotesException;
	public DocumentCollection execute(String query) throws NotesException;
	public void setNamedVariable(String name, Object value) throws NotesException;
	public void resetNamedVariables() throws NotesException;
}
