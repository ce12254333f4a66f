package oracle.cabo.ui.path;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A path from a node to one of its descendants: each element is either the
 * index of an indexed child or the name of a named child.
 */
public interface Path extends Cloneable
{
  /**
   * Follows the whole path from the node; null if it leads nowhere.
   */
  public UINode followPath(RenderingContext context, UINode node);

  /**
   * Follows <code>numIndices</code> elements from <code>fromIndex</code>
   * (negative counts from the end); null if it leads nowhere.
   */
  public UINode followPath(
    RenderingContext context,
    UINode           node,
    int              fromIndex,
    int              numIndices);

  /**
   * Returns the number of elements.
   */
  public int getElementCount();

  /**
   * True if the element names a named child.
   */
  public boolean isElementNamed(int index);

  /**
   * Returns the child index of an indexed element.
   */
  public int getElementIndex(int index);

  /**
   * Returns the child name of a named element.
   */
  public String getElementName(int index);

  /**
   * Returns a copy of the path.
   */
  public Object clone();
}
