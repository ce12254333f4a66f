// Stand-in for the outside XML parser's oracle.xml.parser.v2.SAXParser: a SAX1 Parser that hands
// the parsing on to the JDK's namespace-aware JAXP SAX parser.
package oracle.xml.parser.v2;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderAdapter;

/**
 * A SAX parser (SAX1 Parser interface) over the JDK's XML reader.
 */
public class SAXParser extends XMLReaderAdapter
{
  /**
   * Creates the parser.
   */
  public SAXParser()
  {
    super(_createReader());
  }

  private static XMLReader _createReader()
  {
    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newSAXParser().getXMLReader();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e.toString());
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
