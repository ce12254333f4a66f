/*
 * Resolves Struts message keys through a ResourceBundle named by the config string and loaded with
 * the context class loader. _getBundle caches one bundle per locale in a map that all callers
 * share and that is locked for each lookup. After a failed load it stores a sentinel, so that load
 * is never retried. getMessage then falls back to null or a marker.
 */
package oracle.cabo.servlet.struts.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.bali.share.util.ClassLoaderUtils;

import org.apache.struts.util.MessageResources;
import org.apache.struts.util.MessageResourcesFactory;

/**
 * Simple MessageResources implementation for use in Java 2.
 */
class BundleMessageResources extends MessageResources
{
  /**
   * See ControllerMessageResources::ControllerMessageResources(MessageResourcesFactory)
   */
  public BundleMessageResources(MessageResourcesFactory factory,
                                String config)
  {
    super(factory, config);
    _locales = new HashMap();
  }

  /**
   * See ControllerMessageResources::ControllerMessageResources(MessageResourcesFactory, boolean)
   */
  public BundleMessageResources(MessageResourcesFactory factory,
                                String config,
                                boolean returnNull)
  {
    super(factory, config, returnNull);
    _locales = new HashMap();
  }

  /** 
   * Return the message for the specified key.
   */
  public String getMessage(Locale locale, String id)
  {
    ResourceBundle bundle = _getBundle(locale);

    // Without a bundle, returnNull chooses between returning null and returning the key with ???
    // on both sides.
    if (bundle != null)
      return bundle.getString(id);
    else if (returnNull)
      return null;
    else
      return "???" + messageKey(locale, id) + "???";
  }

  private ResourceBundle _getBundle(Locale locale)
  {
    // Checking and filling the cache under one lock means that concurrent misses for the same
    // locale load its bundle only once.
    synchronized (_locales)
    {
      Object cached = _locales.get(locale);
      if (cached == _NULL_OBJECT)
      {
        return null;
      }
      else if (cached != null)
      {
        return (ResourceBundle)cached;
      }
      else 
      {
        try
        {
          ClassLoader loader = ClassLoaderUtils.getContextClassLoader();
          
          // A null locale becomes the default before loading, so the entry is stored under the
          // default locale's key, not under null.
          if (locale == null)
            locale = Locale.getDefault();
          
          ResourceBundle bundle = ResourceBundle.getBundle(getConfig(), locale, loader);
          _locales.put(locale, bundle);          
          return bundle;
        }
        catch (MissingResourceException e)
        {
          // don't bother trying to reload this bundle again, as
          // you won't find it
          _locales.put(locale, _NULL_OBJECT);
          return null;
        }
      }
    }
  }

  private HashMap _locales;
  
  // a bogus Object to place in the HashMap as a cached "no-resource" tag
  private static final Object _NULL_OBJECT = new Object();
}
