package oracle.cabo.ui.data.provider;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * A DataProvider that asks a first provider, then a second for what the first lacks.
 */
public class DefaultingDataProvider implements DataProvider
{
  /**
   * Creates a provider over the two providers, in order.
   */
  public DefaultingDataProvider(DataProvider first, DataProvider second)
  {
    _first = first;
    _second = second;
  }

  /**
   * Initializes both providers.
   */
  public void init(RenderingContext context)
  {
    // Both are initialized first then second, and cleanup runs in the same order, not reversed.
    _first.init(context);
    _second.init(context);
  }

  /**
   * Returns the first provider's DataObject, or else the second's.
   */
  public DataObject getDataObject(RenderingContext context, String namespace, String name)
  {
    DataObject data = _first.getDataObject(context, namespace, name);
    // The second provider is asked only when the first returns null, not when the first's
    // DataObject lacks a value.
    return (data != null) ? data : _second.getDataObject(context, namespace, name);
  }

  /**
   * Cleans up both providers.
   */
  public void cleanup(RenderingContext context)
  {
    _first.cleanup(context);
    _second.cleanup(context);
  }

  private final DataProvider _first;
  private final DataProvider _second;
}
