package oracle.cabo.image.cache;

import java.awt.Color;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;

/**
 * AccentColorizedIconKey holds properties for an accent colorized
 * icon, which is an icon that colorizes using the dark accent color
 * or darker.  AccentColorizeIconKey can either hold properties
 * for an icon specified by the properties in the passed in
 * render properties.  Or for when an icon name has not been
 * specified AccentColorizeIconKey can hold properties for
 * icons which are not needed to be obtained using the
 * IconProvider.
 *
 */
public class AccentColorizedIconKey extends BaseColorizedIconKey
{
  /**
   * Constructor.
   * @param context Image context.
   * @param renderProperties Incoming render properties.
   */
  public AccentColorizedIconKey(ImageContext context,
                     Dictionary       renderProperties)
  {
    super(context, renderProperties);
  }

  protected AccentColorizedIconKey(ImageContext context,
                                   String       icon,
                                   Class        iconClass,
                                   int          direction,
                                   Color        color,
                                   Color        background)
  {
    super(context, icon, iconClass, direction, color, background);
  }

  /**
   * Same as the full constructor with a null icon class.
   */
  protected AccentColorizedIconKey(ImageContext context,
                                   String       icon,
                                   int          direction,
                                   Color        color,
                                   Color        background)
  {
    super(context, icon, null, direction, color, background);
  }

  /**
   * @todo make this configurable?
   */
  public Object getColorKey()
  {
    return ImageConstants.DARK_ACCENT_COLOR_KEY;
  }
}
