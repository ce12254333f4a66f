/*
 * Handles elements without child elements: the value is computed from the attributes when the
 * element starts, stored, and returned unchanged when it ends. Subclasses supply only
 * getNodeValue.
 */
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Base parser for leaf nodes - i.e. ones without children.
 */
public abstract class LeafNodeParser extends BaseNodeParser
{

  @Override
  public void startElement(
    ParseContext context,
    String namespaceURI, 
    String localName,
    Attributes attributes)     throws SAXParseException
  {
    // Only one value is held, so starting the next element overwrites it.
    _value = getNodeValue(context, namespaceURI, localName, attributes);  
  }

  protected abstract Object getNodeValue(
    ParseContext context,
    String namespaceURI, 
    String localName,
    Attributes attributes) throws SAXParseException;
  
  @Override
  public Object endElement(
    ParseContext context,
    String namespaceURI, 
    String localName)
  {
    return _value;
  }

  @Override
  public NodeParser startChildElement(
    ParseContext context,
    String namespaceURI, 
    String localName,
    Attributes attributes) throws SAXParseException
  {
    // leaf nodes have no children
    return null;
  }  
  
  private Object _value;
}
