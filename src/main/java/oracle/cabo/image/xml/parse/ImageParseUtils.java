package oracle.cabo.image.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;

import org.xml.sax.Attributes;

/**
 * Reads typed attribute values of image requests.
 */
class ImageParseUtils
{
  /**
   * This constructor prevents instances.
   */
  private ImageParseUtils()
  {
  }

  /**
   * Returns the boolean attribute ("true" or "false"), or null when it is
   * absent or (with a warning) invalid.
   */
  static Boolean getBooleanAttributeValue(ParseContext context,
                                          Attributes attrs, String name)
  {
    String value = attrs.getValue(name);
    // The match is case-sensitive, so "TRUE" is warned about and returns null.
    if ("true".equals(value))
      return Boolean.TRUE;
    if ("false".equals(value))
      return Boolean.FALSE;
    if (value != null)
      _warn(context, name, value);
    return null;
  }

  /**
   * Returns the integer attribute, or null when it is absent or (with a
   * warning) invalid.
   */
  static Integer getIntegerAttributeValue(ParseContext context,
                                          Attributes attrs, String name)
  {
    String value = attrs.getValue(name);
    if (value == null)
      return null;
    try
    {
      // Surrounding whitespace is allowed. Values outside the int range, such as "99999999999",
      // fail and are warned about.
      return Integer.valueOf(value.trim());
    }
    catch (NumberFormatException e)
    {
      _warn(context, name, value);
      return null;
    }
  }

  // The error log level of warnings
  private static final int _WARNING_LEVEL = 1;

  private static void _warn(ParseContext context, String name, String value)
  {
    ParseErrorUtils.log(context, "Invalid value \"" + value +
                        "\" of attribute \"" + name + "\"", null,
                        _WARNING_LEVEL);
  }
}
