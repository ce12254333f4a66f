/*
 * Supplies four fixed English strings, one display name and three palette titles, as a
 * ListResourceBundle whose getContents returns the static table.
 */
package oracle.cabo.servlet.struts.xml.schemas.resource;

import java.util.ListResourceBundle;

public class MetadataBundle extends ListResourceBundle
{
  
  public Object[][] getContents()
  {
    return contents;
  }
  
  static final Object[][] contents =
  {
    {"DISPLAY_NAME", "Legacy Struts Components"},
    {"PALETTE_GENERAL", "Legacy Struts General Components"},
    {"PALETTE_FORM", "Legacy Struts Form Components"},
    {"PALETTE_MESSAGE", "Legacy Struts Message Components"}
  };

}
