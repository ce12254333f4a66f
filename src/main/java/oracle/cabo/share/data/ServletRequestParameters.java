package oracle.cabo.share.data;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

/**
 * The parameters of a servlet request as a Dictionary: each value is a
 * String, or a String[] for a parameter given more than once; the keys and
 * values in the compound name of a submitted button are parameters too.  Also
 * encodes and decodes lists of keys and values held in one string.
 */
public class ServletRequestParameters extends Hashtable
{
  /**
   * Creates the parameters of the request.
   */
  public ServletRequestParameters(ServletRequest request)
  {
    Enumeration names = request.getParameterNames();
    while (names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      // getParameterValues gives a String[]; a single value is stored as a String, and a parameter
      // with no values is left out.
      _putNormalized(this, name, request.getParameterValues(name));
    }
    // Runs after every plain parameter is in, so a key the form submitted itself can keep its own
    // value over one carried by a compound name.
    _putCompoundNames(this);
  }

  /**
   * Returns the parameters of the request.
   */
  public static Dictionary createRequestDictionary(ServletRequest request)
  {
    return new ServletRequestParameters(request);
  }

  /**
   * Returns a copy of the parameters, with one-element String[] values
   * turned into Strings.
   */
  public static Dictionary createRequestDictionary(Dictionary parameters)
  {
    Hashtable normalized = new Hashtable();
    Enumeration keys = parameters.keys();
    while (keys.hasMoreElements())
    {
      Object key = keys.nextElement();
      Object value = parameters.get(key);
      // Values other than String[] are stored as their toString text; null values are dropped.
      if (value instanceof String[])
        _putNormalized(normalized, key, (String[])value);
      else if (value != null)
        normalized.put(key, value.toString());
    }
    _putCompoundNames(normalized);

    return normalized;
  }

  /**
   * Appends keys and values, alternating in the enumeration, to the buffer
   * (a new one of the given size when null) as "key~value~key~value",
   * leaving out keys whose value is null.
   */
  public static String encodeCompoundKeyValues(
    StringBuffer buffer,
    Enumeration  keysAndValues,
    int          size)
  {
    if (buffer == null)
      buffer = new StringBuffer(size);

    int start = buffer.length();
    while (keysAndValues.hasMoreElements())
    {
      Object key = keysAndValues.nextElement();
      // A key left without a value at the end of the enumeration counts as null, so it is left
      // out.
      Object value = keysAndValues.hasMoreElements()
                       ? keysAndValues.nextElement() : null;
      if (value == null)
        continue;

      // The separator goes only between pairs this call writes, never before the first. E.g.
      // a,1,b,null,c,3 gives "a~1~c~3".
      if (buffer.length() > start)
        buffer.append(_SEPARATOR);
      buffer.append(key).append(_SEPARATOR).append(value);
    }

    return buffer.toString();
  }

  /**
   * Decodes the "key~value~key~value" form from the start index into the
   * dictionary, each value as a String[] that gathers a repeated key's values.
   */
  public static void decodeCompoundKeyValues(
    String     encoded,
    int        start,
    Dictionary target)
  {
    if (encoded == null)
      return;

    // The limit of -1 keeps trailing empty items, so "k~" decodes k to "". A last key without a
    // value is skipped by the loop condition.
    String[] items = encoded.substring(start).split(String.valueOf(_SEPARATOR), -1);
    for (int i = 0; i + 1 < items.length; i += 2)
    {
      // Keys already in the target must hold String[] values, or the cast throws.
      String[] old = (String[])target.get(items[i]);
      int length = (old == null) ? 0 : old.length;
      String[] values = new String[length + 1];
      if (old != null)
        System.arraycopy(old, 0, values, 0, length);
      values[length] = items[i + 1];
      target.put(items[i], values);
    }
  }

  // Adds the keys and values that the compound names of the parameters
  // carry ("form~key~value", with ".x" and ".y" for an image input), where
  // the form submitted no value of the same key (a field's typed value stays).
  private static void _putCompoundNames(Dictionary target)
  {
    // Decoded apart first, so values for one key from several names gather into one array before
    // the target changes.
    Hashtable decoded = new Hashtable();
    for (Enumeration e = target.keys(); e.hasMoreElements();)
    {
      String name = e.nextElement().toString();
      // indexOf gives -1 when there is no separator, so start is 0 and the name is skipped.
      // Decoding begins after the form name: "f~k~v" starts at 2, giving k = v.
      int start = name.indexOf(_SEPARATOR) + 1;
      // An image input sends both ".x" and ".y" names; only the ".x" one is decoded, with its
      // suffix cut so it does not end the last value.
      if ((start > 0) && !name.endsWith(".y"))
        decodeCompoundKeyValues(name.endsWith(".x")
          ? name.substring(0, name.length() - 2) : name, start, decoded);
    }
    for (Enumeration e = decoded.keys(); e.hasMoreElements();)
    {
      Object key = e.nextElement();
      Object old = target.get(key);
      // An empty string counts as unset, so an empty field takes the decoded value.
      if ((old == null) || "".equals(old))
        _putNormalized(target, key, (String[])decoded.get(key));
    }
  }

  private static void _putNormalized(Dictionary target, Object key, String[] values)
  {
    if ((values == null) || (values.length == 0))
      return;

    // A single value is stored as a String, more than one as the array.
    target.put(key, (values.length == 1) ? (Object)values[0] : values);
  }

  private static final char _SEPARATOR = '~';
}
