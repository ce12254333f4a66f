package oracle.cabo.share.xml;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.expl.ExpressionContext;

import org.xml.sax.Locator;

/**
 * The state shared by the node parsers of one parse: the error log, the
 * parser manager, properties, the namespace prefixes in scope and the
 * position in the document.
 */
public interface ParseContext
{
  /**
   * Returns the error log; never null.
   */
  public ErrorLog getErrorLog();

  /**
   * Returns the parser manager of the parse.
   */
  public ParserManager getParserManager();

  /**
   * Returns a parser for an element that must produce an instance of
   * <code>expectedType</code>, or null if none is registered.
   */
  public NodeParser getParser(
    Class  expectedType,
    String namespaceURI,
    String localName);

  /**
   * Returns the expression context: the namespace prefixes in scope and
   * the functions of the parser manager.
   */
  public ExpressionContext getExpressionContext();

  /**
   * Returns the locator of the document being parsed, or null.
   */
  public Locator getLocator();

  /**
   * Returns the XML provider of the parse.
   */
  public XMLProvider getXMLProvider();

  /**
   * Returns a property.
   */
  public Object getProperty(String namespace, Object key);

  /**
   * Sets a property; a null value removes it.
   */
  public void setProperty(String namespace, Object key, Object value);
}
