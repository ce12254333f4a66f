package oracle.cabo.share.xml;

import java.util.Dictionary;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Handles the attributes and child elements of one namespace on elements
 * of other namespaces. The attributes of an element in the namespace are
 * passed by local name; the values of its child elements in the namespace
 * join them under their local names.
 */
public interface ParserExtension
{
  /**
   * Called before an element with attributes in the namespace starts.
   */
  public void elementStarted(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Dictionary   properties) throws SAXParseException;

  /**
   * Returns the parser for a child element in the namespace, or null.
   */
  public NodeParser startExtensionElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws SAXParseException;

  /**
   * Called after the element ended; returns its value, possibly replaced.
   */
  public Object elementEnded(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       value,
    Dictionary   properties) throws SAXParseException;
}
