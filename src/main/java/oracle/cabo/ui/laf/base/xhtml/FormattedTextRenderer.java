/*
 * Renders a node's text as formatted text inside a span element, and picks the span's style class
 * from the node's attributes. An explicit style class attribute wins; otherwise a style usage
 * value maps to one of three built-in classes.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class FormattedTextRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(RenderingContext context,
                                  UINode            node)
  {
    return "span";
  }

  @Override
  protected Object getStyleClass(RenderingContext context,
                                 UINode            node)
  {
    Object styleClass = node.getAttributeValue(context, STYLE_CLASS_ATTR);
    if (styleClass == null)
    {
      // Without an explicit style class, derive one from the style usage
      Object styleUsage = node.getAttributeValue(context, STYLE_USAGE_ATTR);
      if (styleUsage != null)
      {
        if ("pageStamp".equals(styleUsage))
        {
          styleClass = "OraPageStampText";
        }
        else if ("inContextBranding".equals(styleUsage))
        {
          styleClass = "p_InContextBrandingText";
        }
        else
        {
          // Any other style usage value, such as "foo", falls back to the instruction text class.
          styleClass = "OraInstructionText";
        }
      }
    }
    // Stays null when neither attribute is set.
    return styleClass;
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode            node) throws IOException
  {
    // The node's text is passed to renderFormattedText rather than written directly.
    renderFormattedText(context, getText(context, node));
  }
}
