package oracle.cabo.ui.data.provider;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * Allows ResourceBundles to be accessed through an EL expression.
 * This provider looks for a resource bundle with the given bundle name.
 * NOTE: This DataProvider caches DataObjects by Locale.
 */
public class BundleDataProvider implements DataProvider
{
  /**
   * Each call makes a new provider with its own empty cache, so callers that want locale caching
   * must keep and reuse the returned instance.
   */
  public static DataProvider getDataProvider(String bundleName)
  {
    return new BundleDataProvider(bundleName);
  }


  public DataObject getDataObject(RenderingContext context,
                                  String name, String holderName)
  {
    try
    {
      LocaleContext lCtx = context.getLocaleContext();
      Locale loc = lCtx.getTranslationLocale();

      // One DataObject is cached per translation locale and never evicted; the name and holder
      // arguments do not affect the result.
      DataObject bundleObj = (DataObject)_bundleObjects.get(loc);
      if (bundleObj == null)
      {
        // A MissingResourceException from getBundle lands in the catch, so nothing is cached and
        // the next call for that locale tries the bundle again.
        bundleObj =
          new BundleDataObject(lCtx.getBundle(_bundleName));
        _bundleObjects.put(loc, bundleObj);
      }

      return (BundleDataObject)bundleObj;
    }
    catch(MissingResourceException e)
    {
      // A missing bundle is logged rather than thrown, and the caller gets null.
      context.getErrorLog().logMessage("Bundle " + _bundleName +
                                       " not found");
      context.getErrorLog().logError(e);
    }

    return null;
  }
  
  /**
   * Initializes the DataProvider prior to rendering.
   */
  public void init(RenderingContext context)
  {
    //do nothing
  }

  /**
   * Called when the DataProvider is no longer needed.
   */
  public void cleanup(RenderingContext context)
  {
    //do nothing
  }

  protected BundleDataProvider(String bundleName)
  {
    _bundleName = bundleName;
    _bundleObjects = new Hashtable(13);
  }

  private Hashtable _bundleObjects;
  private String _bundleName;
}
