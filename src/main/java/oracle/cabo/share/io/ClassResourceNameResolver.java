package oracle.cabo.share.io;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

import oracle.bali.share.util.ClassLoaderUtils;

/**
 * Resolves names to class path resources. Relative names are relative to
 * the package of the class; without a class, to the class path root.
 */
public class ClassResourceNameResolver implements NameResolver
{
  /**
   * Creates a resolver for the resources of <code>resourceClass</code>,
   * which may be null.
   */
  public ClassResourceNameResolver(Class resourceClass)
  {
    // A null class resolves names from the class path root through ClassLoaderUtils.
    _class = resourceClass;
  }

  /**
   * Returns the provider of the resource; a missing resource throws
   * FileNotFoundException.
   */
  public InputStreamProvider getProvider(String name) throws IOException
  {
    URL url = _getURL(name);
    if (url == null)
      throw new FileNotFoundException(name);

    return new URLInputStreamProvider(url);
  }

  /**
   * Returns a resolver relative to the resource of the name.
   */
  public NameResolver getResolver(String name)
  {
    URL url = _getURL(name);
    // An unknown name keeps this resolver, so names stay relative to the class.
    if (url == null)
      return this;

    // A found resource becomes the base URL for the names that follow.
    return new DefaultNameResolver(null, url);
  }

  private URL _getURL(String name)
  {
    if (_class != null)
      return _class.getResource(name);

    return ClassLoaderUtils.getResource(name);
  }

  private final Class _class;
}
