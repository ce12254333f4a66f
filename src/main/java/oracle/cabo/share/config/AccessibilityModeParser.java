/*
 * Turns an element's text into one of three AccessibilityMode constants when the element ends.
 */
package oracle.cabo.share.config;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.StringParser;

/**
 * Parser for AccessbilityMode string values.
 */
class AccessibilityModeParser extends StringParser
{
  public AccessibilityModeParser()
  {
    super();
  }


  public Object endElement(
    ParseContext parseContext,
    String       namespaceURI,
    String       localName)
  {
    Object mode = super.endElement(parseContext, namespaceURI, localName);
    if("inaccessible".equals(mode))
      return AccessibilityMode.INACCESSIBLE_MODE;
    else if("screenReader".equals(mode))
      return AccessibilityMode.SCREEN_READER_MODE;
    else if("default".equals(mode))
      return AccessibilityMode.DEFAULT_MODE;

    // Text that matches none of the three modes logs a warning and yields null; null text yields
    // null without a warning.
    if(mode != null)
    {
      logWarning(parseContext, mode.toString() +
                   " is not an understood accessibility mode.");
    }
    return null;
  }
}
