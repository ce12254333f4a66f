package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * A TreeDataProxy for an HGrid: adds the focus root, bread crumbs, expand-all and views.
 */
public interface HGridDataProxy extends TreeDataProxy
{
  /**
   * Key of the node value that enables expand-all.
   */
  public static final String EXPAND_ALL_KEY = "expandAll";

  /**
   * Returns the node the grid shows as its root.
   */
  public DataObject getFocusRoot(RenderingContext context, DataObject root);

  /**
   * Returns the path from the tree root to the focus root, or null.
   */
  public DataObjectList getBreadCrumbs(RenderingContext context, DataObject root);

  /**
   * Returns true when the grid offers expand-all.
   */
  public boolean isExpandAllEnabled(RenderingContext context, DataObject root);

  /**
   * Returns the destination that expands all nodes.
   */
  public String getExpandAllDestination(RenderingContext context, DataObject root);

  /**
   * Returns the destination that collapses all nodes.
   */
  public String getCollapseAllDestination(RenderingContext context, DataObject root);

  /**
   * Returns the view number of a row.
   */
  public int getViewNumber(RenderingContext context, int index);

  /**
   * Returns the destination that focuses the grid on a node.
   */
  public String getFocusDestination(RenderingContext context, DataObject row, int index);

  /**
   * Returns the destination that fires an event on a node.
   */
  public String getEventDestination(
    RenderingContext context, String event, DataObject row, int index);
}
