package oracle.cabo.image.cache;

import java.util.Dictionary;

import oracle.cabo.image.ImageContext;

/**
 * Names the cached image of a set of render properties; different
 * images get different names.
 */
public interface NameProvider
{
  /**
   * Image type property holding the type's NameProvider.
   */
  public static final String NAME_PROVIDER_PROPERTY = "nameProvider";

  /**
   * Returns the name, without extension, of the image.
   */
  public String getName(ImageContext context, Dictionary properties);
}
