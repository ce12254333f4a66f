/*
 * Supplies SAX readers and DOM documents from Xerces parsers, building a new parser on each call.
 * Both paths first set the same three features to false, so external general and parameter
 * entities are not resolved and external DTDs are not loaded.
 */
package oracle.cabo.share.xml;

import java.io.IOException;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xerces.parsers.SAXParser;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class ApacheXMLProvider implements XMLProvider
{
  public XMLReader getXMLReader()
  {
    SAXParser reader = new SAXParser();
    try
    {
      // An unrecognized feature makes setFeature throw; it is rethrown unchecked because this
      // method declares no checked exceptions.
      for (int i = 0; i < _DISABLED_FEATURES.length; i++)
        reader.setFeature(_DISABLED_FEATURES[i], false);
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
    return reader;
  }

  public Document parseDocument(InputSource inputSource) throws IOException, SAXException
  {
    DOMParser parser = new DOMParser();
    // Here a failing setFeature propagates as the declared SAXException.
    for (int i = 0; i < _DISABLED_FEATURES.length; i++)
      parser.setFeature(_DISABLED_FEATURES[i], false);
    parser.parse(inputSource);
    return parser.getDocument();  
  }  

  private static final String[] _DISABLED_FEATURES =
  {
    "http://xml.org/sax/features/external-general-entities",
    "http://xml.org/sax/features/external-parameter-entities",
    "http://apache.org/xml/features/nonvalidating/load-external-dtd"
  };
}
