package oracle.cabo.image.encode;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;

import javax.imageio.ImageIO;

import oracle.cabo.image.painter.ImageUtils;

/**
 * The image encoders by MIME type, with the file extension of each.
 */
public class ImageEncoderManager
{
  /**
   * Returns the shared manager, encoding image/gif and image/png.
   */
  public static ImageEncoderManager getDefaultImageEncoderManager()
  {
    return _sDefault;
  }

  /**
   * Returns the encoder of the MIME type, or null.
   */
  public ImageEncoder getImageEncoder(String type)
  {
    return (ImageEncoder)_encoders.get(type);
  }

  /**
   * Returns the file extension, with its dot, of the MIME type, or null.
   */
  public String getImageExtension(String type)
  {
    ImageEncoder encoder = getImageEncoder(type);
    // Only IOEncoders are ever registered, so this cast holds. The extension is the ImageIO format
    // name, e.g. ".png".
    return (encoder == null) ? null : "." + ((IOEncoder)encoder)._format;
  }

  private ImageEncoderManager()
  {
    _encoders.put("image/gif", new IOEncoder("gif"));
    _encoders.put("image/png", new IOEncoder("png"));
  }

  // Writes images in a format of javax.imageio
  private static class IOEncoder implements ImageEncoder
  {
    public IOEncoder(String format)
    {
      _format = format;
    }

    public void encodeImage(Image image, OutputStream out) throws IOException
    {
      BufferedImage buffered;
      if (image instanceof BufferedImage)
      {
        buffered = (BufferedImage)image;
      }
      else
      {
        // Loads the image fully first, because AWT reports -1 for the width and height of an image
        // still loading.
        ImageUtils.loadImage(image);
        buffered = new BufferedImage(image.getWidth(null),
                                     image.getHeight(null),
                                     BufferedImage.TYPE_INT_ARGB);
        Graphics g = buffered.getGraphics();
        g.drawImage(image, 0, 0, null);
        g.dispose();
      }
      // ImageIO returns false when it has no writer for the format. Turning that into an
      // IOException makes the cache log it and store nothing.
      if (!ImageIO.write(buffered, _format, out))
        throw new IOException("No writer for " + _format);
    }

    private String _format;
  }

  private Hashtable _encoders = new Hashtable();

  private static final ImageEncoderManager _sDefault =
    new ImageEncoderManager();
}
