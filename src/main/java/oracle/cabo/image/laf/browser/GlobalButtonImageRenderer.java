/*
 * Renders a global button image by running a GlobalButtonPainter with a paint context that carries
 * the loaded source icon. createPaintContext loads the icon and wraps the superclass context so
 * that the painter finds the icon under the image key. disposePaintContext later flushes that
 * icon. Foreground and background colors come from the superclass first; when it gives none, the
 * painter's defaults are chosen from the disabled and selected flags in the image properties.
 */
package oracle.cabo.image.laf.browser;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Dictionary;

import oracle.cabo.image.ImageContext;
import oracle.cabo.image.PainterImageRenderer;
import oracle.cabo.image.painter.PaintContext;
import oracle.cabo.image.painter.PaintContextProxy;

public class GlobalButtonImageRenderer extends PainterImageRenderer
{
  public GlobalButtonImageRenderer()
  {
    super(new GlobalButtonPainter());
  }
  
  @Override
  protected PaintContext createPaintContext(
    ImageContext imageContext,
    BufferedImage bi,
    Dictionary imageProperties,
    Dictionary loadProperties
    )
  {
    // The icon may be null, in which case the wrapper lets the wrapped context answer image
    // lookups.
    Image image = SourceUtils.getSourceIcon(imageContext, imageProperties);
    return new ImagePaintContext(super.createPaintContext(imageContext,
                                                          bi,
                                                          imageProperties,
                                                          loadProperties),
                                 imageProperties,
                                 image);
  }

  @Override
  protected void disposePaintContext(PaintContext context)
  {
    // Only contexts made by createPaintContext hold an icon, so any other context is left
    // untouched here.
    if (context instanceof ImagePaintContext)
      ((ImagePaintContext)context).flush();
  }

  @Override
  protected Color getPaintForeground(ImageContext ic, Dictionary imageProps)
  {
    Color bg = super.getPaintForeground(ic, imageProps);
    if (bg != null)
    {
      return bg;
    }

    // A missing flag counts as false, so properties without either flag choose the enabled colors.
    boolean disabled = _isDisabled(imageProps);
    boolean selected = _isSelected(imageProps);
    return GlobalButtonPainter.getDefaultForeground(ic, disabled, selected);
  }

  @Override
  protected Color getPaintBackground(ImageContext ic, Dictionary imageProps)
  {
    Color bg = super.getPaintBackground(ic, imageProps);
    if (bg != null)
      return bg;

    boolean disabled = _isDisabled(imageProps);
    boolean selected = _isSelected(imageProps);
    return GlobalButtonPainter.getDefaultBackground(ic, disabled, selected);
  }
  
  private boolean _isDisabled(Dictionary imageProperties)
  {
    // The value, when present, must be a Boolean; any other type throws ClassCastException.
    Boolean b = (Boolean)imageProperties.get(DISABLED_KEY);
    if (b == null)
      return false;
    return b.booleanValue();
  }
  
  
  private boolean _isSelected(Dictionary imageProperties)
  {
    Boolean b = (Boolean)imageProperties.get(SELECTED_KEY);
    if (b == null)
      return false;
    return b.booleanValue();
  }
  
  /**
   * Paint context that supplies the already loaded source icon
   * as the image paint data.
   */
  static private class ImagePaintContext extends PaintContextProxy
  {
    /**
     * Every call this class does not override reaches the wrapped context through getPaintContext.
     */
    public ImagePaintContext(
      PaintContext paintContext, Dictionary props, Image image)
    {
      _context = paintContext;
      _image = image;
    }
    
    @Override
    public Object getPaintData(Object key)
    {
      // Only the image key is intercepted, and only while an icon is held; every other key is
      // answered by the wrapped context.
      if (PaintContext.IMAGE_KEY.equals(key) && (_image != null))
        return _image;
      return super.getPaintData(key);
    }

    public void flush()
    {
      if (_image != null)
      {
        _image.flush();
        // Clearing the reference makes a second flush do nothing and sends later image lookups
        // back to the wrapped context.
        _image = null;
      }
    }

    @Override
    protected PaintContext getPaintContext()
    {
      return _context;
    }
    
    private PaintContext _context;
    private Image _image;
  }
  
}
