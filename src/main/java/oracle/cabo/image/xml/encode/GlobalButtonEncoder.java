/*
 * Writes a global button image's XML by adding optional selected and source attributes to the
 * inherited ones. Each is written only when present.
 */
package oracle.cabo.image.xml.encode;

import java.io.PrintWriter;
import java.util.Dictionary;

import oracle.cabo.image.ImageContext;

/**
 * Encode an oracle.cabo.image.GlobalButtonImage as a XML String
 * @see oracle.cabo.image.GlobalButtonImage
 */
public class GlobalButtonEncoder extends AbstractXMLEncoder
{
  protected void encodeAttributes(ImageContext context, 
                                  Dictionary attrDict, 
                                  Dictionary propertyDict, 
                                  PrintWriter out)
  {
    super.encodeAttributes(context, attrDict, propertyDict, out);
    Object value = null;

    // The selected value is written through toString, so any stored type is accepted.
    if ((value = attrDict.get(SELECTED_KEY)) != null)
      encodeAttribute("selected", value.toString(), out);

    // The source must be a String when present.
    if ((value = attrDict.get(SOURCE_KEY)) != null)
      encodeAttribute("source", (String) value, out);
  }
}
