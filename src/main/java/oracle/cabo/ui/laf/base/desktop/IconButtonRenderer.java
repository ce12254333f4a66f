package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Renders a button that is an icon of the look and feel (the date, color
 * and list of values buttons of their fields): the icon in a link to the
 * destination, running the onclick handler; without the link when the
 * button is disabled or the agent does not navigate.
 */
public abstract class IconButtonRenderer extends HtmlLafRenderer
{
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    Icon icon = context.getLookAndFeel().getIcon(_UIX_NAMESPACE, getIconName());
    // Without the look and feel's icon the button renders nothing, not even its description.
    if (icon == null)
      return;
    OutputMethod out = context.getOutputMethod();
    // A disabled button, or an agent without navigation, gets the bare icon; the id is then not
    // written either.
    boolean linked = !isDisabled(context, node) && supportsNavigation(context);
    if (linked)
    {
      out.startElement("a");
      renderID(context, node);
      renderEncodedURIAttribute(context, "href", getDestination(context, node));
      if (supportsIntrinsicEvents(context))
        renderAttribute(context, "onclick", getOnClick(context, node));
    }
    // The last argument tells renderIcon whether the icon sits inside the link.
    HtmlLafUtils.renderIcon(context, icon, getShortDesc(context, node),
                            HtmlLafUtils.getMiddleIconAlignment(context),
                            linked);
    if (linked)
      out.endElement("a");
  }

  /**
   * Returns the name of the look and feel's icon of the button.
   */
  protected abstract String getIconName();

  /**
   * Returns the destination of the button's link.
   */
  protected Object getDestination(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, DESTINATION_ATTR);
  }

  private static final String _UIX_NAMESPACE =
    "http://xmlns.oracle.com/uix/ui";
}
