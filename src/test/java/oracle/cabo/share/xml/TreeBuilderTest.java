/*
 * Checks the tree builder driven by a parser manager. A grouping parser collects String children
 * built by a factory that is registered for one namespace and reached through an alias. A
 * malformed document must fail with the line where the error is.
 */
package oracle.cabo.share.xml;

import java.io.StringReader;

import oracle.cabo.share.error.BaseErrorLog;

import org.junit.Assert;
import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

public class TreeBuilderTest
{
  @Test
  public void testGroupingParserCollectsChildrenThroughFactories() throws Exception
  {
    // The document uses urn:old, which reaches the String factory only through the alias; the
    // newline between the items is not collected as a child.
    Object result = _parse("<list xmlns='urn:old'><item>a</item>\n<item>b</item></list>");
    // The grouping parser returns its children as an array, in document order.
    Assert.assertArrayEquals(new String[] { "a", "b" }, (Object[]) result);
  }

  @Test
  public void testMalformedDocumentFailsWithItsPosition() throws Exception
  {
    try
    {
      // The mismatched end tag sits on the second line, after the newline.
      _parse("<list xmlns='urn:items'>\n<item>a</list>");
      Assert.fail();
    }
    catch (SAXParseException e)
    {
      Assert.assertEquals(2, e.getLineNumber());
    }
  }

  private static Object _parse(String document) throws Exception
  {
    ParserManager manager = new ParserManager();
    manager.registerFactory(String.class, "urn:items",
                            new ClassParserFactory(StringParser.class));
    // Factories are registered under the first namespace, and documents may use the second
    // instead, as the urn:old document in the first test shows.
    manager.registerNamespaceAlias("urn:items", "urn:old");

    InputSource source = new InputSource(new StringReader(document));
    // The BaseGroupingParser given last handles the root element, so the result is whatever it
    // builds from its children.
    return new TreeBuilder(manager, null).parse(
      null, source, new ParseContextImpl(new BaseErrorLog()),
      new BaseGroupingParser(String.class));
  }
}
