package oracle.cabo.ui.data;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;

/**
 * A DataObject over a ResourceBundle: selecting a key returns the bundle's resource.
 */
public class BundleDataObject implements DataObject
{
  /**
   * Creates a DataObject over the bundle.
   */
  public BundleDataObject(ResourceBundle bundle)
  {
    _bundle = bundle;
  }

  /**
   * Returns the resource under the key, or null when the bundle has none.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    // A null key returns null before the bundle is asked, since ResourceBundle.getObject rejects
    // null.
    if (select == null)
      return null;

    try
    {
      // Keys of any type are looked up by their toString().
      return _bundle.getObject(select.toString());
    }
    catch (MissingResourceException e)
    {
      // A missing resource counts as no value, not as an error.
      return null;
    }
  }

  private final ResourceBundle _bundle;
}
