/*
 * Sets a request-scoped attribute by calling ServletRequest.setAttribute through reflection,
 * looking the method up once and keeping it in a static field. If that lookup fails, it falls back
 * to the request scope of the JSP PageContext service, and if no PageContext is available it only
 * logs a message.
 */
package oracle.cabo.servlet.util;

import java.lang.reflect.Method;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;

import oracle.cabo.servlet.BajaContext;

/**
 * Utility methods for handling the ServletRequest.
 * 
 */
public class RequestUtils
{
  public static void setAttribute(
    BajaContext bajaContext,
    String      name,
    Object      value)
  {
    //
    // Do it the efficient way if we can
    //

    if ((_sSetAttribute == null) && !_sCheckedForSetAttribute)
    {
      // A failed lookup sets the flag, so later calls go straight to the PageContext branch
      // instead of repeating getMethod.
      try
      {
        _sSetAttribute = ServletRequest.class.getMethod(
                 "setAttribute",
                 _SET_ATTRIBUTE_SIGNATURE);
      }
      catch (NoSuchMethodException nsme)
      {
        // No problem; will do something else.
        _sCheckedForSetAttribute = true;
      }
    }

    if (_sSetAttribute != null)
    {
      try
      {
        // Any exception from the call is logged, not thrown, so callers never see it.
        _sSetAttribute.invoke(
          bajaContext.getServletRequest(),
          name,
          value);
      }
      catch (Exception e)
      {
        // Unexpected - did the method signature change?
        bajaContext.getErrorLog().logError(e);
      }
    }
    else
    {
      PageContext pageContext =
        (PageContext) bajaContext.getService(PageContext.class, null);
      if (pageContext != null)
      {
        pageContext.setAttribute(name, value,
                        PageContext.REQUEST_SCOPE);
      }
      else
      {
        bajaContext.getErrorLog().logMessage("Could not set request attribute "+name);
      }
    }
  }


  private static Method _sSetAttribute;
  /**
   * True only after a failed lookup; together with a null method it selects the fallback path.
   */
  private static boolean _sCheckedForSetAttribute = false;

  private static final Class[] _SET_ATTRIBUTE_SIGNATURE =
  { String.class, Object.class };
}
