package oracle.cabo.servlet.state;

import java.io.Serializable;

/**
 * Keeps the states of one session.
 */
public interface StateManager extends Serializable
{
  /**
   * Returns the unexpired state with the given ID, or null.
   */
  public State getState(String id);

  /**
   * Returns a new, empty state.
   */
  public MutableState getNewState();

  /**
   * Returns true once the manager has expired.
   */
  public boolean isExpired();

  /**
   * Expires the manager and all its states.
   */
  public void expire();
}
