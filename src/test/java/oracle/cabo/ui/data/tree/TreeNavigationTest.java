/*
 * Builds a small tree of SimpleTreeData nodes and walks it with the shared BaseTreeDataProxy, a
 * BaseHGridDataProxy and a ClientStateHGridDataProxy. The checks cover children, expandability,
 * the focus root, the expand-all flag and a node found by index. The root has children a and b,
 * and a has children a1 and a2.
 */
package oracle.cabo.ui.data.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

import org.junit.Test;

/**
 * Walking a tree of nodes through the tree and HGrid data proxies.
 */
public class TreeNavigationTest
{
  @Test
  public void proxiesWalkTheTree()
  {
    RenderingContext context = new RootRenderingContext();
    SimpleTreeData root = _node("root");
    SimpleTreeData a = _node("a");
    // The expandable value is stored as given and returned as is by getExpandable.
    a.setExpandable("expanded");
    a.addChild(_node("a1"));
    a.addChild(_node("a2"));
    root.addChild(a);
    root.addChild(_node("b"));

    TreeDataProxy tree = BaseTreeDataProxy.sharedInstance();
    DataObjectList top = tree.getChildren(context, root);
    assertEquals(2, top.getLength());
    DataObject first = top.getItem(0);
    assertEquals("expanded", tree.getExpandable(context, first, 1));
    assertEquals("a2", tree.getChildren(context, first).getItem(1).selectValue(context, "text"));
    // The leaf b gives an empty child list, not null.
    assertEquals(0, tree.getChildren(context, top.getItem(1)).getLength());

    HGridDataProxy grid = new BaseHGridDataProxy();
    // The base grid proxy takes the given root itself as the focus root.
    assertTrue(root == grid.getFocusRoot(context, root));
    assertFalse(grid.isExpandAllEnabled(context, root));
    // Expand-all is read from this key on the root and is false while the key is absent.
    root.put(HGridDataProxy.EXPAND_ALL_KEY, Boolean.TRUE);
    assertTrue(grid.isExpandAllEnabled(context, root));

    // The focus path {0} makes the root's first child, "a", the focus root.
    ClientStateHGridDataProxy focused = new ClientStateHGridDataProxy(new int[]{0});
    assertEquals("a", focused.getFocusRoot(context, root).selectValue(context, "text"));
    assertEquals("a1", focused.getTreeNode(context, root, 2).selectValue(context, "text"));
  }

  private static SimpleTreeData _node(String text)
  {
    SimpleTreeData node = new SimpleTreeData();
    node.setText(text);
    return node;
  }
}
