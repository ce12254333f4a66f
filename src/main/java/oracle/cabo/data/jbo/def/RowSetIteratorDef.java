package oracle.cabo.data.jbo.def;

/**
 * The definition of a row set iterator: its range size and its named rows.
 */
public interface RowSetIteratorDef
{
  /**
   * Returns the name of the iterator.
   */
  public String getName();

  /**
   * Returns the number of rows shown at once (negative: all, 0: leave as it is).
   */
  public int getRangeSize();

  /**
   * Returns true if the iterator is created when it does not exist.
   */
  public boolean isAutoCreate();

  /**
   * Returns the definition of the named row, or null.
   */
  public RowDef findRowDef(String rowAlias);
}
