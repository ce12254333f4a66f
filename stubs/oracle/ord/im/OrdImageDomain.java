// Stand-in for the outside media library's oracle.ord.im.OrdImageDomain: an image attribute
// value whose size is read from its content with javax.imageio.
package oracle.ord.im;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * An image attribute value.
 */
public class OrdImageDomain implements OrdDomainIOInterface
{
  /**
   * Sets the source of the content.
   */
  public void setContentSource(OrdFileSource source)
  {
    _source = source;
  }

  /**
   * Returns the mime type of the content, or null when there is none.
   */
  public String getMimeType()
  {
    return (_source == null) ? null : _source.getMimeType();
  }

  /**
   * Returns the width of the content in pixels, or 0 when it is not a readable image.
   */
  public int getWidth() throws IOException
  {
    BufferedImage image = _readImage();
    return (image == null) ? 0 : image.getWidth();
  }

  /**
   * Returns the height of the content in pixels, or 0 when it is not a readable image.
   */
  public int getHeight() throws IOException
  {
    BufferedImage image = _readImage();
    return (image == null) ? 0 : image.getHeight();
  }

  private BufferedImage _readImage() throws IOException
  {
    return (_source == null) ? null : ImageIO.read(_source.getFile());
  }

  private OrdFileSource _source;
}
