package oracle.cabo.ui.data;

import oracle.bali.share.util.UnhandledException;

import oracle.cabo.ui.RenderingContext;

/**
 * A BoundValue that selects a value from a DataObject: the current DataObject, or the one the
 * rendering context's data providers give for a namespace and name. A null select returns the
 * DataObject itself. A value set through it is stored in that DataObject when it is mutable.
 */
public class DataBoundValue implements MutableBoundValue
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
   * Reports an exception thrown while computing a bound value to the context's error log, or,
   * inside a "try" (whose context sets "exceptionsCaught"), throws it on to that try.
   */
  public static void handleException(RenderingContext context, Throwable t)
  {
    // Without a context the exception is dropped.
    if (context == null)
      return;

    // Only Boolean.TRUE rethrows; an absent or other value logs. RuntimeExceptions are rethrown as
    // they are, and other Throwables are wrapped in UnhandledException.
    if (Boolean.TRUE.equals(context.getProperty("http://xmlns.oracle.com/uix/ui",
                                                "exceptionsCaught")))
      throw (t instanceof RuntimeException) ? (RuntimeException) t
                                            : new UnhandledException(t);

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
      DataObject data = _getDataObject(context);

      // A null select returns the DataObject itself, and a missing DataObject gives null either
      // way.
      if ((data == null) || (_select == null))
        return data;

      return data.selectValue(context, _select);
    }
    catch (RuntimeException re)
    {
      // Inside a try this rethrows, so null is returned only after the exception was logged.
      handleException(context, re);
      return null;
    }
  }

  /**
   * Stores the value under the select key of the DataObject, when that
   * DataObject is a MutableDataObject.
   */
  public void setValue(RenderingContext context, Object value)
  {
    if (context == null)
      return;

    // Unlike getValue, exceptions from the lookup or the update reach the caller. A missing or
    // non-mutable DataObject drops the value silently.
    DataObject data = _getDataObject(context);
    if (data instanceof MutableDataObject)
      ((MutableDataObject)data).updateValue(context, _select, value);
  }

  private DataObject _getDataObject(RenderingContext context)
  {
    // A null name means the current DataObject, and then the namespace is ignored.
    return (_name == null)
      ? context.getCurrentDataObject()
      : context.getDataObject(_namespace, _name);
  }

  private final String _namespace;
  private final String _name;
  private final Object _select;
}
