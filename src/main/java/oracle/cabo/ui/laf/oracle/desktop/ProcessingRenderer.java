/*
 * Renders the processing indicator. A determinate state shows one of twenty-one colorized icons
 * chosen by percent, with alt text built from the exact progress value. An indeterminate state
 * shows a fixed animated image.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * Renderer for oracle-dt:processing
**/
public class ProcessingRenderer extends oracle.cabo.ui.laf.base.desktop.ProcessingRenderer
  implements OracleIconKeyConstants
{

  @Override
  protected void renderDeterminateStatus(
    RenderingContext context,
    int               progress
    ) throws IOException
  {
    // Render the icon
    String altText = getDeterminateAltText(context, String.valueOf(progress));

    // The icon key comes from the progress bucketed to a multiple of five, while the alt text
    // keeps the exact number.
    BlafRenderer.renderColorizedIcon(context, 
                           _getProcessingIconKey(progress), null, null, altText, null);
  }

  @Override
  protected void renderIndeterminateStatus(
    RenderingContext context,
    int               progress
    ) throws IOException
  {
    // Progress is ignored here, so the same animation is shown whatever the value.
    renderIcon(context, _ANIMATED_GIF, null, null);
  }

  /**
   * Rounds progress down to a multiple of five and picks the matching key. For example, 42 passes
   * the < 40 test and stops at < 45, giving the forty icon. Values below 5, including negatives,
   * give the zero icon, and 100 or more gives the hundred icon.
   */
  private static IconKey _getProcessingIconKey(int progress)
  {
    if (progress < 5)
      return PROCESSING_ZERO_ICON_KEY;

    if (progress < 10)
      return PROCESSING_FIVE_ICON_KEY;

    if (progress < 15)
      return PROCESSING_TEN_ICON_KEY;

    if (progress < 20)
      return PROCESSING_FIFTEEN_ICON_KEY;

    if (progress < 25)
      return PROCESSING_TWENTY_ICON_KEY;

    if (progress < 30)
      return PROCESSING_TWENTY_FIVE_ICON_KEY;

    if (progress < 35)
      return PROCESSING_THIRTY_ICON_KEY;

    if (progress < 40)
      return PROCESSING_THIRTY_FIVE_ICON_KEY;

    if (progress < 45)
      return PROCESSING_FORTY_ICON_KEY;

    if (progress < 50)
      return PROCESSING_FORTY_FIVE_ICON_KEY;

    if (progress < 55)
      return PROCESSING_FIFTY_ICON_KEY;

    if (progress < 60)
      return PROCESSING_FIFTY_FIVE_ICON_KEY;

    if (progress < 65)
      return PROCESSING_SIXTY_ICON_KEY;

    if (progress < 70)
      return PROCESSING_SIXTY_FIVE_ICON_KEY;

    if (progress < 75)
      return PROCESSING_SEVENTY_ICON_KEY;

    if (progress < 80)
      return PROCESSING_SEVENTY_FIVE_ICON_KEY;

    if (progress < 85)
      return PROCESSING_EIGHTY_ICON_KEY;

    if (progress < 90)
      return PROCESSING_EIGHTY_FIVE_ICON_KEY;

    if (progress < 95)
      return PROCESSING_NINETY_ICON_KEY;

    if (progress < 100)
      return PROCESSING_NINETY_FIVE_ICON_KEY;

    return PROCESSING_ONE_HUNDRED_ICON_KEY;
  }
  
  private static final String _ANIMATED_GIF = "process_animation.gif";
}
