package oracle.cabo.ui.laf.oracle.desktop;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.FooterBean;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootUINodeList;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.bind.AndBoundValue;
import oracle.cabo.ui.data.bind.ComparisonBoundValue;
import oracle.cabo.ui.data.bind.NotBoundValue;
import oracle.cabo.ui.data.bind.OrBoundValue;
import oracle.cabo.ui.data.bind.StringExistsBoundValue;

/**
 * Renderer for <code>oracle-dt:printablePageLayout</code>
 **/
public class PrintablePageLayoutRenderer extends UINodeRenderer
  implements UIConstants
{
  @Override
  protected UINode getRenderingUINode(RenderingContext context, UINode node)
  {
    // The same tree serves every node, because values specific to each node come from bound values
    // resolved at render time, so the node argument goes unused.
    return _INSTANCE;
  }

  private static UINode _createCompositeUINode()
  {
    RootAttributeBoundValue title =
      RootAttributeBoundValue.getBoundValue(TITLE_ATTR);
    RootAttributeBoundValue messageType =
      RootAttributeBoundValue.getBoundValue(MESSAGE_TYPE_ATTR);

    // render the header if a message type other than "none" is set
    // or a title exists (-2 is the "not equals" comparison)
    OrBoundValue renderHeader =
      new OrBoundValue(
        new AndBoundValue(new StringExistsBoundValue(messageType),
                             new ComparisonBoundValue(-2,
                                                      messageType, "none")),
        new StringExistsBoundValue(title));

    StackLayoutBean rootNodes = new StackLayoutBean();
    // This same bean is placed under both the header and the flow layout, and only the branch
    // whose rendered condition holds outputs it.
    rootNodes .setIndexedNodeList(RootUINodeList.getNodeList());

    HeaderBean header = new HeaderBean();
    header.setAttributeValue(TEXT_ATTR, title);
    header.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);

    header.setAttributeValue(RENDERED_ATTR, renderHeader);

    header.addIndexedChild(ContextPoppingUINode.getUINode("pageStatus"));
    header.addIndexedChild(rootNodes);

    FlowLayoutBean statusAndNode = new FlowLayoutBean();
    // This is the inverse of the header condition: when there is no title and the message type is
    // absent or "none", the status and children render here without a header.
    statusAndNode.setAttributeValue(RENDERED_ATTR, new NotBoundValue(renderHeader));
    statusAndNode.addIndexedChild(ContextPoppingUINode.getUINode("pageStatus"));
    statusAndNode.addIndexedChild(rootNodes);

    StackLayoutBean stack = new StackLayoutBean();
    stack.addIndexedChild(ContextPoppingUINode.getUINode("messages"));
    stack.addIndexedChild(statusAndNode);
    stack.addIndexedChild(header);

    FooterBean footer = new FooterBean();
    footer.setNamedChild("copyright",
                         ContextPoppingUINode.getUINode("copyright"));
    stack.addIndexedChild(footer);
    return stack;
  }
  private static final UINode _INSTANCE = _createCompositeUINode();
}
