package oracle.cabo.data.jbo.def;

/**
 * The definition of a row set: a row set iterator definition with named iterators.
 */
public interface RowSetDef extends RowSetIteratorDef
{
  /**
   * Returns true if the row set only moves forward.
   */
  public boolean isForwardOnly();

  /**
   * Returns the named iterator's definition (this one for a null name), or null.
   */
  public RowSetIteratorDef findRowSetIteratorDef(String rowSetIteratorName);
}
