/*
 * Parses a flipped-icon request element: the base class handles the common attributes, then the
 * source attribute is read as required and stored under the source key.
 */
package oracle.cabo.image.xml.parse;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/////////////////////////////////////////////////////////////////////////////
// Class FlippedIconParser
/////////////////////////////////////////////////////////////////////////////
public class FlippedIconParser extends BaseImageProviderRequestParser
{
  /////////////////////////////////////////////////////////////////////////////
  // FlippedIconParser constructor
  /////////////////////////////////////////////////////////////////////////////
  public FlippedIconParser ()
  {
    super(_PROPERTY_COUNT);
  }


  /////////////////////////////////////////////////////////////////////////////
  // startElement
  /////////////////////////////////////////////////////////////////////////////
  public void startElement(ParseContext    context,
                           String          nsURI,
                           String          localName,
                           Attributes      atts) throws SAXParseException
  {
    super.startElement(context, nsURI, localName, atts);

    // A null result skips setting the source property.
    String source = getRequiredAttribute(context, atts, _SOURCE_ATTRIBUTE);
    if (source != null)
      setProperty(ImageConstants.SOURCE_KEY, source);
  }

  /**
   * Passed to the base class constructor.
   */
  private static final int _PROPERTY_COUNT = 5;
  private static final String _SOURCE_ATTRIBUTE = "source";
}
