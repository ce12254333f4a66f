package oracle.cabo.share.text;

import java.awt.Color;
import java.text.FieldPosition;
import java.text.ParsePosition;

/**
 * Formats and parses colors by a pattern: "RR", "GG" and "BB" stand for
 * two hexadecimal digits of red, green and blue; "r", "g" and "b" for
 * their decimal values (0-255); any other character stands for itself.
 * E.g. "#RRGGBB" gives "#336699", "r,g,b" gives "51,102,153".
 */
public class RGBColorFormat extends ColorFormat
{
  /**
   * Creates a format for the pattern.
   */
  public RGBColorFormat(String pattern)
  {
    _pattern = pattern;
  }

  /**
   * Returns the greatest length of a formatted color.
   */
  public int length()
  {
    int length = 0;
    for (int i = 0; i < _pattern.length(); i += _step(i))
      length += (_step(i) == 2) ? 2 : (_isDecimal(i) ? 3 : 1);

    return length;
  }

  @Override
  public Object parseObject(String source, ParsePosition pos)
  {
    int index = pos.getIndex();
    int[] rgb = new int[3];
    for (int i = 0; i < _pattern.length(); i += _step(i))
    {
      char c = _pattern.charAt(i);
      int channel = _CHANNELS.indexOf(Character.toLowerCase(c));
      int end = index;
      // A hex pair always takes exactly two characters and a decimal channel takes one to three
      // digits. A literal must match the pattern character itself.
      if (_step(i) == 2)
        end = index + 2;
      else if (_isDecimal(i))
        while ((end < source.length()) && (end < index + 3) &&
               Character.isDigit(source.charAt(end)))
          end++;
      else if ((index < source.length()) && (source.charAt(index) == c))
        end = index + 1;

      // Nothing consumed, or a hex pair running past the end of the source, fails at the start of
      // this field.
      if ((end == index) || (end > source.length()))
      {
        pos.setErrorIndex(index);
        return null;
      }

      if (channel >= 0)
      {
        try
        {
          rgb[channel] = Integer.parseInt(source.substring(index, end),
                                          _isDecimal(i) ? 10 : 16);
        }
        catch (NumberFormatException e)
        {
          // Text that is not a number, such as "zz", is given an out-of-range value so the check
          // below reports it.
          rgb[channel] = 256;
        }

        // This also catches decimal input above 255, such as "300".
        if (rgb[channel] > 255)
        {
          pos.setErrorIndex(index);
          return null;
        }
      }

      index = end;
    }

    // The index advances only on success; on failure only the error index is set.
    pos.setIndex(index);
    return new Color(rgb[0], rgb[1], rgb[2]);
  }

  @Override
  public StringBuffer format(Color color, StringBuffer toAppendTo,
                             FieldPosition pos)
  {
    int[] rgb = { color.getRed(), color.getGreen(), color.getBlue() };
    for (int i = 0; i < _pattern.length(); i += _step(i))
    {
      char c = _pattern.charAt(i);
      int channel = _CHANNELS.indexOf(Character.toLowerCase(c));
      if (_step(i) == 2)
      {
        // Pads to two digits, so 9 gives "09" and not "9".
        if (rgb[channel] < 16)
          toAppendTo.append('0');
        toAppendTo.append(Integer.toHexString(rgb[channel]).toUpperCase());
      }
      else if (_isDecimal(i))
        toAppendTo.append(rgb[channel]);
      else
        toAppendTo.append(c);
    }

    return toAppendTo;
  }

  // 2 for a doubled upper-case channel letter ("RR"), else 1
  private int _step(int i)
  {
    char c = _pattern.charAt(i);
    return ((_CHANNELS.indexOf(Character.toLowerCase(c)) >= 0) &&
            Character.isUpperCase(c) && (i + 1 < _pattern.length()) &&
            (_pattern.charAt(i + 1) == c)) ? 2 : 1;
  }

  private boolean _isDecimal(int i)
  {
    // Only lower-case letters count as decimal. A lone upper-case letter, such as the "R" in
    // "RGB", is neither doubled nor decimal, so it is copied as a literal.
    return _CHANNELS.indexOf(_pattern.charAt(i)) >= 0;
  }

  private final String _pattern;

  private static final String _CHANNELS = "rgb";
}
