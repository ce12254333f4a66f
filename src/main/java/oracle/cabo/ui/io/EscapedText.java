package oracle.cabo.ui.io;

/**
 * Text already escaped for one content type, with its form for element
 * content and its form for attribute values.
 */
public class EscapedText
{
  /**
   * Creates escaped text of the content type (an interned string, compared
   * by identity).
   */
  public EscapedText(String mimeType, String contentText, String attributeText)
  {
    _mimeType = mimeType;
    _contentText = contentText;
    _attributeText = attributeText;
  }

  /**
   * Returns the content type the text was escaped for.
   */
  public String getMimeType()
  {
    // HTMLOutputMethod writes the text unchanged only when this equals "text/html"; otherwise it
    // escapes the toString form.
    return _mimeType;
  }

  /**
   * Returns the text escaped for element content.
   */
  public String getContentText()
  {
    return _contentText;
  }

  /**
   * Returns the text escaped for an attribute value.
   */
  public String getAttributeText()
  {
    return _attributeText;
  }

  private final String _mimeType;
  private final String _contentText;
  private final String _attributeText;
}
