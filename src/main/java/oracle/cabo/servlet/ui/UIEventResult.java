package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.ui.data.DataProvider;

/**
 * An event result that also provides data to the page that is rendered.
 */
public class UIEventResult extends EventResult
{
  /**
   * Returns the data provider of the result, or null.
   */
  public DataProvider getDataProvider()
  {
    return _provider;
  }

  /**
   * Sets the data provider of the result.
   */
  public void setDataProvider(DataProvider provider)
  {
    _provider = provider;
  }

  /**
   * Null unless set; this class only holds the provider.
   */
  private DataProvider _provider;
}
