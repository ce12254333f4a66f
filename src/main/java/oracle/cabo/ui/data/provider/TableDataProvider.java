package oracle.cabo.ui.data.provider;

import java.util.Enumeration;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.share.util.NamespaceMap;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * A hash map of DataProviders that behave as a single DataProvider.
 */
public class TableDataProvider implements DataProvider
{
  /**
   * The fixed DataObject is returned whatever the context, for this exact namespace and name pair.
   */
  public final void put(String namespace, String name, DataObject observer)
  {
    if (observer == null)
      throw new NullPointerException();
    
    put(namespace, name, new FixedDataProvider(observer));
  }
  
  public void put(String namespace, String name, DataProvider provider)
  {
    if (provider == null)
      throw new NullPointerException();
    _providers.put(namespace, name, provider);
  }
  
  /**
   * Sets a {@link DataProvider} for a given namespace.
   * 
   * @param namespace the namespace
   * @param provider the {@link DataProvider}
   * 
   * @throws NullPointerException if provider is null
   */
  public void put(String namespace, DataProvider provider)
  {
    if (provider == null)
      throw new NullPointerException();

    // remember namespace provider:
    _nsProviders = ArrayMap.put(_nsProviders, namespace, provider);
  }
  
  public DataObject getDataObject(RenderingContext context, 
                                   String propertyName, 
                                   String keyName)
  {
    // An exact namespace and name entry takes precedence over the namespace-wide provider.
    DataProvider provider = (DataProvider)_providers.get
      (propertyName, keyName);
    
    // If there's an exact match, return it.
    if (provider == null)
    {
      // Otherwise, get based on the namespace (if any):
      provider = (DataProvider)ArrayMap.get(_nsProviders, propertyName);
    }

    if (provider != null)
    {
      // The chosen provider may still return null.
      return provider.getDataObject(context, propertyName, keyName);
    }
    else
    
    {
      return null;
    }
  }
  
  /**
   * Exact-name providers are initialised before namespace providers, and cleanup follows the same
   * order; a provider registered under both is called twice.
   */
  public void init(RenderingContext context)
  {
    Enumeration providers = _providers.getValueEnumeration();
    if (providers != null)
    {
      while (providers.hasMoreElements())
        ((DataProvider)providers.nextElement()).init(context);
    }
    providers = ArrayMap.getValues(_nsProviders);
    if (providers != null)
    {
      while (providers.hasMoreElements())
        ((DataProvider)providers.nextElement()).init(context);
    }
  }
  
  public void cleanup(RenderingContext context)
  {
    Enumeration providers = _providers.getValueEnumeration();
    if (providers != null)
    {
      while (providers.hasMoreElements())
        ((DataProvider)providers.nextElement()).cleanup(context);
    }
    providers = ArrayMap.getValues(_nsProviders);
    if (providers != null)
    {
      while (providers.hasMoreElements())
        ((DataProvider)providers.nextElement()).cleanup(context);
    }
  }
  
  private final NamespaceMap _providers = new NamespaceMap();
  
  // namespace-specific DataProvider map (string, DataProvider)
  private Object[] _nsProviders;
}
