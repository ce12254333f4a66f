package oracle.cabo.ui.html.schemas.resource;

import java.util.ListResourceBundle;

/**
 * A resource bundle for the HTML components schema.
 *
 */
public class MetadataBundle extends java.util.ListResourceBundle
{
  /**
   * Returns resources
   * 
   * @return an array of resources
   */
  @Override
  public Object[][] getContents()
  {
    // The same shared array is returned on every call, so callers must not modify it.
    return contents;
  }

  static final Object[][] contents ={
     {"DISPLAY_NAME"             , "HTML Components"},

  };
}
