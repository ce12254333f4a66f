/*
 * Adapts a reflective Method to the Function interface by passing invocation and the type queries
 * straight to it.
 */
package oracle.cabo.share.expl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A <code>JavaMethod</code> represents a <code>Method</code> as a <code>Function</code>.
 */
public final class JavaMethod extends Function
{
  //======================================================================
  //= Methods

  public JavaMethod(Method m)
  {
    _method = m;
  }

  @Override
  public Object invoke(Object receiver,
		       Object[] args) throws IllegalAccessException,
					     IllegalArgumentException,
					     InvocationTargetException
  {
    // Method.invoke ignores the receiver for static methods, unboxes the arguments and boxes a
    // primitive result, and wraps anything the target throws in InvocationTargetException.
    return _method.invoke(receiver, args);
  }

  @Override
  public Class[] getParameterTypes()
  {
    return _method.getParameterTypes();
  }
  
  @Override
  public Class getReturnType()
  {
    return _method.getReturnType();
  }
  
  public Method getMethod()
  {
    return _method;
  }
    
  //======================================================================
  //= Private
 
  //----------------------------------------
  // Instance variables

  private final Method _method;
}
