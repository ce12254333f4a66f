package oracle.cabo.ui.data;

import java.util.Enumeration;

import oracle.cabo.ui.RenderingContext;

/**
 * A DataObject that can list its keys.
 */
public interface KeyedDataObject extends DataObject
{
  /**
   * Returns the keys of this object, or null.
   */
  public Enumeration keys(RenderingContext context);
}
