/*
 * Checks that the file-system image cache draws an image for a key, writes it into its folder and
 * hands back a response whose URI names that file. It also checks that asking again with an equal
 * key returns the very same response object. One cache over a fresh temp folder serves two keys: a
 * colorized icon key, whose source GIF is written into the folder first, and a button key. The
 * test checks the icon's recolored pixels and the button's width against the files read back.
 */
package oracle.cabo.image.cache;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import javax.imageio.ImageIO;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageContextImpl;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.share.io.URLInputStreamProvider;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class FileSystemImageCacheTest
{
  @Test
  public void testImagesAreStoredAndFoundAgainByKey() throws Exception
  {
    // Headless mode must be set before AWT is first touched, so drawing works on a machine with no
    // display.
    System.setProperty("java.awt.headless", "true");
    File dir = Files.createTempDirectory("imagecache").toFile();
    // The cache is made over the temp folder, so each returned image URI can be resolved against
    // dir to find the written file.
    FileSystemImageCache cache =
      FileSystemImageCache.getSharedCache(dir.getPath());
    ImageContext context = new ImageContextImpl(null, null, null, null);

    // A white icon with a black dot, recolored to red on yellow
    BufferedImage source = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
    Graphics g = source.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 8, 8);
    g.setColor(Color.black);
    g.fillRect(3, 3, 2, 2);
    File sourceFile = new File(dir, "dot.gif");
    ImageIO.write(source, "gif", sourceFile);
    // The source name and stream provider say where the key loads dot.gif from. The dark color
    // replaces the black dot and the background replaces the white.
    Hashtable properties = new Hashtable();
    properties.put(ImageConstants.SOURCE_KEY, "dot.gif");
    properties.put(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY,
                   new URLInputStreamProvider(sourceFile.toURI().toURL()));
    properties.put(ImageConstants.DARK_COLOR_KEY, Color.red);
    properties.put(ImageConstants.BACKGROUND_KEY, Color.yellow);

    ImageProviderResponse icon =
      cache.getImage(context, new CoreColorizedIconKey(context, properties));
    BufferedImage colorized = ImageIO.read(new File(dir, icon.getImageURI()));
    // Pixel (0,0) was white and (3,3) lies in the 2x2 black dot at (3..4, 3..4), so after
    // recoloring they must read yellow and red.
    assertEquals(Color.yellow.getRGB(), colorized.getRGB(0, 0));
    assertEquals(Color.red.getRGB(), colorized.getRGB(3, 3));
    // A second key built from the same properties must find the stored response rather than render
    // again.
    assertSame(icon, cache.getImage(context,
                                    new CoreColorizedIconKey(context, properties)));

    ImageProviderResponse button = cache.getImage(context, _button(context));
    File file = new File(dir, button.getImageURI());
    assertEquals(button.getWidth(), ImageIO.read(file).getWidth());
    assertSame(button, cache.getImage(context, _button(context)));
  }

  /**
   * Each call builds a new ButtonKey from the same arguments, so the second lookup can only hit
   * the cache through key equality, not identity.
   */
  private static ButtonKey _button(ImageContext context)
  {
    return new ButtonKey(context, null, "Save", null, null, null, null,
                         false, true, true, true, 's');
  }
}
