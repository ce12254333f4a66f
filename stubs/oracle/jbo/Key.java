// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; the key of a row.
package oracle.jbo;

import java.util.Arrays;

/**
 * The key of a row: the values of its primary-key attributes.
 */
public class Key
{
  /**
   * Creates the key of the values.
   */
  public Key(Object[] values)
  {
    _values = values;
  }

  /**
   * Returns the key's values as text, separated by commas (the flag, which asks for type
   * information, has no effect: values are written as text).
   */
  public String toStringFormat(boolean withTypes)
  {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < _values.length; i++)
    {
      if (i > 0)
        buffer.append(',');
      buffer.append(_values[i]);
    }
    return buffer.toString();
  }

  /**
   * Keys are equal when their values have the same text, so a key made of the text that a page
   * posted equals the key of the row it names.
   */
  public boolean equals(Object o)
  {
    return (o instanceof Key) && Arrays.equals(_getTexts(), ((Key)o)._getTexts());
  }

  /**
   * Returns a hash code of the values' text.
   */
  public int hashCode()
  {
    return Arrays.hashCode(_getTexts());
  }

  /**
   * Returns the key's text.
   */
  public String toString()
  {
    return toStringFormat(false);
  }

  private String[] _getTexts()
  {
    String[] texts = new String[_values.length];
    for (int i = 0; i < texts.length; i++)
      texts[i] = String.valueOf(_values[i]);
    return texts;
  }

  private final Object[] _values;
}
