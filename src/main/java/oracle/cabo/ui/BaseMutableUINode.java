package oracle.cabo.ui;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.ui.collection.ArrayUINodeList;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.ContextMap;
import oracle.cabo.ui.collection.DictionaryContextMap;
import oracle.cabo.ui.collection.FlaggedAttributeMap;
import oracle.cabo.ui.collection.UINodeList;

/**
 * A BaseUINode whose attributes and children can be changed; the maps and
 * the list are created as they are first needed.
 */
public class BaseMutableUINode extends BaseUINode implements MutableUINode
{
  /**
   * Creates a node of the namespace and local name.
   */
  public BaseMutableUINode(String namespaceURI, String localName)
  {
    super(namespaceURI, localName);
  }

  /**
   * Creates a node of the namespace and local name, with an ID.
   */
  public BaseMutableUINode(String namespaceURI, String localName, String nodeID)
  {
    super(namespaceURI, localName, nodeID);
  }

  public void addIndexedChild(int childIndex, UINode child)
  {
    _getNodeList(true).addUINode(childIndex, child);
  }

  public void addIndexedChild(UINode child)
  {
    _getNodeList(true).addUINode(child);
  }

  public UINode removeIndexedChild(int childIndex)
  {
    UINodeList list = _getNodeList(false);
    // With no list yet there are no children, so every index is out of range, as with an empty
    // list.
    if (list == null)
      throw new IndexOutOfBoundsException();
    return list.removeUINode(childIndex);
  }

  public void replaceIndexedChild(int childIndex, UINode child)
  {
    UINodeList list = _getNodeList(false);
    if (list == null)
      throw new IndexOutOfBoundsException();
    list.setUINode(childIndex, child);
  }

  public void clearIndexedChildren()
  {
    UINodeList list = _getNodeList(false);
    // Clearing never creates a list.
    if (list != null)
      list.clearUINodes();
  }

  public void setNamedChild(String childName, UINode namedChild)
  {
    ContextMap map = getNamedChildMap();
    if (map == null)
    {
      // Removing a named child never creates the map.
      if (namedChild == null)
        return;
      map = new DictionaryContextMap(new ArrayMap(3));
      setNamedChildMap(map);
    }
    map.set(childName, namedChild);
  }

  public void setAttributeValue(AttributeKey attrKey, Object value)
  {
    AttributeMap map = getAttributeMap();
    if (map == null)
    {
      // Setting null with no map is a no-op, so clearing an unset attribute allocates nothing.
      if (value == null)
        return;
      map = new FlaggedAttributeMap();
      setAttributeMap(map);
    }
    map.setAttribute(attrKey, value);
  }

  /**
   * Returns an attribute value with no rendering context.
   */
  public Object getAttributeValue(AttributeKey attrKey)
  {
    // Any BoundValue is resolved with a null rendering context.
    return getAttributeValue(null, attrKey);
  }

  /**
   * Sets the ID attribute.
   */
  public void setID(String id)
  {
    // This sets the ID_ATTR attribute; the node ID from setNodeID is a separate value.
    setAttributeValue(ID_ATTR, id);
  }

  private UINodeList _getNodeList(boolean create)
  {
    UINodeList list = getIndexedNodeList();
    // Read-only callers pass false, so only adding a child creates the list.
    if ((list == null) && create)
    {
      list = new ArrayUINodeList();
      setIndexedNodeList(list);
    }
    return list;
  }
}
