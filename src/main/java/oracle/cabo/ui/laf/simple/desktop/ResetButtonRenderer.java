/*
 * Adapts the inherited desktop reset button renderer by delegating image rendering decisions,
 * image requests and server style names to SimpleButtonUtils. Image content is rendered only when
 * both the superclass and SimpleButtonUtils allow it.
 */
package oracle.cabo.ui.laf.simple.desktop;

import java.awt.Color;

import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.style.util.FontProxy;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class ResetButtonRenderer extends oracle.cabo.ui.laf.oracle.desktop.ResetButtonRenderer
{
  protected boolean doRenderImageContent(
    RenderingContext context,
    UINode node)
  {
    // A false from the inherited check returns early, so SimpleButtonUtils is consulted only after
    // it passes.
    if (!super.doRenderImageContent(context, node))
      return false;

    return SimpleButtonUtils.doRenderImageButton(context);
  }

  protected ImageProviderRequest createImageProviderRequest(
    RenderingContext context,
    Object          text,
    Object          altText,
    Color           background, 
    Color           edge, 
    Color           textColor,
    FontProxy       font,
    boolean         pressed,
    boolean         disabled, 
    boolean         focused,
    boolean         hasThreeStates,
    char            mnemonic)
  {
    // Text and alt text are passed as strings, with null kept as null; focused and hasThreeStates
    // are not forwarded.
    return
      SimpleButtonUtils.createButtonRequest(context,
           (text != null)? text.toString() : null, 
           (altText != null)? altText.toString() : null, 
           background, edge, textColor, font, 
           pressed, disabled, mnemonic);
  }

  protected String getServerStyleName(
    RenderingContext context,
    UINode node, boolean isDown)
  {
    // The style name depends only on isDown; context and node are ignored.
    return SimpleButtonUtils.getButtonStyleName(isDown);
  }

}
