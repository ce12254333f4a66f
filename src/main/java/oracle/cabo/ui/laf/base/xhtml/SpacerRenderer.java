package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer class for the aviary Spacer component
 */
public class SpacerRenderer extends XhtmlLafRenderer
{
  /**
   * Renders the UINode child specific to this renderer
   *
   * @param context the rendering context
   * @param node the node to render
   * @exception IOException thrown if there is a problem rendering the node
   */
  @Override
  public void render(
    RenderingContext context,
    UINode node
    ) throws IOException
  {
    // The ID is passed along so the spacer can be addressed like other components.
    renderSpacer(
                 context,
                 node.getAttributeValue(context, WIDTH_ATTR),
                 node.getAttributeValue(context, HEIGHT_ATTR),
                 getID(context, node));
  }
}
