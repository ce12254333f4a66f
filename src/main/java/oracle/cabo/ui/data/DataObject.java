package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * An object from which values are selected by key.
 */
public interface DataObject
{
  /**
   * Returns the value stored under the key, or null.
   */
  public Object selectValue(RenderingContext context, Object select);
}
