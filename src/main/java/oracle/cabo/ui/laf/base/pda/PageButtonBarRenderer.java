/*
 * Every page button bar renders through one composite tree, built once when the class loads. In
 * that tree, an outer flow layout takes the bar's own attributes and wraps an inner flow. The
 * inner flow lists the bar's indexed children, with a non-breaking-space text node between each
 * pair.
 */
package oracle.cabo.ui.laf.base.pda;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.composite.RootAttributeMap;
import oracle.cabo.ui.composite.RootUINodeList;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafConstants;

/**
 * Renders the page buttons in a flow layout separated by non-breaking spaces.
 */
public class PageButtonBarRenderer extends UINodeRenderer 
  implements UIConstants, 
             XhtmlLafConstants
{
  protected UINode getRenderingUINode(
    RenderingContext context,
    UINode           node)
  {
    // The same prebuilt tree is returned for every node. It is never modified after creation.
    return _INSTANCE;
  }

  private static UINode _createCompositeUINode()
  {        
    TextNode nbspSeparator = new TextNode(NBSP_STRING);

    FlowLayoutBean flow = new FlowLayoutBean();
    flow.setSeparator(nbspSeparator);
    flow.setIndexedNodeList(RootUINodeList.getNodeList());

    FlowLayoutBean outerFlow = new FlowLayoutBean();
    outerFlow.setAttributeMap(RootAttributeMap.getAttributeMap());
    outerFlow.addIndexedChild(flow);
    return outerFlow;
  }
  
  private static final UINode _INSTANCE = _createCompositeUINode();

}
