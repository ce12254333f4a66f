package oracle.cabo.ui.data.bean;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.MutableDataObject;

/**
 * Adapts plain Java objects to DataObjects and DataObjectLists: a bean's properties become its
 * keys (readable through getters, writable through setters), a Map's keys are its keys, and
 * arrays and Collections become lists of adapted items.
 */
public class BeanAdapterUtils
{
  /**
   * Registers the BeanDOAdapter class used to adapt instances of the bean class.
   */
  public static void registerAdapterClass(Class beanClass, Class adapterClass)
  {
    // The registry is shared across threads, so every access synchronizes on the map.
    synchronized (_sAdapterClasses)
    {
      _sAdapterClasses.put(beanClass, adapterClass);
    }
  }

  /**
   * Returns the object as a DataObject, or null for null.
   */
  public static DataObject getAdapter(Object instance)
  {
    return getAdapter(null, instance);
  }

  /**
   * Returns the object as a DataObject: a DataObject as is, a registered bean through its
   * adapter, a Map by its keys, any other object by its bean properties; null for null.
   */
  public static DataObject getAdapter(RenderingContext context, Object instance)
  {
    // A DataObject is returned as it is, before the Map check, so a DataObject that is also a Map
    // keeps its own selection.
    if ((instance == null) || (instance instanceof DataObject))
      return (DataObject)instance;

    // Maps are checked before registered adapters, so a registered Map class is still adapted as a
    // Map.
    if (instance instanceof Map)
      return new MapAdapter((Map)instance);

    Class adapterClass = _getAdapterClass(instance.getClass());
    if (adapterClass != null)
    {
      try
      {
        // A new adapter is made per call through the adapter class's no-argument constructor.
        BeanDOAdapter adapter = (BeanDOAdapter)adapterClass.newInstance();
        adapter.setInstance(instance);
        return adapter;
      }
      catch (Exception e)
      {
        // When the adapter cannot be made, the error is logged if there is a context, and the
        // object falls back to its bean properties.
        if (context != null)
          context.getErrorLog().logError(e);
      }
    }

    return new PropertyAdapter(instance);
  }

  /**
   * Returns the object as a DataObjectList: a DataObjectList as is, an array or Collection as a
   * list of adapted items; null for anything else.
   */
  public static DataObjectList getAdapterList(RenderingContext context, Object instance)
  {
    if ((instance == null) || (instance instanceof DataObjectList))
      return (DataObjectList)instance;

    Object array = instance;
    // A Collection is copied to an array now, so later changes to it are not seen; an array is
    // used as it is.
    if (instance instanceof Collection)
      array = ((Collection)instance).toArray();
    else if (!instance.getClass().isArray())
      return null;

    return new ArrayAdapter(context, array);
  }

  /**
   * Walks up the superclasses, so an unregistered subclass uses the nearest registered
   * superclass's adapter; interfaces are not searched.
   */
  private static Class _getAdapterClass(Class beanClass)
  {
    synchronized (_sAdapterClasses)
    {
      for (Class c = beanClass; c != null; c = c.getSuperclass())
      {
        Class adapterClass = (Class)_sAdapterClasses.get(c);
        if (adapterClass != null)
          return adapterClass;
      }
    }

    return null;
  }

  private BeanAdapterUtils()
  {
  }

  private static final class MapAdapter implements MutableDataObject
  {
    public MapAdapter(Map map)
    {
      _map = map;
    }

    public Object selectValue(RenderingContext context, Object select)
    {
      // Keys are passed to the Map as they are, null included.
      return _map.get(select);
    }

    public void updateValue(RenderingContext context, Object select, Object value)
    {
      _map.put(select, value);
    }

    private final Map _map;
  }

  private static final class PropertyAdapter implements MutableDataObject
  {
    public PropertyAdapter(Object instance)
    {
      _instance = instance;
    }

    public Object selectValue(RenderingContext context, Object select)
    {
      // A missing or write-only property selects null.
      Method getter = _getMethod(select, true);
      return (getter == null) ? null : _invoke(getter, null);
    }

    public void updateValue(RenderingContext context, Object select, Object value)
    {
      Method setter = _getMethod(select, false);
      // Unlike selection, writing a missing or read-only property throws.
      if (setter == null)
        throw new IllegalArgumentException("No writable property " + select + " on " +
                                           _instance.getClass().getName());
      _invoke(setter, new Object[]{value});
    }

    private Method _getMethod(Object select, boolean read)
    {
      if (select == null)
        return null;

      try
      {
        PropertyDescriptor[] properties =
          Introspector.getBeanInfo(_instance.getClass()).getPropertyDescriptors();
        for (int i = 0; i < properties.length; i++)
        {
          // Property names must equal select.toString() exactly, case included; the first match
          // wins.
          if (properties[i].getName().equals(select.toString()))
            return read ? properties[i].getReadMethod() : properties[i].getWriteMethod();
        }
      }
      catch (IntrospectionException e)
      {
        throw new IllegalArgumentException(e.toString());
      }

      return null;
    }

    private Object _invoke(Method method, Object[] args)
    {
      try
      {
        return method.invoke(_instance, args);
      }
      catch (Exception e)
      {
        // Any invocation failure, including one thrown by the getter or setter itself, becomes an
        // IllegalStateException named after the method, with the failure as its cause.
        IllegalStateException ise = new IllegalStateException(method.getName());
        ise.initCause(e);
        throw ise;
      }
    }

    private final Object _instance;
  }

  private static final class ArrayAdapter implements DataObjectList
  {
    public ArrayAdapter(RenderingContext context, Object array)
    {
      _context = context;
      _array = array;
    }

    public int getLength()
    {
      return Array.getLength(_array);
    }

    public DataObject getItem(int index)
    {
      // Each item is adapted on every call, with the context given at creation; a null item gives
      // null.
      return getAdapter(_context, Array.get(_array, index));
    }

    private final RenderingContext _context;
    private final Object _array;
  }

  private static final Map _sAdapterClasses = new HashMap();
}
