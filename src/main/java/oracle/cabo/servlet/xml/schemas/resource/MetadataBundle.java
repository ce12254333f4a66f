/*
 * Supplies two UIX Servlet metadata labels, a display name and a general palette name, through a
 * ListResourceBundle backed by the static contents table.
 */
package oracle.cabo.servlet.xml.schemas.resource;

import java.util.ListResourceBundle;

/**
 * Resources for UIX Servlet XML Metadata resources
 */
public class MetadataBundle extends ListResourceBundle
{
  static final Object[][] contents =
  {
    {"DISPLAY_NAME",
      "UIX Servlet"
    },
    {"PALETTE_GENERAL",
      "UIX Servlet"
    },
  };

  public Object[][] getContents()
  {
    return(contents);
  }
}
