/*
 * Builds the cache name for a flipped icon from the explicit NAME_KEY value, or else from the
 * source's file name without its directory or extension. It prefixes that name with "f" and adds
 * "-r" when the reading direction is right-to-left.
 */
package oracle.cabo.image.cache;

import java.io.File;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;

public class FlippedIconNameProvider implements NameProvider
{
  public String getName(ImageContext context, Dictionary properties)
  {
    String name = (String) properties.get(ImageConstants.NAME_KEY);
    
    if (name == null)
    {
      String oldName = (String) properties.get(ImageConstants.SOURCE_KEY);
      
      int lastSlash = oldName.lastIndexOf(File.separatorChar);
      if ((lastSlash == -1) && (File.separatorChar != '/'))
      {
        // Look for a '/', too.
        lastSlash = oldName.lastIndexOf('/');
      }
      int lastDot = oldName.lastIndexOf('.');
      // A dot at or before the last separator belongs to a directory name, so the whole tail is
      // kept: "dir.v1/readme" gives "readme", while "images/help.gif" gives "help".
      if ((lastDot == -1) || (lastDot <= lastSlash))
        lastDot = oldName.length();
  
      name = oldName.substring(lastSlash + 1, lastDot);
    }

    // Include a reading direction suffix.
    String dirSuffix;
    switch(CacheUtils.getReadingDirection(context, properties))
    {
      // Include suffix for RTL (reading direction 2).
      case 2:
        dirSuffix = "-r";
      break;

      // For LTR, include no suffix.
      default:
        dirSuffix = "";
      break;
    }
    
    return _PREFIX + name + dirSuffix;
  }
  
  private static final String _PREFIX = "f";
}
