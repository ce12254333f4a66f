/*
 * Builds a FontProxy from a font element's attributes in startElement and returns it from
 * endElement. An unknown or missing style falls back to plain, and a missing or invalid size falls
 * back to 12.
 */
package oracle.cabo.image.xml.parse;

import java.awt.Font;
import java.util.Arrays;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.style.util.FontProxy;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parses a font element: attributes name, size and style (plain, bold,
 * italic or boldItalic).
 */
public class FontParser extends BaseNodeParser
{
  /**
   * The style attribute values, indexed by the java.awt.Font style.
   */
  public static final String[] STYLE_NAMES =
    {"plain", "bold", "italic", "boldItalic"};

  @Override
  public void startElement(ParseContext context, String namespaceURI,
                           String localName, Attributes attrs)
    throws SAXParseException
  {
    // The position in STYLE_NAMES matches the java.awt.Font style constant, so "bold" gives 1,
    // Font.BOLD; an absent style (null) or an unknown one gives -1.
    int style = Arrays.asList(STYLE_NAMES).indexOf(attrs.getValue("style"));
    Integer size = ImageParseUtils.getIntegerAttributeValue(context, attrs,
                                                            "size");
    // The name attribute is passed as read, null when absent.
    _font = new FontProxy(attrs.getValue("name"),
                          (style < 0) ? Font.PLAIN : style,
                          (size == null) ? _DEFAULT_SIZE : size.intValue());
  }

  @Override
  public Object endElement(ParseContext context, String namespaceURI,
                           String localName)
  {
    return _font;
  }

  private FontProxy _font;

  private static final int _DEFAULT_SIZE = 12;
}
