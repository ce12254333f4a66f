package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * Supplies DataObjects by namespace and name.
 */
public interface DataProvider
{
  /**
   * Called before the provider is used for a rendering.
   */
  public void init(RenderingContext context);

  /**
   * Returns the DataObject for the namespace and name, or null.
   */
  public DataObject getDataObject(RenderingContext context, String namespace, String name);

  /**
   * Called when the provider is no longer used for a rendering.
   */
  public void cleanup(RenderingContext context);
}
