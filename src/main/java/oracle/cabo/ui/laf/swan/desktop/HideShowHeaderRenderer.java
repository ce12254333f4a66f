package oracle.cabo.ui.laf.swan.desktop;

/**
 * Renderer for creating disclosing headers.
 */
public class HideShowHeaderRenderer extends HeaderRenderer
{
  /**
   * Check if the header is a hide/show type.
   *
   * @return                        Always true.
   */
  @Override
  protected boolean isHideShow()
  {
    // Always returning true makes every header of this class disclosable.
    return true;
  }

}
