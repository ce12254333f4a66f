package oracle.cabo.image.cache;

import java.awt.Color;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;

/**
 * 
 * <p>Colorized icon key for core icons.  This class differs from BaseColorizedIconKey
 * only by the fact that it defines the colorKey simply.
 * </p>
 */
public class CoreColorizedIconKey extends BaseColorizedIconKey
{
  public CoreColorizedIconKey(ImageContext     context, 
                              Dictionary       properties)
  {
    super(context, properties);
  }

  /**
   * Protected so that only subclasses and this package build keys from explicit values rather than
   * a properties dictionary.
   */
  protected CoreColorizedIconKey(ImageContext     context, 
                                 String           source, 
                                 Class            inputStreamProviderClass,
                                 int              dir, 
                                 Color            foreground, 
                                 Color            background)
  {
    super(context, source, inputStreamProviderClass, dir, foreground, background);
  }

  /**
   * Creates a CoreColorizedIconKey object without an input stream
   * provider class.
   */
  protected CoreColorizedIconKey(ImageContext     context, 
                                 String           source,
                                 int              dir, 
                                 Color            foreground, 
                                 Color            background)
  {
    // Passing null as the provider class leaves the superclass to resolve the source without an
    // InputStreamProvider.
    super(context, source, null, dir, foreground, background);
  }
  
  /**
   * 
   * Obtain the value for the colorKey property.  
   *
   */
  @Override
  public Object getColorKey() 
  {
    // Every instance reports the same color key, regardless of the foreground or background it was
    // built with, so colorizing keys off the dark color in all cases.
    return ImageConstants.DARK_COLOR_KEY;
  }
}
