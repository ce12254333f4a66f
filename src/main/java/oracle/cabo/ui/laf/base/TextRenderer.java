/*
 * Writes a node's TEXT_ATTR value as text and then renders the node's content through
 * BaseRenderer, so the text always comes before any children. getRenderer hands out one shared
 * instance.
 */
package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Renders the text attribute of a node, followed by the node's content.
 */
public class TextRenderer extends BaseRenderer
{
  public static Renderer getRenderer()
  {
    return _sInstance;
  }

  @Override
  protected void renderContent(RenderingContext context, UINode node)
                        throws IOException
  {
    context.getOutputMethod().writeText(node.getAttributeValue(context, UIConstants.TEXT_ATTR));
    super.renderContent(context, node);
  }

  private static final Renderer _sInstance = new TextRenderer();
}
