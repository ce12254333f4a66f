// Stand-in for the outside shared library's oracle.bali.share.nls.StringUtils.
package oracle.bali.share.nls;

/**
 * Helpers for translated strings that mark their mnemonic with '&' ("&&" is a literal '&').
 */
public final class StringUtils
{
  /**
   * Returns the index of the '&' that marks the mnemonic (the mnemonic is the next character),
   * or -1 if there is none.
   */
  public static int getMnemonicIndex(String text)
  {
    if (text != null)
    {
      int last = text.length() - 1;
      for (int i = 0; i < last; i++)
      {
        if (text.charAt(i) == '&')
        {
          if (text.charAt(i + 1) != '&')
            return i;
          i++;
        }
      }
    }
    return -1;
  }

  /**
   * Returns the text without its mnemonic marker, with each "&&" turned into '&'.
   */
  public static String stripMnemonic(String text)
  {
    if ((text == null) || (text.indexOf('&') < 0))
      return text;
    StringBuffer buffer = new StringBuffer(text.length());
    int length = text.length();
    for (int i = 0; i < length; i++)
    {
      char c = text.charAt(i);
      if ((c == '&') && (i + 1 < length))
        c = text.charAt(++i);
      buffer.append(c);
    }
    return buffer.toString();
  }

  private StringUtils()
  {
  }
}
