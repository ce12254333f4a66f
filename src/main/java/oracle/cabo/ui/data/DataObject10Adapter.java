package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * Adapts an oracle.cabo.share.data.DataObject to a DataObject; selected share-data objects and
 * lists are adapted too.
 */
public class DataObject10Adapter implements DataObject
{
  /**
   * Returns the adapted object, or null for null.
   */
  public static DataObject adapt(oracle.cabo.share.data.DataObject data)
  {
    // Null stays null, so callers can adapt optional values without checking.
    return (data == null) ? null : new DataObject10Adapter(data);
  }

  private DataObject10Adapter(oracle.cabo.share.data.DataObject data)
  {
    _data = data;
  }

  /**
   * Selects from the adapted object.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    // The share-data object is asked without the rendering context.
    Object value = _data.selectValue(select);
    // Nested share-data objects and lists get a fresh wrapper on every selection, so callers see
    // only ui.data types.
    if (value instanceof oracle.cabo.share.data.DataObject)
      return adapt((oracle.cabo.share.data.DataObject)value);
    if (value instanceof oracle.cabo.share.data.DataObjectList)
      return DataObjectList10Adapter.adapt((oracle.cabo.share.data.DataObjectList)value);
    return value;
  }

  private final oracle.cabo.share.data.DataObject _data;
}
