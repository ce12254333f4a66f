package oracle.cabo.share.xml;

/**
 * Creates node parsers for the elements of a namespace.
 */
public interface ParserFactory
{
  /**
   * Returns a parser for the element, or null.
   */
  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName);
}
