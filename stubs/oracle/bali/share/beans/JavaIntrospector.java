// Stand-in for the outside shared library's oracle.bali.share.beans.JavaIntrospector:
// hands the work on to java.beans.Introspector.
package oracle.bali.share.beans;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;

/**
 * Bean introspection.
 */
public final class JavaIntrospector
{
  /**
   * Returns the BeanInfo of a bean class.
   */
  public static BeanInfo getBeanInfo(Class beanClass) throws IntrospectionException
  {
    return Introspector.getBeanInfo(beanClass);
  }

  private JavaIntrospector()
  {
  }
}
