package oracle.cabo.servlet.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Dictionary;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.share.expl.Coercions;
import oracle.cabo.share.util.DebugUtils;
import oracle.cabo.share.xml.beans.BeanParserFactory;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.MutableBoundValue;
import oracle.cabo.ui.data.bind.ConvertBoundValue;
import oracle.cabo.ui.xml.parse.UIBeanDef;

/**
 * PageEventHandler that invokes Java methods.
 */
public final class InvokeEventHandler extends AbstractDataEventHandler
{
  /**
   * Runs the configured method for this event. Arguments are resolved and coerced before the
   * method is looked up. Returning null leaves the page-flow result undecided, so the engine uses
   * its default.
   */
  public EventResult doHandleEvent(
    BajaContext    context,
    Page           page,
    PageEvent      event
    ) throws Throwable
  {
    RenderingContext arc = getRenderingContext(context);

    // Get handler instance (which may be null):
    BoundValue bv = _getInstance();
    // A null target is passed to Method.invoke as is, which only works when the resolved method is
    // static.
    Object target = (bv == null) ? null : bv.getValue(arc);

    // Resolve handler method:
    Class[] types = _getParameterTypes();
    // The values are built from the same types array, so the values stay parallel to the types and
    // each one is coerced to its declared type.
    Object[] values = _getParameterValues(arc, types);
    // When no Java type is set, the method is looked up on the runtime class of the target, so a
    // target is needed in that case.
    Method  meth = _getMethod(target, types);

    // Invoke handler:
    _invoke(context, arc, target, meth, values);

    // By default, we do not define any new EventResult for this page:
    return null;
  }


  //
  // BeanDef PROPERTIES:
  //

  public void setParameters(MethodParameter[] params)
  {
    _params = params;
  }

  public void setResultBinding(BoundValue result)
  {
    // The cast happens here, so a binding that cannot be written fails when the definition is set
    // up rather than when the event runs.
    _result = (MutableBoundValue) result;
  }

  public void setExceptionBinding(BoundValue exception)
  {
    // Same cast rule as the result binding: it must be a MutableBoundValue to receive the thrown
    // exception.
    _exception = (MutableBoundValue) exception;
  }

  public void setMethod(String method)
  {
    _method = method;
  }

  public void setJavaType(String type) throws ClassNotFoundException
  {
    // The class is loaded when the property is set, so an unknown type name fails while the
    // handler is being defined.
    _class = ClassLoaderUtils.loadClass(
               ConvertBoundValue.getClassName(type));
  }

  public void setInstanceBinding(BoundValue instance)
  {
    _instance = instance;
  }

  protected void init()
  {
  }



  /**
   * Method-parameter type, to support event-handler method
   * parameter definition.<p>
   * Like data-bindings, most of the functionality of this
   * object is for reflection-only; it is not (currently)
   * intended to be used as a value-object after construction.
   */
  public static final class MethodParameter
  {
    /**
     * Sets the Java type of the parameter.
     * @param type The type of the parameter using the same
     *   notation/format as ConvertBoundValue.
     * @see oracle.cabo.ui.data.bind.ConvertBoundValue#ConvertBoundValue
     */
    public void setJavaType(
      String   type
      ) throws ClassNotFoundException
    {
      // Resolved once at definition time; primitive names map to their primitive Class so they
      // match methods declared with primitive parameters.
      _class = _getClass(type);
    }

    /**
     * Sets the current bean property value, independent of the
     * current rendering-context.
     * @param value The current bean property value.
     */
    public void setValue(
      Object   value
      )
    {
      _value = value;
    }

    /**
     * Sets the current bean property value.
     * @param binding The current bean property value.
     */
    public void setValueBinding(
      BoundValue   binding
      )
    {
      // The binding itself is stored as the value and only unwrapped against a rendering context
      // when the event is handled.
      setValue(binding);
    }


    //
    // INTERNAL METHODS:
    //

    /**
     * Returns the Java parameter type.
     * @return the Java parameter type.
     */
    private Class _getJavaClass()
    {
      return _class;
    }

    /**
     * Returns the value of the parameter (which may be
     * a BoundValue instance).
     * @return the value of the parameter (which may be
     * a BoundValue instance).
     */
    private Object _getValue()
    {
      return _value;
    }


    //
    // INTERNALS:
    //

