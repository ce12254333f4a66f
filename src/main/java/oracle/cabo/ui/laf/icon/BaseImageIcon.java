package oracle.cabo.ui.laf.icon;

import java.io.IOException;

import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;

/**
 * An icon rendered as an image: a URI (with another one for right-to-left
 * pages) taken relative to the base URI the subclass gives.
 */
public abstract class BaseImageIcon extends Icon
{
  /**
   * Creates an image icon.
   * @param uri the relative URI of the image
   * @param rtlURI the relative URI for right-to-left pages, or null for the same
   * @param width the width, or null
   * @param height the height, or null
   * @param domId the id of the image element, or null
   * @param cssStyle the inline style of the image element (written as its
   *   string form), or null
   */
  public BaseImageIcon(
    String  uri,
    String  rtlURI,
    Integer width,
    Integer height,
    String  domId,
    Style   cssStyle)
  {
    _uri = uri;
    _rtlURI = rtlURI;
    _width = width;
    _height = height;
    _domId = domId;
    _cssStyle = cssStyle;
  }

  /**
   * Renders an img element; the short description of the attributes is
   * its alt text and their vertical alignment its alignment.
   */
  public void renderIcon(RenderingContext context, AttributeMap attrMap)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // attrMap may be null; the alt text and alignment are then both absent.
    Object shortDesc = (attrMap == null)
      ? null
      : attrMap.getAttribute(context, UIConstants.SHORT_DESC_ATTR);
    Object align = (attrMap == null)
      ? null
      : attrMap.getAttribute(context, UIConstants.V_ALIGN_ATTR);
    out.startElement("img");
    out.writeAttribute("id", _domId);
    out.writeURIAttribute("src", getImageURI(context));
    // alt falls back to the empty string, so the img always carries one; title gets the raw short
    // description, which may be null.
    out.writeAttribute("alt", (shortDesc == null) ? "" : shortDesc);
    out.writeAttribute("title", shortDesc);
    out.writeAttribute("width", _width);
    out.writeAttribute("height", _height);
    out.writeAttribute("border", "0");
    out.writeAttribute("align", align);
    out.writeAttribute("style", _cssStyle);
    out.endElement("img");
  }

  /**
   * The base is prefixed with no separator added. For example, base "/img/" and relative "cp.gif"
   * give "/img/cp.gif", so a base must end in its own "/". With no base, or no relative URI, the
   * relative URI is returned as it is.
   */
  public Object getImageURI(RenderingContext context)
  {
    String relative = getRelativeURI(context);
    String base = getBaseURI(context);
    return ((relative == null) || (base == null)) ? relative : base + relative;
  }

  public Integer getImageWidth(RenderingContext context)
  {
    return _width;
  }

  public Integer getImageHeight(RenderingContext context)
  {
    return _height;
  }

  /**
   * Returns the URI the relative URI is taken against, or null for none.
   */
  protected abstract String getBaseURI(RenderingContext context);

  /**
   * Returns the relative URI of the image for the reading direction.
   */
  protected String getRelativeURI(RenderingContext context)
  {
    // The right-to-left URI is used only when one was given and the page reads right to left;
    // otherwise the plain URI serves both directions.
    return ((_rtlURI != null) && __isRightToLeft(context)) ? _rtlURI : _uri;
  }

  static boolean __isRightToLeft(RenderingContext context)
  {
    return BaseLafUtils.isRightToLeft(context);
  }

  private final String  _uri;
  private final String  _rtlURI;
  private final Integer _width;
  private final Integer _height;
  private final String  _domId;
  private final Style   _cssStyle;
}
