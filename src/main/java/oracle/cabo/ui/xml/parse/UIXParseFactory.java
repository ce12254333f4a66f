package oracle.cabo.ui.xml.parse;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.collection.ArrayUINodeList;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.ContextMap;
import oracle.cabo.ui.collection.DictionaryContextMap;
import oracle.cabo.ui.collection.FlaggedAttributeMap;
import oracle.cabo.ui.collection.UINodeList;

import org.xml.sax.Attributes;

/**
 * Creates the nodes, child lists, child maps and attribute maps of parsed
 * pages.  An application may name a subclass in its configuration; the
 * page broker places it in the parse context.
 */
public class UIXParseFactory
{
  /**
   * Returns the factory of a parse context, or the default one.
   */
  static public UIXParseFactory getUIXParseFactory(ParseContext context)
  {
    // The key is a private object, so only setUIXParseFactory can store the factory there and no
    // other property can collide.
    UIXParseFactory factory = (UIXParseFactory)
      context.getProperty(_NAMESPACE, _FACTORY_KEY);
    // The default instance has no state, so one instance serves every parse context.
    return (factory == null) ? _sDefault : factory;
  }

  /**
   * Sets the factory of a parse context.
   */
  static public void setUIXParseFactory(
    ParseContext    context,
    UIXParseFactory factory)
  {
    // Setting null restores the default, because the getter falls back on null.
    context.setProperty(_NAMESPACE, _FACTORY_KEY, factory);
  }

  /**
   * Called before a page is parsed.
   */
  public void parseStarted(ParseContext context)
  {
  }

  /**
   * Called after a page was parsed.
   */
  public void parseEnded(ParseContext context)
  {
  }

  /**
   * Creates the node of an element through its type.
   */
  public BaseMutableUINode createUINode(
    ParseContext context,
    UINodeType   type,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws InstantiationException, IllegalAccessException
  {
    // The context and attributes are passed for subclasses; the default ignores them.
    return type.createUINode(namespaceURI, localName);
  }

  /**
   * Creates the indexed child list of a node.
   */
  public UINodeList createUINodeList(
    ParseContext      context,
    BaseMutableUINode node,
    int               size)
  {
    // Every call returns a new list, so nodes never share their children.
    return new ArrayUINodeList(size);
  }

  /**
   * Creates the named child map of a node.
   */
  public ContextMap createContextMap(
    ParseContext      context,
    BaseMutableUINode node,
    int               size)
  {
    // Every call returns a new map, so nodes never share named children.
    return new DictionaryContextMap(new ArrayMap(size));
  }

  /**
   * Creates the attribute map of a node.
   */
  public AttributeMap createAttributeMap(
    ParseContext      context,
    BaseMutableUINode node,
    int               size)
  {
    // Every call returns a new map, so nodes never share attributes.
    return new FlaggedAttributeMap(size);
  }

  private static final String _NAMESPACE = "http://xmlns.oracle.com/uix/ui";
  /**
   * The key's identity is what matters; its value is never read.
   */
  private static final Object _FACTORY_KEY = new Object();
  private static final UIXParseFactory _sDefault = new UIXParseFactory();
}
