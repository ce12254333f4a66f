package oracle.cabo.style.util;

import java.awt.Color;
import java.io.File;
import java.io.PrintWriter;
import java.util.Enumeration;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.xml.parse.StyleNode;

/**
 * Reads and writes CSS.
 */
public class CSSUtils
{
  /**
   * Returns the CSS value of the color, e.g. "#336699".
   */
  public static String getColorValue(Color color)
  {
    // The mask drops the alpha byte, and toHexString writes no leading zeros, so blue gives "ff".
    String hex = Integer.toHexString(color.getRGB() & 0xffffff);
    // Pads to six digits: "ff" takes "#0000" and becomes "#0000ff".
    return "#000000".substring(0, 7 - hex.length()) + hex;
  }

  /**
   * Parses inline CSS ("name:value;name:value") into a style.
   */
  public static CSSStyle parseStyle(String text)
  {
    CSSStyle style = new CSSStyle();
    // text must not be null. A trailing ';' adds no empty declaration, because split drops
    // trailing empty strings.
    String[] declarations = text.split(";");
    for (int i = 0; i < declarations.length; i++)
    {
      // A colon at 0 means an empty name and -1 means no colon; both declarations are skipped.
      // Names and values are trimmed.
      int colon = declarations[i].indexOf(':');
      if (colon > 0)
        style.setProperty(declarations[i].substring(0, colon).trim(),
                          declarations[i].substring(colon + 1).trim());
    }

    return style;
  }

  /**
   * Writes the styles as CSS rules, one a line:
   * "selector {name:value;name:value}".
   * @param file the file written to
   */
  public static void writeCSS(StyleContext context, StyleNode[] styles,
                              PrintWriter writer, File file)
  {
    // ';' separates properties and does not end them, so "a {color:red;margin:0}" has none last,
    // and a style with no properties prints "a {}".
    for (int i = 0; i < styles.length; i++)
    {
      writer.print(styles[i].getSelector());
      writer.print(" {");
      Enumeration names = styles[i].getPropertyNames();
      boolean first = true;
      while (names.hasMoreElements())
      {
        String name = (String)names.nextElement();
        if (!first)
          writer.print(';');
        first = false;
        writer.print(name);
        writer.print(':');
        writer.print(styles[i].getProperty(name));
      }

      writer.println('}');
    }
  }

  private CSSUtils()
  {
  }
}
