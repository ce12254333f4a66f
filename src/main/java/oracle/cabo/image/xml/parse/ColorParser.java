/*
 * Buffers a color element's text across addText calls and decodes it when the element ends,
 * logging an error and returning null if it does not decode.
 */
package oracle.cabo.image.xml.parse;

import java.awt.Color;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.ParseContext;

/**
 * Parses a color element whose text is "#rrggbb".
 */
public class ColorParser extends BaseNodeParser
{
  @Override
  public void addText(ParseContext context, char[] text, int start,
                      int length)
  {
    _text.append(text, start, length);
  }

  @Override
  public Object endElement(ParseContext context, String namespaceURI,
                           String localName)
  {
    String value = _text.toString().trim();
    try
    {
      // Color.decode reads the forms Integer.decode takes, so "#ff0000" and "0xff0000" both give
      // red.
      return Color.decode(value);
    }
    catch (NumberFormatException e)
    {
      logError(context, "Invalid color \"" + value + "\"", null);
      return null;
    }
  }

  private StringBuffer _text = new StringBuffer();
}
