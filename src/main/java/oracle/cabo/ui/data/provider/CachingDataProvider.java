package oracle.cabo.ui.data.provider;

import oracle.cabo.share.util.NamespaceMap;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * A DataProvider that asks its provider once for each namespace and name between init and
 * cleanup, and returns the remembered answer (also a null one) after that.
 */
public class CachingDataProvider implements DataProvider
{
  /**
   * Creates a caching provider over the provider.
   */
  public CachingDataProvider(DataProvider provider)
  {
    _provider = provider;
  }

  /**
   * Initializes the wrapped provider and starts an empty cache.
   */
  public void init(RenderingContext context)
  {
    // A new cache is made on every init, so answers from an earlier rendering are not reused.
    _cache = new NamespaceMap();
    _provider.init(context);
  }

  /**
   * Returns the remembered DataObject, asking the wrapped provider the first time.
   */
  public DataObject getDataObject(RenderingContext context, String namespace, String name)
  {
    // Outside init and cleanup there is no cache, so every request goes to the wrapped provider.
    if (_cache == null)
      return _provider.getDataObject(context, namespace, name);

    Object data = _cache.get(namespace, name);
    if (data == null)
    {
      data = _provider.getDataObject(context, namespace, name);
      // A null answer is stored as _NULL, so it is remembered and the provider is not asked again.
      _cache.put(namespace, name, (data == null) ? _NULL : data);
    }

    return (data == _NULL) ? null : (DataObject)data;
  }

  /**
   * Drops the cache and cleans up the wrapped provider.
   */
  public void cleanup(RenderingContext context)
  {
    _cache = null;
    _provider.cleanup(context);
  }

  private static final Object _NULL = new Object();

  private final DataProvider _provider;
  private NamespaceMap _cache;
}
