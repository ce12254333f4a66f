package oracle.cabo.ui.io;

import java.io.PrintWriter;

/**
 * Writes text and attribute values with the XML escapes.
 */
class XMLEscapes
{
  /**
   * Writes element content, escaping &amp;, &lt; and &gt;.
   */
  static void writeText(PrintWriter out, char[] text)
  {
    // text must not be null; the whole array is written.
    writeText(out, text, 0, text.length);
  }

  /**
   * Writes element content, escaping &amp;, &lt; and &gt;.
   */
  static void writeText(PrintWriter out, char[] text, int start, int length)
  {
    _write(out, text, start, length, false);
  }

  /**
   * Writes an attribute value, escaping &amp;, &lt;, &gt; and the quote.
   */
  static void writeAttribute(PrintWriter out, char[] text)
  {
    // Only the double quote is escaped, so attribute values must be written inside double quotes.
    _write(out, text, 0, text.length, true);
  }

  private static void _write(
    PrintWriter out,
    char[]      text,
    int         start,
    int         length,
    boolean     isAttribute)
  {
    int end = start + length;
    for (int i = start; i < end; i++)
    {
      char ch = text[i];
      // Unlike HTMLOutputMethod, "&{" is not kept and no character becomes a numeric reference.
      // Example: a<"b" as an attribute gives a&lt;&quot;b&quot;.
      if (ch == '&')
        out.write("&amp;");
      else if (ch == '<')
        out.write("&lt;");
      else if (ch == '>')
        out.write("&gt;");
      else if (isAttribute && (ch == '"'))
        out.write("&quot;");
      else
        out.write(ch);
    }
  }

  private XMLEscapes()
  {
  }
}
