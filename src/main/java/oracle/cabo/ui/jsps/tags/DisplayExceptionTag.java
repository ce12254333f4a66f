/*
 * Builds a new DisplayExceptionBean for each createUINode call and exposes only the rendered
 * attribute. That attribute can be given as literal text stored with type Boolean, or as a binding
 * parsed under the name "rendered".
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.debug.DisplayExceptionBean;

public class DisplayExceptionTag extends BaseUINodeTag
{
  @Override
  protected MutableUINode createUINode()
    { return new DisplayExceptionBean(); }

  public void setRendered(String bool)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR,Boolean.class,bool);
  }

  public void setRenderedBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered",Boolean.class,binding));
  }

}
