// Stand-in for the outside shared library's oracle.bali.share.collection.CompoundEnumeration.
package oracle.bali.share.collection;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumerates the elements of a first enumeration, then those of a second.
 */
public class CompoundEnumeration implements Enumeration
{
  /**
   * Creates an enumeration of both; either may be null.
   */
  public CompoundEnumeration(Enumeration first, Enumeration second)
  {
    _first = first;
    _second = second;
  }

  /**
   * Returns an enumeration of both, or the one that is not null.
   */
  public static Enumeration createEnumeration(Enumeration first, Enumeration second)
  {
    if (first == null)
      return second;
    if (second == null)
      return first;
    return new CompoundEnumeration(first, second);
  }

  /**
   * Returns true while either enumeration has elements.
   */
  public boolean hasMoreElements()
  {
    if ((_first != null) && _first.hasMoreElements())
      return true;
    return (_second != null) && _second.hasMoreElements();
  }

  /**
   * Returns the next element.
   */
  public Object nextElement()
  {
    if ((_first != null) && _first.hasMoreElements())
      return _first.nextElement();
    if (_second == null)
      throw new NoSuchElementException();
    return _second.nextElement();
  }

  private final Enumeration _first;
  private final Enumeration _second;
}
