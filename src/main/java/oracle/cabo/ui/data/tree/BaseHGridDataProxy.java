package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * HGrid proxy used when a grid names none: the root is the focus root, all node values come from
 * the nodes themselves as in BaseTreeDataProxy, and there are no crumbs or views.
 */
public class BaseHGridDataProxy extends BaseTreeDataProxy implements HGridDataProxy
{
  /**
   * Returns the root itself.
   */
  public DataObject getFocusRoot(RenderingContext context, DataObject root)
  {
    // The whole tree is in focus, so the root and the focus root are the same node.
    return root;
  }

  /**
   * Returns null: the root is always in focus.
   */
  public DataObjectList getBreadCrumbs(RenderingContext context, DataObject root)
  {
    // Callers get null, not an empty list, and must handle it.
    return null;
  }

  /**
   * Returns true when the root's expandAll value is Boolean.TRUE.
   */
  public boolean isExpandAllEnabled(RenderingContext context, DataObject root)
  {
    // A null root gives false, and only Boolean.TRUE counts: the string "true" or any other value
    // leaves expand-all off.
    return (root != null) &&
      Boolean.TRUE.equals(root.selectValue(context, EXPAND_ALL_KEY));
  }

  /**
   * Returns null: there is no expand-all destination.
   */
  public String getExpandAllDestination(RenderingContext context, DataObject root)
  {
    return null;
  }

  /**
   * Returns null: there is no collapse-all destination.
   */
  public String getCollapseAllDestination(RenderingContext context, DataObject root)
  {
    return null;
  }

  /**
   * Returns 0: there is one view.
   */
  public int getViewNumber(RenderingContext context, int index)
  {
    // Every row gets view 0 whatever its index.
    return 0;
  }

  /**
   * Returns null: there is no focus destination.
   */
  public String getFocusDestination(RenderingContext context, DataObject row, int index)
  {
    return null;
  }

  /**
   * Returns null: there is no event destination.
   */
  public String getEventDestination(
    RenderingContext context, String event, DataObject row, int index)
  {
    return null;
  }
}
