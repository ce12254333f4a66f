/*
 * Selects a value from a DataObject by key. Either the DataObject or the key can come from a
 * binding evaluated against the rendering context. getValue resolves the DataObject first, then
 * the key, then asks the DataObject to select the value. Any RuntimeException is passed to
 * DataBoundValue.handleException and gives null.
 */
package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;

/**
 * BoundValue which handles the lookup of a hierarchy of values.
 */
public class NestedBoundValue implements BoundValue
{
  public NestedBoundValue(Object key)
  {
    this(key, null);
  }
  
  public NestedBoundValue(Object key, BoundValue dataObject)
  {
    _boundDataObject = dataObject;

    _key = key;
    // A key that is itself a BoundValue is evaluated on every lookup. Any other key is used as it
    // is.
    _boundKey = (key instanceof BoundValue) ? (BoundValue)key : null;
  }

  /**
   * Retrieves the nested value of the current data model
   */
  public Object getValue(RenderingContext context)
  {
    try
    {
      DataObject data = _getDataObject(context);

      if (data == null)
        return null;

      // A null key returns the DataObject itself instead of a selected value.
      if (_key == null)
        return data;

      Object key = _getKey(context);

      if (key == null)
        return null;

      return data.selectValue(context, key);
    }
    catch (RuntimeException re)
    {
      DataBoundValue.handleException(context, re);
      return null;
    }
  }

  private Object _getKey(RenderingContext context)
  {
    return (_boundKey == null) ? _key : _boundKey.getValue(context);
  }

  private DataObject _getDataObject(RenderingContext context)
  {
    if (_boundDataObject == null)
    {
      // Without a data object binding, the current data object is used.
      return context == null ? null : context.getCurrentDataObject();
    }

    // A bound value is wrapped through BeanAdapterUtils so that the lookup can be made on the
    // resulting DataObject.
    Object value = _boundDataObject.getValue(context);
    return BeanAdapterUtils.getAdapter(context, value);
  }
  
  private final BoundValue _boundKey;
  private final Object     _key;
  private final BoundValue _boundDataObject;

}
