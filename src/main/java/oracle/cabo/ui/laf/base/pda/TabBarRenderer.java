/*
 * Renders a tab bar as a div of its children in order, writing a non-breaking space, a bar and
 * another non-breaking space between each pair. Each child is rendered with the link selection
 * flag set only when its index equals the resolved selected index.
 */
package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.LinkUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

/**
 * Renders a tab bar on small devices: its links in a line, separated by
 * bars, the selected one rendered as selected.
 */
public class TabBarRenderer extends XhtmlLafRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "div";
  }

  protected void renderIndexedChild(
    RenderingContext context,
    UINode           node,
    int              index
    ) throws IOException
  {
    boolean wasSelected = LinkUtils.isSelected(context);
    LinkUtils.setSelected(context,
                          index == getResolvedSelectedIndex(context, node));
    super.renderIndexedChild(context, node, index);
    // Restores the caller's flag so the selection does not leak into content rendered after this
    // child.
    LinkUtils.setSelected(context, wasSelected);
  }

  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.writeText(NBSP_STRING);
    out.writeText("|");
    out.writeText(NBSP_STRING);
  }
}
