/*
 * Writes a composite button image's XML. It adds an optional look-and-feel ID and access key to
 * the inherited attributes, then adds an optional text element after the inherited body.
 */
package oracle.cabo.image.xml.encode;

import java.io.PrintWriter;
import java.util.Dictionary;

import oracle.cabo.image.ImageContext;

/**
 * XML encoder for oracle.cabo.image.CompositeButtonImage objects.
 * @see oracle.cabo.image.CompositeButtonImage
 */
public class CompositeButtonEncoder extends AbstractXMLEncoder
{
  /**
   * Encode appropriate attributes for images
   */
  protected void encodeAttributes(ImageContext context, 
                                  Dictionary attrDict, 
                                  Dictionary propertyDict, 
                                  PrintWriter out)
  {
    super.encodeAttributes(context, attrDict, propertyDict, out);

    Object value = null;

    // Handle look and feel ID attribute.
    value = attrDict.get(LOOK_AND_FEEL_ID_KEY);
    // toString accepts any stored type here, while accessKey below must be a Character or the cast
    // fails.
    if (value != null)
      encodeAttribute("lookAndFeelId", value.toString(), out);

    // Handle accessKey attribute.
    value = attrDict.get(ACCESS_KEY_KEY);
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
    // Inherited body elements come first, so the text element is written after them.
    super.encodeBody(context, subImages, propertyDict, out);
    Object value = null;

    // Handle text sub-image.
    value = subImages.get(TEXT_KEY);
    // Text is the only button-specific sub-image written. Without a TEXT_KEY entry, only the
    // superclass body is emitted.
    if (value != null)
      encodeValueTag("text", (String) value, out);

  }
}
