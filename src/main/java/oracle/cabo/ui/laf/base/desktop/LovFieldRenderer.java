package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;

/** Common renderer for the lov field component.
 */
public class LovFieldRenderer extends oracle.cabo.ui.laf.base.xhtml.LovFieldRenderer 
  implements HtmlLafConstants
{
  @Override
  protected MutableUINode createIconUINode()
  {
    // Builds the lovButton icon whose destination, onclick and short description come from
    // attributes of the root lov field.
    MarlinBean iconNode = new MarlinBean("lovButton");
    
    // Transfer some attributes from our parent to the button
    HtmlLafUtils.setRootBoundValue(iconNode, DESTINATION_ATTR);
    HtmlLafUtils.setRootBoundValue(iconNode, ON_CLICK_ATTR);
    
    // Set the button's short desc from our search desc.
    iconNode.setAttributeValue(SHORT_DESC_ATTR, 
      RootAttributeBoundValue.getBoundValue(SEARCH_DESC_ATTR));
      
    return iconNode;
  }
}
