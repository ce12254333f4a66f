/*
 * Binds a JSP tag to a new StyleSheetBean. Its only attribute, rendered, is set either as a
 * literal typed Boolean or as a bound value produced by parseBinding.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.StyleSheetBean;

public class StyleSheetTag extends BaseUINodeTag
{
  protected MutableUINode createUINode()
  {
    return new StyleSheetBean();
  }

  public void setRendered(String rendered)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }

  public void setRenderedBinding(String rendered)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, rendered));
  }
}
