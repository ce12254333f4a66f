package oracle.cabo.servlet.event;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cabo.servlet.BajaContext;

/**
 * The result of an event handler: the next page (or its name) and
 * properties, kept in the request for the page that is rendered.
 */
public class EventResult
{
  /**
   * Creates a result without a value.
   */
  public EventResult()
  {
    this(null);
  }

  /**
   * Creates a result with the given value, usually the next page.
   */
  public EventResult(Object result)
  {
    _result = result;
  }

  /**
   * Returns the result of the current request, or null.
   */
  public static EventResult getEventResult(BajaContext context)
  {
    // Null before setEventResult has been called for this request.
    return (EventResult)context.getProperty(_NAMESPACE, _RESULT_KEY);
  }

  /**
   * Stores the result of the current request.
   */
  public static void setEventResult(BajaContext context, EventResult result)
  {
    context.setProperty(_NAMESPACE, _RESULT_KEY, result);
  }

  /**
   * Returns the value of the result.
   */
  public Object getResult()
  {
    return _result;
  }

  /**
   * Sets the value of the result.
   */
  public void setResult(Object result)
  {
    _result = result;
  }

  /**
   * Returns a property of the result.
   */
  public Object getProperty(Object key)
  {
    // A result with no properties set answers null for any key.
    return (_properties == null) ? null : _properties.get(key);
  }

  /**
   * Sets a property of the result; a null value removes it.
   */
  public void setProperty(Object key, Object value)
  {
    // The table is created even by a removal, so getPropertyKeys then returns an empty enumeration
    // rather than null.
    if (_properties == null)
      _properties = new Hashtable(7);

    // Hashtable accepts no null values, so null means removal.
    if (value == null)
      _properties.remove(key);
    else
      _properties.put(key, value);
  }

  /**
   * Returns the keys of the properties, or null if none were set.
   */
  public Enumeration getPropertyKeys()
  {
    return (_properties == null) ? null : _properties.keys();
  }

  private Object    _result;
  private Hashtable _properties;

  private static final String _NAMESPACE =
    "http://xmlns.oracle.com/uix/controller";
  /**
   * A fresh private Object, so no other code can build this key; only these static methods reach
   * the stored result.
   */
  private static final Object _RESULT_KEY = new Object();
}
