/*
 * Turns an element's text into Boolean.TRUE or Boolean.FALSE, and warns and returns null for any
 * other text.
 */
package oracle.cabo.share.config;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.StringParser;

class BooleanParser extends StringParser
{
  public BooleanParser()
  {
  }

  // Boolean values must be "true" or "false" for this to work!
  @Override
  public Object endElement(
    ParseContext ctx, 
    String       namespaceURI, 
    String       localName)
  {
    Object value = super.endElement(ctx, namespaceURI, localName);
    // The match is exact and case-sensitive, so TRUE or True ends in the warning.
    if ("true".equals(value))
      return Boolean.TRUE;
    else if ("false".equals(value))
      return Boolean.FALSE;
    else
    {
      logWarning(
        ctx, 
        "The only legal values for <" + localName + "> are true and false.");
      return null;
    }
  }
}
