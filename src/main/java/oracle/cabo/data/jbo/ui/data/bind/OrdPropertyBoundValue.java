/*
 * Bound value whose result is computed by a separate helper class reached only through reflection,
 * so this class still loads when that helper, or what the helper needs, cannot be loaded. The
 * static initializer looks up the helper's static getValue method once, and getValue passes this
 * binding and the rendering context to it.
 */
package oracle.cabo.data.jbo.ui.data.bind;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.bali.share.util.UnhandledException;
import oracle.cabo.ui.RenderingContext;

/**
 * OrdPropertyBoundValue allows to retrieve ORD media properties such as height
 * or width etc.
 */
public class OrdPropertyBoundValue extends BasePropertyBoundValue
{

  public Object getValue(RenderingContext arg)
  {
    // If that lookup failed, every call yields null instead of throwing.
    if (_sGetValue == null) return null;
    
    // "thin out" the dependence on the ORD classes using reflection:
    try
    {
      // Exceptions thrown inside the helper arrive as InvocationTargetException and are rethrown
      // wrapped as unchecked exceptions.
      return _sGetValue.invoke(null, new Object[] { this, arg});
    }
    catch (IllegalAccessException iae)
    { throw new UnhandledException(iae); }
    catch (InvocationTargetException ite)
    { throw new UnhandledException(ite); }
  }

  private static final String _HELPER_CLASS_NAME =
    "oracle.cabo.data.jbo.ui.data.bind.OrdPropertyBoundValueHelper";
  
  private static Method _sGetValue;

  static
  {
    Method method;
    // Any failure other than ThreadDeath leaves the method null rather than failing class
    // initialization.
    try
    {
      Class helper = ClassLoaderUtils.loadClass(_HELPER_CLASS_NAME);
      method = helper.getMethod("getValue",
                                new Class[] {OrdPropertyBoundValue.class,
                                             RenderingContext.class});
    }
    catch (ThreadDeath death)
    { throw death; }
    catch (Throwable t)
    { method = null; }
  
    _sGetValue = method;
  }
}
