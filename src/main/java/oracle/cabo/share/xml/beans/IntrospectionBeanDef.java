package oracle.cabo.share.xml.beans;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.HashMap;

import oracle.bali.share.beans.JavaIntrospector;
import oracle.bali.share.util.ClassLoaderUtils;
import oracle.bali.share.util.UnhandledException;

/**
 * A BeanDef for a class named by a string: its writable bean properties,
 * found by introspection, are the properties.
 */
public class IntrospectionBeanDef extends BeanDef
{
  /**
   * Creates the definition of a class.
   */
  public IntrospectionBeanDef(String className)
  {
    this(className, null);
  }

  /**
   * Creates the definition of a class whose property
   * <code>defaultPropertyName</code> takes the text and the child elements
   * that name no property.
   */
  public IntrospectionBeanDef(String className, String defaultPropertyName)
  {
    _className = className;
    _defaultPropertyName = defaultPropertyName;
  }

  /**
   * Creates an instance of the class.
   */
  public Object createBean(String namespaceURI, String localName)
    throws InstantiationException, IllegalAccessException, ClassNotFoundException
  {
    // The class is loaded on first use, and it needs an accessible no-argument constructor.
    return _getBeanClass().newInstance();
  }

  /**
   * Returns the property of a name, or null.
   */
  public PropertyDef getPropertyDef(String name)
  {
    // Properties are found on the first lookup, not in the constructor.
    loadProperties();
    return (PropertyDef) _properties.get(name);
  }

  /**
   * Returns the property named by the second constructor argument, or null.
   */
  @Override
  public PropertyDef getDefaultPropertyDef()
  {
    // A default name that is not a writable property gives null.
    return (_defaultPropertyName == null)
      ? null : getPropertyDef(_defaultPropertyName);
  }

  /**
   * Finds the writable properties of the class, once.
   */
  protected synchronized void loadProperties()
  {
    if (_loaded)
      return;
    // This is set before introspecting, so a failure throws only once. Later calls find an empty
    // property map and every attribute is unexpected.
    _loaded = true;

    try
    {
      PropertyDescriptor[] descriptors =
        JavaIntrospector.getBeanInfo(_getBeanClass()).getPropertyDescriptors();
      for (int i = 0; i < descriptors.length; i++)
      {
        // Read-only properties are left out, so attributes naming them are reported as unexpected.
        if (descriptors[i].getWriteMethod() != null)
          _properties.put(descriptors[i].getName(),
                          createPropertyDef(descriptors[i]));
      }
    }
    catch (IntrospectionException e)
    {
      throw new UnhandledException(e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnhandledException(e);
    }
  }

  /**
   * Returns the property of a descriptor.
   */
  protected PropertyDef createPropertyDef(PropertyDescriptor descriptor)
  {
    return new IntrospectionPropertyDef(descriptor);
  }

  private Class _getBeanClass() throws ClassNotFoundException
  {
    if (_class == null)
      _class = ClassLoaderUtils.loadClass(_className);

    return _class;
  }

  private final String  _className;
  private final String  _defaultPropertyName;
  private final HashMap _properties = new HashMap();
  private boolean       _loaded;
  private Class         _class;
}
