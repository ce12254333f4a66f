package oracle.cabo.servlet.url;

import java.util.Dictionary;
import java.util.Enumeration;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.state.State;
import oracle.cabo.share.url.EncoderUtils;

/**
 * Encodes the properties and the state of a page as
 * "$name=value$name=value", where a '$' or '=' inside a name or value is
 * escaped by a preceding '$', and the state ID is the "bjSt" property.
 */
class PagePropertyUtils
{
  /**
   * Returns the encoded properties of the page, or null if it has none.
   * Outside the path info the result is escaped for a query parameter.
   */
  public static String encodePageProperties(BajaContext context, Page page,
                                            boolean inPathInfo)
  {
    // Properties come in the dictionary's enumeration order and the state ID goes last. E.g.
    // {a="x$y"} with state ID "7" gives "$a=x$$y$bjSt=7".
    StringBuffer buf = new StringBuffer();
    Dictionary properties = page.getProperties();
    if (properties != null)
    {
      for (Enumeration e = properties.keys(); e.hasMoreElements(); )
      {
        String key = (String)e.nextElement();
        // Keys and values must be Strings; any other type fails the cast.
        _appendProperty(buf, key, (String)properties.get(key));
      }
    }

    State state = page.getState();
    if (state != null)
      _appendProperty(buf, _STATE_PROPERTY, state.getID());

    // Returning null rather than "" tells callers to leave the properties out of the URL.
    if (buf.length() == 0)
      return null;

    String props = buf.toString();
    return inPathInfo ? props : EncoderUtils.encodeUIXQueryParameter(props);
  }

  /**
   * These are the characters that get a '$' put in front of them when encoded.
   */
  static boolean __isEncodedPagePropertyCharacter(char c)
  {
    return (c == _BOUNDARY) || (c == '=');
  }

  static boolean __needSpecialDecoding(String s)
  {
    // A string with no '$' has neither escapes nor boundaries, so it can be used as it is.
    return s.indexOf(_BOUNDARY) >= 0;
  }

  static String __decodePageProperty(String s)
  {
    // Each '$' is dropped and the character after it is kept as it stands: "x$$y" gives "x$y" and
    // "a$=b" gives "a=b".
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      // A '$' at the very end has nothing after it and is kept.
      if ((c == _BOUNDARY) && (i + 1 < s.length()))
        c = s.charAt(++i);
      buf.append(c);
    }

    return buf.toString();
  }

  /**
   * Replaces every character that a container might decode wrongly in the
   * path info by '~' and four hex digits.
   */
  static String __encodePathInfoWorkaround(String s)
  {
    if (s == null)
      return null;

    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      // '~' is not in the safe set, so it is escaped too ("~007e"). That keeps every '~' in the
      // output the start of an escape.
      if (((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z')) ||
          ((c >= '0') && (c <= '9')) || (_SAFE_CHARS.indexOf(c) >= 0))
      {
        buf.append(c);
      }
      else
      {
        // A char is 16 bits, so its hex has at most four digits and the padding never goes
        // negative. E.g. ' ' gives "20", written as "~0020".
        String hex = Integer.toHexString(c);
        buf.append(_WORKAROUND_ESCAPE);
        buf.append("0000".substring(hex.length()));
        buf.append(hex);
      }
    }

    return buf.toString();
  }

  static String __decodePathInfoWorkaround(String s)
  {
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      // Only a '~' with four characters after it is an escape; one nearer the end is kept. Non-hex
      // digits there make parseInt throw NumberFormatException.
      if ((c == _WORKAROUND_ESCAPE) && (i + 4 < s.length()))
      {
        c = (char)Integer.parseInt(s.substring(i + 1, i + 5), 16);
        // Moves past the four hex digits; the loop's own increment skips the last one.
        i += 4;
      }
      buf.append(c);
    }

    return buf.toString();
  }

  private static void _appendProperty(StringBuffer buf, String name,
                                      String value)
  {
    buf.append(_BOUNDARY);
    _appendEscaped(buf, name);
    buf.append('=');
    _appendEscaped(buf, value);
  }

  private static void _appendEscaped(StringBuffer buf, String s)
  {
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (__isEncodedPagePropertyCharacter(c))
        buf.append(_BOUNDARY);
      buf.append(c);
    }
  }

  private PagePropertyUtils()
  {
  }

  private static final char   _BOUNDARY = '$';
  private static final char   _WORKAROUND_ESCAPE = '~';
  private static final String _SAFE_CHARS = "$=-_.";
  private static final String _STATE_PROPERTY = "bjSt";
}
