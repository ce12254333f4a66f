package oracle.cabo.share.xml;

import java.io.IOException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Supplies the XML parser: SAX readers and DOM documents.
 */
public interface XMLProvider
{
  /**
   * Returns a new namespace-aware SAX reader.
   */
  public XMLReader getXMLReader();

  /**
   * Parses a document into a DOM.
   */
  public Document parseDocument(InputSource inputSource)
    throws IOException, SAXException;
}
