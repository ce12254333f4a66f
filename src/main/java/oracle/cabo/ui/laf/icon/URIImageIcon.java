package oracle.cabo.ui.laf.icon;

import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;

/**
 * <code>ImageIcon</code> that uses the URI as specified.
 *
 */
public class URIImageIcon extends BaseImageIcon
{
  /**
   * Specifies an icon with no right-to-left variant.
   */
  public URIImageIcon(
    String  pURI,
    Integer pWidth,
    Integer pHeight)
  {
    this(pURI, null, pWidth, pHeight, null, null);
  }

  /**
   * Specifies an icon that can be changed for right-to-left mode.
   */
  public URIImageIcon(
    String  pURI,
    String  pRTLUI,
    Integer pWidth,
    Integer pHeight)
  {
    this(pURI, pRTLUI, pWidth, pHeight, null, null);
  }

  /**
   * Create a new URIImageIcon
   * @param pURI the relative path to the icon
   * @param pRTLURI the relative path for right-to-left
   * @param pWidth the width of the icon
   * @param pHeight the height of the icon
   * @param pDOMId an id to give to the icon's DOM element
   * @param pCSSStyle a style for the icon
   */
  public URIImageIcon(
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
   * Returns <code>null</code>.  A <code>URIImageIcon</code> will
   * always use the URI directly.
   */
  @Override
  protected String getBaseURI(
    RenderingContext pContext)
  {
    // The URI is used as given, with no base path prepended.
    return null;
  }
}
