package oracle.cabo.servlet.ui.data;

import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.MutableDataObject;

/**
 * Exposes the properties of an event result as data, and lets bindings
 * write them.
 */
public class EventResultDataObject implements MutableDataObject
{
  /**
   * Creates the data object for an event result.
   */
  public EventResultDataObject(EventResult result)
  {
    // The result must not be null, since every call reads it.
    _result = result;
  }

  /**
   * Returns the result property under the key.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    return _result.getProperty(select);
  }

  /**
   * Sets the result property under the key.
   */
  public void updateValue(RenderingContext context, Object select,
                          Object value)
  {
    // Writing null removes the property from the result.
    _result.setProperty(select, value);
  }

  private final EventResult _result;
}
