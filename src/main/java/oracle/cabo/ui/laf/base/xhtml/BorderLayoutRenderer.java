package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a border layout: the top and bottom children around a row of the
 * left (start) side, the center and the right (end) side; the center holds
 * the inner top and bottom around the inner sides and the indexed
 * children.
 */
public class BorderLayoutRenderer extends XhtmlLafRenderer
{
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    renderNamedChild(context, node, "top");
    if (hasSideNodes(context, node))
    {
      OutputMethod out = context.getOutputMethod();
      boolean rtl = isRightToLeft(context);
      out.startElement("table");
      renderLayoutTableAttributes(context, "0", "100%");
      out.startElement("tr");
      _renderSide(context, node, rtl ? "right" : "left", rtl ? "end" : "start");
      out.startElement("td");
      out.writeAttribute("width", "100%");
      out.writeAttribute("valign", "top");
      _renderCenter(context, node, rtl);
      out.endElement("td");
      _renderSide(context, node, rtl ? "left" : "right", rtl ? "start" : "end");
      out.endElement("tr");
      out.endElement("table");
    }
    else
    {
      _renderCenter(context, node, isRightToLeft(context));
    }
    renderNamedChild(context, node, "bottom");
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
   * Returns the margin (in pixels) between the sides and the center.
   */
  protected int getDefaultMarginIndent(RenderingContext context, UINode node)
  {
    return 0;
  }

  /**
   * Renders an inner side child in a cell of its own.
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

  private void _renderCenter(
    RenderingContext context,
    UINode           node,
    boolean          rtl) throws IOException
  {
    renderNamedChild(context, node, "innerTop");
    UINode innerLeft = _getSide(context, node, rtl ? "innerRight" : "innerLeft",
                                rtl ? "innerEnd" : "innerStart");
    UINode innerRight = _getSide(context, node, rtl ? "innerLeft" : "innerRight",
                                 rtl ? "innerStart" : "innerEnd");
    if ((innerLeft == null) && (innerRight == null))
      renderIndexedChildren(context, node);
    else
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("table");
      renderLayoutTableAttributes(context, "0", "100%");
      out.startElement("tr");
      if (innerLeft != null)
        renderInnerNode(context, node, innerLeft, _getName(context, node, innerLeft));
      out.startElement("td");
      out.writeAttribute("width", "100%");
      out.writeAttribute("valign", "top");
      renderIndexedChildren(context, node);
      out.endElement("td");
      if (innerRight != null)
        renderInnerNode(context, node, innerRight, _getName(context, node, innerRight));
      out.endElement("tr");
      out.endElement("table");
    }
    renderNamedChild(context, node, "innerBottom");
  }

  // Renders the side child (by its absolute or its relative name) in a
  // cell, with the margin toward the center
  private void _renderSide(
    RenderingContext context,
    UINode           node,
    String           name,
    String           relativeName) throws IOException
  {
    UINode side = _getSide(context, node, name, relativeName);
    if (side == null)
      return;
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    out.writeAttribute("valign", "top");
    renderNamedChild(context, node, side, _getName(context, node, side));
    out.endElement("td");
    int margin = getDefaultMarginIndent(context, node);
    if (margin > 0)
    {
      out.startElement("td");
      renderSpacer(context, margin, 1);
      out.endElement("td");
    }
  }

  private UINode _getSide(
    RenderingContext context,
    UINode           node,
    String           name,
    String           relativeName)
  {
    UINode side = node.getNamedChild(context, relativeName);
    return (side != null) ? side : node.getNamedChild(context, name);
  }

  private String _getName(RenderingContext context, UINode node, UINode child)
  {
    for (int i = 0; i < _SIDES.length; i++)
      if (node.getNamedChild(context, _SIDES[i]) == child)
        return _SIDES[i];
    return null;
  }

  private static final String[] _SIDES =
  {
    "left", "right", "start", "end",
    "innerLeft", "innerRight", "innerStart", "innerEnd"
  };
}
