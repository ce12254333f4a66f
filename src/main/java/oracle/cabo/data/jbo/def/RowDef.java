package oracle.cabo.data.jbo.def;

import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.jbo.Key;

/**
 * The definition of a row found by key.
 */
public interface RowDef
{
  /**
   * Returns the row's name (its alias).
   */
  public String getName();

  /**
   * Returns the key of the row, or null.
   */
  public Key getKey(BindingContext context);

  /**
   * Returns true if the row is created when no row has the key.
   */
  public boolean isAutoCreate();

  /**
   * Returns true if the row becomes the current row of its iterator.
   */
  public boolean getUsesCurrency();
}
