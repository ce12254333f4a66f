/*
 * Maps element names in one namespace to parsers that build UINodes. A subclass supplies the
 * lookup from namespace and local name to a UINodeType. registerSelf installs the factory in a
 * ParserManager under UINode and the constructor's namespace. getParser then resolves the type
 * through whichever factory the manager holds for the element's namespace, preferring the type's
 * custom parser, then a typed UINodeParser, and for unknown names an untyped UINodeParser unless a
 * subclass turns leniency off.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UINode;

/**
 * Parser Factory for UINodes
 */
public abstract class AbstractUINodeParserFactory implements ParserFactory
{

  static public UINodeType getUINodeType(
    ParseContext parseContext, 
    String       namespace, 
    String       localName
    )
  {
    // Delegates using the parse context's own ParserManager.
    return getUINodeType(parseContext, parseContext.getParserManager(), namespace, localName);
  }

  /**
   * Finds the UINodeType for a namespace and localName.
   */
  static public UINodeType getUINodeType(
    ParseContext parseContext,
    ParserManager parserManager,
    String       namespace,
    String       localName
    )
  {
    Class modelClass = UINode.class;

    // Only a factory derived from this class can answer; if the manager holds some other factory
    // or none for this namespace, null is returned and the name counts as unknown.
    ParserFactory factory = parserManager.getFactory(modelClass, namespace);
    if (!(factory instanceof AbstractUINodeParserFactory))
      return null;
    return ((AbstractUINodeParserFactory)factory).getUINodeTypeImpl(parseContext, namespace, localName);
  }

  public AbstractUINodeParserFactory(String namespace)
  {
    // The namespace is required because registerSelf uses it as the registration key.
    if (namespace == null)
      throw new NullPointerException();

    _namespaceURI = namespace;
  }


  public void registerSelf(ParserManager parserManager)
  {
    parserManager.registerFactory(UINode.class, _namespaceURI, 
                                  this);
  }


  /**
   * ParserFactory implementation
   */
  public NodeParser getParser(ParseContext parseContext, 
                              String elementNamespace, 
                              String localName)
  {
    // The lookup goes through the manager, not this instance, so the factory registered for
    // elementNamespace decides the type.
    UINodeType uiNodeType = getUINodeType(parseContext, elementNamespace, localName);
    if (uiNodeType == null)
    {
      // If we couldn't find the UI Node Type, fall back to an untyped
      // parser when lenient, otherwise return no parser.
      return isLenient() ? new UINodeParser() : null;
    }

    // A type may supply its own parser; BaseUINodeType, for one, asks its super type.
    NodeParser parser = uiNodeType.getCustomNodeParser(parseContext, elementNamespace, localName);
    if (parser == null)
    {
      parser = new UINodeParser(uiNodeType);
    }

    return parser;
  }


  abstract protected UINodeType getUINodeTypeImpl(ParseContext parseContext, String namespace, String localName);

  /**
   * Subclasses return false so that unknown elements get no parser at all.
   */
  protected boolean isLenient()
  {
    return true;
  }


  private String _namespaceURI;
}
