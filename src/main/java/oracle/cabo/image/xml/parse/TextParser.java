/*
 * Buffers a text element's character data and returns it trimmed when the element ends. For a
 * translatedText element, the trimmed text is a key into the ResourceBundle held by the parse
 * context, and the key itself is returned when no bundle is set or the key is missing.
 */
package oracle.cabo.image.xml.parse;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.cabo.image.xml.XMLConstants;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.ParseContext;

/**
 * Parses a text element into its String; the text of a translatedText
 * element is a key looked up in the context's resource bundle.
 */
public class TextParser extends BaseNodeParser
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
    String text = _text.toString().trim();
    if (!"translatedText".equals(localName))
      return text;

    ResourceBundle bundle = (ResourceBundle)context.getProperty(
      _IMAGE_NS, XMLConstants.RESOURCE_BUNDLE_PROPERTY);
    if (bundle == null)
      return text;
    try
    {
      // A key "title" that the bundle lacks logs a warning and comes back as "title" unchanged.
      return bundle.getString(text);
    }
    catch (MissingResourceException e)
    {
      logWarning(context, "No translation for key \"" + text + "\"");
      return text;
    }
  }

  private StringBuffer _text = new StringBuffer();

  private static final String _IMAGE_NS = "http://xmlns.oracle.com/uix/image";
}
