/*
 * Builds an ImportScriptBean and sets its names and rendered attributes. Each attribute has a
 * plain setter that hands the raw string to setAttributeValue and a *Binding setter that hands a
 * parseBinding result to setBoundAttributeValue.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.ImportScriptBean;

public class ImportScriptTag
  extends BaseUINodeTag
{
  /**
   * {@inheritDoc}
   */
  protected MutableUINode createUINode()
  {
    return new ImportScriptBean();
  }  
  /**
   * names is passed as String[].class, so the single attribute string must be turnable into an
   * array of names, not kept as one string.
   */
  public void setNames(String value)
	{
    setAttributeValue(UIConstants.NAMES_ATTR,
                      String[].class,
                      value);
	}
  /**
   * The bound form uses the same String[].class target, so the expression must produce an array of
   * strings.
   */
  public void setNamesBinding(String value)
	{
    setBoundAttributeValue(UIConstants.NAMES_ATTR,
                           parseBinding("names",
                                        String[].class,
                                        value));
	}
  public void setRendered(String value)
	{
    setAttributeValue(UIConstants.RENDERED_ATTR,
                      Boolean.class,
                      value);
	}
  public void setRenderedBinding(String value)
	{
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered",
                                        Boolean.class,
                                        value));
	}
}
