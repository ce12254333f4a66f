/*
 * Builds a new DataScopeBean and maps three tag attributes onto it: provider as a DataProvider,
 * currentData as a DataObject and rendered as a Boolean. Each attribute has a literal setter,
 * which hands the raw text and its expected class to setAttributeValue, and a Binding setter,
 * which parses the text with parseBinding and stores it through setBoundAttributeValue under the
 * same UIConstants key.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.DataScopeBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * BaseMutableUINode tag for the <b>dataScope</b> bean.
 *
 * @see oracle.cabo.ui.beans.DataScopeBean
 */
public class DataScopeTag extends BaseUINodeTag
{


  public DataScopeTag()
  {
  }

  protected MutableUINode createUINode()
  {
    return new DataScopeBean();
  }

  // render attributes

  public void setProvider(String s)
  {
    setAttributeValue(UIConstants.PROVIDER_ATTR, DataProvider.class, s);
  }

  public void setProviderBinding(String s)
  {
    setBoundAttributeValue(UIConstants.PROVIDER_ATTR, parseBinding("provider", DataProvider.class, s));
  }

  public void setCurrentData(String s)
  {
    setAttributeValue(UIConstants.CURRENT_DATA_ATTR, DataObject.class, s);
  }

  public void setCurrentDataBinding(String s)
  {
    setBoundAttributeValue(UIConstants.CURRENT_DATA_ATTR, parseBinding("currentData", DataObject.class, s));
  }

  public void setRendered(String s)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, s);
  }

  public void setRenderedBinding(String s)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, s));
  }


}
