package oracle.cabo.share.expl;

import java.lang.reflect.InvocationTargetException;

/**
 * A function that expressions can call.
 */
public abstract class Function
{
  /**
   * Calls the function on the receiver with the arguments.
   */
  public abstract Object invoke(Object receiver, Object[] args)
    throws IllegalAccessException, IllegalArgumentException,
           InvocationTargetException;

  /**
   * Returns the types of the parameters.
   */
  public abstract Class[] getParameterTypes();

  /**
   * Returns the type of the result.
   */
  public abstract Class getReturnType();
}
