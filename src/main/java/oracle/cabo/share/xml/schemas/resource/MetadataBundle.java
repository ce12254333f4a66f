/*
 * Resource bundle whose single DISPLAY_NAME key gives this schema its human-readable display name.
 */
package oracle.cabo.share.xml.schemas.resource;

import java.util.ListResourceBundle;

public class MetadataBundle extends ListResourceBundle 
{
  public Object[][] getContents()
  {
    
    return _contents;
  }

  static final Object[][] _contents =
  {
    {"DISPLAY_NAME", "ADF UIX Configuration"},
  };
}
