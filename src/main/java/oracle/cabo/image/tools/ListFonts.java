/*
 * Starts the local graphics environment and prints every available font family name to standard
 * error. A name containing non-ASCII characters is followed by a copy in which those characters
 * are written as XML hexadecimal character references. If the graphics environment fails to start,
 * or no fonts are found, the program prints a message and stops.
 */
package oracle.cabo.image.tools;

import java.awt.GraphicsEnvironment;

public class ListFonts
{
  public static void main(String[] args)
  {
    System.err.println(_GRAPHICS_INIT_MESSAGE);
    GraphicsEnvironment env = null;
    try
    {
      // Catching Throwable means both errors and exceptions raised while starting the environment
      // end the program with the explanatory message.
      env = GraphicsEnvironment.getLocalGraphicsEnvironment();
    }
    catch (Throwable t)
    {
      System.err.println(_GRAPHICS_ENVIRONMENT_ERROR);
      t.printStackTrace();
      return;
    }

    System.err.println(_GRAPHICS_DONE_MESSAGE);
    System.err.println(_FONTS_INIT_MESSAGE);

    String[] fonts = env.getAvailableFontFamilyNames();
    // Both a null and an empty font list end the program without printing any names.
    if ((fonts == null) || (fonts.length == 0))
    {
      System.err.println(_FONTS_ERROR);
      return;
    }

    System.err.println(_FONTS_DONE_MESSAGE);

    for (int i = 0; i < fonts.length; i++)
    {
      String font = fonts[i];
      // A null result means nothing needed escaping, so a name like "Arial" is printed alone;
      // "Café" is printed as "Café (Caf&#x00e9;)".
      String composite = _getEscapedName(font);
      if (composite == null)
      {
        System.err.println(font);
      }
      else
      {
        System.err.println(font + " (" + composite + ")");
      }
    }
  }

  /**
   * Counts the characters to escape first, so a name with none returns null before any buffer is
   * built; the count is then used to size the buffer exactly.
   */
  private static String _getEscapedName(String value)
  {
    int escapedCount = 0;
    for (int i = 0; i < value.length(); i++)
    {
      if (_shouldEscape(value.charAt(i)))
      {
        escapedCount++;
      }
    }

    if (escapedCount == 0)
    {
      return null;
    }

    // An escaped character is &#xnnnn; where n is a hex digit,
    // so each escaped character needs 7 more characters than
    // the original one
    int size = value.length() + (escapedCount * 7);
    StringBuffer buffer = new StringBuffer(size);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (_shouldEscape(c))
      {
        buffer.append(_escape(c));
      }
      else
      {
        buffer.append(c);
      }
    }

    return buffer.toString();
  }

  /**
   * Pads to four hex digits; for example 'é' (0xe9) gives "&#x00e9;". A char never exceeds four
   * hex digits, so the result is always 8 characters long.
   */
  private static String _escape(char value)
  {
    String hex = Integer.toHexString((int)value);
    StringBuffer buffer = new StringBuffer(8);
    buffer.append("&#x");
    for (int i = 0; i < (4 - hex.length()); i++)
    {
      buffer.append("0");
    }

    buffer.append(hex);
    buffer.append(";");
    return buffer.toString();
  }

  /**
   * Every character outside 7-bit ASCII is escaped, including Latin letters with accents.
   */
  private static boolean _shouldEscape(char value)
  {
    // We escape if the character is > 127
    return (value > 127);
  }

  private static final String _GRAPHICS_ENVIRONMENT_ERROR =
    "Unable to initialize the graphics environment.  This might be due " +
    "to a failure to connect to an X server.   Please make sure that " +
    "the DISPLAY environment variable is set correctly and that the " +
    "X server can be accessed";

  private static final String _FONTS_ERROR =
    "Unable to find any fonts.";

  private static final String _GRAPHICS_INIT_MESSAGE =
    "Initializing the graphics environment.";
  private static final String _GRAPHICS_DONE_MESSAGE =
    "Finished initializing the graphics environment.";

  private static final String _FONTS_INIT_MESSAGE =
    "Loading fonts.";
  private static final String _FONTS_DONE_MESSAGE =
    "Finished loading fonts.";
}
