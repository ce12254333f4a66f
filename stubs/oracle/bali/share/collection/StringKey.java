// Stand-in for the outside shared library's oracle.bali.share.collection.StringKey.
package oracle.bali.share.collection;

/**
 * A key that wraps a String.
 */
public class StringKey
{
  /**
   * Creates the key for the string.
   */
  public StringKey(String string)
  {
    _string = string;
  }

  /**
   * Returns the wrapped string.
   */
  public String getString()
  {
    return _string;
  }

  private final String _string;
}
