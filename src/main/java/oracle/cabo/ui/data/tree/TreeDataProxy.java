package oracle.cabo.ui.data.tree;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * Gives a tree renderer the children, expansion state, destinations and selection of tree nodes.
 */
public interface TreeDataProxy
{
  /**
   * Returns the children of a node.
   */
  public DataObjectList getChildren(RenderingContext context, DataObject path);

  /**
   * Returns the expansion state of a node; index is the node's row in the
   * rendered tree (counting from 0), here and in the destinations.
   */
  public String getExpandable(RenderingContext context, DataObject var, int index);

  /**
   * Returns the destination that expands a node.
   */
  public String getExpandDestination(RenderingContext context, DataObject var, int index);

  /**
   * Returns the destination that collapses a node.
   */
  public String getCollapseDestination(RenderingContext context, DataObject var, int index);

  /**
   * Returns true when nodes can be selected.
   */
  public boolean selectionEnabled(RenderingContext context);

  /**
   * Returns true when the node is selected.
   */
  public boolean isSelected(RenderingContext context, DataObject var, String toBeEncodedName);

  /**
   * Tells the proxy the name of the current form.
   */
  public void setFormName(RenderingContext context, String formName);

  /**
   * Called by the renderer after the tree has rendered.
   */
  public void doPostRender(RenderingContext context, UINode node) throws IOException;
}
