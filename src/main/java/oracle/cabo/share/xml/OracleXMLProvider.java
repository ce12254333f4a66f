/*
 * Supplies SAX readers and DOM documents from the Oracle XML parser, creating a new parser for
 * each call.
 */
package oracle.cabo.share.xml;

import java.io.IOException;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.SAXParser;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class OracleXMLProvider implements XMLProvider {
    public XMLReader getXMLReader() {
        // The SAX parser is handed out wrapped in ParserAdapter rather than directly.
        return new ParserAdapter(new SAXParser());
    }

    public Document parseDocument(InputSource inputSource)
            throws IOException, SAXException {
        DOMParser parser = new DOMParser();

        parser.parse(inputSource);

        return parser.getDocument();
    }
}
