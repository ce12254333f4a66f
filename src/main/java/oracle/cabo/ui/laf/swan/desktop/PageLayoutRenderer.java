/*
 * Builds one composite UI node tree for the page layout during class initialization and returns
 * that same tree from getRenderingUINode for every page node. The tree reads the real page's
 * children and attributes at render time through root-bound values and ContextPoppingUINode, so a
 * single static instance is reused for each page rendered. Boolean bound values built from whether
 * start, quickSearch, location, userInfo, end, pageButtons and returnNavigation render, and from
 * the title and message type, decide which of several alternative beans render. The root flow
 * holds a skip link, the page header layout, the content bean and the footer, and the path to the
 * title header is stored on the message quick links.
 */
package oracle.cabo.ui.laf.swan.desktop;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.SwitcherBean;
import oracle.cabo.ui.beans.layout.ContentFooterBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.PageHeaderLayoutBean;
import oracle.cabo.ui.beans.layout.SeparatorBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.FooterBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.beans.nav.QuickLinksBean;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.ContextPropertyUINode;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootAttributeMap;
import oracle.cabo.ui.composite.RootChildBoundValue;
import oracle.cabo.ui.composite.RootUINodeList;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.AndBoundValue;
import oracle.cabo.ui.data.bind.ComparisonBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.IfBoundValue;
import oracle.cabo.ui.data.bind.NotBoundValue;
import oracle.cabo.ui.data.bind.OrBoundValue;
import oracle.cabo.ui.data.bind.StringExistsBoundValue;
import oracle.cabo.ui.laf.base.UseAccessibilityBoundValue;
import oracle.cabo.ui.laf.base.xhtml.RepeatIdContextPropertyUINode;
import oracle.cabo.ui.laf.oracle.desktop.BlafUtils;
import oracle.cabo.ui.path.PathImpl;

/**
 * CABO LAF for the PageBean.
 */
