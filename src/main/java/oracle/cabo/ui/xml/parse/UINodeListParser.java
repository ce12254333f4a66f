/*
 * Leaf parser that returns RootUINodeList.getNodeList() for a "rootChildList" element and null for
 * any other name; attributes are ignored.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.composite.RootUINodeList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parser for UINode arrays
 */
public class UINodeListParser extends LeafNodeParser
{
  protected Object getNodeValue(
    ParseContext ctx,
    String       namespaceURI,
    String       localName,
    Attributes   attrs)
    throws SAXParseException
  {
    if ("rootChildList".equals(localName))
    {
      return RootUINodeList.getNodeList();
    }

    return null;
  }
}
