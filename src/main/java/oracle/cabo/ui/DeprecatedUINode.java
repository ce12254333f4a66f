package oracle.cabo.ui;

import java.util.Enumeration;

/**
 * Node is a node in the UI definition tree.
 */
public abstract class DeprecatedUINode implements UINode
{
  // Backwards compatibility methods.
  
  /**
   * Returns the ID, or null if it is not set.
   */
  public String getID()
  {
    // Read with a null rendering context; any non-null value is returned as its toString form.
    Object id = getAttributeValue(null, UIConstants.ID_ATTR);
    return (id != null)? id.toString(): null;
  }

  /**
   * Returns the number of indexed children.
   */  
  public int getIndexedChildCount()
  {
    // The cast selects the RenderingContext overload; these wrappers always pass a null context.
    return getIndexedChildCount((RenderingContext)null);
  }

  /**
   * Returns the indexed child at the given index.
   */
  public UINode getIndexedChild(
    int     index)
  {
    return getIndexedChild((RenderingContext) null, index);
  }

  /**
   * Returns the names of named children.
   */
  public final Enumeration getChildNames()
  {
    return getChildNames((RenderingContext) null);
  }
  
  /**
   * Returns a named child.
   */
  public final UINode getNamedChild(String name)
  {
    return getNamedChild((RenderingContext) null, name);
  }
  
  /**
   * Returns an attribute, looked up by its name.
   */
  public Object getAttributeValue(
    RenderingContext     context,
    String               name)
  {
    // The string name is mapped to its AttributeKey before the keyed lookup.
    return getAttributeValue(context, AttributeKey.getAttributeKey(name));
  }
}
