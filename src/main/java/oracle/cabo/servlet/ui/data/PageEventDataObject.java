package oracle.cabo.servlet.ui.data;

import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public class PageEventDataObject implements DataObject
{
  /**
   * Defaults to single values: selectValue returns the first String of a parameter rather than the
   * whole array.
   */
  public PageEventDataObject(PageEvent event)
  {
    this(event, false);
  }

  public PageEventDataObject(PageEvent event, boolean multipleValues)
  {
    _pageEvent = event;
    _multipleValues = multipleValues;
  }

  public Object selectValue(RenderingContext context, Object name)
  {
    if (name == null)
      return null;

    String nameString = name.toString();

    Object o = getParameterValue(_pageEvent, nameString, _multipleValues);
    // With no plain parameter of this name, a flattened data set is tried, and only if its
    // recorded length is positive; a length of zero still gives null.
    if (o == null)
    {
      int length = PageEventFlattenedDataSet.getDataSetLength(
        _pageEvent, nameString);
      if (length > 0)
      {
        o = new PageEventFlattenedDataSet(_pageEvent, nameString);
      }
    }

    return o;
  }

  /**
   * Returns a String, or a String[] when multipleValues is set, or null when the parameter counts
   * as unbound.
   */
  public static Object getParameterValue(
    PageEvent event,
    String nameString,
    boolean multipleValues)
  {
    Object o=null;
    if (multipleValues)
      o = event.getParameterValues(nameString);
    else
      o = event.getParameter(nameString);

    // Check for null parameters and return null in any of these cases:
    // 1) event parameter is null
    // 2) array of parameters is empty
    // 3) first item in array of parameters is null
    // These cases all result in an unbound variable
    if (_isNullParameterValue(o))
    {
      o = null;
    }

    return o;
  }


  private static boolean _isNullParameterValue(Object o)
  {
    boolean isNull = false;

    if (null == o)
    {
       isNull = true;
    }
    else if (o instanceof String[])
    {
      String[] values = (String[])o;
      // An array whose first entry is null counts as unbound even if later entries are set.
      if ( (0 == values.length) ||
           (null == values[0]) )
      {
        isNull = true;
      }
    }

    return isNull;
  }


  private PageEvent _pageEvent;
  private boolean   _multipleValues;
}
