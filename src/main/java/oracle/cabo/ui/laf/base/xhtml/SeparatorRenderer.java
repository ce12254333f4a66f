package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for SeparatorBean.
 */
 
public class SeparatorRenderer extends XhtmlLafRenderer
{
  /**
   * Overrides XhtmlLafRenderer.renderContent().
   */
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode node) throws IOException
  {
    // we don't render anything
  }
  
  /**
   * Overrides XhtmlLafRenderer.getElementName().
   * @see XhtmlLafRenderer#getElementName
   */
  @Override
  protected String getElementName(
    RenderingContext context, 
    UINode node)
  {
    // The hr element has no content, so renderContent writes nothing and only the element with its
    // attributes is output.
    return "hr";
  }
}
