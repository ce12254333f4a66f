package oracle.cabo.ui.xml.parse;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.AttributeKey;

class UIParseUtils 
{
  /**
   * Try to provide a suitable value type for an attribute.
   */
  static public Object guessAtType(AttributeKey key, String value)
  {
    return guessAtType(value);
  }

  /**
   * Returns null and "" unchanged. Exact "true" or "false" becomes a Boolean, and a token that
   * parses as an int becomes an Integer. Anything else, such as "1.5", "TRUE" or "99999999999",
   * stays a String.
   */
  static public Object guessAtType(String value)
  {
    // If we've got "", it might be intentional, and 
    // doesn't need guessing
    if ("".equals(value) || (value == null))
      return value;
    if ("true".equals(value))
      return Boolean.TRUE;
    if ("false".equals(value))
      return Boolean.FALSE;

    // If the first char is a sign or digit, try to make an Integer:
    char firstChar = value.charAt(0);
    if ((firstChar == '-') || (firstChar == '+') || 
        (Character.isDigit(firstChar)))
    {
      // Overflow or a bare sign like "-" throws NumberFormatException, which is swallowed so the
      // value stays a String.
      try
      {
        int intValue = Integer.parseInt(value);
        return IntegerUtils.getInteger(intValue);
      }
      catch (NumberFormatException nfe)
      {}
    } 

    // Else, it is a String:  
    return value;
  }

}
