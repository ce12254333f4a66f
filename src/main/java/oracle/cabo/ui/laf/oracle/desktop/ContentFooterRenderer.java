/*
 * Renders a content footer as a div holding a top spacer, a one-pixel accent "ski line" and a
 * second spacer. When the node has visible indexed children or a "start" named child, it also
 * opens a full-width layout table. The table's first cell holds the start child or a placeholder,
 * and its second cell is left open. prerender stores whether that table was opened in a local
 * property, and postrender reads the flag to close the open cell, add a placeholder cell and a
 * spacer row, and close the table. The two calls must run as a pair for the same node.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class ContentFooterRenderer extends BlafRenderer
{
  @Override
  protected void prerender(
    RenderingContext ctx,
    UINode           node
    ) throws IOException
  {
    super.prerender(ctx, node);
    boolean hasVisibleChildren = getVisibleIndexedChildCount(ctx, node) > 0;
    boolean hasStart           = hasNamedChild(ctx, node, "start");

    // A "start" child alone is enough to build the table, so the start content gets a row even
    // with no indexed children.
    if (hasStart)
      hasVisibleChildren = true;

    // postrender reads this flag back, so both methods agree on whether table markup is open.
    ctx.setLocalProperty(_CHILD_KEY, BooleanUtils.getBoolean(hasVisibleChildren));

    OutputMethod out= ctx.getOutputMethod();

    out.startElement("div");
    renderSpacer(ctx, 1, _TOP_SPACER);
    out.endElement("div");

    renderSkiLine(ctx, node, hasVisibleChildren);

    out.startElement("div");
    // The spacer under the line is 2 high when the table follows and 10 when the footer ends here.
    renderSpacer(ctx, 1, hasVisibleChildren ? _CHILD_SPACER : _BOTTOM_SPACER);
    out.endElement("div");

    if (hasVisibleChildren)
    {
      out.startElement("table");
      renderLayoutTableAttributes(ctx, "0", "100%");

      out.startElement("tr");

      out.startElement("td");
      out.writeAttribute("nowrap", Boolean.TRUE);
      UINode start = node.getNamedChild(ctx, "start");
      // With no start child, a placeholder fills the first cell so the row keeps its layout.
      if (!hasStart)
        renderPlaceHolder(ctx);
      else
        start.render(ctx);
      out.endElement("td");

      out.startElement("td");
      out.writeAttribute("width", "100%");
      // This cell stays open; postrender closes it.
      renderHAlign(ctx, "end");
    }
  }


  @Override
  protected void postrender(
    RenderingContext ctx,
    UINode           node
    ) throws IOException
  {
    OutputMethod out = ctx.getOutputMethod();
    // Defaults to FALSE, so nothing is closed unless prerender opened the table.
    Object hasVisibleChildren = ctx.getLocalProperty(0, _CHILD_KEY, Boolean.FALSE);

    if (Boolean.TRUE.equals(hasVisibleChildren))
    {
      out.endElement("td");
      
      out.startElement("td");
      renderPlaceHolder(ctx);
      out.endElement("td");

      out.endElement("tr");

      out.startElement("tr");
      out.startElement("td");
      // Spans the three cells of the first row: start, the open cell and the trailing placeholder.
      out.writeAttribute("colspan", "3");
      renderSpacer(ctx, 1, _BOTTOM_SPACER);
      out.endElement("td");
      out.endElement("tr");
      
      out.endElement("table");
    }
    super.postrender(ctx, node);
  }

  @Override
  protected String getElementName(RenderingContext ctx, UINode node)
  {
    return "div";
  }
  

  /**
   * Render the ski line
   */
  protected void renderSkiLine(
    RenderingContext ctx, 
    UINode           node,
    boolean          hasChildren
    ) throws IOException
  {
    OutputMethod out = ctx.getOutputMethod();
    
    // Netscape gets the ski line rendered as a table
    if (isNetscape(ctx))
    {
      out.startElement("table");
      renderLayoutTableAttributes(ctx, "0", "100%");
      out.startElement("tr");
      out.startElement("td");
      renderStyleClassAttribute(ctx, "OraBGAccentDark");
      renderPlaceHolder(ctx);
      out.endElement("td");
      out.endElement("tr");
      out.endElement("table");
    }
    else
    {
      out.startElement("div");
      renderStyleClassAttribute(ctx, "OraBGAccentDark");
      renderSpacer(ctx, 1, 1);
      out.endElement("div");
    }
  }

  // Add padding between children...
  private static final int _CHILD_SPACER = 2;
  private static final int _TOP_SPACER = 9;
  private static final int _BOTTOM_SPACER = 10;

  /**
   * Identity key for the local property shared by prerender and postrender.
   */
  private static final Object _CHILD_KEY = new Object();

}
