package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.servlet.BajaContext;

/**
 * This class is an internal class that is used by the event handlers
 * to manipulate the contents of a BajaContext.  It is not intended
 * for general use.
 */
class BajaContextUtils
{
  /**
   * Private sentinel that no caller can hold; getProperty never returns it, so the test below is
   * always true and the old value is always saved, even when it is null.
   */
  private final static Object _DEFAULT_PROPERTY_VALUE = new Object();

  /**
   * Push a new value onto a Baja context property.  If the property
   * already has an existing value, that value will be hidden.
   * You must use popProperty() to restore the old property value.
   */
  public static void pushProperty(BajaContext context,
                                  String namespace,
                                  Object key,
                                  Object value)
  {
    pushProperty(context, namespace, key, new LocalKey(key), value);
  }

  /**
   * Push a new value onto a Baja context property.  If the property
   * already has an existing value, that value will be hidden.
   * You must use popProperty() to restore the old property value.
   */
  public static void pushProperty(BajaContext context,
                                  String namespace,
                                  Object key,
                                  Object pushKey,
                                  Object value)
  {
    // The old value, null included, is chained onto a linked stack stored under pushKey: each
    // entry is {previous value, older entry}.
    Object oldValue = context.getProperty(namespace, key);

    // If the property had an old value, then save that off
    if (oldValue != _DEFAULT_PROPERTY_VALUE)
    {
      Object oldData = context.getProperty(namespace, pushKey);
      // Example: pushing A then B over an unset key leaves key=B and pushKey={A, {null, null}}.
      Object[] newData = new Object[] {oldValue, oldData};

      context.setProperty(namespace, pushKey, newData);
    }

    // Set only after the old value is saved; reversing the order would save the new value instead.
    context.setProperty(namespace, key, value);
  }

  /**
   * Pop the old value attached to the property.  This will restore
   * the Baja context to the way it was before the property was pushed.
   */
  public static void popProperty(BajaContext context,
                                 String namespace,
                                 Object key)
  {
    // A fresh LocalKey equals the one used at push time because equality follows the wrapped key.
    popProperty(context, namespace, key, new LocalKey(key));
  }

  /**
   * Pop the old value attached to the property.  This will restore
   * the Baja context to the way it was before the property was pushed.
   */
  public static void popProperty(BajaContext context,
                                 String namespace,
                                 Object key,
                                 Object popKey)
  {
    // Null means nothing was pushed; the property is then cleared to null.
    Object[] oldData = (Object[]) context.getProperty(namespace, popKey);
    Object oldValue = null;

    if (oldData != null)
    {
      oldValue = oldData[0];
      // Unlinks one level; pops must match pushes one for one, in reverse order, or values leak
      // between levels.
      oldData = (Object[]) oldData[1];
    }

    context.setProperty(namespace, popKey, oldData);

    // Restores the value that was current before the matching push.
    context.setProperty(namespace, key, oldValue);
  }


  /**
   * Key under which the saved values of a pushed property are stored.
   */
  private static class LocalKey
  {
    /**
     * Wrapping keeps the saved stack apart from the property itself, which is stored under the
     * bare key in the same namespace.
     */
    private Object _key;

    public LocalKey(Object key)
    {
      _key = key;
    }

    public int hashCode()
    {
      // A null key falls back to identity, so two LocalKeys for null never match and a null-key
      // push cannot be popped.
      return (_key != null) ? _key.hashCode() : super.hashCode();
    }

    public boolean equals(Object object)
    {
      if (object instanceof LocalKey)
      {
        LocalKey otherKey = (LocalKey) object;

        return (_key != null) ?
               _key.equals(otherKey._key) :
               super.equals(object);
      }
      else
      {
        return super.equals(object);
      }
    }
  }
}
