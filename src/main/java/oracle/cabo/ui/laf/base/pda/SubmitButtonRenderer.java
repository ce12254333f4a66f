/*
 * Submit button renderer for PDA agents. It drops disabled buttons and adds the OraButtonText
 * class where style attributes are supported. When a source attribute is set, it turns the button
 * into an image button: getButtonType returns image and renderAttributes writes src.
 */
package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * SubmitButtonRenderer.
 */
public class SubmitButtonRenderer extends
                        oracle.cabo.ui.laf.base.xhtml.SubmitButtonRenderer
{
  public SubmitButtonRenderer()
  {
  }


  public void render(RenderingContext context, UINode node)
              throws IOException
  {

    // Unlike the reset button, a disabled submit button is dropped whether or not the device
    // supports disabled form elements.
    if ( Boolean.TRUE.equals(node.getAttributeValue(context, DISABLED_ATTR)))
      return;
    super.render(context, node);
  }


  protected void prerender(RenderingContext context, UINode node)
              throws IOException
  {
    super.prerender(context, node);
    String styleClass = "OraButtonText";
    if (supportsStyleAttributes(context)) renderStyleClassAttribute(context, styleClass);
  }

  /**
   * Renders the <tt>src</tt> attribute.
   */
  protected void renderAttributes(
    RenderingContext context,
    UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    OutputMethod sink = context.getOutputMethod();
    Object source = node.getAttributeValue(context, UIConstants.SOURCE_ATTR);
    if (source != null)
    {
      // Any non-null source value is written through toString.
      sink.writeAttribute("src", source.toString());
    }
  }

  /**
   * Returns the type attribute of the button.
   */
  protected String getButtonType(
    RenderingContext context,
    UINode node)
    throws IOException
  {
    // This uses the same non-null source test as renderAttributes, so type image and the src
    // attribute are decided by one check.
    Object source = node.getAttributeValue(context, UIConstants.SOURCE_ATTR);
    if (source != null)
      return "image";

    return super.getButtonType(context, node);
  }
}
