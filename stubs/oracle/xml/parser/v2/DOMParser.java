// Stand-in for the outside XML parser's oracle.xml.parser.v2.DOMParser: hands the parsing on to
// the JDK's namespace-aware JAXP DocumentBuilder.
package oracle.xml.parser.v2;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parses a document into a DOM tree.
 */
public class DOMParser
{
  /**
   * Parses the source; the result is then returned by getDocument().
   */
  public void parse(InputSource source) throws IOException, SAXException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      _document = factory.newDocumentBuilder().parse(source);
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
  }

  /**
   * Returns the document that the last parse() built.
   */
  public Document getDocument()
  {
    return _document;
  }

  private Document _document;
}
