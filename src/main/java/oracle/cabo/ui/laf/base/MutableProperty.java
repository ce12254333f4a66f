package oracle.cabo.ui.laf.base;

/**
 * A rendering property that changes in place; a try block works on a copy
 * so the changes are kept only when the block succeeds.
 */
public interface MutableProperty
{
  /**
   * Returns a copy of the property.
   */
  public Object clone();
}
