/*
 * Runs the style sheet generator's command-line entry point on XSS files written to a temporary
 * folder, then reads back the CSS it writes. The arguments are the input path followed by options
 * of the form -name=value, which choose the browser, the platform and the output file. Each test
 * checks the exact output lines: one rule per selector, properties joined by semicolons in a fixed
 * order. This makes both the number of lines and the order of properties part of what is tested.
 */
package oracle.cabo.style.tools;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StyleSheetGeneratorTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * The main turns an XSS file into the CSS of the browser asked for:
   * sheets for other browsers are left out, the browser's own override
   * the general one, and included styles and values are filled in.
   */
  @Test
  public void testMainWritesCSSForBrowser() throws Exception
  {
    File xss = folder.newFile("test.xss");
    // Dark has a name but no selector, so it produces no CSS rule of its own; .Link includes all
    // of it, and .Box takes only its color value.
    Files.write(xss.toPath(), (
      "<styleSheetDocument xmlns='http://xmlns.oracle.com/uix/style'>" +
      " <styleSheet>" +
      "  <style name='Dark'><property name='color'>#333333</property></style>" +
      "  <style selector='.Link'>" +
      "   <includeStyle name='Dark'/>" +
      "   <property name='font-size'>10pt</property>" +
      "  </style>" +
      "  <style selector='.Box'>" +
      "   <compoundProperty name='border'>" +
      "    <value>1px solid</value><includeValue name='Dark' propertyName='color'/>" +
      "   </compoundProperty>" +
      "  </style>" +
      " </styleSheet>" +
      " <styleSheet browsers='ie'>" +
      "  <style selector='.Link'><property name='font-size'>9pt</property></style>" +
      " </styleSheet>" +
      " <styleSheet browsers='mozilla'>" +
      "  <style selector='.Link'><property name='font-size'>11pt</property></style>" +
      " </styleSheet>" +
      "</styleSheetDocument>").getBytes(StandardCharsets.UTF_8));
    // The output file does not exist yet; it is named by the -out option.
    File css = new File(folder.getRoot(), "test.css");

    StyleSheetGenerator.main(new String[] { xss.getPath(), "-browser=ie",
                                            "-out=" + css.getPath() });

    List lines = Files.readAllLines(css.toPath(), StandardCharsets.UTF_8);
    // Two lines: one for each selector style; neither the named style Dark nor the mozilla sheet
    // adds a line.
    assertEquals(2, lines.size());
    // color comes first, from the included style; then font-size 9pt from the ie sheet replaces
    // the general 10pt.
    assertEquals(".Link {color:#333333;font-size:9pt}", lines.get(0));
    // The compound border joins its parts with a space: "1px solid" and Dark's color "#333333".
    assertEquals(".Box {border:1px solid #333333}", lines.get(1));
  }

  /**
   * An imported sheet's styles are written, before and overridden by the
   * importing sheet's own.
   */
  @Test
  public void testImportedStylesComeFirst() throws Exception
  {
    // base.xss is in the root folder and main.xss is in sub, so the import href "../base.xss"
    // resolves relative to the importing file.
    File base = folder.newFile("base.xss");
    Files.write(base.toPath(), (
      "<styleSheetDocument xmlns='http://xmlns.oracle.com/uix/style'><styleSheet>" +
      " <style selector='.Base'><property name='color'>red</property></style>" +
      " <style selector='.Link'><property name='color'>blue</property></style>" +
      "</styleSheet></styleSheetDocument>").getBytes(StandardCharsets.UTF_8));
    File xss = new File(folder.newFolder("sub"), "main.xss");
    Files.write(xss.toPath(), (
      "<styleSheetDocument xmlns='http://xmlns.oracle.com/uix/style'><styleSheet>" +
      " <style selector='.Link'><property name='color'>green</property></style>" +
      "</styleSheet><import href='../base.xss'/></styleSheetDocument>")
      .getBytes(StandardCharsets.UTF_8));
    File css = new File(folder.getRoot(), "main.css");

    // No -browser option is given; neither sheet here is limited to a browser.
    StyleSheetGenerator.main(new String[] { xss.getPath(), "-out=" + css.getPath() });

    List lines = Files.readAllLines(css.toPath(), StandardCharsets.UTF_8);
    assertEquals(2, lines.size());
    // .Base is defined only in the imported sheet and comes out first.
    assertEquals(".Base {color:red}", lines.get(0));
    // .Link is in both files, so the importing sheet's green replaces the imported blue, and only
    // one .Link rule is written.
    assertEquals(".Link {color:green}", lines.get(1));
  }

  /**
   * A browser that only PDA agents are gets the CSS of its own sheet.
   */
  @Test
  public void testPdaBrowser() throws Exception
  {
    // The only sheet is limited to opera, so a rule appears only if the browser and platform
    // options are accepted as a match for it.
    File xss = folder.newFile("pda.xss");
    Files.write(xss.toPath(), (
      "<styleSheetDocument xmlns='http://xmlns.oracle.com/uix/style'>" +
      "<styleSheet browsers='opera'>" +
      " <style selector='.Link'><property name='color'>red</property></style>" +
      "</styleSheet></styleSheetDocument>").getBytes(StandardCharsets.UTF_8));
    File css = new File(folder.getRoot(), "pda.css");

    // The platform option goes with the browser option to describe the agent the CSS is written
    // for.
    StyleSheetGenerator.main(new String[] { xss.getPath(), "-browser=opera",
                                            "-platform=symbian",
                                            "-out=" + css.getPath() });

    // Only the first line is checked here.
    assertEquals(".Link {color:red}",
      Files.readAllLines(css.toPath(), StandardCharsets.UTF_8).get(0));
  }
}