    private static Dictionary _getTypeMap()
    {
      ArrayMap map = new ArrayMap(1);
      // Registers the "parameter" element so the bean parser builds MethodParameter instances for
      // it.
      map.put("parameter", new UIBeanDef(MethodParameter.class.getName()));
      return map;
    }

    private static Class _getClass(
      String   type
      ) throws ClassNotFoundException
    {
      // Primitive names are checked first because they cannot be loaded as classes.
      if ("boolean".equals(type)) return Boolean.TYPE;
      if ("byte".equals(type)) return Byte.TYPE;
      if ("char".equals(type)) return Character.TYPE;
      if ("short".equals(type)) return Short.TYPE;
      if ("int".equals(type)) return Integer.TYPE;
      if ("long".equals(type)) return Long.TYPE;
      if ("float".equals(type)) return Float.TYPE;
      if ("double".equals(type)) return Double.TYPE;
      return ClassLoaderUtils.loadClass(
        ConvertBoundValue.getClassName(type));
    }

    private Class _class;
    private Object _value;


    public static class ParserFactory extends BeanParserFactory
    {
      public ParserFactory()
      {
        // Parses MethodParameter beans from the controller namespace using the element map above.
        super(MethodParameter.class,
              "http://xmlns.oracle.com/uix/controller",
              _getTypeMap());
      }
    }
  }



  //
  // INTERNALS:
  //

  private MethodParameter[] _getParameters()
    { return _params; }
  private MutableBoundValue _getResult()
    { return _result; }
  private MutableBoundValue _getException()
    { return _exception; }
  private String _getMethod()
    { return _method; }
  private Class _getJavaClass()
    { return _class; }
  private BoundValue _getInstance()
    { return _instance; }


  private Class[] _getParameterTypes()
  {
    MethodParameter[] args = _getParameters();
    // With no parameters, null is returned; Class.getMethod then treats it as an empty parameter
    // list, so a no-argument method is matched.
    if (args == null)
      return null;

    Class[] classes = new Class[args.length];
    for (int i = 0; i < args.length; i++)
      classes[i] = args[i]._getJavaClass();
    return classes;
  }

  private Object[] _getParameterValues(
    RenderingContext   arc,
    Class[]            parameterTypes
    )
  {
    MethodParameter[] args = _getParameters();
    if (args == null)
      return null;

    Object[] values = new Object[args.length];
    for (int i = 0; i < args.length; i++)
    {
      // Unwrap BoundValues to their current values:
      Object value = args[i]._getValue();
      // The binding is evaluated for each event, so the same handler definition can pass different
      // values per request.
      if (value instanceof BoundValue)
        value = ((BoundValue)value).getValue(arc);

      // Need to coerce as necessary:
      values[i] = Coercions.coerce(value, parameterTypes[i]);
    }
    return values;
  }


  private void _invoke(
    BajaContext    context,
    RenderingContext   arc,
    Object             target,
    Method             method,
    Object[]           values
    ) throws Throwable
  {
    // Only InvocationTargetException is handled here; access or argument errors from reflection
    // propagate unchanged.
    try
    {
      // Invoke the handler:
      Object ret = method.invoke(target, values);

      // If we have a return result, store it away:
      MutableBoundValue result = _getResult();
      // The return value is stored only when the call returns normally; a void method stores null.
      if (result != null)
        result.setValue(arc, ret);
    }
    catch (InvocationTargetException ex)
    {
      // We got an exception.  Unwrap it:
      Throwable th = DebugUtils.unwrap(ex);

      // If we have an exception-holder, store it away.
      // Otherwise, rethrow the exception:
      MutableBoundValue except = _getException();
      // Without an exception binding, the unwrapped cause is rethrown, so callers see the
      // handler's own exception rather than the reflection wrapper.
      if (except == null)
        throw th;
      except.setValue(arc, th);
    }
  }


  private Method _getMethod(
    Object   target,
    Class[]  types
    ) throws NoSuchMethodException
  {
    // Get the target class:
    Class type = _getJavaClass();
    if (type == null)
      type = target.getClass();
    // getMethod matches only public methods, including inherited ones, with exactly these
    // parameter types; coercion does not widen the match.
    return type.getMethod(_getMethod(), types);
  }


  private MethodParameter[] _params;
  private MutableBoundValue _result;
  private MutableBoundValue _exception;
  private String            _method;
  private Class             _class;
  private BoundValue        _instance;
}
