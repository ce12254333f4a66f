/*
 * Presents page event parameters as a nested data set: the inherited flattening logic reads values
 * through getParameter from one shared event, and createChildren builds child sets over that same
 * event.
 */
package oracle.cabo.servlet.ui.data;

import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.FlattenedDataSet;

public class PageEventFlattenedDataSet extends FlattenedDataSet
{
  /**
   * The length comes from the event parameter under the name's length key, so a caller can check
   * for entries before building a data set.
   */
  static public int getDataSetLength(PageEvent event, String name)
  {
    return getDataSetLength(event.getParameter(getLengthKey(name)));
  }

  public PageEventFlattenedDataSet(PageEvent event, String name)
  {
    super(name);
    if (event == null)
      throw new NullPointerException();
    
    _event = event;
  }

  @Override
  protected String getParameter(String name)
  {
    return _event.getParameter(name);
  }

  @Override
  protected DataSet createChildren(String name)
  {
    return new PageEventFlattenedDataSet(_event, name);
  }
  
  private PageEvent _event;
}
