package oracle.cabo.servlet.util;

import javax.servlet.ServletContext;

/**
 * Reads the servlet API version of a servlet context.
 */
public class ContextUtils
{
  /**
   * Returns the major version of the servlet API, 2 when there is no
   * context.
   */
  public static int getMajorVersion(ServletContext context)
  {
    // A missing context is read as servlet API 2.2.
    return (context == null) ? 2 : context.getMajorVersion();
  }

  /**
   * Returns the minor version of the servlet API, 2 when there is no
   * context.
   */
  public static int getMinorVersion(ServletContext context)
  {
    return (context == null) ? 2 : context.getMinorVersion();
  }

  private ContextUtils()
  {
  }
}
