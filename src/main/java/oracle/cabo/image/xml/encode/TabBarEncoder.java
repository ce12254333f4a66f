/*
 * Writes a tab bar image's XML. It adds an optional selected index to the inherited attributes.
 * The body then gets one tab element per Tab in array order, each with optional disabled and
 * access-key attributes and a text child, followed by optional colors and fonts for the selected
 * and disabled states.
 */
package oracle.cabo.image.xml.encode;

import java.awt.Color;
import java.io.PrintWriter;
import java.util.Dictionary;

import oracle.cabo.image.ImageContext;
import oracle.cabo.image.util.Tab;

/**
 * Encode an oracle.cabo.image.TabBarImage as an XML String
 * @see oracle.cabo.image.TabBarImage
 */
public class TabBarEncoder extends AbstractXMLEncoder
{
  protected void encodeAttributes(ImageContext context, 
                                  Dictionary attrDict, 
                                  Dictionary propertyDict, 
                                  PrintWriter out)
  {
    super.encodeAttributes(context, attrDict, propertyDict, out);

    Object value = null;
    // The index is stored as an Integer and written in decimal, so 2 becomes "2".
    if ((value = attrDict.get(SELECTED_INDEX_KEY)) != null)
      encodeAttribute("selectedIndex", 
                      Integer.toString(((Integer) value).intValue()), 
                      out);
  }

  /**
   * Encode properties and child images
   */
  protected void encodeBody(ImageContext context, 
                            Dictionary subImages, 
                            Dictionary propertyDict, 
                            PrintWriter out)
  {
    super.encodeBody(context, subImages, propertyDict, out);

    // Handle tabs special
    Object value = null;
    if ((value = subImages.get(TABS_KEY)) != null)
    {
      // The tabs entry must be a Tab array. An empty array writes no tab elements.
      Tab tabs[] = (Tab[]) value;
      for (int i = 0; i < tabs.length; i++)
      {
        Tab tab = tabs[i];
        // The tab's start tag is opened first so its optional attributes can be added before
        // encodeClose ends it and the text child follows.
        encodeStartTag("tab", false, false, out);
        // Only disabled tabs get the attribute, and enabled tabs omit it entirely.
        if (tab.isDisabled())
          encodeBooleanAttribute("disabled", Boolean.TRUE, out);
        // ACCESS_KEY_UNDEFINED marks a tab with no key. A Tab made with the two-argument
        // constructor therefore gets no accessKey attribute.
        if (tab.getAccessKey() != Tab.ACCESS_KEY_UNDEFINED)
          encodeAttribute("accessKey", 
                          new Character(tab.getAccessKey()).toString(),
                          out);
        encodeClose(false, out);
        encodeValueTag("text", tab.getText(), out);
        encodeEndTag("tab", out);
      }
    }

    // Each state color or font is written only when present. Fonts go to encodeFont as plain
    // objects, while colors are cast to Color.
    if ((value = subImages.get(SELECTED_FOREGROUND_KEY)) != null)
      encodeColor("selectedForeground", (Color) value, out);

    if ((value = subImages.get(SELECTED_BACKGROUND_KEY)) != null)
      encodeColor("selectedBackground", (Color) value, out);

    if ((value = subImages.get(SELECTED_FONT_KEY)) != null)
      encodeFont("selectedFont", value, out);

    if ((value = subImages.get(DISABLED_FOREGROUND_KEY)) != null)
      encodeColor("disabledForeground", (Color) value, out);

    if ((value = subImages.get(DISABLED_BACKGROUND_KEY)) != null)
      encodeColor("disabledBackground", (Color) value, out);

    if ((value = subImages.get(DISABLED_FONT_KEY)) != null)
      encodeFont("disabledFont", value, out);
  }
}
