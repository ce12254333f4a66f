/*
 * Supplies one shared composite tree for the page header, built once when the class loads. It is a
 * stack whose first row is a flow placing corporate and product branding side by side with a
 * 5-by-1 spacer between them. The tabs and the page header follow below. ContextPoppingUINode
 * pulls each named child from the node being rendered.
 */
package oracle.cabo.ui.laf.base.pda;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.RootAttributeMap;
import oracle.cabo.ui.composite.UINodeRenderer;

/**
 * Stacks the branding areas, tabs and page header of the page.
 */
public class PageHeaderLayoutRenderer extends UINodeRenderer 
  implements UIConstants
{
  protected UINode getRenderingUINode(
    RenderingContext context,
    UINode           node)
  {
    return _INSTANCE;
  }

  private static UINode _createCompositeUINode()
  {        
    //this flowLayout switches stacked branding areas to a side by side placement
    FlowLayoutBean flowLayout = new FlowLayoutBean();
    flowLayout.setSeparator(new SpacerBean(5, 1));
    flowLayout.addIndexedChild(ContextPoppingUINode.getUINode("corporateBranding"));
    flowLayout.addIndexedChild(ContextPoppingUINode.getUINode("productBranding"));
    
    StackLayoutBean stack = new StackLayoutBean();
    // Only the outer stack takes the rendered node's attributes. The inner branding flow keeps its
    // own settings.
    stack.setAttributeMap(RootAttributeMap.getAttributeMap());
    stack.addIndexedChild(flowLayout);

    // Stack order is fixed: branding row, then tabs, then page header.
    stack.addIndexedChild(ContextPoppingUINode.getUINode("tabs"));
    stack.addIndexedChild(ContextPoppingUINode.getUINode("pageHeader"));
    return stack;
  }
  
  private static final UINode _INSTANCE = _createCompositeUINode();
}
