/*
 * Captures System.err while ListFonts.main runs and checks that every font family name the local
 * graphics environment reports appears in what was printed.
 */
package oracle.cabo.image.tools;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class ListFontsTest
{
  @Test
  public void testMainPrintsTheMachineFonts() throws Exception
  {
    System.setProperty("java.awt.headless", "true");
    PrintStream old = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setErr(new PrintStream(out, true, "UTF-8"));
    try
    {
      ListFonts.main(new String[0]);
    }
    finally
    {
      // The original stream is restored in finally, so later output reaches the real stderr even
      // if main throws.
      System.setErr(old);
    }
    String printed = out.toString("UTF-8");
    String[] fonts =
      GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    assertTrue(fonts.length > 0);
    for (int i = 0; i < fonts.length; i++)
      assertTrue(fonts[i], printed.contains(fonts[i]));
  }
}