public class PageLayoutRenderer
  extends oracle.cabo.ui.laf.oracle.desktop.PageLayoutRenderer
{
  /**
   * The node argument is ignored; per-page data reaches the shared tree only through the root
   * bindings inside it.
   */
  @Override
  protected UINode getRenderingUINode(
    RenderingContext context,
    UINode           node
    )
  {
    return _INSTANCE;
  }

  /**
   * Several bean instances, such as qs and middleStack, are added under two parents whose rendered
   * conditions exclude each other, so at most one copy renders.
   */
  private static UINode _createCompositeUINode()
  {
    StackLayoutBean globalHeader = sCreateGlobalHeader();

    BoundValue startIsRendered = BlafUtils.createIsRenderedBoundValue(
      "start");
    BoundValue qsIsRendered = BlafUtils.createIsRenderedBoundValue(
      "quickSearch");

    // Quick search goes in the page header layout only when it renders and there is no start
    // child; the mini header below covers the case with a start child.
    BoundValue globalHeaderIsRendered =
      new AndBoundValue(
        new NotBoundValue(startIsRendered),
        qsIsRendered);
    FlowLayoutBean stack = new FlowLayoutBean();
    // This same quick search node is also added to miniHeaderStack, and the two rendered
    // conditions never both hold.
    ContextPoppingUINode qs = ContextPoppingUINode.getUINode("quickSearch");
    stack.addIndexedChild(qs);
    stack.setAttributeValue(RENDERED_ATTR, globalHeaderIsRendered);
    PageHeaderLayoutBean headerLayout = sCreatePageHeader(globalHeader, stack);

    BoundValue miniHeaderIsRendered =
      new AndBoundValue(
        startIsRendered,
        qsIsRendered);
    StackLayoutBean miniHeaderStack = new StackLayoutBean();
    SeparatorBean sep = new SeparatorBean();
    // The mini header stacks a 1 by 3 spacer, the quick search and a separator.
    miniHeaderStack.addIndexedChild(new SpacerBean(1,3));
    miniHeaderStack.addIndexedChild(qs);
    miniHeaderStack.addIndexedChild(sep);
    miniHeaderStack.setAttributeValue(RENDERED_ATTR, miniHeaderIsRendered);

    FlowLayoutBean middleStack = new FlowLayoutBean();

    // locatorBV is the page's "location" child, used for both the rendered test and the train
    // test.
    RootChildBoundValue locatorBV = RootChildBoundValue.getBoundValue(
      "location");
    BoundValue locationIsRendered = BlafUtils.createIsRenderedBoundValue(
      locatorBV);

    BoundValue userInfoIsRendered = BlafUtils.createIsRenderedBoundValue(
      "userInfo");

    BoundValue endIsRendered = BlafUtils.createIsRenderedBoundValue(
      "end");


    TreeWalkerBoundValue locatorTrainBV =
      new TreeWalkerBoundValue(locatorBV, "train");
    // Despite its name, locatorOrTrainBV is true only when the location renders and locatorTrainBV
    // is true as well.
    AndBoundValue locatorOrTrainBV =
      new AndBoundValue(
       locationIsRendered,
       locatorTrainBV);

    // 1: equality comparison
    ComparisonBoundValue quickLinksShownBV =
      new ComparisonBoundValue(
        1,
        RootAttributeBoundValue.getBoundValue(QUICK_LINKS_SHOWN_ATTR),
        FixedBoundValue.TRUE_VALUE);

    RootAttributeBoundValue titleBV = RootAttributeBoundValue.getBoundValue(
      TITLE_ATTR);

    // rawTitleBV is left null and passed that way to createTitleHeader.
    RootAttributeBoundValue rawTitleBV = null;

    RootAttributeBoundValue messageTypeBV = RootAttributeBoundValue.getBoundValue(
      MESSAGE_TYPE_ATTR);
    // -2: inequality comparison
    AndBoundValue titleOrMessageBV =
      new AndBoundValue(
         new StringExistsBoundValue(messageTypeBV),
           new ComparisonBoundValue(-2,
                                    messageTypeBV, "none"));
    // True when the message type is set and not "none", or when a title exists; for example, type
    // "none" with title "Orders" gives true, and type "none" with no title gives false.
    OrBoundValue titleOrAnyMessageBV =
      new OrBoundValue(
         titleOrMessageBV,
         new StringExistsBoundValue(titleBV));

    // The exact negation of titleOrAnyMessageBV, so the plain content stack and the title header,
    // and likewise the two quick links beans, never render together.
    NotBoundValue noMessageOrTitleBV = new NotBoundValue(titleOrAnyMessageBV);

    // Returns the container that chooses between the user info table and the bare location.
    MutableUINode userInfoAndLocator =
      sCreateLocatorUserInfoLayout(endIsRendered,
                                  locationIsRendered,
                                  userInfoIsRendered,
                                  locatorOrTrainBV);


    SeparatorBean sep2 = new SeparatorBean();
    // This separator appears under the user info and locator only when locatorOrTrainBV holds.
    sep2.setAttributeValue(RENDERED_ATTR, locatorOrTrainBV);
    middleStack.addIndexedChild(miniHeaderStack);
    middleStack.addIndexedChild(userInfoAndLocator);
    middleStack.addIndexedChild(sep2);

    //-------
    // Quick link layout
    //-------
    FlowLayoutBean quickLinksLayout = new FlowLayoutBean();
    // Quick links appear only when the quick-links-shown attribute compares equal to TRUE.
    quickLinksLayout.setAttributeValue(RENDERED_ATTR, quickLinksShownBV);

    // The two QuickLinksBeans have complementary rendered conditions; only the second gets an
    // ancestor path, set once the tree indexes are known.
    QuickLinksBean quickLinksBean = new QuickLinksBean();
    quickLinksBean.setAttributeValue(RENDERED_ATTR, noMessageOrTitleBV);
    QuickLinksBean quickLinksWithMessagesBean = new QuickLinksBean();
    quickLinksWithMessagesBean.setAttributeValue(RENDERED_ATTR,
                                                 titleOrAnyMessageBV);
    quickLinksLayout.addIndexedChild(quickLinksBean);
    quickLinksLayout.addIndexedChild(quickLinksWithMessagesBean);

    // Content link target, rendered only when accessibility is in use
    LinkBean contentLink = new LinkBean();
    // This name matches the target passed to sCreateSkipNavigationLink for the root bean.
    contentLink.setName("TheContent");
    contentLink.setAttributeValue(RENDERED_ATTR, UseAccessibilityBoundValue.sharedInstance());
    middleStack.addIndexedChild(contentLink);

    middleStack.addIndexedChild(ContextPoppingUINode.getUINode("messages"));
    middleStack.addIndexedChild(quickLinksLayout);



    //-------------------------------------------------------------------
    // The footer or contentFooter but only for the right side of the page
    //-------------------------------------------------------------------
    SwitcherBean footerSwitcher = new SwitcherBean();

    RootChildBoundValue bv = RootChildBoundValue.getBoundValue(
      "contentFooter");
    TreeWalkerBoundValue treeWalkerBV =
      new TreeWalkerBoundValue(bv, "contentFooter");

    ContentFooterBean contentFooterWithButtons = new ContentFooterBean();
    // This second copy of pageButtons runs with REPEAT_PROPERTY set to TRUE and renders only
    // without a title or message; the pageButtons flow below renders only with one, so one copy
    // shows inside the content footer.
    ContextPropertyUINode addChild =
      new RepeatIdContextPropertyUINode("http://xmlns.oracle.com/uix/ui",
                                        REPEAT_PROPERTY,
                                        Boolean.TRUE);
    addChild.addIndexedChild(ContextPoppingUINode.getUINode(
      "pageButtons"));
    addChild.setAttributeValue(RENDERED_ATTR,
                               new NotBoundValue(titleOrMessageBV));


    FlowLayoutBean pageButtons = new FlowLayoutBean();
    pageButtons.addIndexedChild(ContextPoppingUINode.getUINode(
      "pageButtons"));

    pageButtons.setAttributeValue(RENDERED_ATTR,
                                  titleOrMessageBV);

    // This contentFooterWithButtons only shown if page + contentfooter
    contentFooterWithButtons.addIndexedChild(pageButtons);
    contentFooterWithButtons.addIndexedChild(addChild);

    // Return navigation goes in the start slot of the footer that also holds the buttons.
    contentFooterWithButtons.setStart(
      ContextPoppingUINode.getUINode("returnNavigation"));


    // contentFooterOnly wraps the raw contentFooter child in a ContentFooterBean and is used for
    // the "nocf" case.
    ContentFooterBean contentFooterOnly = new ContentFooterBean();
    contentFooterOnly.addIndexedChild(ContextPoppingUINode.getUINode(
      "contentFooter"));
    // The switcher has three named choices: "pn" for buttons and return navigation, "cf" for the
    // raw contentFooter child, and "nocf" for the wrapped one.
    footerSwitcher.setNamedChild("pn",
                                 contentFooterWithButtons);

    footerSwitcher.setNamedChild("cf",
                                 ContextPoppingUINode.getUINode(
                                 "contentFooter"));
    footerSwitcher.setNamedChild("nocf",
                                 contentFooterOnly);

    BoundValue pageButtonIsRendered = BlafUtils.createIsRenderedBoundValue(
      "pageButtons");
    BoundValue returnIsRendered = BlafUtils.createIsRenderedBoundValue(
      "returnNavigation");

    // Either the page buttons or the return navigation rendering is enough to pick "pn".
    OrBoundValue buttonOrReturnVisible =
    new OrBoundValue(
        pageButtonIsRendered,
        returnIsRendered);

    // This if takes the switchs content footerOnly
    IfBoundValue contentFooterIf = new IfBoundValue(
                                             treeWalkerBV,
                                             "cf",
                                             "nocf");

    // Buttons or return navigation select "pn", otherwise the content footer choice
    IfBoundValue ifBV = new IfBoundValue(buttonOrReturnVisible,
                                         "pn",
                                         contentFooterIf);

    // Selection runs in order: pageButtons or returnNavigation rendering gives "pn"; otherwise
    // treeWalkerBV chooses "cf" when true and "nocf" when false.
    footerSwitcher.setChildNameBinding(ifBV);

    // Footnote above the footer switcher
    StackLayoutBean inBox = new StackLayoutBean();
    inBox.addIndexedChild(
      ContextPoppingUINode.getUINode("footnote"));
    inBox.addIndexedChild(footerSwitcher);

    //------------------------------------------------------------
    // Contents for the footer.
    //------------------------------------------------------------
    FooterBean footerBean = sCreateFooterBean();

    //------------------------------------------------------------
    // Content layout
    //------------------------------------------------------------
    MarlinBean content =
      new MarlinBean("PLContent");
    // Zero cell padding on the PLContent bean.
    content.setAttributeValue(CELL_PADDING_ATTR,
                               IntegerUtils.getInteger(0));
    content.setAttributeValue(STYLE_CLASS_ATTR, "p_OraAlignNoOffset");
    content.setAttributeValue(INLINE_STYLE_ATTR,
                              new RelativeContentBoundValue());

    // The middle stack goes inside the content when there is a start child
    FlowLayoutBean innerTopBean = new FlowLayoutBean();
    // middleStack sits in innerTop when a start child renders and in top otherwise; the same
    // instance is added to both, with opposite conditions.
    innerTopBean.setAttributeValue(RENDERED_ATTR, startIsRendered);
    innerTopBean.addIndexedChild(middleStack);
    content.setNamedChild("innerTop", innerTopBean);

    FlowLayoutBean topBean = new FlowLayoutBean();
    topBean.setAttributeValue(RENDERED_ATTR,
                              new NotBoundValue(startIsRendered));
    topBean.addIndexedChild(middleStack);
    content.setNamedChild("top", topBean);

    content.setNamedChild("innerBottom", inBox);

    // The page's start child is wired into the content bean's start slot.
    setPoppedChild(content, "start");
    // The end slot holds the user info and end child layout.
    MutableUINode endBean =
      sCreateUserInfoEndLayout(endIsRendered, userInfoIsRendered);
    content.setNamedChild("end", endBean);

    // ---- Tie into treewalker stuff - so other components can
    // update our children

    RootUINodeList rootList = RootUINodeList.getNodeList();

    // Stack with the content top and the content, shown without title or messages
    MutableUINode contentStack = new StackLayoutBean();

    // The content top is built for the case with no title or message, matching contentStack's
    // rendered condition.
    MutableUINode subHeader =
      sCreateContentTop(true, titleOrMessageBV);
    contentStack.addIndexedChild(subHeader);

    // The content layout is linked to the root node list so the page's indexed children appear
    // here.
    MutableUINode content0 = createContentLayout(rootList);
    contentStack.addIndexedChild(content0);

    contentStack.setAttributeValue(RENDERED_ATTR, noMessageOrTitleBV);

    // Title header, shown with a title or messages
    MutableUINode header =
      createTitleHeader(rootList, titleBV, rawTitleBV, messageTypeBV,
                        titleOrMessageBV);
    // The title header renders when there is a title or any message, the opposite of contentStack.
    header.setAttributeValue(RENDERED_ATTR, titleOrAnyMessageBV);
    header.setAttributeValue(HEADER_STYLE_SWITCH_ATTR, "titleHeader");

    content.addIndexedChild(contentStack);
    content.addIndexedChild(header);

    // Index of the title header within the content bean
    int contentIndex = content.getIndexedChildCount()-1;

    FlowLayoutBean rootBean = new FlowLayoutBean();
    // The root bean takes its attributes from the shared root attribute map.
    rootBean.setAttributeMap(RootAttributeMap.getAttributeMap());

    //-----------------------------------------
    // Add skip navigation link
    //-----------------------------------------
    rootBean.addIndexedChild(sCreateSkipNavigationLink("TheContent"));

    //-----------------------------------------
    // Add the global header if there is one
    //-----------------------------------------
    rootBean.addIndexedChild(headerLayout);

    //-----------------------------------------
    // Finally add the content MarlinBean to our static container
    //-----------------------------------------
    rootBean.addIndexedChild(content);

    // Taken right after adding the content bean and before the footer; a new FlowLayoutBean with
    // the three children added so far gives 2.
    int contentBeanIndex = rootBean.getIndexedChildCount()-1;

    //-----------------------------------------
    // Add the footer to our layout
    //-----------------------------------------
    rootBean.addIndexedChild(footerBean);

    // We need to set the AncestorPath on the "Message" Links
    PathImpl path = new PathImpl();
    // The path goes from the root bean to the content bean, then to the title header inside it;
    // with contentStack at 0 and the header at 1, it is 2 then 1.
    path.add(contentBeanIndex);
    path.add(contentIndex);
    quickLinksWithMessagesBean.setAttributeValue(ANCESTOR_PATH_ATTR, path);

    return rootBean;
  }

  /**
   * The table holds user info with the locator and renders only when user info renders and the end
   * child does not; otherwise a bare location flow takes its place.
   */
  protected static MutableUINode sCreateLocatorUserInfoLayout(
    BoundValue        endIsRendered,
    BoundValue        locationIsRendered,
    BoundValue        userInfoIsRendered,
    BoundValue        locatorOrTrainBV)
  {
    TableLayoutBean userInfoAndLocator = sCreateLocatorUserInfoTable(
      locatorOrTrainBV);
    userInfoAndLocator.setAttributeValue(STYLE_CLASS_ATTR, "OraUserInfo");

    // Only show the table when there is user info and no end child
    AndBoundValue tableRenderedBV = new AndBoundValue(userInfoIsRendered,
                                                      new NotBoundValue(endIsRendered));

    userInfoAndLocator.setAttributeValue(RENDERED_ATTR, tableRenderedBV);

    // Stick the location in a layout manager
    FlowLayoutBean locationBean = new FlowLayoutBean();
    locationBean.addIndexedChild(
      ContextPoppingUINode.getUINode("location"));
    // The bare location renders when there is an end child or no user info; for example, no user
    // info and a rendered location show only the location flow.
    OrBoundValue renderRetVal = new OrBoundValue(endIsRendered,
                                                 new NotBoundValue(userInfoIsRendered));
    locationBean.setAttributeValue(RENDERED_ATTR,
                                   new AndBoundValue(locationIsRendered,
                                     renderRetVal));



    // The container for the userInfoTable and locationBean
    FlowLayoutBean bean = new FlowLayoutBean();
    bean.addIndexedChild(userInfoAndLocator);
    bean.addIndexedChild(locationBean);

    // The container renders if either of its two children can.
    bean.setAttributeValue(RENDERED_ATTR,
                           new OrBoundValue(locationIsRendered, tableRenderedBV));

    return bean;
  }

  // Our root UI Node
  private static final UINode _INSTANCE = _createCompositeUINode();

}
