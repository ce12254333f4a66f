package oracle.cabo.ui.collection;

/**
 * A key and value pair, as parameters of client actions are given.
 */
public class Parameter
{
  /**
   * Creates a parameter with no key or value.
   */
  public Parameter()
  {
  }

  /**
   * Returns the key.
   */
  public String getKey()
  {
    return _key;
  }

  /**
   * Sets the key.
   */
  public void setKey(String key)
  {
    _key = key;
  }

  /**
   * Returns the value (possibly a BoundValue).
   */
  public Object getValue()
  {
    return _value;
  }

  /**
   * Sets the value (possibly a BoundValue).
   */
  public void setValue(Object value)
  {
    _value = value;
  }

  /**
   * Key and value are both null until set. The setters accept any value, including null.
   */
  private String _key;
  private Object _value;
}
