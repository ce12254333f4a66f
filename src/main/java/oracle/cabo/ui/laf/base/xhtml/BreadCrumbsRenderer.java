/*
 * Renders bread crumbs as a div of the rendered children in order, each after the first preceded
 * by a separator, with a line break before the separator when the orientation is vertical. The
 * loop looks one rendered child ahead to learn which link is last. That link is marked selected,
 * and it is dropped when renderLastChild returns false unless it is the only link.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Renders bread crumbs: the links to the pages above the current one,
 * separated by the look and feel's separator, across or down the page.
 */
public class BreadCrumbsRenderer extends XhtmlLafRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "div";
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    boolean vertical =
      "vertical".equals(node.getAttributeValue(context, ORIENTATION_ATTR));
    boolean renderLast = renderLastChild(context, node);
    OutputMethod out = context.getOutputMethod();
    LinkUtils.startDefaultStyleClassDisabled(context);
    int index = getNextRenderedChildIndex(context, node, -1);
    boolean first = true;
    while (index >= 0)
    {
      int next = getNextRenderedChildIndex(context, node, index);
      // For example, with rendered children at 0 and 2 and renderLast false, child 0 is written
      // and the loop stops at 2; a single link is still written because first is true.
      if ((next < 0) && !renderLast && !first)
        break;
      if (!first)
      {
        if (vertical)
        {
          out.startElement("br");
          out.endElement("br");
        }
        _renderSeparator(context);
      }
      LinkUtils.setSelected(context, next < 0);
      renderIndexedChild(context, node, index);
      first = false;
      index = next;
    }
    // Clears the selection flag that the last link left set.
    LinkUtils.setSelected(context, false);
    LinkUtils.endDefaultStyleClassDisabled(context);
  }

  protected Object getStyleClass(RenderingContext context, UINode node)
  {
    Object styleClass = super.getStyleClass(context, node);
    // Falls back to the navigation bar link class when the node sets no style class.
    return (styleClass == null) ? "OraNavBarActiveLink" : styleClass;
  }

  /**
   * Returns true if the last link (the current page) is rendered.
   */
  protected boolean renderLastChild(RenderingContext context, UINode node)
  {
    return true;
  }

  private void _renderSeparator(RenderingContext context) throws IOException
  {
    Icon separator = context.getLookAndFeel().getIcon(_UIX_NAMESPACE,
                                                      "breadCrumbsSeparator");
    OutputMethod out = context.getOutputMethod();
    out.writeText(NBSP_STRING);
    // Without a separator icon from the look and feel, a plain '>' is written between the spaces.
    if (separator == null)
      out.writeText(">");
    else
      XhtmlLafUtils.renderIcon(context, separator, null, null);
    out.writeText(NBSP_STRING);
  }

  private static final String _UIX_NAMESPACE =
    "http://xmlns.oracle.com/uix/ui";
}
