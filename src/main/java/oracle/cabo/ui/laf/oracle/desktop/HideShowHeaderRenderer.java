package oracle.cabo.ui.laf.oracle.desktop;

/**
 * Renders the HideShow Header.
 * This extends the HeaderRenderer and implements
 * the specialized functionality needed to render
 * the Hide/Show header.
 * The header contains a header bar and a disclosure
 * triangle from the HideShowBean.
 */
public class HideShowHeaderRenderer extends HeaderRenderer
{
  /**
   * Turns on the disclosure bean and content hiding in HeaderRenderer.
   */
  @Override
  protected boolean isHideShow()
  {
    return true;
  }
}
