package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a border layout: the top and bottom children around a row of the
 * left (start) side, the center and the right (end) side; the center holds
 * the inner top and inner bottom around the indexed children, between the
 * inner sides.
 * <p>
 * Without side children the parts are simply rendered one after another.
 * With side children the layout is a table (opened in prerender, closed in
 * postrender) whose rows renderTableContent writes: the top row, the middle
 * rows (the sides span them all) and the bottom row, with margin cells at
 * both ends. Subclasses reshape the table through the hooks getRowSpan,
 * getColSpan, renderMargin, getSideNode, getInnerSideNode,
 * renderLeftSideNode, renderSideNode, renderMiddleNode, renderRightNodes
 * and renderInnerNode.
 */
public class BorderLayoutRenderer extends XhtmlLafRenderer
{
  /**
   * Local property of the layout being rendered, set when it has side
   * children and is rendered as a table.
   */
  public static final Object HAS_SIDE_NODES = "hasSideNodes";

  @Override
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    super.prerender(context, node);
    if (hasSideNodes(context, node))
    {
      // Set only when the table is opened, so renderContent and postrender follow the same choice
      // that prerender made.
      context.setLocalProperty(HAS_SIDE_NODES, Boolean.TRUE);
      OutputMethod out = context.getOutputMethod();
      out.startElement("table");
      renderAttributes(context, node);
      renderLayoutTableAttributes(context, "0", "100%");
    }
  }

  @Override
  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    // Closes the table only if prerender opened one.
    if (context.getLocalProperty(0, HAS_SIDE_NODES, null) != null)
      context.getOutputMethod().endElement("table");
    super.postrender(context, node);
  }

  @Override
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    if (context.getLocalProperty(0, HAS_SIDE_NODES, null) != null)
    {
      renderTableContent(context, node);
      return;
    }
    // Without side children the parts simply follow one another: top, inner top, indexed children,
    // inner bottom, bottom.
    renderNamedChild(context, node, "top");
    renderNamedChild(context, node, "innerTop");
    renderIndexedChildren(context, node);
    renderNamedChild(context, node, "innerBottom");
    renderNamedChild(context, node, "bottom");
  }

  /**
   * Writes the rows of a layout with side children.
   */
  protected void renderTableContent(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // With an inner top and indexed children but no inner bottom, the row span is 2; with an inner
    // start child only, the column span is 4.
    Integer height = getRowSpan(context, node);
    Integer span = getColSpan(context, node, height);

    UINode top = getNamedChild(context, node, "top");
    if (top != null)
      _renderFullRow(context, node, top, "top", span);

    // The first middle row opens with the left margin, the left side and the left inner side;
    // since they span every middle row, later rows hold only center cells.
    out.startElement("tr");
    renderMargin(context, node, height);
    String sideName = getSideNode(context, node, true);
    renderLeftSideNode(context, node, sideName,
                       getNamedChild(context, node, sideName), height, span);
    String innerName = getInnerSideNode(context, node, true);
    UINode inner = getNamedChild(context, node, innerName);
    if (inner != null)
      renderSideNode(context, node, inner, innerName, height, null);

    // The inner top goes into the first row, which is already open, and writes the right cells;
    // rowDone is true once that row is closed.
    boolean rowDone = renderMiddleNode(context, node, "innerTop", height,
                                       false, true);
    if (node.getIndexedChildCount(context) > 0)
    {
      // If the inner top closed the first row, the children need a new row; otherwise they share
      // the first row and add the right cells to it.
      if (rowDone)
        out.startElement("tr");
      out.startElement("td");
      out.writeAttribute("width", "100%");
      out.writeAttribute("valign", "top");
      renderIndexedChildren(context, node);
      out.endElement("td");
      if (!rowDone)
      {
        renderRightNodes(context, node, height);
        rowDone = true;
      }
      out.endElement("tr");
    }

    // The inner bottom opens a row only after an earlier row was closed, and writes the right
    // cells only if no row has them yet; "|| rowDone" keeps rowDone true when there is no inner
    // bottom.
    rowDone = renderMiddleNode(context, node, "innerBottom", height,
                               rowDone, !rowDone) || rowDone;
    if (!rowDone)
    {
      // no middle part at all: an empty center cell keeps the columns
      out.startElement("td");
      out.endElement("td");
      renderRightNodes(context, node, height);
      out.endElement("tr");
    }

    UINode bottom = getNamedChild(context, node, "bottom");
    if (bottom != null)
      _renderFullRow(context, node, bottom, "bottom", span);
  }

  /**
   * Returns true if the layout has side (or inner side) children.
   */
  protected boolean hasSideNodes(RenderingContext context, UINode node)
  {
    for (int i = 0; i < _SIDES.length; i++)
      if (node.getNamedChild(context, _SIDES[i]) != null)
        return true;
    return false;
  }

  /**
   * Returns the margin (in pixels) at both ends of the layout table.
   */
  protected int getDefaultMarginIndent(RenderingContext context, UINode node)
  {
    return 0;
  }

  /**
   * Returns the number of middle rows the side cells span: one for each of
   * the inner top, the indexed children and the inner bottom (at least one).
   */
  protected Integer getRowSpan(RenderingContext context, UINode node)
  {
    int rows = 0;
    if (getNamedChild(context, node, "innerTop") != null)
      rows++;
    if (node.getIndexedChildCount(context) > 0)
      rows++;
    if (getNamedChild(context, node, "innerBottom") != null)
      rows++;
    // At least 1, so the side cells have a row to span even when the center is empty.
    return getInteger(Math.max(rows, 1));
  }

  /**
   * Returns the number of columns between the margins: the two sides, the
   * center and the inner sides present.
   */
  protected Integer getColSpan(
    RenderingContext context,
    UINode           node,
    Integer          rowSpan)
  {
    // Three for the left side, the center and the right side, which are always written, even
    // empty; the two margin cells are not counted. Both inner sides make 5.
    int columns = 3;
    if (getNamedChild(context, node, getInnerSideNode(context, node, true))
          != null)
      columns++;
    if (getNamedChild(context, node, getInnerSideNode(context, node, false))
          != null)
      columns++;
    return getInteger(columns);
  }

  /**
   * Writes a margin cell spanning the rows (when the span is not null).
   */
  protected void renderMargin(
    RenderingContext context,
    UINode           node,
    Integer          rowSpan) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    // A span of 1 is the default, so no rowspan is written for it.
    if ((rowSpan != null) && (rowSpan.intValue() > 1))
      out.writeAttribute("rowspan", rowSpan);
    int margin = getDefaultMarginIndent(context, node);
    if (margin > 0)
      renderSpacer(context, margin, 1);
    out.endElement("td");
  }

  /**
   * Returns the name of the side child on the left (or the right): the
   * start (end) child if there is one, else the left (right) child; the
   * sides swap in right-to-left pages.
   */
  protected String getSideNode(
    RenderingContext context,
    UINode           node,
    boolean          left)
  {
    return _getSideName(context, node, left, "start", "end", "left", "right");
  }

  /**
   * Returns the name of the inner side child on the left (or the right).
   */
  protected String getInnerSideNode(
    RenderingContext context,
    UINode           node,
    boolean          left)
  {
    return _getSideName(context, node, left, "innerStart", "innerEnd",
                        "innerLeft", "innerRight");
  }

  /**
   * Writes the cell of the left side, spanning the middle rows; the cell is
   * written (empty) even without a side child so the columns line up.
   */
  protected void renderLeftSideNode(
    RenderingContext context,
    UINode           node,
    String           name,
    UINode           child,
    Integer          rowSpan,
    Integer          colSpan) throws IOException
  {
    renderSideNode(context, node, child, name, rowSpan, null);
  }

  /**
   * Writes the cell of a side (or inner side) child, spanning the middle
   * rows, with an optional style class.
   */
  protected void renderSideNode(
    RenderingContext context,
    UINode           node,
    UINode           child,
    String           name,
    Integer          rowSpan,
    String           styleClass) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    if ((rowSpan != null) && (rowSpan.intValue() > 1))
      out.writeAttribute("rowspan", rowSpan);
    out.writeAttribute("valign", "top");
    if (styleClass != null)
      renderStyleClassAttribute(context, styleClass);
    if (child != null)
      renderNamedChild(context, node, child, name);
    out.endElement("td");
  }

  /**
   * Writes the named middle child (inner top or inner bottom) in a cell.
   * @param startRow true to open a new row first
   * @param renderRight true to write the right side cells after it
   * @return true if the child exists (the row is then closed)
   */
  protected boolean renderMiddleNode(
    RenderingContext context,
    UINode           node,
    String           name,
    Integer          rowSpan,
    boolean          startRow,
    boolean          renderRight) throws IOException
  {
    UINode child = getNamedChild(context, node, name);
    if (child == null)
      return false;
    OutputMethod out = context.getOutputMethod();
    if (startRow)
      out.startElement("tr");
    renderInnerNode(context, node, child, name);
    if (renderRight)
      renderRightNodes(context, node, rowSpan);
    out.endElement("tr");
    return true;
  }

  /**
   * Writes the cells after the center: the inner right side (if any), the
   * right side and the right margin, all spanning the middle rows.
   */
  protected void renderRightNodes(
    RenderingContext context,
    UINode           node,
    Integer          rowSpan) throws IOException
  {
    String innerName = getInnerSideNode(context, node, false);
    UINode inner = getNamedChild(context, node, innerName);
    if (inner != null)
      renderSideNode(context, node, inner, innerName, rowSpan, null);
    String sideName = getSideNode(context, node, false);
    renderSideNode(context, node, getNamedChild(context, node, sideName),
                   sideName, rowSpan, null);
    renderMargin(context, node, rowSpan);
  }

  /**
   * Writes a middle (center) section child in a cell.
   */
  protected void renderInnerNode(
    RenderingContext context,
    UINode           stamp,
    UINode           node,
    String           section) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    out.writeAttribute("valign", "top");
    renderNamedChild(context, stamp, node, section);
    out.endElement("td");
  }

  private void _renderFullRow(
    RenderingContext context,
    UINode           node,
    UINode           child,
    String           name,
    Integer          span) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("tr");
    renderMargin(context, node, null);
    out.startElement("td");
    // The top and bottom cells span every column between the margins, the side columns included.
    out.writeAttribute("colspan", span);
    renderNamedChild(context, node, child, name);
    out.endElement("td");
    renderMargin(context, node, null);
    out.endElement("tr");
  }

  private String _getSideName(
    RenderingContext context,
    UINode           node,
    boolean          left,
    String           start,
    String           end,
    String           leftName,
    String           rightName)
  {
    boolean rtl = isRightToLeft(context);
    // In left-to-right pages the left side is "start"; in right-to-left pages it is "end". For
    // example, left true and rtl true gives "end". The left and right names are absolute and never
    // swap.
    String relative = (left != rtl) ? start : end;
    if (node.getNamedChild(context, relative) != null)
      return relative;
    return left ? leftName : rightName;
  }

  /**
   * A named child under any of these names makes the layout a table.
   */
  private static final String[] _SIDES =
  {
    "left", "right", "start", "end",
    "innerLeft", "innerRight", "innerStart", "innerEnd"
  };
}
