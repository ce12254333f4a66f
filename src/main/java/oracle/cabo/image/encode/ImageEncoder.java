package oracle.cabo.image.encode;

import java.awt.Image;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes an image in one encoding.
 */
public interface ImageEncoder
{
  /**
   * Writes the image to the stream.
   */
  public void encodeImage(Image image, OutputStream out) throws IOException;
}
