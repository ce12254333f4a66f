package oracle.cabo.image.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

/**
 * Paints an image. The image is retrieved from the PaintContext
 * using the painter's data key.
 */
public class ImagePainter extends AbstractPainter
{
  /**
   * Creates a new ImagePainter combined with SCALE_TO_FIT scaling mode.
   */
  public ImagePainter()
  {
    this(PaintContext.IMAGE_KEY, SCALE_TO_FIT);
  }

  /**
   * Creates a new ImagePainter.
   */
  public ImagePainter(int scalingMode)
  {
    this(PaintContext.IMAGE_KEY, scalingMode);
  }
  
  /**
   * Creates a new ImagePainter combined with SCALE_TO_FIT scaling mode.
   */
  public ImagePainter(Object dataKey)
  {
    this(dataKey, SCALE_TO_FIT);
  }

  /**
   * Creates a new ImagePainter.
   */
  public ImagePainter(Object dataKey, int scalingMode)
  {
    _dataKey = dataKey;
    _scalingMode = scalingMode;
  }

  /**
   * If progressive loading of images is allowed, this method 
   * should be called passing "true" - as otherwise <CODE>paint</CODE>
   * will block until the entire image is loaded.
   */
  public void setProgressiveLoading(boolean allowProgressiveLoading )
  {
    _progressive = allowProgressiveLoading;
  }
  
  /**
   * @see #setProgressiveLoading
   */
  public boolean getProgressiveLoading()
  {
    return _progressive;
  }

  /**
   * @see oracle.cabo.image.painter.Painter#getMinimumSize
   */
  public Dimension getMinimumSize(
      PaintContext fc)
  {
    Image img = getImageData(fc);
    
     // Ask if we are progressively loading
    if ((img != null ) && (
      (_progressive && ImageUtils.isImageLoaded(img) )
       || ((!_progressive) && (ImageUtils.loadImage(img)  ))))
    {
      ImageObserver obs = fc.getImageObserver();
      
      return new Dimension(
          img.getWidth(obs),
          img.getHeight(obs));
    }
    else
    {
      return new Dimension(0,0);
    }
  }

  /**
   * @see oracle.cabo.image.painter.Painter#paint
   */
  public void paint(
      PaintContext fc,
      Graphics g,
      int x,
      int y,
      int width,
      int height)
  {
    Image image = getImageData(fc);

    if (image != null)
    {
      Dimension dim = _getNewSize(fc, width, height);

      if (dim != null)
      {
        width  = dim.width;
        height = dim.height;
      }

      g.drawImage(image, x, y, width, height, fc.getImageObserver());
    }
  }


  /**
   * @see oracle.cabo.image.painter.Painter#isTransparent
   */
  public boolean isTransparent(
    PaintContext fc)
  {
    return true;
  }

  /**
   * Retrieve the data used to paint an image from the PaintContext. The default behavior is to use 
   * getData(fc) and, if the data is an instance of java.awt.Image, return the result. Else return
   * null.
   * @return the java.awt.Image instance the painter should paint, or null if the Image cannot
   *         be retrieved.
   * @see oracle.cabo.image.painter.AbstractPainter#getDataKey
   */
  protected Image getImageData(PaintContext fc)
  {
    return (Image)getData(fc);
  }

  /**
   * Retrieve the key that should be used to extract the data from
   * the PaintContext.  This method is expected to return the key that
   * should be used to extract the value passed to getData(fc).
   */
  protected Object getDataKey()
  {
    return _dataKey;
  }

  /**
   * Retrieves the Image instance that should be used to retrieve the data from.
   */
  protected Object getData(PaintContext fc)
  {
    Object o = super.getData(fc);
    return o instanceof Image ? o : null;
  }

  /**
   * Calculates the new size for the icon. If the scale mode is SCALE_TO_FIT, or 
   * the new size is the same as the current size, a null value is returned.
   */
  private Dimension _getNewSize(
    PaintContext fc, 
    int inWidth, 
    int inHeight)
  {
    // No need to resize
    if (_scalingMode == SCALE_TO_FIT)
      return null;

    int width = 0;
    int height = 0;
    Image image = getImageData(fc);

    if (image != null)
    {
      if (getProgressiveLoading())
      {
        if (!ImageUtils.isImageLoaded(image))
        {
          // Hmm, we were asked to load progressively, and we're currently loading, so
          // we have no size. Just return here...
          return null;
        }
      }
      else
      {
        if (!ImageUtils.loadImage(image))
        {
          return null;
        }
      }
        
      ImageObserver obs = fc.getImageObserver();
      width = image.getWidth(obs);
      height = image.getHeight(obs);

      // The PRESERVE_ASPECT_RATIO case
      if (_scalingMode == PRESERVE_ASPECT_RATIO)
      {
        float widthRatio = ((float) inWidth)/width;
        float heightRatio = ((float) inHeight)/height;

        if (widthRatio < heightRatio)
        {
          width = inWidth;
          height = (int)(widthRatio*height);
        }
        else
        {
          width = (int)(heightRatio*width);
          height = inHeight;
        }
      }
    }

    if ((width != inWidth) || (height != inHeight))
      return new Dimension(width, height);

    return null;
  }

  static public final int DONT_SCALE = 0;

  static public final int PRESERVE_ASPECT_RATIO = 1;

  static public final int SCALE_TO_FIT = 2;

  private Object _dataKey;
  private int    _scalingMode;

  // Set to "true" to allow progressive loading of images.
  private boolean _progressive;
}
