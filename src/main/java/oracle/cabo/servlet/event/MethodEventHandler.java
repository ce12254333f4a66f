package oracle.cabo.servlet.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.share.util.DebugUtils;

/**
 * PageEventHandler that directs event-handling to a specific static or
 * (bound) instance method.
 */
public class MethodEventHandler implements EventHandler
{
  /**
   * Constructor for instance-method PageEventHandlers.  This constructor
   * takes an instance and an (unqualified) method name, and will attempt
   * to invoke the specified method of the instance to handle PageEvents.</p>
   * For example:</p>
   * <pre>
   * class Foo
   * {
   *   public EventResult mymethod(BajaContext context, Page page, PageEvent evt)
   *   {
   *     // Do some work
   *   }
   * }
   * </pre>
   * Can be bound using code like:</p>
   * <pre>
   * Foo foo = new Foo();
   * MethodEventHandler handler = new MethodEventHandler(foo, "mymethod");
   * </pre>
   *
   * @param instance - The instance to which to bind.
   * @param methodName - The method to invoke.
   * @throws NoSuchMethodException If the specified method cannot be found on
   *         the class of the specified object.
   */
  public MethodEventHandler(
    Object    instance,
    String    methodName
    ) throws NoSuchMethodException
  {
    // Passing a Class selects static binding, with a null instance; any other object binds to its
    // own class.
    Class target;
    if (instance instanceof Class)
    {
      _instance = null;
      target = (Class) instance;
    }
    else
    {
      _instance = instance;
      target = instance.getClass();
    }

    try
    {
      _method = target.getMethod(methodName, _sParameterTypes);
    }
    catch (NoSuchMethodException mex)
    {
      DebugUtils.throwNoSuchMethodException(target, methodName, _sParameterTypes, mex);
    }
    catch (LinkageError e)
    {
      // Linkage failures while resolving the method are reported as NoSuchMethodException so the
      // constructor declares one exception type.
      throw new NoSuchMethodException(e.toString());
    }

    // The return type must be exactly EventResult, so methods declaring a subclass or Object are
    // rejected.
    if (_method.getReturnType() != EventResult.class)
      throw new NoSuchMethodException("Bad return type");

    // When bound to a Class, only static methods can be invoked, since there is no instance to
    // call them on.
    if (_instance == null && !Modifier.isStatic(_method.getModifiers()))
      throw new NoSuchMethodException("Method " + methodName + " is not static.");
  }


  /**
   * Constructor for static-method PageEventHandlers.  This constructor
   * takes a class and an (unqualified) method name, and will attempt
   * to invoke the specified static method of the class to handle PageEvents.</p>
   * For example:</p>
   * <pre>
   * class Foo
   * {
   *   public static EventResult mymethod(BajaContext context, Page page, PageEvent evt)
   *   {
   *     // Do some work
   *   }
   * }
   * </pre>
   * Can be bound using code like:</p>
   * <pre>
   * MethodEventHandler handler = new MethodEventHandler(Foo.class, "mymethod");
   * </pre>
   *
   * @param clazz - The class to which to bind.
   * @param methodName - The method to invoke.
   * @throws NoSuchMethodException If the specified method cannot be found on
   *         the specified class.
   */
  public MethodEventHandler(
    Class     clazz,
    String    methodName
    ) throws NoSuchMethodException
  {
    // The cast selects the Object constructor instead of calling this one recursively.
    this((Object)clazz, methodName);
  }


  /**
   * {@inheritDoc}
   */
  public EventResult handleEvent(
    BajaContext   context,
    Page          page,
    PageEvent     event
    ) throws Throwable
  {
    try
    {
      // The argument order must match _sParameterTypes: context, page, event.
      return (EventResult)_method.invoke(_instance, new Object[]{context, page, event});
    }
    catch (InvocationTargetException e)
    {
      // Unwraps so callers get the handler's own exception instead of the reflection wrapper.
      throw DebugUtils.unwrap(e);
    }
  }


  //
  // OBJECT DATA:
  //

  private Object _instance;
  private Method _method;



  //
  // CLASS DATA/METHODS:
  //

  private static final Class[] _sParameterTypes = new Class[]
    { BajaContext.class, Page.class, PageEvent.class };
}
