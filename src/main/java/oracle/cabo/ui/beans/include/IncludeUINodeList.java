package oracle.cabo.ui.beans.include;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.ArrayUINodeList;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.collection.UINodeListProxy;

/**
 * UINodeList which wraps another UINodeList and replaces references
 * to include tags with proxy for the tag's included data
 */
public class IncludeUINodeList extends UINodeListProxy
{
  /**
   * Creates an IncludeUINodeList using ArrayUINodeList
   * to store the document nodes.
   */
  public IncludeUINodeList()
  {
    this(new ArrayUINodeList());
  }
  
  /**
   * Creates an IncludeUINodeList with the specified UINodeList
   * as the document.
   */
  public IncludeUINodeList(
    UINodeList baseList)
  {
    // A null base list is rejected at construction, so getUINodeList never returns null.
    if (baseList == null)
      throw new NullPointerException();
    _baseNodes = baseList;
  }
    
  public UINode getUINode(RenderingContext context, int index)
  {
    UINode node = super.getUINode(context, index);
    // Only nodes matching the include name and namespace are wrapped; all others pass through
    // unchanged.
    if (__isIncludeNode(node))
      return IncludeNodeProxy.getIncludeNodeProxy(context, node);
    else
      return node;
  }

  public Object clone()
  {
    // The clone would otherwise share the same base list with the original.
    IncludeUINodeList clone = (IncludeUINodeList) super.clone();
    // when cloning, we always clone the base list
    clone._baseNodes = (UINodeList) clone._baseNodes.clone();
    return clone;
  }
  
  protected UINodeList getUINodeList(RenderingContext context)
  {
    return _baseNodes;
  }

  /**
   * Both the local name and the namespace must match; an "include" element in another namespace is
   * not treated as an include.
   */
  static boolean __isIncludeNode(UINode node)
  {
    // an include node is the "include" element in the UI namespace
    return "include".equals(node.getLocalName()) &&
           "http://xmlns.oracle.com/uix/ui".equals(node.getNamespaceURI());
  }

  /**
   * the list of the UINodes which are including files.
   */
  private UINodeList _baseNodes;
}
