/*
 * Writes HTML to a PrintWriter through the OutputMethod calls. startElement writes "<name" and
 * leaves the tag open so writeAttribute can append to it, and the next write of any other kind
 * closes it with ">". Text is escaped unless it is inside a script or style element. Attribute
 * values are escaped within quotes, true Boolean attributes are written as the bare name, and URI
 * attributes are percent-encoded first. When the encoding is not a UTF one, characters above 0xff
 * become numeric references; copies made for another writer keep the encoding.
 */
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

/**
 * OutputMethod for HTML: escapes text and attribute values, writes true
 * boolean attributes minimized, leaves the content of script and style
 * elements unescaped and writes no end tag for empty elements.
 */
public class HTMLOutputMethod implements OutputMethod, CloneWithPrintWriter
{
  /**
   * Creates an HTMLOutputMethod writing in the given encoding.
   */
  public HTMLOutputMethod(PrintWriter out, String encoding)
  {
    _out = out;
    _encoding = encoding;
    // A null encoding counts as non-UTF. "utf-8" matches because the name is uppercased first,
    // while "ISO-8859-1" turns the escaping on.
    _escapeNonLatin = (encoding == null) ||
                      !encoding.toUpperCase().startsWith("UTF");
  }

  public boolean supportsCloneWithPrintWriter()
  {
    return true;
  }

  public OutputMethod cloneWithPrintWriter(PrintWriter out)
  {
    return new HTMLOutputMethod(out, _encoding);
  }

  public String getContentType()
  {
    return "text/html";
  }

  public String getEncoding()
  {
    return _encoding;
  }

  public void startDocument() throws IOException
  {
  }

  public void endDocument() throws IOException
  {
    _closeStartIfNecessary();
    _out.flush();
  }

  public void flush() throws IOException
  {
    _closeStartIfNecessary();
    _out.flush();
  }

  public void writeComment(String comment) throws IOException
  {
    _closeStartIfNecessary();
    _out.write("<!--");
    _out.write(comment);
    _out.write("-->");
  }

  public void writeText(String text) throws IOException
  {
    if (text != null)
      writeText(text.toCharArray(), 0, text.length());
  }

  public void writeText(char[] text, int start, int length) throws IOException
  {
    _closeStartIfNecessary();
    // Set by startElement for script and style, whose content is written unescaped, so "a<b" stays
    // as it is there.
    if (_inRawElement)
      _out.write(text, start, length);
    else
      _writeEscaped(text, start, length, false);
  }

  public void writeText(Object text) throws IOException
  {
    if (text == null)
      return;
    // Only EscapedText made for text/html is written in its content form; EscapedText for another
    // type falls through to toString and is escaped again.
    if (_isHTMLEscaped(text))
    {
      writeRawText(((EscapedText) text).getContentText());
      return;
    }
    writeText(text.toString());
  }

  public void writeText(char ch) throws IOException
  {
    writeText(new char[]{ch}, 0, 1);
  }

  public void writeRawText(String text) throws IOException
  {
    _closeStartIfNecessary();
    _out.write(text);
  }

  public void writeRawText(char[] text, int start, int length) throws IOException
  {
    _closeStartIfNecessary();
    _out.write(text, start, length);
  }

  public void writeRawText(char ch) throws IOException
  {
    _closeStartIfNecessary();
    _out.write(ch);
  }

  public void startElement(String name) throws IOException
  {
    _closeStartIfNecessary();
    _out.write('<');
    _out.write(name);
    _closeStart = true;
    // A child element started inside script clears the flag, so text after that child is escaped.
    _inRawElement = "script".equalsIgnoreCase(name) ||
                    "style".equalsIgnoreCase(name);
  }

  public void endElement(String name) throws IOException
  {
    _inRawElement = false;
    // Emptiness is read before the tag is closed. Only an element with nothing written since its
    // start tag and a name in _EMPTY_ELEMENTS goes without an end tag, so "br" gives "<br>" while
    // "p" gives "<p></p>", and a "br" with text inside still gets "</br>".
    boolean empty = _closeStart && _isEmptyElement(name);
    _closeStartIfNecessary();
    if (!empty)
    {
      _out.write("</");
      _out.write(name);
      _out.write('>');
    }
  }

