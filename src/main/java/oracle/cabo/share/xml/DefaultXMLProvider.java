/*
 * Creates namespace-aware JAXP SAX readers and DOM parsers from the platform's default factories,
 * turning off every feature in _DISABLED_FEATURES first so that external entities and external
 * DTDs are not loaded. Configuration failures become IllegalStateException, while parse and IO
 * errors reach the caller.
 */
package oracle.cabo.share.xml;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * An XMLProvider on the JAXP parser of the platform. External entities
 * are not loaded.
 */
public class DefaultXMLProvider implements XMLProvider
{
  /**
   * Returns a new namespace-aware SAX reader.
   */
  public XMLReader getXMLReader()
  {
    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      // A factory that does not recognize one of these features throws SAXNotRecognizedException,
      // a SAXException, so getXMLReader fails with IllegalStateException rather than returning a
      // reader with the feature still on.
      for (int i = 0; i < _DISABLED_FEATURES.length; i++)
        factory.setFeature(_DISABLED_FEATURES[i], false);
      return factory.newSAXParser().getXMLReader();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * Parses a document into a namespace-aware DOM.
   */
  public Document parseDocument(InputSource inputSource)
    throws IOException, SAXException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      // An unsupported feature makes DocumentBuilderFactory.setFeature throw
      // ParserConfigurationException, which is caught below.
      for (int i = 0; i < _DISABLED_FEATURES.length; i++)
        factory.setFeature(_DISABLED_FEATURES[i], false);
      // SAXException and IOException from the parse itself pass through unwrapped.
      return factory.newDocumentBuilder().parse(inputSource);
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * The first two are standard SAX feature names; the third is a feature of Apache-based parsers.
   */
  private static final String[] _DISABLED_FEATURES =
  {
    "http://xml.org/sax/features/external-general-entities",
    "http://xml.org/sax/features/external-parameter-entities",
    "http://apache.org/xml/features/nonvalidating/load-external-dtd"
  };
}
