package oracle.cabo.servlet.ui.data;

import oracle.cabo.servlet.state.MutableState;
import oracle.cabo.servlet.state.State;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.MutableDataObject;

/**
 * Exposes the values of a page state as data; a mutable state can be
 * written through it.
 */
public class StateDataObject implements MutableDataObject
{
  /**
   * Creates the data object for a state.
   */
  public StateDataObject(State state)
  {
    _state = state;
  }

  /**
   * Returns the state value under the key.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    // The key is passed to the state as given, with no conversion to a string.
    return _state.getValue(select);
  }

  /**
   * Stores a value in the state, if the state is mutable.
   */
  public void updateValue(RenderingContext context, Object select,
                          Object value)
  {
    // A state that is not a MutableState ignores the update without any error.
    if (_state instanceof MutableState)
      ((MutableState)_state).putValue(select, value);
  }

  private final State _state;
}
