/*
 * Checks that the alternative XML provider resolves namespace URIs in both of its modes: when it
 * parses into a DOM document and when it reports SAX events through a reader.
 */
package oracle.cabo.share.xml;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The alternative XML provider parses documents and SAX events with namespaces.
 */
public class OracleXMLProviderTest
{
  @Test
  public void testParsesWithNamespaces() throws Exception
  {
    OracleXMLProvider provider = new OracleXMLProvider();
    // The prefixed root element x:a must report the URI bound to x, not an empty namespace.
    assertEquals("urn:x", provider.parseDocument(_source()).getDocumentElement().getNamespaceURI());

    // The buffer is a final local because the anonymous handler below appends to it.
    final StringBuffer events = new StringBuffer();
    XMLReader reader = provider.getXMLReader();
    reader.setContentHandler(new DefaultHandler()
    {
      public void startElement(String uri, String localName, String qName, Attributes atts)
      {
        // The attribute c has no prefix, so it is looked up under the empty namespace URI; each
        // element appends its URI, its local name and its c value.
        events.append(uri).append(' ').append(localName).append(atts.getValue("", "c")).append(';');
      }
    });
    reader.parse(_source());
    // Local names come without the x: prefix and both elements are in urn:x, so the two start
    // events give "urn:x a1;urn:x b2;".
    assertEquals("urn:x a1;urn:x b2;", events.toString());
  }

  private static InputSource _source()
  {
    // A new source is made for every parse because a StringReader can be read through only once.
    return new InputSource(new StringReader("<x:a xmlns:x='urn:x' c='1'><x:b c='2'/></x:a>"));
  }
}
