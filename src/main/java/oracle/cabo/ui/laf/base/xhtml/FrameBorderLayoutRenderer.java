/*
 * Renders a frame border layout. It first collects the names of the named children that are
 * present, the top and bottom rows and a null placeholder for the middle row, and the columns in
 * reading order. It then writes an outer frameset whose rows attribute comes from the children's
 * heights. The middle row is a nested frameset whose cols attribute comes from their widths.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.util.ArrayList;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a frame border layout: a frameset of the top, middle and bottom
 * rows, the middle a frameset of the left (start), center and right (end)
 * frames, sized by the frames' heights and widths; the alternate content
 * goes in a noframes element.
 */
public class FrameBorderLayoutRenderer extends XhtmlLafRenderer
{
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    boolean rtl = isRightToLeft(context);
    ArrayList rows = new ArrayList();
    _add(context, node, rows, "top");
    ArrayList columns = new ArrayList();
    _add(context, node, columns, "left");
    // In right-to-left pages, "end" takes the place after "left" and "start" the place after
    // "right"; for example, start, center and end give columns [end, center, start].
    _add(context, node, columns, rtl ? "end" : "start");
    _add(context, node, columns, "center");
    _add(context, node, columns, "right");
    _add(context, node, columns, rtl ? "start" : "end");
    boolean middle = !columns.isEmpty();
    // The null entry marks where the column frameset goes, between top and bottom.
    if (middle)
      rows.add(null);
    _add(context, node, rows, "bottom");

    OutputMethod out = context.getOutputMethod();
    out.startElement("frameset");
    renderID(context, node);
    // For example, rows [top, null] with a top height of 50 give "50,*".
    out.writeAttribute("rows", _getSizes(context, node, rows, HEIGHT_ATTR));
    for (int i = 0; i < rows.size(); i++)
    {
      if (rows.get(i) != null)
        _render(context, node, (String)rows.get(i));
      else
      {
        out.startElement("frameset");
        out.writeAttribute("cols", _getSizes(context, node, columns, WIDTH_ATTR));
        for (int j = 0; j < columns.size(); j++)
          _render(context, node, (String)columns.get(j));
        out.endElement("frameset");
      }
    }
    // The noframes element goes inside the outer frameset, after all the frames.
    if (node.getNamedChild(context, "alternateContent") != null)
    {
      out.startElement("noframes");
      renderNamedChild(context, node, "alternateContent");
      out.endElement("noframes");
    }
    out.endElement("frameset");
  }

  private void _add(
    RenderingContext context,
    UINode           node,
    ArrayList        names,
    String           name)
  {
    // Only children that are present are listed, so missing frames take no row or column.
    if (node.getNamedChild(context, name) != null)
      names.add(name);
  }

  private void _render(RenderingContext context, UINode node, String name)
    throws IOException
  {
    renderNamedChild(context, node, name);
  }

  // The sizes of the frames ("*" for those without), comma separated
  private String _getSizes(
    RenderingContext context,
    UINode           node,
    ArrayList        names,
    AttributeKey     sizeKey)
  {
    StringBuffer sizes = new StringBuffer();
    for (int i = 0; i < names.size(); i++)
    {
      Object size = null;
      // The null middle row and frames without a size both give "*".
      if (names.get(i) != null)
        size = node.getNamedChild(context, (String)names.get(i))
                    .getAttributeValue(context, sizeKey);
      sizes.append((i == 0) ? "" : ",").append((size == null) ? "*" : size);
    }
    return sizes.toString();
  }
}
