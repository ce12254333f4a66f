package oracle.cabo.image.cache;

import java.util.Dictionary;

import oracle.cabo.image.ImageContext;

/**
 * Adds context specific defaults to the render properties of an image.
 */
public interface PropertiesFilter
{
  /**
   * Image type property holding the type's PropertiesFilter.
   */
  public static final String PROPERTIES_FILTER_PROPERTY = "propertiesFilter";

  /**
   * Returns the properties with the defaults filled in.
   */
  public Dictionary filterProperties(ImageContext context,
                                     Dictionary properties);
}
