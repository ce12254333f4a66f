/*
 * Supplies the display strings for one resource bundle: a display name and four palette category
 * names. Callers look them up by their string keys through the standard ListResourceBundle lookup.
 */
package oracle.cabo.data.jbo.xml.schemas.resource;

import java.util.ListResourceBundle;

public class MetadataBundle extends ListResourceBundle
{
  static final Object[][] contents = new Object[][]                           
  {
    {"DISPLAY_NAME", 
      "Legacy UIX Components for BC4J"},
    {"PALETTE_GENERAL",         
      "Legacy BC4J General Components"},
    {"PALETTE_FORM",        
      "Legacy BC4J Form Components"},
    {"PALETTE_MESSAGE",         
      "Legacy BC4J Message Components"},
    {"PALETTE_TABLE",      
      "Legacy BC4J Table Components"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
