package oracle.cabo.share.xml.beans;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.share.xml.ParseContext;

/**
 * A property reached through the getter and setter of a bean class.
 */
public class IntrospectionPropertyDef extends PropertyDef
{
  /**
   * Creates the property of a descriptor.
   */
  public IntrospectionPropertyDef(PropertyDescriptor descriptor)
  {
    _descriptor = descriptor;
  }

  /**
   * Returns the name of the property.
   */
  public String getName()
  {
    return _descriptor.getName();
  }

  /**
   * Returns the type of the property.
   */
  public Class getPropertyType()
  {
    return _descriptor.getPropertyType();
  }

  /**
   * Returns the value through the getter, or null without one.
   */
  public Object getValue(ParseContext context, Object bean)
  {
    // Without a getter, this returns null.
    return _invoke(_descriptor.getReadMethod(), bean, new Object[0]);
  }

  /**
   * Sets the value through the setter.
   */
  public void setValue(ParseContext context, Object bean, Object value)
  {
    // Without a setter, this silently does nothing.
    _invoke(_descriptor.getWriteMethod(), bean, new Object[] { value });
  }

  private static Object _invoke(Method method, Object bean, Object[] args)
  {
    if (method == null)
      return null;

    try
    {
      return method.invoke(bean, args);
    }
    catch (InvocationTargetException e)
    {
      // A setter's RuntimeException is rethrown as it is, so BeanParser logs the setter's own
      // exception. Checked causes are wrapped in UnhandledException.
      Throwable cause = e.getTargetException();
      if (cause instanceof RuntimeException)
        throw (RuntimeException) cause;
      throw new UnhandledException(cause);
    }
    catch (IllegalAccessException e)
    {
      throw new UnhandledException(e);
    }
  }

  private final PropertyDescriptor _descriptor;
}
