package oracle.cabo.image.xml.encode;

import java.awt.Color;
import java.io.PrintWriter;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.cache.CacheUtils;
import oracle.cabo.image.xml.parse.FontParser;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.style.util.FontProxy;

/**
 * Writes the render properties of an image request as the XML element
 * the request parsers read; subclasses add the properties of their type.
 */
public abstract class AbstractXMLEncoder implements ImageConstants
{
  /**
   * Writes the attributes shared by all requests: name, disabled,
   * textAntialias and direction.
   */
  protected void encodeAttributes(ImageContext context, Dictionary attrDict,
                                  Dictionary propertyDict, PrintWriter out)
  {
    // Each attribute is written only when its key is present, so a request without a name or
    // direction yields no such attribute.
    Object value = attrDict.get(NAME_KEY);
    if (value != null)
      encodeAttribute("name", (String)value, out);
    if ((value = attrDict.get(DISABLED_KEY)) != null)
      encodeBooleanAttribute("disabled", (Boolean)value, out);
    if ((value = attrDict.get(TEXT_ANTIALIAS_KEY)) != null)
      encodeBooleanAttribute("textAntialias", (Boolean)value, out);
    // Only the Integer 2 is written as "rtl"; any other value becomes "ltr". The parser reads
    // "rtl" back as 2 and every other value as 1.
    if ((value = attrDict.get(DIRECTION_KEY)) != null)
      encodeAttribute("direction",
                      (((Integer)value).intValue() == 2) ? "rtl" : "ltr", out);
  }

  /**
   * Writes the children shared by all requests: the foreground,
   * background and surrounding colors and the font.
   */
  protected void encodeBody(ImageContext context, Dictionary subImages,
                            Dictionary propertyDict, PrintWriter out)
  {
    // The values are cast on use, so a value of the wrong type under one of these keys throws
    // ClassCastException.
    Object value;
    if ((value = subImages.get(FOREGROUND_KEY)) != null)
      encodeColor("foreground", (Color)value, out);
    if ((value = subImages.get(BACKGROUND_KEY)) != null)
      encodeColor("background", (Color)value, out);
    if ((value = subImages.get(SURROUNDING_COLOR_KEY)) != null)
      encodeColor("surroundingColor", (Color)value, out);
    if ((value = subImages.get(FONT_KEY)) != null)
      encodeFont("font", value, out);
  }

  /**
   * Writes an attribute.
   */
  protected void encodeAttribute(String name, String value, PrintWriter out)
  {
    // The leading space separates the attribute from the tag name or the previous attribute. Only
    // the value is escaped.
    out.print(" " + name + "=\"" + _escape(value) + "\"");
  }

  /**
   * Writes a boolean attribute.
   */
  protected void encodeBooleanAttribute(String name, Boolean value,
                                        PrintWriter out)
  {
    encodeAttribute(name, value.toString(), out);
  }

  /**
   * Writes "&lt;name", then, if close, the end of the start tag (empty
   * or not).
   */
  protected void encodeStartTag(String name, boolean close, boolean empty,
                                PrintWriter out)
  {
    out.print("<" + name);
    if (close)
      encodeClose(empty, out);
  }

  /**
   * Ends a start tag, as an empty element or not.
   */
  protected void encodeClose(boolean empty, PrintWriter out)
  {
    out.println(empty ? "/>" : ">");
  }

  /**
   * Writes an end tag.
   */
  protected void encodeEndTag(String name, PrintWriter out)
  {
    out.println("</" + name + ">");
  }

  /**
   * Writes an element holding the text.
   */
  protected void encodeValueTag(String name, String value, PrintWriter out)
  {
    out.println("<" + name + ">" + _escape(value) + "</" + name + ">");
  }

  /**
   * Writes an element holding the color as "#rrggbb".
   */
  protected void encodeColor(String name, Color color, PrintWriter out)
  {
    encodeValueTag(name, CSSUtils.getColorValue(color), out);
  }

  /**
   * Writes an empty element with the name, style and size of a Font or
   * FontProxy.
   */
  protected void encodeFont(String name, Object font, PrintWriter out)
  {
    // The start tag is left open so the attributes can follow; encodeClose(true) then ends it as
    // an empty element.
    encodeStartTag(name, false, false, out);
    if (font instanceof FontProxy)
      font = CacheUtils.getFont(font);
    java.awt.Font awtFont = (java.awt.Font)font;
    encodeAttribute("name", awtFont.getName(), out);
    // Font styles PLAIN 0, BOLD 1, ITALIC 2 and BOLD|ITALIC 3 index STYLE_NAMES directly, so 3 is
    // written as "boldItalic".
    encodeAttribute("style", FontParser.STYLE_NAMES[awtFont.getStyle()], out);
    encodeAttribute("size", Integer.toString(awtFont.getSize()), out);
    encodeClose(true, out);
  }

  private static String _escape(String text)
  {
    StringBuffer buffer = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      // The position in "<>&\"" selects the entity at the same index of _ENTITIES, so "a<b"
      // becomes "a&lt;b".
      int index = "<>&\"".indexOf(c);
      buffer.append((index < 0) ? String.valueOf(c) : _ENTITIES[index]);
    }
    return buffer.toString();
  }

  /**
   * This order must match the character string in _escape.
   */
  private static final String[] _ENTITIES = {"&lt;", "&gt;", "&amp;", "&quot;"};
}
