package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.PageHeaderLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.FooterBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootAttributeMap;
import oracle.cabo.ui.composite.RootUINodeList;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.AndBoundValue;
import oracle.cabo.ui.data.bind.ComparisonBoundValue;
import oracle.cabo.ui.data.bind.NotBoundValue;
import oracle.cabo.ui.data.bind.OrBoundValue;
import oracle.cabo.ui.data.bind.StringExistsBoundValue;
import oracle.cabo.ui.laf.base.TreeWalker;
import oracle.cabo.ui.laf.base.TreeWalkerUtils;
import oracle.cabo.ui.laf.base.UseAccessibilityBoundValue;
import oracle.cabo.ui.path.Path;

/**
 * Renders a page layout as a composite: the skip navigation link, the page
 * header (branding, global buttons, tabs, global header, quick search), the
 * content between its start and end columns (the title header with the
 * messages, page status and buttons around the page's children) and the
 * footer.  The builders of the parts are shared with the look and feels
 * extending this one.
 */
public class PageLayoutRenderer extends UINodeRenderer
  implements BlafConstants
{
  protected UINode getRenderingUINode(RenderingContext context, UINode node)
  {
    // Every page layout shares one composite, built once when the class loads.
    return _INSTANCE;
  }

  /**
   * Creates the global header of the page: its "pageHeader" child.
   */
  protected static StackLayoutBean sCreateGlobalHeader()
  {
    StackLayoutBean globalHeader = new StackLayoutBean();
    globalHeader.addIndexedChild(ContextPoppingUINode.getUINode("pageHeader"));
    return globalHeader;
  }

  /**
   * Creates the page header layout of the page's branding, advertisements,
   * global buttons and tabs, over the global header and the quick search.
   */
  protected static PageHeaderLayoutBean sCreatePageHeader(
    StackLayoutBean globalHeader,
    FlowLayoutBean  quickSearch)
  {
    PageHeaderLayoutBean header = new PageHeaderLayoutBean();
    // The children are set in the order of _PAGE_HEADER_CHILDREN.
    for (int i = 0; i < _PAGE_HEADER_CHILDREN.length; i++)
      setPoppedChild(header, _PAGE_HEADER_CHILDREN[i]);
    header.setPageHeader(globalHeader);
    header.setQuickSearch(quickSearch);
    // The chrome type is bound to the page's own attribute, so it follows the page rather than
    // being fixed here.
    header.setAttributeValue(CHROME_TYPE_ATTR,
                             RootAttributeBoundValue.getBoundValue(CHROME_TYPE_ATTR));
    return header;
  }

  /**
   * Creates the footer of the page's copyright, privacy and about children.
   */
  protected static FooterBean sCreateFooterBean()
  {
    FooterBean footer = new FooterBean();
    setPoppedChild(footer, "copyright");
    setPoppedChild(footer, "privacy");
    setPoppedChild(footer, "about");
    return footer;
  }

  /**
   * Sets the named child of the bean to the page's child of that name.
   */
  protected static void setPoppedChild(MarlinBean bean, String name)
  {
    bean.setNamedChild(name, ContextPoppingUINode.getUINode(name));
  }

  /**
   * Creates the end column: the user info above the page's end child,
   * rendered when there is an end child.
   */
  protected static MutableUINode sCreateUserInfoEndLayout(
    BoundValue endIsRendered,
    BoundValue userInfoIsRendered)
  {
    FlowLayoutBean userInfo = new FlowLayoutBean();
    userInfo.addIndexedChild(ContextPoppingUINode.getUINode("userInfo"));
    // userInfo appears in the end column only; sCreateLocatorUserInfoTable shows it next to the
    // location when there is no end child, so it is never rendered twice.
    userInfo.setAttributeValue(RENDERED_ATTR, userInfoIsRendered);
    StackLayoutBean end = new StackLayoutBean();
    end.addIndexedChild(userInfo);
    end.addIndexedChild(ContextPoppingUINode.getUINode("end"));
    end.setAttributeValue(RENDERED_ATTR, endIsRendered);
    return end;
  }

  /**
   * Creates the top of the content: the page status and, when asked for,
   * the page buttons, these only when there is neither a title nor a
   * message (the title header shows them then).
   */
  protected static MutableUINode sCreateContentTop(
    boolean    showPageButtons,
    BoundValue titleOrMessage)
  {
    FlowLayoutBean top = new FlowLayoutBean();
    top.addIndexedChild(ContextPoppingUINode.getUINode("pageStatus"));
    if (showPageButtons)
    {
      FlowLayoutBean buttons = new FlowLayoutBean();
      buttons.addIndexedChild(ContextPoppingUINode.getUINode("pageButtons"));
      // Hidden when there is a title or message, which is exactly when createTitleHeader shows the
      // page buttons, so they render in one place only.
      buttons.setAttributeValue(RENDERED_ATTR, new NotBoundValue(titleOrMessage));
      top.addIndexedChild(buttons);
    }
    return top;
  }

  /**
   * Creates the layout of the page's own children.
   */
  protected static MutableUINode createContentLayout(RootUINodeList rootList)
  {
    StackLayoutBean content = new StackLayoutBean();
    content.setIndexedNodeList(rootList);
    return content;
  }

  /**
   * Creates the header of the page's title (the raw title when given) and
   * message type, holding the page status, the page buttons and the
   * page's children.
   */
  protected static MutableUINode createTitleHeader(
    RootUINodeList          rootList,
    RootAttributeBoundValue title,
    RootAttributeBoundValue rawTitle,
    RootAttributeBoundValue messageType,
    BoundValue              titleOrMessage)
  {
    HeaderBean header = new HeaderBean();
    // A non-null rawTitle bound value wins, even if its value is null at render time.
    header.setAttributeValue(TEXT_ATTR, (rawTitle == null) ? title : rawTitle);
    header.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
    header.addIndexedChild(ContextPoppingUINode.getUINode("pageStatus"));
    FlowLayoutBean buttons = new FlowLayoutBean();
    buttons.addIndexedChild(ContextPoppingUINode.getUINode("pageButtons"));
    // The complement of the condition in sCreateContentTop.
    buttons.setAttributeValue(RENDERED_ATTR, titleOrMessage);
    header.addIndexedChild(buttons);
    header.addIndexedChild(createContentLayout(rootList));
    return header;
  }

  /**
   * Creates the link, for screen readers, that skips to the anchor of the
   * content.
   */
  protected static UINode sCreateSkipNavigationLink(String anchor)
  {
    LinkBean link = new LinkBean();
    // With the anchor "TheContent" the destination is "#TheContent"; it must match the name given
    // to the content anchor link.
    link.setDestination("#" + anchor);
    // A 1-by-1 spacer is the link's only content, so the link takes no visible room.
    link.addIndexedChild(new SpacerBean(1, 1));
    // Rendered only in accessibility mode, the same condition as the anchor it targets.
    link.setAttributeValue(RENDERED_ATTR,
                           UseAccessibilityBoundValue.sharedInstance());
    return link;
  }

  /**
   * Creates the table of the user info and the location, the location
   * rendered when there is one (or a train in it).
   */
  protected static TableLayoutBean sCreateLocatorUserInfoTable(
    BoundValue locatorOrTrain)
  {
    FlowLayoutBean location = new FlowLayoutBean();
    location.addIndexedChild(ContextPoppingUINode.getUINode("location"));
    location.setAttributeValue(RENDERED_ATTR, locatorOrTrain);
    RowLayoutBean row = new RowLayoutBean();
    FlowLayoutBean userInfo = new FlowLayoutBean();
    userInfo.addIndexedChild(ContextPoppingUINode.getUINode("userInfo"));
    // Shown here only when the page has no end child; otherwise the end column shows the user
    // info.
    userInfo.setAttributeValue(RENDERED_ATTR, new NotBoundValue(
      BlafUtils.createIsRenderedBoundValue("end")));
    row.addIndexedChild(userInfo);
    row.addIndexedChild(location);
    // The table spans the full width.
    TableLayoutBean table = new TableLayoutBean("100%");
    table.addRowLayout(row);
    return table;
  }

  private static UINode _createCompositeUINode()
  {
    BoundValue startIsRendered = BlafUtils.createIsRenderedBoundValue("start");
    BoundValue endIsRendered = BlafUtils.createIsRenderedBoundValue("end");
    BoundValue userInfoIsRendered =
      BlafUtils.createIsRenderedBoundValue("userInfo");
    BoundValue locationIsRendered =
      BlafUtils.createIsRenderedBoundValue("location");

    RootAttributeBoundValue titleBV =
      RootAttributeBoundValue.getBoundValue(TITLE_ATTR);
    RootAttributeBoundValue messageTypeBV =
      RootAttributeBoundValue.getBoundValue(MESSAGE_TYPE_ATTR);
    // a message type other than "none" (-2 compares for "not equal"), or a title
    BoundValue titleOrMessage = new OrBoundValue(
      new AndBoundValue(new StringExistsBoundValue(messageTypeBV),
                        new ComparisonBoundValue(-2, messageTypeBV, "none")),
      new StringExistsBoundValue(titleBV));

    // The quick search is wrapped in its own layout before it is handed to the page header.
    FlowLayoutBean quickSearch = new FlowLayoutBean();
    quickSearch.addIndexedChild(ContextPoppingUINode.getUINode("quickSearch"));

    StackLayoutBean content = new StackLayoutBean();
    content.addIndexedChild(
      sCreateLocatorUserInfoTable(locationIsRendered));
    content.addIndexedChild(ContextPoppingUINode.getUINode("messages"));
    LinkBean contentAnchor = new LinkBean();
    // The skip navigation link points to this name, and both use the same rendered condition.
    contentAnchor.setName(_CONTENT_ANCHOR);
    contentAnchor.setAttributeValue(RENDERED_ATTR,
                                    UseAccessibilityBoundValue.sharedInstance());
    content.addIndexedChild(contentAnchor);
    // The same root list feeds both the untitled layout and the title header. Their rendered
    // conditions are opposites, so the page's children render once.
    RootUINodeList rootList = RootUINodeList.getNodeList();
    MutableUINode untitled = new StackLayoutBean();
    untitled.addIndexedChild(sCreateContentTop(true, titleOrMessage));
    untitled.addIndexedChild(createContentLayout(rootList));
    untitled.setAttributeValue(RENDERED_ATTR, new NotBoundValue(titleOrMessage));
    content.addIndexedChild(untitled);
    // Passing no raw title makes the header show the title attribute.
    MutableUINode header = createTitleHeader(rootList, titleBV, null,
                                             messageTypeBV, titleOrMessage);
    header.setAttributeValue(RENDERED_ATTR, titleOrMessage);
    content.addIndexedChild(header);
    content.addIndexedChild(ContextPoppingUINode.getUINode("footnote"));
    content.addIndexedChild(ContextPoppingUINode.getUINode("contentFooter"));

    // the start column, the content and the end column in a row
    FlowLayoutBean start = new FlowLayoutBean();
    start.addIndexedChild(ContextPoppingUINode.getUINode("start"));
    start.setAttributeValue(RENDERED_ATTR, startIsRendered);
    RowLayoutBean row = new RowLayoutBean();
    row.addIndexedChild(start);
    row.addIndexedChild(content);
    row.addIndexedChild(sCreateUserInfoEndLayout(endIsRendered,
                                                 userInfoIsRendered));
    TableLayoutBean body = new TableLayoutBean("100%");
    body.addRowLayout(row);

    FlowLayoutBean root = new FlowLayoutBean();
    root.setAttributeMap(RootAttributeMap.getAttributeMap());
    // The skip link comes first, so it leads the reading order, ahead of the page header.
    root.addIndexedChild(sCreateSkipNavigationLink(_CONTENT_ANCHOR));
    root.addIndexedChild(sCreatePageHeader(sCreateGlobalHeader(), quickSearch));
    root.addIndexedChild(body);
    root.addIndexedChild(sCreateFooterBean());
    return root;
  }

  /**
   * True when the node a bound value gives, or one of its descendants, is
   * a node of the given name.
   */
  protected static class TreeWalkerBoundValue implements BoundValue
  {
    /**
     * Creates the bound value looking for the name under the node.
     */
    public TreeWalkerBoundValue(BoundValue node, String localName)
    {
      _node = node;
      _localName = localName;
    }

    public Object getValue(RenderingContext context)
    {
      Object node = _node.getValue(context);
      // A value that is not a UINode, null included, never matches.
      if (!(node instanceof UINode))
        return Boolean.FALSE;
      // A match on the node itself is returned without walking the tree.
      if (_localName.equals(((UINode)node).getLocalName()))
        return Boolean.TRUE;
      // An IOException from the walk is logged and treated as not found.
      try
      {
        return TreeWalkerUtils.walkTree(context, (UINode)node,
                                        new Finder(), Boolean.FALSE, true);
      }
      catch (IOException e)
      {
        context.getErrorLog().logError(e);
        return Boolean.FALSE;
      }
    }

    // Walks until a node of the name is found
    private class Finder implements TreeWalker
    {
      public Object walkNode(
        RenderingContext context,
        UINode           node,
        Object           state,
        Path             path)
      {
        // Once the state is TRUE it stays TRUE for the rest of the walk.
        return (Boolean.TRUE.equals(state) ||
                _localName.equals(node.getLocalName()))
          ? Boolean.TRUE : Boolean.FALSE;
      }

      public boolean walkChildren(
        RenderingContext context,
        UINode           node,
        Object           state,
        Path             path)
      {
        // The walk stops descending once a match is found.
        return !Boolean.TRUE.equals(state);
      }
    }

    private final BoundValue _node;
    private final String _localName;
  }

  /**
   * The inline style of the content: positioned relatively, so that what
   * is positioned inside it is placed against it.
   */
  protected static class RelativeContentBoundValue implements BoundValue
  {
    /**
     * Creates the bound value.
     */
    public RelativeContentBoundValue()
    {
    }

    public Object getValue(RenderingContext context)
    {
      return _RELATIVE_STYLE;
    }

    /**
     * Parsed once and returned for every call.
     */
    private static final CSSStyle _RELATIVE_STYLE =
      CSSUtils.parseStyle("position:relative");
  }

  private static final String _CONTENT_ANCHOR = "TheContent";

  private static final String[] _PAGE_HEADER_CHILDREN =
  {
    "corporateBranding", "cobranding", "productBranding",
    "inContextBranding", "largeAdvertisement", "mediumAdvertisement",
    "globalButtons", "tabs"
  };

  /**
   * Declared last on purpose: _createCompositeUINode reads _PAGE_HEADER_CHILDREN, which would
   * still be null if this came first.
   */
  private static final UINode _INSTANCE = _createCompositeUINode();
}
