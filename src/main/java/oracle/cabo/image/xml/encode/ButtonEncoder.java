/*
 * Writes a button image's XML. It adds optional rounding, version and access-key attributes after
 * the inherited ones, then optional text and border-color elements after the inherited body. Each
 * entry is read from its dictionary and written only when present.
 */
package oracle.cabo.image.xml.encode;

import java.awt.Color;
import java.io.PrintWriter;
import java.util.Dictionary;

import oracle.cabo.image.ImageContext;

/**
 * XML encoder for oracle.cabo.image.ButtonImage objects
 * @see oracle.cabo.image.ButtonImage
 */
public class ButtonEncoder extends AbstractXMLEncoder
{

  /**
   * Encode appropriate attributes for images
   */
  protected void encodeAttributes(ImageContext context, 
                                  Dictionary attrDict, 
                                  Dictionary propertyDict, 
                                  PrintWriter out)
  {
    // The superclass writes its attributes first, so the button-specific attributes follow them in
    // the same tag.
    super.encodeAttributes(context, attrDict, propertyDict, out);

    Object value = null;
    
    value = attrDict.get(START_ROUNDED_KEY);
    // A missing key is skipped. The casts assume the stored types and throw ClassCastException for
    // any other type.
    if (value != null)
      encodeBooleanAttribute("startRounded", (Boolean) value, out);

    value = attrDict.get(VERSION_KEY);
    if (value != null)
      encodeAttribute("version", (String) value, out);

    value = attrDict.get(END_ROUNDED_KEY);
    if (value != null)
      encodeBooleanAttribute("endRounded", (Boolean) value, out);

    value = attrDict.get(ACCESS_KEY_KEY);
    // The access key is stored as a Character and written as its one-character string.
    if (value != null)
      encodeAttribute("accessKey", ((Character) value).toString(), out);
  }

  /**
   * Encode appropriate sub-images
   */
  protected void encodeBody(ImageContext context, 
                            Dictionary subImages,
                            Dictionary propertyDict, 
                            PrintWriter out)
  {
    super.encodeBody(context, subImages, propertyDict, out);

    Object value = null;

    value = subImages.get(TEXT_KEY);
    if (value != null)
      encodeValueTag("text", (String) value, out);

    value = subImages.get(BORDER_COLOR_KEY);
    if (value != null)
      encodeColor("borderColor", (Color) value, out);
  }
}
