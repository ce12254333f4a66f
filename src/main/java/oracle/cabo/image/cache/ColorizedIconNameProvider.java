package oracle.cabo.image.cache;

import java.io.File;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;

/**
 * ColorizedIconNameProvider determines names for icons that need to
 * be colored or reading-direction-aware.  If no name is specified, the
 * name will be the source name without the suffix included---it must
 * not change the case or order.  The name will always begin with a
 * single letter to identify the type of image.
 *
 */
public class ColorizedIconNameProvider implements NameProvider
{
  //
  // Implementation of NameProvider
  //
  public String getName(ImageContext context, Dictionary properties)
  {
    String name = (String)properties.get(ImageConstants.NAME_KEY);
    if (name == null)
    {
      // The default name is the source name without the suffix.
      // All we need to do is find the last dot after the last
      // slash.  If there's no dot, we're fine.
      // The last slash is either File.separatorChar, '\\' or '/'
      String source = (String)properties.get(ImageConstants.SOURCE_KEY);
      // SOURCE_KEY is required when no name is given; a null source throws NullPointerException
      // here.
      int slash = source.lastIndexOf(File.separatorChar);

      // For Windows, can read paths with slashes
      if((slash == -1) && (File.separatorChar != '/'))
      {
        slash = source.lastIndexOf('/');
      }

      int dot = source.lastIndexOf('.');
      // A dot at or before the last slash belongs to a directory, so there is no suffix to strip;
      // "dir.x/icon" yields "icon", and "a/b.gif" yields "b".
      if ((dot == -1) || (dot <= slash))
        dot = source.length();
      name = source.substring(slash + 1, dot);
    }

    // Setup the suffix so that icons that are reading-direction aware
    // don't conflict.
    String suffix = "";
    // Only direction 2 changes the name. Every other value maps to the same name, so no hash is
    // needed to tell the cached icons apart.
    int direction = CacheUtils.getReadingDirection(context, properties);
    // 2 is the right-to-left reading direction
    if (direction == 2)
      suffix = "-r";

    // Done
    return _PREFIX + name + suffix;
  }

  /**
   * The same letter as CompositeButtonNameProvider, so a source name could collide with a
   * composite name if they live in one cache.
   */
  private static final String _PREFIX = "c";
}
