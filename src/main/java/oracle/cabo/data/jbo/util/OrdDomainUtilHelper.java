/*
 * Answers whether an attribute definition is an ORD domain type by calling a utility method that
 * is found through reflection once, when the class loads. Without that utility class, the lookup
 * leaves a null method, and every query answers false.
 */
package oracle.cabo.data.jbo.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.bali.share.util.UnhandledException;
import oracle.jbo.AttributeDef;

/**
 * This helper calls ORD's OrdDomainUtil through reflection.
 */
public class OrdDomainUtilHelper
{
  public static boolean isOrdDomainType(AttributeDef attrDef)
  {
    // This is the fallback used when the lookup at class load failed.
    if (_sIsOrdDomainType == null)
      return false;
      
    try
    {
      // The target method is static, so the receiver is null, and its boxed Boolean result is
      // unwrapped.
      return ((Boolean)_sIsOrdDomainType.invoke(/* static */ null, 
                                                new Object[] {attrDef})).booleanValue();
    }
    catch (IllegalAccessException iae)
    { 
      throw new UnhandledException(iae);
    }
    catch (InvocationTargetException ite)
    { 
      throw new UnhandledException(ite);
    }
  }

  private static Method _sIsOrdDomainType;
  
  /**
   * Any failure here other than ThreadDeath, such as a missing class, is swallowed and leaves the
   * method null.
   */
  static
  {
    Method isOrdDomainType;
    try
    {
      // If the ORD classes aren't on the classpath, then we'll meet
      // with an exception.
      Class util = ClassLoaderUtils.loadClass("oracle.ord.im.OrdDomainUtil");
      isOrdDomainType = util.getMethod("isOrdDomainType",
                                       new Class[] {AttributeDef.class});
    }
    catch (ThreadDeath death)
    { throw death; }
    catch (Throwable t)
    { isOrdDomainType = null; }
    
    _sIsOrdDomainType = isOrdDomainType;
  }

  /**
   * The private constructor means the class is only used through its static method.
   */
  private OrdDomainUtilHelper()
  { }
}