  public void writeAttribute(String name, Object value) throws IOException
  {
    // Attributes are written only while a start tag is open; after text or a closed tag the call
    // writes nothing, as it does for a null value.
    if ((value == null) || !_closeStart)
      return;

    if (value instanceof Boolean)
    {
      // Boolean.TRUE writes the minimized form, e.g. " checked"; Boolean.FALSE writes nothing.
      if (((Boolean) value).booleanValue())
      {
        _out.write(' ');
        _out.write(name);
      }
      return;
    }

    _out.write(' ');
    _out.write(name);
    _out.write("=\"");
    if (_isHTMLEscaped(value))
    {
      _out.write(((EscapedText) value).getAttributeText());
    }
    else
    {
      String text = value.toString();
      _writeEscaped(text.toCharArray(), 0, text.length(), true);
    }
    _out.write('"');
  }

  public void writeAttribute(String name, String firstValue, String secondValue)
    throws IOException
  {
    if (firstValue == null)
      writeAttribute(name, secondValue);
    else if (secondValue == null)
      writeAttribute(name, firstValue);
    else
      writeAttribute(name, firstValue + secondValue);
  }

  public void writeURIAttribute(String name, Object value) throws IOException
  {
    if (value == null)
      return;
    writeAttribute(name, _encodeURI(value.toString()));
  }

  private void _closeStartIfNecessary()
  {
    // Writes the deferred ">" of the open start tag; every write other than an attribute calls
    // this first.
    if (_closeStart)
    {
      _out.write('>');
      _closeStart = false;
    }
  }

  private void _writeEscaped(char[] text, int start, int length, boolean isAttribute)
  {
    PrintWriter out = _out;
    int end = start + length;
    for (int i = start; i < end; i++)
    {
      char ch = text[i];
      if (ch == '&')
      {
        // "&{" opens a script entity in an attribute value and stays as it is
        if (isAttribute && (i + 1 < end) && (text[i + 1] == '{'))
          out.write('&');
        else
          out.write("&amp;");
      }
      else if (ch == '<')
        out.write("&lt;");
      else if (ch == '>')
        out.write("&gt;");
      else if (isAttribute && (ch == '"'))
        out.write("&quot;");
      else if (ch == '\u00a0')
        out.write("&nbsp;");
      else if ((ch > 0xff) && _escapeNonLatin)
      {
        // With a non-UTF encoding a character such as U+0100 is written as "&#256;", a decimal
        // reference the encoding can carry.
        out.write("&#");
        out.write(Integer.toString(ch));
        out.write(';');
      }
      else
        out.write(ch);
    }
  }

  private static String _encodeURI(String uri) throws UnsupportedEncodingException
  {
    StringBuffer buffer = null;
    int length = uri.length();
    for (int i = 0; i < length; i++)
    {
      char ch = uri.charAt(i);
      // Printable ASCII other than space passes through, including '%', so an already encoded
      // "%20" stays as it is.
      if ((ch > ' ') && (ch < 0x7f))
      {
        if (buffer != null)
          buffer.append(ch);
        continue;
      }

      // The buffer is made only at the first character that needs encoding, copying the prefix
      // before it; a URI needing none is returned as the same string.
      if (buffer == null)
        buffer = new StringBuffer(uri.substring(0, i));

      byte[] bytes = String.valueOf(ch).getBytes("UTF-8");
      for (int j = 0; j < bytes.length; j++)
      {
        buffer.append('%');
        // The mask after the shift undoes sign extension of negative bytes: 'é' gives UTF-8 bytes
        // 0xC3 0xA9 and so "%C3%A9", and a space gives "%20".
        buffer.append(Character.toUpperCase(Character.forDigit((bytes[j] >> 4) & 0xf, 16)));
        buffer.append(Character.toUpperCase(Character.forDigit(bytes[j] & 0xf, 16)));
      }
    }
    return (buffer == null) ? uri : buffer.toString();
  }

  private static boolean _isHTMLEscaped(Object value)
  {
    return (value instanceof EscapedText) &&
           "text/html".equals(((EscapedText) value).getMimeType());
  }

  private static boolean _isEmptyElement(String name)
  {
    String lower = name.toLowerCase();
    for (int i = 0; i < _EMPTY_ELEMENTS.length; i++)
      if (_EMPTY_ELEMENTS[i].equals(lower))
        return true;
    return false;
  }

  private static final String[] _EMPTY_ELEMENTS =
  {
    "area", "base", "basefont", "br", "col", "frame", "hr", "img",
    "input", "isindex", "link", "meta", "param", "wbr"
  };

  private final PrintWriter _out;
  private final String      _encoding;
  private final boolean     _escapeNonLatin;
  private boolean           _closeStart;
  private boolean           _inRawElement;
}
