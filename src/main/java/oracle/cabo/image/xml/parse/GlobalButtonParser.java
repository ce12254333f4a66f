/*
 * Parses a global button element. The base request parser handles the element first, then the
 * required source attribute and the optional selected flag are stored as properties.
 */
package oracle.cabo.image.xml.parse;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/** 
 * Parsing uixml1:globalButton.
 * 
 */
public class GlobalButtonParser extends BaseImageProviderRequestParser
{
  public GlobalButtonParser()
  {
    super(_PROPERTY_COUNT);
  }

  public void startElement(
    ParseContext context,
    String       namespace,
    String       localName,
    Attributes   attrs
    ) throws SAXParseException
  {
    super.startElement(context, namespace, localName, attrs);

    
    // Only a non-null result is stored. Likewise, selected is stored only when the attribute
    // yields a Boolean, so absent values leave the properties unset.
    String src = getRequiredAttribute(context, attrs, "source");
    
    if (src != null)
      setProperty(ImageConstants.SOURCE_KEY, src);

    Boolean selected = ImageParseUtils.getBooleanAttributeValue(context, attrs, "selected");

    if (selected != null)
      setProperty(ImageConstants.SELECTED_KEY, selected);
  }

  private static final int _PROPERTY_COUNT = 8;
}
