package oracle.cabo.share.xml;

/**
 * Parses the text of an element, as it is written, into a String; an
 * element without text gives null.
 */
public class StringParser extends BaseNodeParser
{
  /**
   * Creates a parser.
   */
  public StringParser()
  {
  }

  /**
   * Adds the text.
   */
  @Override
  public void addText(ParseContext context, char[] text, int start, int length)
  {
    // The buffer is created on the first text only, so an element without text, even one with
    // child elements, yields null.
    if (_text == null)
      _text = new StringBuffer(length);

    _text.append(text, start, length);
  }

  /**
   * Adds the whitespace, which is part of the text.
   */
  @Override
  public void addWhitespace(ParseContext context, char[] text, int start, int length)
  {
    // Whitespace is kept, so the text is returned as written, including leading and trailing
    // spaces.
    addText(context, text, start, length);
  }

  /**
   * Returns the text, or null.
   */
  @Override
  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    return (_text == null) ? null : _text.toString();
  }

  private StringBuffer _text;
}
