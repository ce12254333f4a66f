package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A DataObject whose values can be changed.
 */
public interface MutableDataObject extends DataObject
{
  /**
   * Stores a value under the key.
   */
  public void updateValue(RenderingContext context, Object select, Object value);
}
