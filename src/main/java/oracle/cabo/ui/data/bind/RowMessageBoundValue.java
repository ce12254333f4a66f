package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;

/**
 * A BoundValue that selects, from the message data, the message of the current row: the key is
 * evaluated for each row when it is a BoundValue. The message data is the DataObject under a
 * namespace and name, by default the ui namespace's message data.
 */
public class RowMessageBoundValue implements BoundValue
{
  /**
   * Selects the key from the ui namespace's message data.
   */
  public RowMessageBoundValue(Object select)
  {
    this(select, "http://xmlns.oracle.com/uix/ui", UIConstants.MESSAGE_DATA_OBJECT_NAME);
  }

  /**
   * Selects the key from the message data under the namespace and name.
   */
  public RowMessageBoundValue(Object select, String namespace, String name)
  {
    _select = select;
    _namespace = namespace;
    _name = name;
  }

  /**
   * Returns the row's message, or null.
   */
  public Object getValue(RenderingContext context)
  {
    // The key is evaluated first, so a null key returns null without looking up the message data.
    Object key = BindUtils.evaluate(context, _select);
    if (key == null)
      return null;

    // The message data is looked up on every call from the current context. Missing data gives
    // null.
    DataObject messages = context.getDataObject(_namespace, _name);
    return (messages == null) ? null : messages.selectValue(context, key);
  }

  private final Object _select;
  private final String _namespace;
  private final String _name;
}
