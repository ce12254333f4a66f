/*
 * Checks how a parsed style sheet document chooses styles for a style context: by browser, by
 * locale and by reading direction. It also checks that named styles merge with selector styles and
 * that includes are resolved. _parse wraps the sheet markup in a styleSheetDocument root and
 * parses it with the default XML provider. _context builds a context from a browser application, a
 * locale and a reading direction, always as a version 6 Windows desktop browser. Styles are then
 * looked up by name or by selector, on the document itself or through a FileSystemStyleCache built
 * over it.
 */
package oracle.cabo.style.xml.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.Locale;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.RecordingErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.xml.DefaultXMLProvider;
import oracle.cabo.style.FileSystemStyleCache;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleContextImpl;
import oracle.cabo.style.xml.StyleSheetDocumentUtils;

import org.junit.Test;
import org.xml.sax.InputSource;

public class StyleSheetDocumentTest
{
  /**
   * A named style looked up in a style context has the properties the
   * document gives it for that context's browser.
   */
  @Test
  public void testStyleByNameForBrowser() throws Exception
  {
    // The cache is built from a document that has already been parsed plus a name, and the lookups
    // go through the cache, not through the document.
    FileSystemStyleCache map = new FileSystemStyleCache(_parse(
      "<styleSheet><style name='Nav'>" +
      " <property name='color'>#000000</property>" +
      " <property name='font-size'>10pt</property></style></styleSheet>" +
      "<styleSheet browsers='ie'><style name='Nav'>" +
      " <property name='font-size'>9pt</property></style></styleSheet>"),
      "test.xss");

    // For IE the ie-only sheet's 9pt replaces 10pt, while color, set only in the general sheet, is
    // still there.
    Style ie = map.getStyleByName(_context(Agent.APPLICATION_IEXPLORER, null, 0), "Nav");
    assertEquals("#000000", ie.getProperty("color"));
    assertEquals("9pt", ie.getProperty("font-size"));
    // A Gecko context skips the ie-only sheet and keeps the general 10pt.
    Style gecko = map.getStyleByName(_context(Agent.APPLICATION_GECKO, null, 0), "Nav");
    assertEquals("10pt", gecko.getProperty("font-size"));
    // Nav has a name but no selector, so looking it up as a class finds nothing.
    assertNull(map.getStyleByClass(_context(Agent.APPLICATION_GECKO, null, 0), "Nav"));
  }

  /**
   * Sheets restricted to a locale or reading direction apply only to
   * contexts that have it; the more specific sheet wins even when it
   * comes first.
   */
  @Test
  public void testSheetsApplyByLocaleAndDirection() throws Exception
  {
    // Three sheets, in this order: ja with rtl, rtl alone, and one with no restriction.
    StyleSheetDocument document = _parse(
      "<styleSheet locales='ja' direction='rtl'><style selector='.A'>" +
      " <property name='text-align'>left</property></style></styleSheet>" +
      "<styleSheet direction='rtl'><style selector='.A'>" +
      " <property name='text-align'>right</property></style></styleSheet>" +
      "<styleSheet><style selector='.A'>" +
      " <property name='text-align'>start</property></style></styleSheet>");

    // With direction 1 neither restricted sheet applies, so only the unrestricted "start" is left.
    assertEquals("start", document.getStyleBySelector(
      _context(Agent.APPLICATION_GECKO, Locale.ENGLISH, 1), ".A").getProperty("text-align"));
    // Direction 2 matches the rtl sheets, but English does not match the ja sheet, which gives
    // "right".
    assertEquals("right", document.getStyleBySelector(
      _context(Agent.APPLICATION_GECKO, Locale.ENGLISH, 2), ".A").getProperty("text-align"));
    // Japanese with direction 2 matches all three sheets, and the ja-and-rtl sheet's "left" wins.
    assertEquals("left", document.getStyleBySelector(
      _context(Agent.APPLICATION_GECKO, Locale.JAPANESE, 2), ".A").getProperty("text-align"));
  }

  /**
   * A style given by name alone keeps its properties when a later style
   * gives that name a selector too.
   */
  @Test
  public void testNamedStyleMergesWithTheSelectorStyleOfItsName() throws Exception
  {
    // Nav is defined twice: first by name alone with a color, then with selector .Nav and the same
    // name with a font-size; .Link includes Nav.
    StyleSheetDocument document = _parse(
      "<styleSheet><style name='Nav'><property name='color'>red</property></style>" +
      "<style selector='.Nav' name='Nav'><property name='font-size'>9pt</property></style>" +
      "<style selector='.Link'><includeStyle name='Nav'/></style></styleSheet>");
    StyleContext context = _context(Agent.APPLICATION_GECKO, null, 0);

    // The lookup by name finds the merged style, which still has the color from the name-only
    // definition.
    assertEquals("red", document.getStyleByName(context, "Nav").getProperty("color"));
    assertEquals("red", document.getStyleBySelector(context, ".Link").getProperty("color"));
    // .Link gets both properties through its include, so the include resolves to the merged style.
    assertEquals("9pt", document.getStyleBySelector(context, ".Link").getProperty("font-size"));
  }

  /**
   * A style that includes itself through another is logged and the
   * include is left out.
   */
  @Test
  public void testCircularIncludeIsLogged() throws Exception
  {
    // A includes B and B includes A, so resolving A leads back to A.
    StyleSheetDocument document = _parse(
      "<styleSheet>" +
      "<style name='A'><includeStyle name='B'/><property name='color'>red</property></style>" +
      "<style name='B'><includeStyle name='A'/></style></styleSheet>");
    // RecordingErrorLog keeps its entries so the message can be read back; it wraps a
    // BaseErrorLog.
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    // This context has no locale or agent, only the log, where the circular include is reported.
    StyleContext context = new StyleContextImpl(null, null, log, null);

    // A keeps its own color; only the circular include is left out.
    assertEquals("red", document.getStyleByName(context, "A").getProperty("color"));
    // Only the start of the first logged message is checked.
    assertTrue(log.getLogEntries()[0].getMessage().startsWith("Circular include"));
  }

  private static StyleSheetDocument _parse(String sheets) throws Exception
  {
    InputSource source = new InputSource(new StringReader(
      "<styleSheetDocument xmlns='http://xmlns.oracle.com/uix/style'>" +
      sheets + "</styleSheetDocument>"));
    // Parsing uses a Gecko context; each lookup later passes its own context.
    return StyleSheetDocumentUtils.createStyleSheetDocument(
      _context(Agent.APPLICATION_GECKO, null, 0), new DefaultXMLProvider(), source);
  }

  private static StyleContext _context(int browser, Locale locale, int direction)
  {
    // Most tests pass a null locale and direction 0; only the locale-and-direction test sets them.
    LocaleContext localeContext = new LocaleContext(locale);
    localeContext.setReadingDirection(direction);
    // The error log and the last argument are null; only the circular-include test builds a
    // context with a log.
    return new StyleContextImpl(localeContext,
      HttpAgents.getAgent(Agent.TYPE_BROWSER, browser, "6", Agent.OS_WINDOWS),
      null, null);
  }
}
