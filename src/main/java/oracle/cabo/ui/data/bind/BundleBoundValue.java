/*
 * Looks up a fixed key in a named resource bundle, fetched through the rendering context's locale
 * context on each getValue call. A missing resource is logged and yields null.
 */
package oracle.cabo.ui.data.bind;

import java.util.MissingResourceException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue for retrieving a key from a ResourceBundle
 */
public class BundleBoundValue implements BoundValue
{
    public BundleBoundValue(String bundle, String key)
    {
      // Both names are required, so a null bundle name or key fails here rather than at render
      // time.
      if ((bundle == null) || (key == null))
        throw new IllegalArgumentException();

      _bundleName = bundle;
      _key = key;
    }
    
    public Object getValue(RenderingContext context)
    {
      try
      {
        return context.getLocaleContext().getBundle(_bundleName).getObject(_key);
      }
      catch (MissingResourceException e)
      {
        // Only MissingResourceException is caught. The log names both the key and the bundle, and
        // rendering continues with null.
        context.getErrorLog().log("Couldn't find key:" + _key + 
                                  " in bundle:" + _bundleName, e, 0);
        return null;
      }
    }
    
    private String  _bundleName;
    private String  _key;
}
