package oracle.cabo.servlet.state;

/**
 * A state whose values can be changed.
 */
public interface MutableState extends State
{
  /**
   * Sets a value; a null value removes it.
   */
  public void putValue(Object key, Object value);
}
