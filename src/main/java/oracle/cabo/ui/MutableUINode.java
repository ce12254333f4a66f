package oracle.cabo.ui;

/**
 * A UINode whose attributes and children can be changed.
 */
public interface MutableUINode extends UINode
{
  /**
   * Inserts an indexed child at the index.
   */
  public void addIndexedChild(int childIndex, UINode child);

  /**
   * Appends an indexed child.
   */
  public void addIndexedChild(UINode child);

  /**
   * Removes and returns the indexed child at the index.
   */
  public UINode removeIndexedChild(int childIndex);

  /**
   * Replaces the indexed child at the index.
   */
  public void replaceIndexedChild(int childIndex, UINode child);

  /**
   * Removes every indexed child.
   */
  public void clearIndexedChildren();

  /**
   * Sets (or, with null, removes) a named child.
   */
  public void setNamedChild(String childName, UINode namedChild);

  /**
   * Sets the ID attribute.
   */
  public void setID(String id);

  /**
   * Sets the ID of the node.
   */
  public void setNodeID(String nodeID);

  /**
   * Sets an attribute value; a BoundValue is resolved when read.
   */
  public void setAttributeValue(AttributeKey attrKey, Object value);
}
