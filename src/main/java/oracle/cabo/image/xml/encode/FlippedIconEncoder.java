/*
 * Writes a flipped icon image's XML by adding its source attribute to the inherited ones.
 */
package oracle.cabo.image.xml.encode;

import java.io.PrintWriter;
import java.util.Dictionary;

import oracle.cabo.image.ImageContext;

/**
 * Encode an oracle.cabo.image.FlippedIconImage as a XML String
 * @see oracle.cabo.image.FlippedIconImage
 */
public class FlippedIconEncoder extends AbstractXMLEncoder
{
  protected void encodeAttributes(ImageContext context, 
                                  Dictionary attrDict, 
                                  Dictionary propertyDict, 
                                  PrintWriter out)
  {
    super.encodeAttributes(context, attrDict, propertyDict, out);
    // The source is passed on without a null check, and the value must be a String or the cast
    // throws.
    encodeAttribute("source", (String) attrDict.get(SOURCE_KEY), out);
  }
}
