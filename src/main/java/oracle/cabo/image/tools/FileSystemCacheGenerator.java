package oracle.cabo.image.tools;

import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.cache.FileSystemImageCache;

//-------------------------------------------------------------------
// WARNING!  THIS CODE (AND ALL STRINGS) ARE INTENTIONALLY ENGLISH ONLY!
//-------------------------------------------------------------------
/**
 * Application that generates File System icons from
 * the given XML input.
 * @see ImageGenerator
 */
public class FileSystemCacheGenerator extends AbstractImageGenerator
{
  protected FileSystemCacheGenerator()
  {
  }

  /**
   * Launches the application.
   */
  public static void main(String[] args)
  {
    // Exits explicitly after generation, because AWT threads started during rendering can keep the
    // JVM alive.
    new FileSystemCacheGenerator().generate(args);
    System.exit(0);
  }

  /**
   * @see AbstractImageGenerator#getImageProvider
   */
  protected ImageProvider getImageProvider()
  {
    // Images are cached under the output directory, shared by that path.
    return FileSystemImageCache.getSharedCache(getOutputDirectory().getPath());
  }
}
