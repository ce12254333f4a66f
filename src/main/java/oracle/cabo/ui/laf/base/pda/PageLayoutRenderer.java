package oracle.cabo.ui.laf.base.pda;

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
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.AndBoundValue;
import oracle.cabo.ui.data.bind.ComparisonBoundValue;
import oracle.cabo.ui.data.bind.NotBoundValue;
import oracle.cabo.ui.data.bind.OrBoundValue;
import oracle.cabo.ui.data.bind.StringExistsBoundValue;

/**
 * Renders a page layout on small devices as one column: the global
 * buttons, tabs and global header, the messages, the page's children
 * (under a header of the title or message type, when set) with its status
 * and buttons, the content footer and the footer.
 */
public class PageLayoutRenderer extends UINodeRenderer
  implements UIConstants
{
  protected UINode getRenderingUINode(RenderingContext context, UINode node)
  {
    // Every page layout renders through this one tree, built once; its bound values and
    // context-popping nodes are read from the page being rendered.
    return _INSTANCE;
  }

  private static UINode _createCompositeUINode()
  {
    RootAttributeBoundValue title =
      RootAttributeBoundValue.getBoundValue(TITLE_ATTR);
    RootAttributeBoundValue messageType =
      RootAttributeBoundValue.getBoundValue(MESSAGE_TYPE_ATTR);
    // a message type other than "none" (-2 compares for "not equal"), or a title
    BoundValue renderHeader = new OrBoundValue(
      new AndBoundValue(new StringExistsBoundValue(messageType),
                        new ComparisonBoundValue(-2, messageType, "none")),
      new StringExistsBoundValue(title));

    // the page's status, children and buttons, under the header or not
    StackLayoutBean content = new StackLayoutBean();
    // The same content stack is added to both the header and the untitled flow layout below;
    // renderHeader and its negation let exactly one of them render it.
    content.addIndexedChild(ContextPoppingUINode.getUINode("pageStatus"));
    StackLayoutBean rootNodes = new StackLayoutBean();
    rootNodes.setIndexedNodeList(RootUINodeList.getNodeList());
    content.addIndexedChild(rootNodes);
    content.addIndexedChild(ContextPoppingUINode.getUINode("pageButtons"));

    HeaderBean header = new HeaderBean();
    header.setAttributeValue(TEXT_ATTR, title);
    header.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
    header.setAttributeValue(RENDERED_ATTR, renderHeader);
    header.addIndexedChild(content);

    FlowLayoutBean untitled = new FlowLayoutBean();
    // A page with neither a title nor a message type other than "none" shows its content here,
    // without a header.
    untitled.setAttributeValue(RENDERED_ATTR, new NotBoundValue(renderHeader));
    untitled.addIndexedChild(content);

    StackLayoutBean page = new StackLayoutBean();
    for (int i = 0; i < _TOP_CHILDREN.length; i++)
      page.addIndexedChild(ContextPoppingUINode.getUINode(_TOP_CHILDREN[i]));
    page.addIndexedChild(header);
    page.addIndexedChild(untitled);
    page.addIndexedChild(ContextPoppingUINode.getUINode("contentFooter"));

    FooterBean footer = new FooterBean();
    footer.setNamedChild("copyright",
                         ContextPoppingUINode.getUINode("copyright"));
    footer.setNamedChild("privacy", ContextPoppingUINode.getUINode("privacy"));
    page.addIndexedChild(footer);
    return page;
  }

  /**
   * Rendered in this order, top to bottom, before the header.
   */
  private static final String[] _TOP_CHILDREN =
  {
    "globalButtons", "tabs", "pageHeader", "location", "messages"
  };

  /**
   * _TOP_CHILDREN must be declared above this field; static fields initialize in textual order,
   * and the loop would otherwise see a null array.
   */
  private static final UINode _INSTANCE = _createCompositeUINode();
}
