/*
 * Writes a colorized icon image's XML. It adds the source and the optional look-and-feel class to
 * the inherited attributes, then adds optional dark and dark-accent color elements after the
 * inherited body.
 */
package oracle.cabo.image.xml.encode;

import java.awt.Color;
import java.io.PrintWriter;
import java.util.Dictionary;

import oracle.cabo.image.ImageContext;

/**
 * XML encoder for ColorizedIconImage objects.
 * @see oracle.cabo.image.ColorizedIconImage
 */
public class ColorizedIconEncoder extends AbstractXMLEncoder
{
  protected void encodeAttributes(ImageContext context, 
                                  Dictionary attrDict, 
                                  Dictionary propertyDict, 
                                  PrintWriter out)
  {
    super.encodeAttributes(context, attrDict, propertyDict, out);
    // Unlike the other entries here, the source is passed on without a null check.
    encodeAttribute("source", (String) attrDict.get(SOURCE_KEY), out);

    Class lafClass = (Class)attrDict.get(LAF_KEY);
    // The look-and-feel entry holds a Class and is written as its fully qualified name.
    if (lafClass != null)
      encodeAttribute("laf", lafClass.getName(), out);
  }

  protected void encodeBody(ImageContext context, 
                            Dictionary subImages, 
                            Dictionary propertyDict, 
                            PrintWriter out)
  {
    super.encodeBody(context, subImages, propertyDict, out);

    // Encode dark color element.
    Object value = null;
    // The assignment inside the condition lets one variable serve for both optional color lookups.
    if ((value = subImages.get(DARK_COLOR_KEY)) != null)
      encodeColor("darkColor", (Color)value, out);

    // Encode dark-accent color element.
    if ((value = subImages.get(DARK_ACCENT_COLOR_KEY)) != null)
      encodeColor("darkAccentColor", (Color)value, out);
  }
}
