// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; the rows that a view object's query gives.
package oracle.jbo;

/**
 * The rows that a view object's query gives; it is also their default iterator.
 */
public interface RowSet extends RowSetIterator
{
  /**
   * Returns the view object of the row set.
   */
  public ViewObject getViewObject();

  /**
   * Runs the query (the view criteria filter, the order-by clause sorts) and makes no row current.
   */
  public void executeQuery();

  /**
   * Returns true once the query has run.
   */
  public boolean isExecuted();

  /**
   * Returns the number of rows the query gives.
   */
  public long getEstimatedRowCount();

  /**
   * Sets whether the rows are read forward only.
   */
  public void setForwardOnly(boolean forwardOnly);

  /**
   * Creates a named iterator over this row set.
   */
  public RowSetIterator createRowSetIterator(String name);

  /**
   * Returns the named iterator over this row set (the row set itself for a null name), or null.
   */
  public RowSetIterator findRowSetIterator(String name);
}
