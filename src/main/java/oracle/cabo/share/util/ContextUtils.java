package oracle.cabo.share.util;

import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.ServletContext;

/**
 * Helpers for the servlet context.
 */
public class ContextUtils
{
  /**
   * Stores an attribute in the servlet context.
   */
  public static void setAttribute(
    ServletContext context,
    String         key,
    Object         value)
  {
    context.setAttribute(key, value);
  }

  /**
   * Returns the URL of a resource of the web application, or null if it
   * is missing.
   */
  public static URL getResource(ServletContext context, String path)
    throws MalformedURLException
  {
    // The servlet API requires the path to start with "/"; otherwise it throws
    // MalformedURLException.
    return context.getResource(path);
  }

  private ContextUtils()
  {
  }
}
