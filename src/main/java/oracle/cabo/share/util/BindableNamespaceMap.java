package oracle.cabo.share.util;

import java.util.Enumeration;

/**
 * A NamespaceMap that binds the Bindable values stored in it, unbinds
 * those it loses, and hands out their values.
 */
public class BindableNamespaceMap extends NamespaceMap
{
  /**
   * Creates an empty map sized for <code>size</code> namespaces.
   */
  public BindableNamespaceMap(int size)
  {
    super(size);
  }

  /**
   * Returns the value; for a Bindable, its value.
   */
  @Override
  public Object get(String namespace, Object key)
  {
    Object value = super.get(namespace, key);
    return (value instanceof Bindable) ? ((Bindable) value).getValue() : value;
  }

  /**
   * Returns the value as it was stored.
   */
  public Object getRawValue(String namespace, Object key)
  {
    return super.get(namespace, key);
  }

  /**
   * Stores a value, binding a Bindable and unbinding the one it replaces.
   */
  @Override
  public void put(String namespace, Object key, Object value)
  {
    Object old = super.get(namespace, key);
    // Storing the same instance again must not unbind and rebind it.
    if (old == value)
      return;

    if (old instanceof Bindable)
      ((Bindable) old).unbindValue();
    if (value instanceof Bindable)
      ((Bindable) value).bindValue();

    super.put(namespace, key, value);
  }

  /**
   * Unbinds every Bindable value of the map.
   */
  public void unbindAll()
  {
    // getValueEnumeration returns null for an empty map. The values stay in the map after they are
    // unbound.
    Enumeration values = getValueEnumeration();
    while ((values != null) && values.hasMoreElements())
    {
      Object value = values.nextElement();
      if (value instanceof Bindable)
        ((Bindable) value).unbindValue();
    }
  }
}
