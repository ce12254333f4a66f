package oracle.cabo.servlet.state;

import java.util.Enumeration;

/**
 * Values kept for a page between requests, found again by their ID.
 */
public interface State
{
  /**
   * Returns the ID under which the state manager keeps this state.
   */
  public String getID();

  /**
   * Returns a value, or null.
   */
  public Object getValue(Object key);

  /**
   * Returns the keys of the values, or null.
   */
  public Enumeration keys();

  /**
   * Returns true once the state has expired.
   */
  public boolean isExpired();

  /**
   * Expires the state and drops its values.
   */
  public void expire();

  /**
   * Returns the manager of this state.
   */
  public StateManager getManager();
}
