package oracle.cabo.share.xml.beans;

import java.util.Dictionary;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;

/**
 * Creates BeanParsers for the elements of a namespace, by the BeanDef
 * each element name maps to.
 */
public class BeanParserFactory implements ParserFactory
{
  /**
   * Creates a factory making beans of <code>beanClass</code> from the
   * elements of a namespace; <code>definitions</code> maps element names
   * to BeanDefs.
   */
  public BeanParserFactory(
    Class      beanClass,
    String     namespaceURI,
    Dictionary definitions)
  {
    _class = beanClass;
    _namespaceURI = namespaceURI;
    // Definitions are keyed by local name only, and getParser does not check the namespace it is
    // given.
    _definitions = definitions;
  }

  /**
   * Registers this factory for its class and namespace.
   */
  public void registerSelf(ParserManager manager)
  {
    manager.registerFactory(_class, _namespaceURI, this);
  }

  /**
   * Returns a parser for an element that has a BeanDef, or null.
   */
  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    BeanDef definition = (BeanDef) _definitions.get(localName);
    // A new parser each time, because a BeanParser holds the state of one element.
    return (definition == null) ? null : new BeanParser(definition);
  }

  private final Class      _class;
  private final String     _namespaceURI;
  private final Dictionary _definitions;
}
