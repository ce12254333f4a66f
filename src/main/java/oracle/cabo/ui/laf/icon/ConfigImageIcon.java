package oracle.cabo.ui.laf.icon;

import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Config <code>ImageIcon</code>.
 *
 */
public class ConfigImageIcon extends BaseImageIcon
{
  /**
   * Specifies an icon with no right-to-left variant.
   */
  public ConfigImageIcon(
    String  pURI,
    Integer pWidth,
    Integer pHeight)
  {
    this(pURI, null, pWidth, pHeight, null, null);
  }

  /**
   * Specifies an icon that can be changed for right-to-left mode.
   */
  public ConfigImageIcon(
    String  pURI,
    String  pRTLUI,
    Integer pWidth,
    Integer pHeight)
  {
    this(pURI, pRTLUI, pWidth, pHeight, null, null);
  }

  /**
   * Create a new ConfigImageIcon
   * @param pURI the relative path to the icon
   * @param pRTLURI the relative path for right-to-left
   * @param pWidth the width of the icon
   * @param pHeight the height of the icon
   * @param pDOMId an id to give to the icon's DOM element
   * @param pCSSStyle style to apply to the icon
   */
  public ConfigImageIcon(
    String  pURI,
    String  pRTLURI,
    Integer pWidth,
    Integer pHeight,
    String  pDOMId,
    Style   pCSSStyle)
  {
    super(pURI, pRTLURI, pWidth, pHeight, pDOMId, pCSSStyle);
  }

  /**
   * Returns the base URI.  Defers to <code>
   * BaseLafRenderer.getBaseImageURI(pContext)</code> to determine
   * the base.
   */
  @Override
  protected String getBaseURI(
    RenderingContext pContext)
  {
    // Image paths are resolved against the renderer's configured base image URI.
    return BaseLafRenderer.getBaseImageURI(pContext);
  }
}
