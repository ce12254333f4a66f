package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parses one element, with its children and text, into an object. The
 * TreeBuilder calls <code>startElement</code>, then for each child
 * <code>startChildElement</code>, the child's parse,
 * <code>addCompletedChild</code> and <code>endChildElement</code>, and
 * last <code>endElement</code>, whose value is the result.
 * A parser that returns itself from <code>startChildElement</code> handles
 * the child element's content itself.
 */
public interface NodeParser
{
  /**
   * Starts the element.
   */
  public void startElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws SAXParseException;

  /**
   * Returns the parser of a child element, or null to skip it.
   */
  public NodeParser startChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws SAXParseException;

  /**
   * Adds text content.
   */
  public void addText(
    ParseContext context,
    char[]       text,
    int          start,
    int          length) throws SAXParseException;

  /**
   * Adds content that is only whitespace.
   */
  public void addWhitespace(
    ParseContext context,
    char[]       text,
    int          start,
    int          length) throws SAXParseException;

  /**
   * Adds the value parsed from a child element.
   */
  public void addCompletedChild(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       child) throws SAXParseException;

  /**
   * Called when a child element has ended.
   */
  public void endChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName) throws SAXParseException;

  /**
   * Ends the element and returns its value.
   */
  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       localName) throws SAXParseException;
}
