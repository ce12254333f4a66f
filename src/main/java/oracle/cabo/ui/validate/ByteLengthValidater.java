package oracle.cabo.ui.validate;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.ParseException;

import oracle.cabo.ui.RenderingContext;

/**
 * Checks that a value, encoded in a character set, fits in a number of bytes. On the client,
 * UTF-8 lengths are exact; for other character sets every non-ASCII character counts as the
 * character set's largest character.
 */
public class ByteLengthValidater extends BaseClientValidater implements ServerValidater
{
  /**
   * Creates a check for values of at most maxBytes bytes in the encoding.
   */
  public ByteLengthValidater(int maxBytes, String encoding)
    throws UnsupportedEncodingException
  {
    // The encoding is checked before the field constructor runs, so validate can rely on it being
    // supported.
    this(_checkEncoding(encoding), maxBytes);
  }

  /**
   * Creates a check for an encoding known to be supported.
   */
  ByteLengthValidater(String encoding, int maxBytes)
  {
    _maxBytes = maxBytes;
    _encoding = encoding;
  }

  /**
   * Returns a problem when the encoded value is longer than the maximum.
   */
  public ParseException[] validate(RenderingContext context, String value)
  {
    if (value == null)
      return null;

    try
    {
      // On the server the byte count is exact for every encoding, unlike the client estimate.
      int length = value.getBytes(_encoding).length;
      if (length <= _maxBytes)
        return null;

      return new ParseException[]{
        new ParseException("Value is " + length + " bytes; at most " + _maxBytes + " allowed",
                           _maxBytes)};
    }
    catch (UnsupportedEncodingException e)
    {
      // checked in the constructor
      throw new IllegalStateException(e.toString());
    }
  }

  /**
   * Returns the script expression that is true when the value is too long.
   */
  protected String getHTMLValidation(RenderingContext context)
  {
    Charset charset = Charset.forName(_encoding);
    // name() is the canonical name, so aliases of UTF-8 also take the exact path.
    if ("UTF-8".equals(charset.name()))
      return "(unescape(encodeURIComponent(%value%)).length>" + _maxBytes + ")";

    // maxBytesPerChar is a float, so it is rounded up to whole bytes.
    int wide = (int)Math.ceil(charset.newEncoder().maxBytesPerChar());
    if (wide <= 1)
      return "(%value%.length>" + _maxBytes + ")";

    // Each non-ASCII character adds wide-1 bytes. Example: wide 3, value "aé" counts 2 + 1*2 = 4
    // bytes.
    return "((%value%.length+%value%.replace(/[\\x00-\\x7f]/g,'').length*" + (wide - 1) +
      ")>" + _maxBytes + ")";
  }

  private static String _checkEncoding(String encoding)
    throws UnsupportedEncodingException
  {
    // Unsupported names are reported as UnsupportedEncodingException, the checked exception the
    // public constructor declares.
    if (!Charset.isSupported(encoding))
      throw new UnsupportedEncodingException(encoding);

    return encoding;
  }

  private final int    _maxBytes;
  private final String _encoding;
}
