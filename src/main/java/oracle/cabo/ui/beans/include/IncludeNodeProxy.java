package oracle.cabo.ui.beans.include;

import java.util.Enumeration;

import oracle.bali.share.collection.CompoundEnumeration;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UINodeProxy;

/**
 * UINodeProxy class which is similar to construct(), 
 * replacing variables in all attributes but only replacing the 
 * contents as there is no instantiation.
 */
class IncludeNodeProxy extends UINodeProxy
{
  /**
   * Creates an IncludeNodeProxy proxy for the specified node.
   * @return the proxy for the specified node.
   * 
   */
  static public UINode getIncludeNodeProxy(
    RenderingContext context,
    UINode node)
  {
    // Only a node attribute that is itself a UINode produces a proxy.
    UINode included = _getIncludedNode(context, node);
    
    // With nothing to include, the original node is returned unwrapped.
    if (included == null)
      return node;
    
    return new IncludeNodeProxy(included, node);
  }



  // overrides rather than does "defered instantiation" so that
  // we don't have to handle default values in each getter
  
  public int getIndexedChildCount(RenderingContext context)
  {
    // Children of the including node take precedence; the included node's children are used only
    // when the base has none.
    int count = _base.getIndexedChildCount(context);
    if (count > 0)
      return count;
    
    // fall back to super in case our base node didn't have
    // any children
    return super.getIndexedChildCount(context);
  }
  
  public UINode getIndexedChild(
    RenderingContext context,
    int index)
  {
    // work hard to avoid instantiating the super-class when we
    // can
    if (_base.getIndexedChildCount(context) > 0)
      return _base.getIndexedChild(context, index);
    
    // Reached only when the base has no indexed children, so the index refers to the included
    // node's children.
    return super.getIndexedChild(context, index);
  }

  public UINode getNamedChild(
    RenderingContext context,
    String name)
  {
    // never instantiate super-UINode
    UINode result = _base.getNamedChild(context, name);
    // A null from the base means "not set", so the included node's value is used instead.
    if (result != null)
      return result;
    
    return super.getNamedChild(context, name);
  }

  public Enumeration getChildNames(RenderingContext context)
  {
    // Names from both nodes are joined, base first; a name present in both may appear twice.
    return CompoundEnumeration.createEnumeration(
      _base.getChildNames(context),
      super.getChildNames(context));
  }
  
  public Object getAttributeValue(
    RenderingContext context,
    AttributeKey key)
  {
    // never instantiate super-UINode
    Object result = _base.getAttributeValue(context, key);
    // Any non-null base value wins, so attributes on the include element override those of the
    // included node.
    if (result != null)
      return result;
    
    return super.getAttributeValue(context, key);
  }

  public Enumeration getAttributeNames(RenderingContext context)
  {
    return CompoundEnumeration.createEnumeration(
      _base.getAttributeNames(context),
      super.getAttributeNames(context));
  }

  public Object getRawAttributeValue(
    RenderingContext context,
    AttributeKey key)
  {
    // never instantiate super-UINode
    Object result = _base.getRawAttributeValue(context, key);
    if (result != null)
      return result;
    
    // Raw values follow the same base-first rule as resolved values.
    return super.getRawAttributeValue(context, key);
  }
  
  private IncludeNodeProxy(UINode included, UINode base)
  {
    _included = included;
    _base = base;
  }

  protected UINode getUINode()
  {
    // The proxy's target is the included node, so any call not overridden here goes to it.
    return _included;
  }

  // returns the node's node attribute if it is a UINode,
  //   and null otherwise
  private static UINode _getIncludedNode(
    RenderingContext context,
    UINode node)
  {
    // The attribute is resolved with the current context, so a bound node attribute can pick a
    // different node each render.
    Object inc = node.getAttributeValue(context, UIConstants.NODE_ATTR);
    if (inc instanceof UINode)
      return (UINode)inc;
    
    return null;
  }

  // the included node
  private UINode _included;
  // base is the div/span/whatever node which included this
  // def/tag
  private UINode _base;
}
