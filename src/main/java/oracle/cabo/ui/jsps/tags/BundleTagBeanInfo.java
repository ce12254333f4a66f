/*
 * Describes the bundle tag's two JSP attributes to bean introspection, mapping "class" to
 * setBundleClass and "name" to setName; no read method is given for either. The descriptor array
 * is built once, in a static block, and the same array is returned on every call.
 */
package oracle.cabo.ui.jsps.tags;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class BundleTagBeanInfo extends SimpleBeanInfo
{
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    return _sPropertyDescriptors;
  }
  
  static private PropertyDescriptor[] _sPropertyDescriptors;
  static
  {
    try
    {
      _sPropertyDescriptors = new PropertyDescriptor[]
      {
        new PropertyDescriptor("class", BundleTag.class, null, "setBundleClass"),
        new PropertyDescriptor("name", BundleTag.class, null, "setName"),
      };
    }
    catch (IntrospectionException ie)
    {
    }
  }
}
