/*
 * Writes the head element, with a title element from the title attribute first, then the children.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders the head of a page: its title, then its children (style sheets,
 * scripts).
 */
public class HeadRenderer extends XhtmlLafRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "head";
  }

  /**
   * An empty override, so the head gets none of the superclass's attributes.
   */
  protected void renderAttributes(RenderingContext context, UINode node)
  {
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    Object title = node.getAttributeValue(context, TITLE_ATTR);
    // The title is written only when set, as text, before any child.
    if (title != null)
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("title");
      out.writeText(title);
      out.endElement("title");
    }
    super.renderContent(context, node);
  }
}
