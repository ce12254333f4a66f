package oracle.cabo.share.config;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.servlet.ServletContext;

/**
 * Utilities for managing state associated with a ServletContext.
 *
 */
class ContextUtils
{

  //-------------------------------------------------------------------------
  // setAttribute
  //-------------------------------------------------------------------------

  public static void setAttribute(ServletContext context,
                                  String key,
                                  Object object)
  {
    // Once the static blocks run, exactly one of the table and the reflective setter is non-null,
    // and that choice holds for the life of the class.
    if (_sDummyContextTable != null)
    {
      _sDummyContextTable.put(key, object);
    }
    else
    {
      try
      {
        _sSET_ATTRIBUTE.invoke(context, key, object);
      }
      catch (InvocationTargetException ite)
      {
        // Only unchecked causes are rethrown; a checked exception from setAttribute is silently
        // dropped.
        Throwable cause = ite.getTargetException();

        // Propagate RuntimeExceptions:
        if (cause instanceof RuntimeException)
          throw (RuntimeException) cause;
      }
      catch (IllegalAccessException iae)
      {
        // Shouldn't occur; _sSET_ATTRIBUTE initialized in previous step,
        // and should be public API:
      }
    }
  }

  //-------------------------------------------------------------------------
  // getAttribute
  //-------------------------------------------------------------------------

  public static Object getAttribute(ServletContext context,
                                    String key)
  {
    // Reads must use the same store as setAttribute, or values stored in the local table would
    // never be found.
    if (_sDummyContextTable != null)
      return _sDummyContextTable.get(key);

    return context.getAttribute(key);
  }

  //-------------------------------------------------------------------------
  // static variables
  //-------------------------------------------------------------------------

  private static Method _sSET_ATTRIBUTE;
  /**
   * The setter is found by reflection so this class still loads against a ServletContext that has
   * no setAttribute.
   */
  static
  {
    // Try to get the new API:
    try
    {
      Class[] params = new Class[] { String.class, Object.class };
      _sSET_ATTRIBUTE = ServletContext.class.getMethod("setAttribute",
                                                       params);
    }
    catch (NoSuchMethodException nsme)
    {
      // Fall back to the local table below
    }

  }

  // If the new API isn't available, a table in which to store values:
  private static Hashtable _sDummyContextTable;
  /**
   * This block must follow the lookup above, since static initializers run in textual order and it
   * tests the lookup's result.
   */
  static
  {
    // The table is shared by every context, so keys from different contexts overwrite each other.
    if (_sSET_ATTRIBUTE == null)
      _sDummyContextTable = new Hashtable(11);
  }

}
