/*
 * Stores a path as one list in which Integer elements are child indices and String elements are
 * child names. followPath walks from a node, taking a named or an indexed child according to each
 * element's type, and returns null once a step leads nowhere. Elements are added and removed only
 * at the end.
 */
package oracle.cabo.ui.path;

import java.util.ArrayList;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A Path built element by element.
 */
public class PathImpl implements Path
{
  /**
   * Creates an empty path.
   */
  public PathImpl()
  {
  }

  /**
   * Appends the index of an indexed child.
   */
  public void add(int childIndex)
  {
    // Boxed as an Integer so that followPath and the accessors can tell indices from names by type
    // alone.
    _elements.add(new Integer(childIndex));
  }

  /**
   * Appends the name of a named child.
   */
  public void add(String childName)
  {
    // Rejecting null keeps every String element a real name.
    if (childName == null)
      throw new NullPointerException();
    _elements.add(childName);
  }

  /**
   * Removes the last element.
   */
  public void removeLastElement()
  {
    // On an empty path this removes index -1, and the list throws.
    _elements.remove(_elements.size() - 1);
  }

  public UINode followPath(RenderingContext context, UINode node)
  {
    return followPath(context, node, 0, getElementCount());
  }

  public UINode followPath(
    RenderingContext context,
    UINode           node,
    int              fromIndex,
    int              numIndices)
  {
    // A negative fromIndex counts from the end: with 5 elements, fromIndex -2 starts at 3, and
    // numIndices 2 then covers elements 3 and 4.
    int start = (fromIndex < 0) ? (getElementCount() + fromIndex) : fromIndex;
    // A window outside the path yields null rather than an exception; numIndices 0 returns the
    // node unchanged.
    if ((start < 0) || (numIndices < 0) || (start + numIndices > getElementCount()))
      return null;

    // The loop ends as soon as a step yields null, and that null is returned.
    for (int i = start; (i < start + numIndices) && (node != null); i++)
    {
      Object element = _elements.get(i);
      if (element instanceof String)
      {
        node = node.getNamedChild(context, (String) element);
      }
      else
      {
        int index = ((Integer) element).intValue();
        // An index past the child count yields null instead of reaching getIndexedChild.
        node = (index < node.getIndexedChildCount(context))
          ? node.getIndexedChild(context, index)
          : null;
      }
    }
    return node;
  }

  public int getElementCount()
  {
    return _elements.size();
  }

  public boolean isElementNamed(int index)
  {
    return _get(index) instanceof String;
  }

  public int getElementIndex(int index)
  {
    Object element = _get(index);
    // Gives -1 for a named element, so callers check isElementNamed first.
    return (element instanceof Integer) ? ((Integer) element).intValue() : -1;
  }

  public String getElementName(int index)
  {
    Object element = _get(index);
    return (element instanceof String) ? (String) element : null;
  }

  public Object clone()
  {
    try
    {
      PathImpl copy = (PathImpl) super.clone();
      // The list is copied so that adding to or removing from the copy leaves this path unchanged.
      copy._elements = (ArrayList) _elements.clone();
      return copy;
    }
    catch (CloneNotSupportedException cnse)
    {
      throw new IllegalStateException();
    }
  }

  @Override
  public String toString()
  {
    return "Path" + _elements;
  }

  private Object _get(int index)
  {
    // Accessors accept negative indices like followPath: -1 is the last element.
    return _elements.get((index < 0) ? (getElementCount() + index) : index);
  }

  private ArrayList _elements = new ArrayList();
}
