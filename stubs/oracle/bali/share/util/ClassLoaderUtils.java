// Stand-in for the outside shared library's oracle.bali.share.util.ClassLoaderUtils.
package oracle.bali.share.util;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads classes and resources through the thread's context class loader, falling back to the
 * loader of this class.
 */
public final class ClassLoaderUtils
{
  /**
   * Returns the context class loader, or this class's loader if there is none.
   */
  public static ClassLoader getContextClassLoader()
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    return (loader != null) ? loader : ClassLoaderUtils.class.getClassLoader();
  }

  /**
   * Loads the named class.
   */
  public static Class loadClass(String name) throws ClassNotFoundException
  {
    try
    {
      return Class.forName(name, true, getContextClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      return Class.forName(name);
    }
  }

  /**
   * Finds the named resource (a leading '/' is ignored).
   */
  public static URL getResource(String name)
  {
    return getResource(name, null);
  }

  /**
   * Finds the named resource (a leading '/' is ignored) through the given loader, or through the
   * context class loader when it is null.
   */
  public static URL getResource(String name, ClassLoader loader)
  {
    if (name.startsWith("/"))
      name = name.substring(1);
    URL url = ((loader != null) ? loader : getContextClassLoader()).getResource(name);
    return (url != null) ? url : ClassLoaderUtils.class.getClassLoader().getResource(name);
  }

  /**
   * Opens the named resource (a leading '/' is ignored), or returns null if it is not found.
   */
  public static InputStream getResourceAsStream(String name)
  {
    try
    {
      URL url = getResource(name);
      return (url != null) ? url.openStream() : null;
    }
    catch (java.io.IOException e)
    {
      return null;
    }
  }

  private ClassLoaderUtils()
  {
  }
}
