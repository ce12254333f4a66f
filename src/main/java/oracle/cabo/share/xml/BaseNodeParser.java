package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * A NodeParser that does nothing, with helpers for logging and required
 * attributes; subclasses override what they handle.
 */
public class BaseNodeParser implements NodeParser
{
  /**
   * Returns a parser that skips an element with all its content.
   */
  public static NodeParser getIgnoreParser()
  {
    // One instance is shared; it has no state.
    return _IGNORE_PARSER;
  }

  /**
   * Does nothing.
   */
  public void startElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws SAXParseException
  {
  }

  /**
   * Logs the child as unexpected and returns null: it is skipped.
   */
  public NodeParser startChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws SAXParseException
  {
    // Returning null tells the caller to skip the child and its content.
    logUnexpectedElement(context, namespaceURI, localName);
    return null;
  }

  /**
   * Does nothing.
   */
  public void addText(
    ParseContext context,
    char[]       text,
    int          start,
    int          length) throws SAXParseException
  {
  }

  /**
   * Does nothing.
   */
  public void addWhitespace(
    ParseContext context,
    char[]       text,
    int          start,
    int          length) throws SAXParseException
  {
  }

  /**
   * Does nothing.
   */
  public void addCompletedChild(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       child) throws SAXParseException
  {
  }

  /**
   * Does nothing.
   */
  public void endChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName) throws SAXParseException
  {
  }

  /**
   * Returns null.
   */
  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       localName) throws SAXParseException
  {
    return null;
  }

  /**
   * Returns the value of a required attribute; when it is missing, logs
   * an error and returns null.
   */
  protected String getRequiredAttribute(
    ParseContext context,
    Attributes   attrs,
    String       name)
  {
    String value = attrs.getValue(name);
    // Only a missing attribute is logged. An empty value "" is returned as it is.
    if (value == null)
      logError(context, "Required attribute \"" + name + "\" is missing", null);

    return value;
  }

  /**
   * Logs an error with the position in the document.
   */
  protected void logError(ParseContext context, String message, Throwable t)
  {
    // The context supplies the position in the document for the message.
    ParseErrorUtils.log(context, message, t, ParseErrorUtils.__ERROR_LEVEL);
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
    ParseErrorUtils.log(context, message, t, ParseErrorUtils.__WARNING_LEVEL);
  }

  /**
   * Logs a warning that an element is not expected here.
   */
  protected void logUnexpectedElement(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    // For example, "Unexpected element <foo> in namespace " followed by the URI; a null URI is
    // written as "null".
    logWarning(context, "Unexpected element <" + localName + "> in namespace " +
                        namespaceURI);
  }

  /**
   * Logs a warning that an attribute is not expected here.
   */
  protected void logUnexpectedAttribute(ParseContext context, String name)
  {
    logWarning(context, "Unexpected attribute \"" + name + "\"");
  }

  // Skips everything below it by handling each child itself
  private static final class IgnoreParser extends BaseNodeParser
  {
    @Override
    public NodeParser startChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      // Returning itself makes every descendant handled here. The inherited methods do nothing, so
      // the whole subtree is skipped without warnings.
      return this;
    }
  }

  private static final NodeParser _IGNORE_PARSER = new IgnoreParser();
}
