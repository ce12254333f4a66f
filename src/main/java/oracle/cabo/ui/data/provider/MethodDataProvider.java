package oracle.cabo.ui.data.provider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.share.util.DebugUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;

/**
 * Invokes a method bound to an EL expression.
 * The method uses a DataProvider interface.
 *
 * public interface DataProvider
 * {
 *   public DataObject getDataObject(RenderingContext context, 
 *                                   String namespace, String name);
 *   public void init(RenderingContext context);
 *   public void cleanup(RenderingContext context);
 * }
 */
public class MethodDataProvider implements DataProvider
{
  /**
   * Creates a new MethodDataProvider which will call a method.
   * @param object the instance to call the method on, or the class
   *  containing a static method.
   * @param methodName the name of the method to call.
   * @throws NoSuchMethodException on error
   */
  public MethodDataProvider(
    Object object,
    String methodName
    ) throws NoSuchMethodException
  {
    Class c;

    // A Class argument selects a static method with no receiver, so a Class object cannot be the
    // receiver of an instance method; a null object fails with NullPointerException.
    if (object instanceof Class)
    {
      _instance = null;
      c = (Class)object;
    }
    else
    {
      _instance = object;
      c = object.getClass();
    }

    try
    {
      // Only a public method with exactly the parameters (RenderingContext, String, String) is
      // found, and its return value is adapted to a DataObject.
      _method = c.getMethod(methodName, _sParameterTypes);
    }
    catch (NoSuchMethodException nsme)
    {
      DebugUtils.throwNoSuchMethodException(c, 
                                            methodName, 
                                            _sParameterTypes,
                                            nsme);
    }
    catch (LinkageError error)
    {
      // A class that fails to link is reported the same way as a missing method.
      throw new NoSuchMethodException(error.toString());
    }    

    // The static check runs after the lookup, so a non-static method reached through a Class fails
    // when the provider is built rather than on first use.
    if (_instance == null && !Modifier.isStatic(_method.getModifiers()))
    {
      // method MUST be static on the Class
      // if instance is null (caller used Class constructor)
      throw(new NoSuchMethodException(
        "Method " + methodName + " is not static."));
    }
  }
  
  /**
   * Creates a new MethodDataProvider which will call a static method.
   * @param cl the class containing the method.
   * @param methodName the name of the method to call.
   * @throws NoSuchMethodException on error
   */
  public MethodDataProvider(
    Class cl, 
    String methodName
    ) throws NoSuchMethodException
  {
    this((Object) cl, methodName);
  }
  
  /**
   * Calls the method and returns a data object.
   * InvocationTargetException is un-wrapped
   */
  public DataObject getDataObject(
    RenderingContext context, 
    String namespace, 
    String name
    )
  {
    try
    {
      Object result = _method.invoke(_instance,
                                     new Object[]{context, namespace, name});

      return BeanAdapterUtils.getAdapter(context, result);
    }
    catch (Throwable t)
    {
      // Un-wrap InvocationTargetException
      if (t instanceof InvocationTargetException)
      {
        // The method's own exception is rethrown in place of the reflection wrapper, so callers
        // see the original RuntimeException or Error.
        t = ((InvocationTargetException) t).getTargetException();
      }

      if (t instanceof RuntimeException)
      {
        throw ((RuntimeException)t);
      }

      if (t instanceof Error)
      {
        throw ((Error)t);
      }

      // Checked exceptions, including IllegalAccessException from invoke, are wrapped because
      // getDataObject declares none.
      throw new UnhandledException(t);
    }

  }
  
  /**
   * Initializes the DataProvider prior to rendering.
   */
  public void init(RenderingContext context)
  {
    //do nothing
  }
  
  /**
   * Called when the DataProvider is no longer needed.
   */
  public void cleanup(RenderingContext context)
  {
    //do nothing
  }

  private Object _instance;    // object instance
  private Method _method;      // method to invoke

  // array of parameter types referenced twice
  private static final Class[] _sParameterTypes =
    new Class[]{RenderingContext.class, String.class, String.class};
}
