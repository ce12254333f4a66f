package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A BoundValue that selects a value from a DataObject: the current DataObject, or the one the
 * rendering context's data providers give for a namespace and name. A null select returns the
 * DataObject itself.
 */
public class DataBoundValue implements BoundValue
{
  /**
   * Selects from the current DataObject.
   */
  public DataBoundValue(Object select)
  {
    this(null, null, select);
  }

  /**
   * Selects from the DataObject found under the namespace and name.
   */
  public DataBoundValue(String namespace, String name, Object select)
  {
    _namespace = namespace;
    _name = name;
    _select = select;
  }

  /**
   * Reports an exception thrown while computing a bound value to the context's error log.
   */
  public static void handleException(RenderingContext context, Throwable t)
  {
    if (context != null)
      context.getErrorLog().logError(t);
  }

  /**
   * Returns the key this value selects.
   */
  public Object getSelect()
  {
    return _select;
  }

  /**
   * Returns the selected value, or null when there is no DataObject.
   */
  public Object getValue(RenderingContext context)
  {
    if (context == null)
      return null;

    try
    {
      DataObject data = (_name == null)
        ? context.getCurrentDataObject()
        : context.getDataObject(_namespace, _name);

      if ((data == null) || (_select == null))
        return data;

      return data.selectValue(context, _select);
    }
    catch (RuntimeException re)
    {
      handleException(context, re);
      return null;
    }
  }

  private final String _namespace;
  private final String _name;
  private final Object _select;
}
