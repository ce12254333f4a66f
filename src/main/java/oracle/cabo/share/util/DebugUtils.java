package oracle.cabo.share.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;

import javax.servlet.ServletException;

import oracle.bali.share.util.WrappingThrowable;

import org.xml.sax.SAXException;

/**
 * Helpers for reporting errors.
 */
public class DebugUtils
{
  /**
   * Returns the error inside reflection and wrapping exceptions.
   */
  public static Throwable unwrap(Throwable t)
  {
    while (true)
    {
      Throwable inner = null;
      // Reflection wrappers are peeled too, so the caller sees the error thrown by the invoked
      // method.
      if (t instanceof InvocationTargetException)
        inner = ((InvocationTargetException) t).getTargetException();
      else if (t instanceof WrappingThrowable)
        inner = ((WrappingThrowable) t).getRootCause();

      // Unwrapping stops at the first error that reports no inner error.
      if (inner == null)
        return t;
      t = inner;
    }
  }

  /**
   * Returns the error a servlet or SAX exception carries, or null.
   */
  public static Throwable getRootCause(Throwable t)
  {
    // The tools run without the servlet API, so it is named, not loaded, until t is one.
    for (Class c = t.getClass(); c != null; c = c.getSuperclass())
    {
      // Matching by name along the superclass chain also accepts subclasses of ServletException.
      if ("javax.servlet.ServletException".equals(c.getName()))
        return ((ServletException) t).getRootCause();
    }
    if (t instanceof SAXException)
      return ((SAXException) t).getException();

    return null;
  }

  /**
   * Returns the printed stack trace of an error.
   */
  public static String getStackTraceAsString(Throwable t)
  {
    StringWriter writer = new StringWriter();
    t.printStackTrace(new PrintWriter(writer));
    return writer.toString();
  }

  /**
   * Returns a ServletException with a message (or the error's text) and
   * the unwrapped error as its root cause.
   */
  public static ServletException createServletException(
    String    message,
    Throwable t)
  {
    // The reflection and wrapper layers are removed first, so the root cause is the error itself.
    t = unwrap(t);
    if (message == null)
      message = String.valueOf(t);

    return new ServletException(message, t);
  }

  /**
   * Throws a NoSuchMethodException naming the class, method and parameter
   * types.
   */
  public static void throwNoSuchMethodException(
    Class                 c,
    String                methodName,
    Class[]               parameterTypes,
    NoSuchMethodException cause) throws NoSuchMethodException
  {
    StringBuffer message = new StringBuffer();
    // Builds, for example, "java.lang.String.substring(int, int)". Null parameter types give "()".
    message.append(c.getName()).append('.').append(methodName).append('(');
    for (int i = 0; (parameterTypes != null) && (i < parameterTypes.length); i++)
    {
      if (i > 0)
        message.append(", ");
      message.append(parameterTypes[i].getName());
    }
    message.append(')');

    NoSuchMethodException e = new NoSuchMethodException(message.toString());
    // The lookup failure is kept as the cause.
    e.initCause(cause);
    throw e;
  }

  private DebugUtils()
  {
  }
}
