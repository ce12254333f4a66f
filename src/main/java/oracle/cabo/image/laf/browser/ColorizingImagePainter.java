package oracle.cabo.image.laf.browser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;
import java.awt.image.RGBImageFilter;

import oracle.cabo.image.painter.AbstractPainter;
import oracle.cabo.image.painter.ColorUtils;
import oracle.cabo.image.painter.ImageUtils;
import oracle.cabo.image.painter.PaintContext;

// An image painter that auto-colorizes to the current paint
// foreground/background.  We do this by converting any white
// pixels into the background color, and then by shading the non-white
// pixels to be based on the foreground color.
class ColorizingImagePainter extends AbstractPainter
{
  public ColorizingImagePainter()
  {
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    Object imageObj = context.getPaintData(PaintContext.IMAGE_KEY);
    if ((imageObj instanceof Image) == false)
      return new Dimension(0,0);

    Image image = (Image)imageObj;
    ImageObserver obs = context.getImageObserver();

    // getWidth and getHeight return -1 while the image's size is not yet known.
    Dimension dim = new Dimension(image.getWidth(obs),
                                  image.getHeight(obs));
    return dim;
  }  

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    Image colorizedImage = _getColorizedImage(context);

    // Transparent pixels show the paint background color.
    if (colorizedImage != null)
      g.drawImage(colorizedImage,
                  x, y, width, height,
                  context.getPaintBackground(),
                  context.getImageObserver());

  }

  private static Image _getColorizedImage(PaintContext context)
  {
    Object imageObj = context.getPaintData(PaintContext.IMAGE_KEY);

    if ((imageObj instanceof Image) == false)
      return null;
    Image image = (Image)imageObj;

    // The source image is loaded first, so the filter runs on its pixels.
    ImageUtils.loadImage(image);
 
    Color fg = context.getPaintForeground();
    Color bg = context.getPaintBackground();

   Image colorized = 
     ImageUtils.createFilteredImage(image, new Colorize(fg, bg));

    ImageUtils.loadImage(colorized);

    return colorized;
  }

  // ImageFilter to paint colors
  private static class Colorize extends RGBImageFilter
  {
    public Colorize(Color foreground, Color background)
    {
      // Lets the filter recolor palette entries instead of every pixel, which holds because
      // filterRGB never looks at x or y.
      canFilterIndexColorModel = true;
      _background = background.getRGB();
      _white = Color.white.getRGB();

      // precompute the luminance range
      _luminanceRange =
        (ColorUtils.getApproximateLuminance(Color.white) -
         ColorUtils.getApproximateLuminance(foreground));

      _intRamp = new int[256];
      for (int i = 0; i < 256; i++)
      {
        Color c = ColorUtils.shadeColor(foreground, i);
        _intRamp[i] = c.getRGB();
      }
    }

    /**
     * Only fully opaque white matches, since the comparison includes the alpha byte; other pixels
     * fall through to the gray test.
     */
    public int filterRGB(int x, int y, int rgb)
    {
      // translate white to the background color
      if (rgb == _white)
        return _background;

      int red   = ((rgb >> 16) & 0xFF);
      int green = ((rgb >> 8) & 0xFF);
      int blue  = (rgb & 0xFF);

      // if it's a gray, then do some white/fg interpolation
      if ((red == green) && (red == blue))
      {
        // calculate interpolated luminance value, scaled to 0.0 -> 1.0
        double dLum = (((double)blue)/255.0);

        // scale by luminance range
        int lum = (int)(dLum * _luminanceRange);

        // return the interpolted value
        return (_intRamp[lum] & 0x00FFFFFF) | (rgb & 0xFF000000);
      }

      // otherwise, return it unchanged
      return rgb;
    }

    private int _luminanceRange;
    private int _white;
    private int _background;
    private int[] _intRamp;
  }
  
}
