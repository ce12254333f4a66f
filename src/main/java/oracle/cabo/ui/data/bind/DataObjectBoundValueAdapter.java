package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;

/**
 * BoundValue used to hold a DataObject and a select value pair.
 */
public class DataObjectBoundValueAdapter implements BoundValue
{
  public DataObjectBoundValueAdapter(
    DataObject dataObject,
    Object     selectValue)
  {
    // A null select value becomes a null binding, not a FixedBoundValue holding null, so
    // evaluation passes null to selectValue either way.
    this(dataObject,
         (selectValue == null) ? null : new FixedBoundValue(selectValue));
  }

  public DataObjectBoundValueAdapter(
    BoundValue dataObjectValue,
    Object     selectValue)
  {
    this(dataObjectValue,
         (selectValue == null) ? null : new FixedBoundValue(selectValue));
  }

  public DataObjectBoundValueAdapter(
    DataObject dataObject,
    BoundValue selectValueBinding)
  {
    // The DataObject is wrapped even when null; evaluation then returns null instead of failing.
    this(new FixedBoundValue(dataObject), selectValueBinding);
  }

  /**
   * Creates a DataObjectBoundValueAdapter that when evaluated will evaluate both
   * of the nested BoundValues and return the DataObject.selectValue(select())
   * result.
   */
  public DataObjectBoundValueAdapter(
    BoundValue dataObjectValue,
    BoundValue selectValue)
  {
    // Only the DataObject binding is required; a null select binding means selectValue receives a
    // null key.
    if (dataObjectValue == null)
      throw new IllegalArgumentException();
    _dataObjectValue = dataObjectValue;
    _selectValue     = selectValue;
  }

  //
  // Returns the value the DataObject selects for the select value,
  // or null if there is no DataObject
  public Object getValue(RenderingContext context)
  {
    // The binding must yield a DataObject or null; any other type fails this cast with
    // ClassCastException.
    DataObject dataObject = (DataObject)_dataObjectValue.getValue(context);
    if (dataObject != null)
    {
      // The select binding is evaluated only when a DataObject exists, so it is skipped when the
      // result is null anyway.
      Object selectValue = (_selectValue != null) ?
                           _selectValue.getValue(context) :
                           null;
      return dataObject.selectValue(context, selectValue);
    }

    return null;
  }

  @Override
  public String toString()
  {
    String selectValue = (_selectValue != null) ?
                         _selectValue.toString() :
                         "null";
    return super.toString() +
           " dataObjectValue={" + _dataObjectValue.toString() + "}" +
           " selectValue={"     + selectValue                 + "}";
  }

  private BoundValue _selectValue;
  private BoundValue _dataObjectValue;
}
