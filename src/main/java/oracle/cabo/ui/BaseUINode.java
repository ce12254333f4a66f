package oracle.cabo.ui;

import java.io.IOException;
import java.util.Enumeration;

import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.ContextMap;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.data.BoundValue;

/**
 * A UINode holding its namespace, local name and ID, and (when set) an
 * AttributeMap, a list of indexed children and a map of named children.
 * It renders with the Renderer that the RendererManager of the rendering
 * context gives for its namespace and local name.
 */
public class BaseUINode extends DeprecatedUINode implements UIConstants
{
  /**
   * Creates a node of the namespace and local name.
   */
  public BaseUINode(String namespaceURI, String localName)
  {
    this(namespaceURI, localName, null);
  }

  /**
   * Creates a node of the namespace and local name, with an ID.
   */
  public BaseUINode(String namespaceURI, String localName, String nodeID)
  {
    _namespaceURI = namespaceURI;
    _localName = localName;
    _nodeID = nodeID;
  }

  public String getNodeID()
  {
    return _nodeID;
  }

  public String getNamespaceURI()
  {
    return _namespaceURI;
  }

  public String getLocalName()
  {
    return _localName;
  }

  @Override
  public int getIndexedChildCount(RenderingContext context)
  {
    UINodeList list = getIndexedNodeList();
    // No list means zero children.
    return (list == null) ? 0 : list.size(context);
  }

  @Override
  public UINode getIndexedChild(RenderingContext context, int childIndex)
  {
    UINodeList list = getIndexedNodeList();
    // With no list, getIndexedChildCount gives 0, so every index is out of range.
    if (list == null)
      throw new IndexOutOfBoundsException();
    return list.getUINode(context, childIndex);
  }

  public Enumeration getChildNames(RenderingContext context)
  {
    ContextMap map = getNamedChildMap();
    // Null, not an empty enumeration, means no named children.
    return (map == null) ? null : map.keys(context);
  }

  public UINode getNamedChild(RenderingContext context, String childName)
  {
    ContextMap map = getNamedChildMap();
    return (map == null) ? null : (UINode) map.get(context, childName);
  }

  public Enumeration getAttributeNames(RenderingContext context)
  {
    AttributeMap map = getAttributeMap();
    return (map == null) ? null : map.attributeKeys(context);
  }

  @Override
  public Object getAttributeValue(RenderingContext context, AttributeKey attrKey)
  {
    // Resolved read: a BoundValue is replaced by its value for the context; getRawAttributeValue
    // returns the BoundValue itself.
    return getAttributeValueImpl(context, attrKey, true);
  }

  public Object getRawAttributeValue(RenderingContext context, AttributeKey attrKey)
  {
    return getAttributeValueImpl(context, attrKey, false);
  }

  /**
   * Returns the role given by this node's Renderer, or UNKNOWN_ROLE.
   */
  public NodeRole getNodeRole(RenderingContext context)
  {
    // With no context no Renderer is looked up; a Renderer that is not a RoledRenderer, or gives a
    // null role, also yields UNKNOWN_ROLE.
    Renderer renderer = (context == null) ? null : getRenderer(context, this);
    if (renderer instanceof RoledRenderer)
    {
      NodeRole role = ((RoledRenderer) renderer).getNodeRole(context, this);
      if (role != null)
        return role;
    }
    return UNKNOWN_ROLE;
  }

  public void render(RenderingContext context) throws IOException
  {
    render(context, this);
  }

  /**
   * Renders the node with this node's Renderer.  A node rendered with no
   * rendered ancestor is pushed as the root while it renders.
   */
  public void render(RenderingContext context, UINode dataNode)
    throws IOException
  {
    Renderer renderer = getRenderer(context, dataNode);
    if (renderer == null)
    {
      // A missing Renderer is logged and nothing is written; no exception reaches the caller.
      context.getErrorLog().logMessage("No renderer registered for " +
                                     getNamespaceURI() + ":" + getLocalName());
      return;
    }

    // A node rendered by a BaseRenderer was already pushed by its parent; only a node rendered
    // with nothing on the stack pushes itself, so its children see it as their rendered ancestor.
    // The pop in finally keeps the stack balanced.
    boolean isRoot = (context.getRenderedAncestorNodeCount() == 0);
    if (isRoot)
      context.pushRenderedChild(context, dataNode);
    try
    {
      renderer.render(context, dataNode);
    }
    finally
    {
      if (isRoot)
        context.popRenderedChild(context);
    }
  }

  @Override
  public String toString()
  {
    String name = getClass().getName();
    // Uses the class name after the last '.', e.g. "BaseUINode[ns, text, id=a]"; with no '.',
    // lastIndexOf gives -1 and the whole name is kept.
    StringBuffer buffer = new StringBuffer(name.substring(name.lastIndexOf('.') + 1));
    buffer.append("[").append(getNamespaceURI()).append(", ").append(getLocalName());
    if (_nodeID != null)
      buffer.append(", id=").append(_nodeID);
    return buffer.append("]").toString();
  }

  /**
   * Returns the Renderer of the node, from the RendererManager of the
   * context for this node's namespace and local name.
   */
  protected Renderer getRenderer(RenderingContext context, UINode dataNode)
  {
    RendererManager manager = context.getRendererManager();
    // With no manager there is no Renderer, and render() logs the node instead of writing it.
    if (manager == null)
      return null;
    // The Renderer comes from this node's namespace and local name; dataNode is not used here.
    return manager.getRenderer(getNamespaceURI(), getLocalName());
  }

  /**
   * Returns an attribute value; with <code>unwrap</code>, a BoundValue is
   * resolved against the context.
   */
  protected Object getAttributeValueImpl(
    RenderingContext context,
    AttributeKey attrKey,
    boolean unwrap)
  {
    AttributeMap map = getAttributeMap();
    if (map == null)
      return null;

    Object value = map.getAttribute(context, attrKey);
    // The resolved value is returned only; the map keeps the BoundValue.
    if (unwrap && (value instanceof BoundValue))
      value = ((BoundValue) value).getValue(context);
    return value;
  }

  /**
   * Returns the map of attributes, or null.
   */
  public AttributeMap getAttributeMap()
  {
    return _attributes;
  }

  /**
   * Sets the map of attributes.
   */
  public void setAttributeMap(AttributeMap attributes)
  {
    _attributes = attributes;
  }

  /**
   * Returns the list of indexed children, or null.
   */
  public UINodeList getIndexedNodeList()
  {
    return _indexedChildren;
  }

  /**
   * Sets the list of indexed children.
   */
  public void setIndexedNodeList(UINodeList indexedChildren)
  {
    _indexedChildren = indexedChildren;
  }

  /**
   * Returns the map of named children, or null.
   */
  public ContextMap getNamedChildMap()
  {
    return _namedChildren;
  }

  /**
   * Sets the map of named children.
   */
  public void setNamedChildMap(ContextMap namedChildren)
  {
    _namedChildren = namedChildren;
  }

  /**
   * Sets the ID of the node.
   */
  public void setNodeID(String nodeID)
  {
    _nodeID = nodeID;
  }

  private String       _namespaceURI;
  private String       _localName;
  private String       _nodeID;
  private AttributeMap _attributes;
  private UINodeList   _indexedChildren;
  private ContextMap   _namedChildren;
}
