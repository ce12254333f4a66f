package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.tree.BaseTreeDataProxy;
import oracle.cabo.ui.data.tree.TreeDataProxy;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a tree: one table row a node, indented by its level, with a link
 * that expands or collapses the node (the disclosed and undisclosed icons)
 * and the "nodeStamp" child rendered with the node as current DataObject.
 * The root nodes are the "nodes" attribute; children, expansion state and
 * destinations come from the tree's data proxy (the "proxy" attribute, or
 * one reading the "nodes", "expandable", "expandDestination",
 * "collapseDestination" and "selected" values of the nodes).
 */
public class TreeRenderer extends HtmlLafRenderer
{
  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "div";
  }

  @Override
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    super.prerender(context, node);
    TreeDataProxy proxy = getProxy(context, node);
    Object formName = node.getAttributeValue(context, FORM_NAME_ATTR);
    // An explicit form name takes precedence over the enclosing submit form. The proxy learns it
    // before any destination is computed.
    proxy.setFormName(context, (formName == null)
                                 ? HtmlLafUtils.getSubmitFormName(context, node)
                                 : formName.toString());
  }

  @Override
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    Object nodes = node.getAttributeValue(context, NODES_ATTR);
    // Without root nodes, or with an empty list, no table is written at all.
    if (!(nodes instanceof DataObjectList))
      return;
    DataObjectList roots = (DataObjectList)nodes;
    if (roots.getLength() == 0)
      return;

    OutputMethod out = context.getOutputMethod();
    out.startElement("table");
    renderLayoutTableAttributes(context, "0", null);
    UINode stamp = getNamedChild(context, node, "nodeStamp");
    _renderNodes(context, node, getProxy(context, node), stamp, roots, 0, 0);
    out.endElement("table");
  }

  @Override
  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    super.postrender(context, node);
    // The proxy finishes after the whole tree has been written.
    getProxy(context, node).doPostRender(context, node);
  }

  /**
   * Returns the data proxy of the tree.
   */
  protected TreeDataProxy getProxy(RenderingContext context, UINode node)
  {
    Object proxy = node.getAttributeValue(context, PROXY_ATTR);
    // Without a proxy attribute, every tree uses the one shared BaseTreeDataProxy.
    return (proxy instanceof TreeDataProxy)
      ? (TreeDataProxy)proxy : BaseTreeDataProxy.sharedInstance();
  }

  /**
   * Returns the style class of a node row.
   */
  protected String getNodeStyleClass(
    RenderingContext context,
    boolean          selected)
  {
    return selected ? "OraTreeNodeSelected" : "OraTreeNode";
  }

  // Renders the nodes from the row index (which the proxy knows a node by);
  // returns the index of the row after them
  private int _renderNodes(
    RenderingContext context,
    UINode           tree,
    TreeDataProxy    proxy,
    UINode           stamp,
    DataObjectList   nodes,
    int              level,
    int              index) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    int count = nodes.getLength();
    for (int i = 0; i < count; i++)
    {
      DataObject row = nodes.getItem(i);
      // Row numbers count null nodes too, and they follow the rendered order. Two roots, the first
      // expanded with three children, give 0, 1 to 3, then 4 for the second root. The children of
      // collapsed nodes take no numbers.
      int rowIndex = index++;
      if (row == null)
        continue;
      String expandable = proxy.getExpandable(context, row, rowIndex);
      // Selection is asked about only when the proxy enables it.
      boolean selected = proxy.selectionEnabled(context) &&
                         proxy.isSelected(context, row, Integer.toString(rowIndex));

      out.startElement("tr");
      out.startElement("td");
      out.writeAttribute("nowrap", Boolean.TRUE);
      renderStyleClassAttribute(context,
                                getNodeStyleClass(context, selected));
      if (level > 0)
        renderSpacer(context, level * _INDENT, 1);

      // Only "expanded" and "collapsed" nodes get a toggle. Any other value, including "always" or
      // null, gets a 19-pixel spacer in its place, which keeps the stamps aligned.
      if ("expanded".equals(expandable) || "collapsed".equals(expandable))
      {
        boolean expanded = "expanded".equals(expandable);
        String dest = expanded
          ? proxy.getCollapseDestination(context, row, rowIndex)
          : proxy.getExpandDestination(context, row, rowIndex);
        // Without a destination, the icon renders without a link.
        if (dest != null)
        {
          out.startElement("a");
          renderEncodedURIAttribute(context, "href", dest);
        }
        HideShowUtils.renderDisclosedStateSymbol(
          context, expanded, _COLLAPSE_KEY, _EXPAND_KEY);
        if (dest != null)
          out.endElement("a");
      }
      else
      {
        renderSpacer(context, _INDENT, 1);
      }

      if (stamp != null)
      {
        DataObject old = context.setCurrentDataObject(row);
        try
        {
          renderNamedChild(context, tree, stamp, "nodeStamp");
        }
        finally
        {
          // The previous DataObject is restored even when the stamp throws, so that later rows and
          // the rest of the page do not see this node.
          context.setCurrentDataObject(old);
        }
      }
      out.endElement("td");
      out.endElement("tr");

      // an "always" node shows its children: the proxy counts their rows
      if ("expanded".equals(expandable) || "always".equals(expandable))
      {
        DataObjectList children = proxy.getChildren(context, row);
        // Children render one level deeper and continue the numbering from the rows already
        // written.
        if ((children != null) && (children.getLength() > 0))
          index = _renderNodes(context, tree, proxy, stamp, children,
                               level + 1, index);
      }
    }
    return index;
  }

  private static final int _INDENT = 19;
  private static final String _COLLAPSE_KEY = "HIDE_SHOW_DISCLOSED_ALT";
  private static final String _EXPAND_KEY = "HIDE_SHOW_UNDISCLOSED_ALT";
}
