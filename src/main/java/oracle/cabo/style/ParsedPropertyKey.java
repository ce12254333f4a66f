package oracle.cabo.style;

/**
 * Represents a parsed property key: the property's name together
 * with its index, which also serves as the hash code.
 */
final public class ParsedPropertyKey
{
  private ParsedPropertyKey()
  {
  }

  /**
   * Package-private, so keys can only be created inside this package.
   */
  ParsedPropertyKey(String name, int index)
  {
    _name = name;
    _index = index;
  }

  /**
   * @return the index of this property key
   */
  public int getKeyIndex()
  {
    return _index;
  }

  /**
   * @return the name of this property key
   */
  public String getKeyName()
  {
    return _name;
  }

  /**
   * Only hashCode is overridden and equals stays identity-based, so two keys with the same index
   * are still different keys in a hash map.
   */
  public int hashCode()
  {
    return _index;
  }


  private String _name;
  private int _index;
}
