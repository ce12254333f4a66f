package oracle.cabo.share.xml;

import java.util.Dictionary;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * A ParserExtension that changes nothing; subclasses override what they
 * handle.
 */
public class BaseParserExtension implements ParserExtension
{
  /**
   * Does nothing.
   */
  public void elementStarted(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Dictionary   properties) throws SAXParseException
  {
  }

  /**
   * Returns null: no child element is handled.
   */
  public NodeParser startExtensionElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws SAXParseException
  {
    // Returning null leaves the child element without a parser, so the TreeBuilder skips it and
    // all of its content unless a subclass overrides this.
    return null;
  }

  /**
   * Returns the value unchanged.
   */
  public Object elementEnded(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       value,
    Dictionary   properties) throws SAXParseException
  {
    // The element's own parser decides the result unless an extension replaces it here.
    return value;
  }

  /**
   * Logs a warning with the position in the document.
   */
  protected void logWarning(ParseContext context, String message)
  {
    logWarning(context, message, null);
  }

  /**
   * Logs a warning with the position in the document.
   */
  protected void logWarning(ParseContext context, String message, Throwable t)
  {
    // Logged at the warning level. ParseErrorUtils puts the document position in front of the
    // message.
    ParseErrorUtils.log(context, message, t, ParseErrorUtils.__WARNING_LEVEL);
  }
}
