package oracle.cabo.share.util;

/**
 * Formats a pattern by replacing each "{n}" with the n-th argument; the
 * rest of the pattern is copied as it is.
 */
public class FastMessageFormat
{
  /**
   * Creates a format for <code>pattern</code>.
   */
  public FastMessageFormat(String pattern)
  {
    _pattern = pattern;
  }

  /**
   * Returns the pattern with its "{n}" replaced by the arguments.
   */
  public String format(Object[] arguments)
  {
    StringBuffer out = new StringBuffer(_pattern.length() + 32);
    int length = _pattern.length();
    for (int i = 0; i < length; i++)
    {
      char c = _pattern.charAt(i);
      int end = (c == '{') ? _pattern.indexOf('}', i) : -1;
      // "{}", a "{" with no closing brace, a non-number or an index out of range leaves the "{" as
      // text. For example, "{0} of {2}" with two arguments gives "x of {2}".
      int index = (end > i + 1) ? _parseIndex(_pattern.substring(i + 1, end)) : -1;
      if ((index >= 0) && (index < arguments.length))
      {
        // A null argument is written as "null".
        out.append(arguments[index]);
        i = end;
      }
      else
        out.append(c);
    }

    return out.toString();
  }

  private static int _parseIndex(String text)
  {
    try
    {
      return Integer.parseInt(text);
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  private final String _pattern;
}
