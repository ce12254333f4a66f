package oracle.cabo.share.expl;

import java.awt.Color;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.cabo.share.text.RGBColorFormat;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.style.Style;
import oracle.cabo.style.util.CSSUtils;

/**
 * Converts values, most often attribute text, to the types they are
 * set as.
 */
public class Coercions
{
  /**
   * Converts the text to the type; namespace names are resolved against
   * the context.
   * @throws IllegalArgumentException if the text cannot be converted
   */
  public static Object coerce(ExpressionContext context, String text,
                              Class type)
  {
    // Only NamespaceURI needs the context; null text takes the general path and comes back null.
    if ((type == NamespaceURI.class) && (text != null))
      return NamespaceURI.create(context, text, "");

    return coerce(text, type);
  }

  /**
   * Converts the value to the type.
   * @throws IllegalArgumentException if the value cannot be converted
   */
  public static Object coerce(Object value, Class type)
  {
    // Null stays null, even for primitive types; an instance of the type is returned as it is.
    if ((value == null) || type.isInstance(value))
      return value;

    String text = value.toString();
    if (type == String.class)
      return text;
    // Never throws: any text but "true", in any case, gives false.
    if ((type == Boolean.class) || (type == Boolean.TYPE))
      return Boolean.valueOf(text.trim());
    // Passes the value rather than its text, so a Number keeps its int part: a Double 2.7 gives 2,
    // where parsing "2.7" would throw.
    if ((type == Integer.class) || (type == Integer.TYPE))
      return toInteger(value);
    // NumberFormatException is an IllegalArgumentException, so these failures match the declared
    // one.
    if ((type == Long.class) || (type == Long.TYPE))
      return Long.valueOf(text.trim());
    if ((type == Double.class) || (type == Double.TYPE))
      return Double.valueOf(text.trim());
    if ((type == Float.class) || (type == Float.TYPE))
      return Float.valueOf(text.trim());
    // Text of any length but one falls through to the final throw.
    if (((type == Character.class) || (type == Character.TYPE)) &&
        (text.length() == 1))
      return new Character(text.charAt(0));
    if (type == Color.class)
      return toColor(value);
    if (type == Style.class)
      return CSSUtils.parseStyle(text);
    // Trimmed first, so " a  b " gives {"a", "b"} with no empty first item; blank text gives {""}.
    if (type == String[].class)
      return text.trim().split("\\s+");
    if (type == Date.class)
    {
      try
      {
        // A new format on each call, as SimpleDateFormat keeps parse state. It is lenient by
        // default and parses only the start of the text, so trailing text is ignored.
        return new SimpleDateFormat(_DATE_PATTERN).parse(text.trim());
      }
      catch (ParseException e)
      {
        throw new IllegalArgumentException("Cannot convert " + text + " to a Date");
      }
    }

    throw new IllegalArgumentException("Cannot convert " + text + " to " + type);
  }

  /**
   * Converts the value to an Integer.
   * @throws NumberFormatException if it is not a number
   */
  public static Integer toInteger(Object value)
  {
    if ((value == null) || (value instanceof Integer))
      return (Integer)value;
    if (value instanceof Number)
      return new Integer(((Number)value).intValue());

    return Integer.valueOf(value.toString().trim());
  }

  /**
   * Converts the value, a Color or text of the form "#RRGGBB", to a Color.
   * @throws IllegalArgumentException if it is not a color
   */
  public static Color toColor(Object value)
  {
    if ((value == null) || (value instanceof Color))
      return (Color)value;

    try
    {
      return new RGBColorFormat("#RRGGBB").parse(value.toString().trim());
    }
    catch (ParseException e)
    {
      throw new IllegalArgumentException("Cannot convert " + value + " to a Color");
    }
  }

  private Coercions()
  {
  }

  private static final String _DATE_PATTERN = "yyyy-MM-dd";
}
