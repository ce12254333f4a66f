package oracle.cabo.share.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * Helpers for HTTP requests.
 */
public class CaboHttpUtils
{
  /**
   * Throws UnsupportedEncodingException unless the encoding is null or
   * supported.
   */
  public static void validateEncoding(String encoding)
    throws UnsupportedEncodingException
  {
    try
    {
      // Charset.isSupported throws IllegalArgumentException for an illegal name; it is reported
      // like any unsupported encoding.
      if ((encoding != null) && !Charset.isSupported(encoding))
        throw new UnsupportedEncodingException(encoding);
    }
    catch (IllegalArgumentException e)
    {
      throw new UnsupportedEncodingException(encoding);
    }
  }

  /**
   * Decodes again, in <code>encoding</code>, a parameter that the
   * container decoded as ISO-8859-1. The buffer may be null.
   */
  public static String decodeRequestParameter(
    String parameter,
    String encoding,
    byte[] buffer) throws UnsupportedEncodingException
  {
    if ((parameter == null) || (encoding == null))
      return parameter;

    // ISO-8859-1 maps each char back to exactly one byte, so this recovers the bytes as sent and
    // decodes them properly.
    return new String(parameter.getBytes(_ISO_8859_1), encoding);
  }

  /**
   * Returns the locale the request prefers, or null.
   */
  public static Locale determineLocale(ServletRequest request)
  {
    return (request == null) ? null : request.getLocale();
  }

  /**
   * Returns the context path and servlet path of the request.
   */
  public static String getFullServletPath(HttpServletRequest request)
  {
    return request.getContextPath() + request.getServletPath();
  }

  /**
   * Returns the values of a header with quality values ("a;q=0.5, b"),
   * most wanted first.
   */
  public static String[] decodeQValueString(String header)
  {
    if (header == null)
      return null;

    ArrayList entries = new ArrayList();
    StringTokenizer tokens = new StringTokenizer(header, ",");
    // i counts every entry, dropped ones too; only the order of the numbers matters for the
    // tie-break.
    for (int i = 0; tokens.hasMoreTokens(); i++)
    {
      String token = tokens.nextToken().trim();
      int semicolon = token.indexOf(';');
      String value = (semicolon < 0) ? token : token.substring(0, semicolon).trim();
      float q = 1;
      // The q is looked for only after the semicolon; the check below ignores it when there is
      // none.
      int qIndex = token.indexOf("q=", semicolon);
      if ((semicolon >= 0) && (qIndex >= 0))
      {
        try
        {
          q = Float.parseFloat(token.substring(qIndex + 2).trim());
        }
        catch (NumberFormatException e)
        {
          // A q that cannot be read counts as 0, so its value is dropped.
          q = 0;
        }
      }

      // q=0 means "not acceptable", so such values are left out, as are empty ones. For example,
      // "a;q=0.5, b, c;q=0" gives {"b", "a"}.
      if ((value.length() > 0) && (q > 0))
        entries.add(new QValue(value, q, i));
    }

    Collections.sort(entries);
    String[] values = new String[entries.size()];
    for (int i = 0; i < values.length; i++)
      values[i] = ((QValue) entries.get(i)).value;

    return values;
  }

  // Sorts by quality, then by position
  private static final class QValue implements Comparable
  {
    public QValue(String value, float q, int index)
    {
      this.value = value;
      _q = q;
      _index = index;
    }

    public int compareTo(Object o)
    {
      QValue other = (QValue) o;
      // A higher q sorts first. Equal q keeps header order.
      if (_q != other._q)
        return (_q > other._q) ? -1 : 1;
      return _index - other._index;
    }

    public final String value;
    private final float _q;
    private final int   _index;
  }

  private CaboHttpUtils()
  {
  }

  private static final String _ISO_8859_1 = "ISO-8859-1";
}
