// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; moves over the rows of a row set.
package oracle.jbo;

/**
 * Moves over the rows of a row set, with a current row and a range (a window of rows).
 */
public interface RowSetIterator
{
  /**
   * Returns the iterator's name.
   */
  public String getName();

  /**
   * Returns the row set the iterator moves over.
   */
  public RowSet getRowSet();

  /**
   * Creates a new row of the view object (not yet inserted).
   */
  public Row createRow();

  /**
   * Inserts the row before the current row.
   */
  public void insertRow(Row row);

  /**
   * Returns up to maxRows rows (all when maxRows is negative) whose key equals the key.
   */
  public Row[] findByKey(Key key, int maxRows);

  /**
   * Makes the first row current and returns it (null if there are no rows).
   */
  public Row first();

  /**
   * Makes the last row current and returns it (null if there are no rows).
   */
  public Row last();

  /**
   * Makes the next row current and returns it (null past the last row).
   */
  public Row next();

  /**
   * Makes the previous row current and returns it (null before the first row).
   */
  public Row previous();

  /**
   * Returns true if there is a row after the current one.
   */
  public boolean hasNext();

  /**
   * Returns true if there is a row before the current one.
   */
  public boolean hasPrevious();

  /**
   * Returns the current row, or null.
   */
  public Row getCurrentRow();

  /**
   * Makes the row current; returns false if it is not in the row set.
   */
  public boolean setCurrentRow(Row row);

  /**
   * Makes the row at the index of the range current; returns false if there is none.
   */
  public boolean setCurrentRowAtRangeIndex(int index);

  /**
   * Returns the number of rows.
   */
  public int getRowCount();

  /**
   * Returns the number of rows in the range.
   */
  public int getRowCountInRange();

  /**
   * Returns the rows in the range.
   */
  public Row[] getAllRowsInRange();

  /**
   * Returns the range size (-1 for all rows).
   */
  public int getRangeSize();

  /**
   * Sets the range size (-1 for all rows) and returns it.
   */
  public int setRangeSize(int size);

  /**
   * Returns the index of the range's first row.
   */
  public int getRangeStart();

  /**
   * Sets the index of the range's first row and returns it.
   */
  public int setRangeStart(int start);
}
