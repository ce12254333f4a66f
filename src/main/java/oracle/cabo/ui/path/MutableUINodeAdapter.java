/*
 * Wraps an existing UINode and lets callers change its indexed children, named children,
 * attributes and node ID without touching the wrapped node. Each kind of change is kept in its own
 * local store, created on first use; reads check that store first and fall back to the UINodeProxy
 * behaviour for the wrapped node when it holds nothing. Indexed children are copied over from the
 * wrapped node the first time any of them changes, after which the local list alone answers. A
 * private sentinel records an explicit null, so a value set to null hides the wrapped node's value
 * instead of falling through to it.
 */
package oracle.cabo.ui.path;

import java.util.Enumeration;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.collection.CompoundEnumeration;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UINodeProxy;
import oracle.cabo.ui.collection.ArrayUINodeList;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.ContextMap;
import oracle.cabo.ui.collection.DictionaryContextMap;
import oracle.cabo.ui.collection.FlaggedAttributeMap;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.data.BoundValue;

/**
 * An adapter around a UINode to add support for MutableUINode.
 */
public class MutableUINodeAdapter
  extends UINodeProxy
  implements MutableUINode
{
  /**
   * Reads of the wrapped node go through getUINode rather than this field.
   */
  public MutableUINodeAdapter(UINode node)
  {
    _node = node;
  }

  public String getNodeID()
  {
    // A node ID set through setNodeID takes precedence; setting it back to null lets the wrapped
    // node's ID show again.
    if (_nodeID != null)
      return _nodeID;

    return getUINode().getNodeID();
  }

  public int getIndexedChildCount(RenderingContext context)
  {
    context = getRenderingContext(context);
    UINodeList nodeList = _nodeList;

    // If there's no local list, we don't need to do anything fancy,
    // since the child-handling will be unchanged
    if (nodeList == null)
      return super.getIndexedChildCount(context);

    return nodeList.size(context);
  }

  public UINode getIndexedChild(RenderingContext context,int index)
  {
    context = getRenderingContext(context);
    UINodeList nodeList = _nodeList;

    if (nodeList == null)
      return super.getIndexedChild(context, index);

    return nodeList.getUINode(context, index);
  }

  /**
   * On the first change, copies the wrapped node's children into a new list with node placed at
   * index. With children A, B, C, index 1 gives A, node, B, C, and index 3 or higher gives A, B,
   * C, node.
   */
  public void addIndexedChild(int index, UINode node)
  {
    UINodeList nodeList = _nodeList;

    if (nodeList == null)
    {
      // Create a list, and populate it
      UINode original = getUINode();
      int childCount = original.getIndexedChildCount(null);
      nodeList = new ArrayUINodeList(childCount+1);

      for (int i = 0, out = 0; i < childCount; i++, out++)
      {
        if (out == index)
          nodeList.addUINode(node);

        nodeList.addUINode(original.getIndexedChild(null, i));
      }

      // Adding after the last existing child
      if (index >= childCount)
        nodeList.addUINode(node);

      _nodeList = nodeList;
    }
    else
    {
      // Once the local list exists, every change goes straight to it and the wrapped node's
      // children are no longer read.
      nodeList.addUINode(index, node);
    }
  }

  /**
   * Appends after the current last child, which counts the local list when one exists.
   */
  public final void addIndexedChild(UINode node)
  {
    addIndexedChild(getIndexedChildCount(null), node);
  }

  /**
   * On the first change, copies every child except the one at index and returns that one; if index
   * matches no child, all are copied and null is returned.
   */
  public UINode removeIndexedChild(int index)
  {
    UINodeList nodeList = _nodeList;

    if (nodeList == null)
    {
      UINode original = getUINode();
      int childCount = original.getIndexedChildCount(null);
      nodeList = new ArrayUINodeList(childCount-1);

      UINode removed = null;
      for (int i = 0; i < childCount; i++)
      {
        UINode child = original.getIndexedChild(null, i);
        if (i != index)
          nodeList.addUINode(child);
        else
          removed = child;
      }

      _nodeList = nodeList;
      return removed;
    }

    return nodeList.removeUINode(index);
  }

  /**
   * Copies all children with the one at index swapped for node; an index matching no child leaves
   * the copy identical to the original.
   */
  public void replaceIndexedChild(int index, UINode node)
  {
    UINodeList nodeList = _nodeList;

    if (nodeList == null)
    {
      // Create a list, and populate it
      UINode original = getUINode();
      int childCount = original.getIndexedChildCount(null);
      nodeList = new ArrayUINodeList(childCount);

      for (int i = 0; i < childCount; i++)
      {
        UINode child = original.getIndexedChild(null, i);

        if (i == index)
          nodeList.addUINode(node);
        else
          nodeList.addUINode(child);
      }

      _nodeList = nodeList;
    }
    else
    {
      nodeList.setUINode(index, node);
    }
  }

  /**
   * An empty local list hides all of the wrapped node's indexed children from then on.
   */
  public void clearIndexedChildren()
  {
    UINodeList nodeList = _nodeList;
    if (nodeList == null)
      _nodeList = new ArrayUINodeList();
    else
      nodeList.clearUINodes();
  }

  public void setNamedChild(String name, UINode node)
  {
    ContextMap childMap = _childMap;
    if (childMap == null)
    {
      childMap = new DictionaryContextMap(new ArrayMap(3));
      _childMap = childMap;
    }

    // null is stored as the sentinel so getNamedChild can tell a child set to null apart from one
    // never set.
    childMap.set(name, (node == null) ? _NULL_OBJECT : node);
  }

  public UINode getNamedChild(RenderingContext context, String name)
  {
    context = getRenderingContext(context);

    ContextMap childMap = _childMap;

    if (childMap != null)
    {
      Object child = childMap.get(context, name);

      if (child == _NULL_OBJECT)
      {
        return null;
      }

      // A name with no local entry falls through to the wrapped node.
      if (child != null)
        return (UINode) child;
    }

    return super.getNamedChild(context, name);
  }

  public Enumeration getChildNames(RenderingContext context)
  {
    context = getRenderingContext(context);

    Enumeration names = super.getChildNames(context);
    ContextMap childMap = _childMap;

    if (childMap != null)
    {
      // Names set to null still appear among the local keys, since the sentinel is stored for
      // them.
      names = new CompoundEnumeration(childMap.keys(context), names);
    }
    return names;
  }

  public Enumeration getAttributeNames(RenderingContext context)
  {
    context = getRenderingContext(context);

    Enumeration attributeNames = super.getAttributeNames(context);
    AttributeMap attributeMap = _attributes;

    if (attributeMap != null)
    {
      attributeNames = new CompoundEnumeration(
        attributeMap.attributeKeys(context), attributeNames);
    }
    return attributeNames;
  }

  public void setAttributeValue(AttributeKey attr, Object value)
  {
    AttributeMap attributeMap = _attributes;

    if (attributeMap == null)
    {
      attributeMap = new FlaggedAttributeMap(3);
      _attributes = attributeMap;
    }

    // Storing the sentinel lets a null set here hide the wrapped node's value for this attribute.
    if (value == null)
      value = _NULL_OBJECT;

   attributeMap.setAttribute(attr, value);
  }

  public final Object getAttributeValue(RenderingContext context,
                                        AttributeKey attr)
  {
    context = getRenderingContext(context);

    AttributeMap attributeMap = _attributes;

    if (attributeMap != null)
    {
      Object value = attributeMap.getAttribute(context, attr);
      if (value == _NULL_OBJECT)
      {
        return null;
      }

      if (value != null)
      {
        // Local BoundValues are resolved against the context here, whereas getRawAttributeValue
        // hands them back unresolved.
        if (value instanceof BoundValue)
          value = ((BoundValue) value).getValue(context);
        return value;
      }
      // else, we have no value for this attributeNode
    }

    // Attributes never set locally come from the wrapped node.
    return super.getAttributeValue(context, attr);
  }

  public final Object getRawAttributeValue(RenderingContext context,
                                           AttributeKey attr)
  {
    context = getRenderingContext(context);

    AttributeMap attributeMap = _attributes;

    if (attributeMap != null)
    {
      Object value = attributeMap.getAttribute(context, attr);

      if (value == _NULL_OBJECT)
        return null;

      if (value != null)
        return value;
    }

    return super.getRawAttributeValue(context, attr);
  }

  public void setNodeID(String nodeID)
  {
    _nodeID = nodeID;
  }

  public final Object getAttributeValue(String name)
  {
    return getAttributeValue(null, name);
  }

  public void setID(String id)
  {
    // The ID attribute is separate from the node ID kept by setNodeID; PathUtils searches for the
    // two with different finders.
    setAttributeValue(UIConstants.ID_ATTR, id);
  }

  public final void setAttributeValue(String name, Object value)
  {
    setAttributeValue(AttributeKey.getAttributeKey(name), value);
  }

  /**
   * The cast selects the Object overload, which turns name into an AttributeKey; without it this
   * method would call itself.
   */
  public void setAttributeValue(String name, BoundValue boundValue)
  {
    setAttributeValue(name, (Object) boundValue);
  }


  protected UINode getUINode()
  {
    return _node;
  }

  private UINode _node;
  private AttributeMap _attributes;
  private ContextMap _childMap;
  private UINodeList _nodeList;
  private String     _nodeID;

  Object __owner;
  /**
   * Stands in for a null value in the local maps and is only ever compared by identity.
   */
  private static final Object _NULL_OBJECT = new Object();
}
