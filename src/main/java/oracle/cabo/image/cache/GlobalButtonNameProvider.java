/*
 * Builds the cache name for a global button image from the prefix "g", a base name, a state suffix
 * and a base64-encoded hash of the rendering inputs. The base name is the explicit NAME_KEY value,
 * or else the source's file name without its directory or extension, cut to ten characters. The
 * hash makes buttons with the same base name but different colors, surroundings or direction get
 * distinct names.
 */
package oracle.cabo.image.cache;

import java.io.File;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;

public class GlobalButtonNameProvider implements NameProvider, ImageConstants
{
  public String getName(ImageContext context, Dictionary properties)
  {
    String name = (String) properties.get(NAME_KEY);
    
    if (name == null)
    {
      String oldName = (String) properties.get(SOURCE_KEY);
      
      int lastSlash = oldName.lastIndexOf(File.separatorChar);
      if ((lastSlash == -1) && (File.separatorChar != '/'))
      {
        // Look for a '/', too.
        lastSlash = oldName.lastIndexOf('/');
      }
      int lastDot = oldName.lastIndexOf('.');
      if ((lastDot == -1) || (lastDot <= lastSlash))
        lastDot = oldName.length();

      // A dot at or before the last separator belongs to a directory, so it is not taken as an
      // extension.
      name = oldName.substring(lastSlash + 1, lastDot);
      
        // Truncate to some maximum length.
      if (name.length() > _MAX_LENGTH)
      {
        // Only derived names are cut; an explicit NAME_KEY value keeps its full length. For
        // example, "globalButtonHelp" becomes "globalButt".
        name = name.substring(0, _MAX_LENGTH);
      }
    }

    String stateSuffix;
    Boolean selected = 
      (Boolean)properties.get(SELECTED_KEY);
    
    // Selected takes precedence over disabled, so a button that is both gets "s", and a missing
    // flag counts as false.
    if (Boolean.TRUE.equals(selected))
    {
      stateSuffix = "s";
    }
    else
    {
      Boolean disabled = 
        (Boolean)properties.get(DISABLED_KEY);
      if ( Boolean.TRUE.equals(disabled))
      {
        stateSuffix = "d";
      }
      else
      {
        stateSuffix = "";
      }
    }
    
    String hash = CacheUtils.base64Encode(_hashCode(context, properties));
    
    return _PREFIX + name + stateSuffix + hash;
  }

  /**
   * XORs the hash codes of whichever of source, foreground, background and surrounding color are
   * present, then the direction, so a missing value simply contributes nothing.
   */
  private int _hashCode(ImageContext context, Dictionary properties)
  {
    Object source     = properties.get(SOURCE_KEY);
    Object foreground = properties.get(FOREGROUND_KEY);
    Object background = properties.get(BACKGROUND_KEY);
    Object surround   = properties.get(SURROUNDING_COLOR_KEY);
    int    direction  = CacheUtils.getReadingDirection(context, properties);

    int hashCode = 0;
    
    if (source != null)
    {
      hashCode ^= source.hashCode();
    }

    if (foreground != null)
    {
      hashCode ^= foreground.hashCode();
    }

    if (background != null)
    {
      hashCode ^= background.hashCode();
    }

    if (surround != null)
    {
      hashCode ^= surround.hashCode(); 
    }
    
    hashCode ^= direction;

    return hashCode;
  }
  
  private static final String _PREFIX     = "g";
  private static final int    _MAX_LENGTH = 10;
}
