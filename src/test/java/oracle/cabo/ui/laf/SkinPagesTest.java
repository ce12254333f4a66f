/*
 * Renders bean trees in a chosen look-and-feel family and agent type, and matches the HTML against
 * patterns for that family's renderers. _render builds each root context through
 * LookAndFeelManagerTest.createContext, gives it a URL encoder and an image cache in a temporary
 * folder, and returns the output as a string; _tabs and _page build a two-tab bar and a stack of
 * children. Most patterns start with (?s) so . also matches newlines, and several tests loop over
 * family names, with null meaning the default look. The tree and HGrid tests render once, pull the
 * client state string out of the script, and give it to new proxies with a clicked node, which
 * mimics a request back from the browser.
 */
package oracle.cabo.ui.laf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cabo.image.cache.FileSystemImageCache;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.url.ServletURLEncoder;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ResetButtonBean;
import oracle.cabo.ui.beans.layout.ContentContainerBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.HideShowBean;
import oracle.cabo.ui.beans.layout.HideShowHeaderBean;
import oracle.cabo.ui.beans.layout.PageLayoutBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.FooterBean;
import oracle.cabo.ui.beans.nav.GlobalButtonBarBean;
import oracle.cabo.ui.beans.nav.GlobalButtonBean;
import oracle.cabo.ui.beans.nav.GlobalHeaderBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.beans.nav.QuickLinksBean;
import oracle.cabo.ui.beans.nav.SideBarBean;
import oracle.cabo.ui.beans.nav.TabBarBean;
import oracle.cabo.ui.beans.nav.TreeBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.HGridBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.BaseHGridDataProxy;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.ClientStateTreeDataProxy;
import oracle.cabo.ui.data.tree.DynamicHGridDataProxy;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Renders a page in each look and feel, chosen by family name and agent,
 * and checks the output of that look and feel's own renderers.
 */
public class SkinPagesTest
{
  /**
   * JUnit creates this folder for each test and deletes it afterwards; generated images are
   * written into it.
   */
  @Rule
  public TemporaryFolder images = new TemporaryFolder();

  @Test
  public void oracleDesktopPageHasItsHeaderButtonsAndTabImage()
    throws IOException
  {
    GlobalButtonBean help = new GlobalButtonBean("Help", null, "/help");
    help.setAttributeValue(UIConstants.ICON_ATTR, "/help.gif");
    GlobalButtonBarBean buttons = new GlobalButtonBarBean();
    buttons.addIndexedChild(help);
    PageLayoutBean page = new PageLayoutBean();
    page.setTitle("Orders");
    page.setMessageType("error");
    page.setGlobalButtons(buttons);
    page.setTabs(_tabs());
    page.setUserInfo(new StyledTextBean("user"));
    page.setEnd(new StyledTextBean("end"));
    page.addIndexedChild(new StyledTextBean("content"));

    // A null family selects the default look and feel.
    String html = _render(null, Agent.TYPE_DESKTOP, page);

    // the icon above its text
    assertTrue(html, html.matches("(?s).*<td align=\"center\"><a href=\"/help\">" +
                                  "<img src=\"/help.gif\".*</a></td></tr><tr>" +
                                  "<td align=\"center\"><a href=\"/help\" " +
                                  "class=\"OraGlobalButtonText\">Help</a>.*"));
    // the tab bar is an image the image provider generated, with its map
    assertTrue(html, html.matches("(?s).*<img src=\"/cabo/images/cache/t[\\w-]+\\.gif\"" +
                                  "[^>]* usemap=\"#(\\w+-map)\"><map name=\"\\1\">" +
                                  "<area [^>]*href=\"/home\"><area [^>]*href=\"/orders\"></map>.*"));
    // the title is an error header over its rule, holding the page's content
    assertTrue(html, html.matches("(?s).*<h1 class=\"OraErrorHeader\">Orders</h1></td></tr>" +
                                  "<tr><td class=\"OraBGAccentDark\">.*<span class=\"content\">.*"));
    // with an end child, the user info shows once, above it
    assertTrue(html, html.matches("(?s)(?!.*<span class=\"user\">.*<span class=\"user\">)" +
                                  ".*<span class=\"user\">.*<span class=\"end\">.*"));
  }

  @Test
  public void swanTabBarJoinsItsTabsWithGradients() throws IOException
  {
    // The tab bar is rendered alone, so the pattern below, which has no leading .*, requires the
    // output to begin with the tab bar's table.
    String html = _render("swan", Agent.TYPE_DESKTOP, _tabs());

    assertTrue(html, html.matches("(?s)<table class=\"OraTabBar\".*" +
      "<td><img src=\"/cabo/images/topDimTabL.gif\"[^>]*></td>" +
      "<td class=\"OraTabBarEnabled\" style=\"background-image:url\\(/cabo/images/topDimTabBg.gif\\);\"" +
      "[^>]*><a [^>]*href=\"/home\">Home</a></td>" +
      "<td><img src=\"/cabo/images/topTabDAjoint.gif\"[^>]*></td>" +
      "<td class=\"OraTabBarSelected\" style=\"background-image:url\\(/cabo/images/topTabBg.gif\\);\"" +
      "[^>]*><a [^>]*href=\"/orders\">Orders</a></td>" +
      "<td><img src=\"/cabo/images/topTabR.gif\"[^>]*></td></tr></table>"));
  }

  @Test
  public void simpleDesktopFramesItsContentAndDrawsButtonImages()
    throws IOException
  {
    GlobalHeaderBean globalHeader = new GlobalHeaderBean();
    globalHeader.addIndexedChild(new LinkBean("A", "/a"));
    globalHeader.addIndexedChild(new LinkBean("B", "/b"));
    // Index 1 selects B, the second link, while A stays enabled.
    globalHeader.setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, new Integer(1));
    ContentContainerBean box = new ContentContainerBean();
    box.setAttributeValue(UIConstants.TEXT_ATTR, "Box");
    box.setAttributeValue(UIConstants.BACKGROUND_ATTR, "dark");
    box.addIndexedChild(new ResetButtonBean("Reset"));

    String html = _render("simple", Agent.TYPE_DESKTOP,
                          _page(new UINode[]{globalHeader, box}));

    assertTrue(html, html.matches("(?s).*<table class=\"OraGlobalHeader\".*" +
      "<span class=\"OraGlobalHeaderEnabled\"><a [^>]*href=\"/a\">A</a></span>" +
      "<span class=\"OraGlobalHeaderSeparator\">\\|</span>" +
      "<span class=\"OraGlobalHeaderSelected\"><a [^>]*href=\"/b\">B</a></span>.*"));
    // The reset button is drawn as a generated image from the cache whose name begins with b, with
    // its text as alt.
    assertTrue(html, html.matches("(?s).*<table class=\"OraContentContainerDark\".*" +
      "<td class=\"OraContentContainerHeader\">Box</td>.*" +
      "<td class=\"OraContentContainerBody\"><div class=\"OraContentContainerContentDark\">" +
      "<a href=\"#\"><img src=\"/cabo/images/cache/b[\\w-]+\\.gif\" alt=\"Reset\".*"));
  }

  @Test
  public void pdaPagesUseTheSmallDeviceTabsTableAndOracleIcons() throws IOException
  {
    DataObject[] rows = {new DictionaryData("name", "a"),
                         new DictionaryData("name", "b")};
    TableBean table = new TableBean("t", new ArrayDataSet(rows));
    ColumnBean column = new ColumnBean();
    StyledTextBean cell = new StyledTextBean();
    cell.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue("name"));
    column.addIndexedChild(cell);
    table.addIndexedChild(column);
    HeaderBean header = new HeaderBean("Orders");
    header.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, "error");
    UINode page = _page(new UINode[]{_tabs(), header, table});

    String oracle = _render(null, Agent.TYPE_PDA, page);
    // The same page tree is rendered once per family so the two outputs can be compared.
    String minimal = _render("minimal", Agent.TYPE_PDA, page);

    // In both families the table has an empty summary and one cell per row, holding that row's
    // name.
    String pdaTable = "<table cellpadding=\"1\" cellspacing=\"1\" border=\"2\" summary=\"\">" +
      "<tr><td><span>a</span></td></tr><tr><td><span>b</span></td></tr></table>";
    assertTrue(oracle, oracle.contains("<div><a href=\"/home\">Home</a>&nbsp;|&nbsp;" +
                                       "<a href=\"/orders\">Orders</a></div>"));
    assertTrue(oracle, oracle.contains(pdaTable));
    assertTrue(minimal, minimal.contains(pdaTable));
    // only the Oracle one has icons for its headers
    assertTrue(oracle, oracle.matches("(?s).*<h1><img src=\"/cabo/images/err\"[^>]*>&nbsp;Orders</h1>.*"));
    // In the minimal family the header keeps the &nbsp; but has no image before it.
    assertTrue(minimal, minimal.contains("<h1>&nbsp;Orders</h1>"));
  }

  @Test
  public void desktopLookAndFeelsGiveEachDisclosureOneControl()
    throws IOException
  {
    // a collapsed root with a child, in a tree and in an hGrid
    DictionaryData root = new DictionaryData("text", "Departments");
    root.put("expandable", "collapsed");
    root.put("expandDestination", "/expand");
    root.put("nodes", new ArrayDataSet(
      new DataObject[]{new DictionaryData("text", "Sales")}));
    TreeBean tree = new TreeBean("depts");
    tree.setNodes(new ArrayDataSet(new DataObject[]{root}));
    HGridBean grid = new HGridBean();
    grid.setTreeData(root);
    grid.setProxy(new BaseHGridDataProxy());
    ColumnBean column = new ColumnBean();
    column.addIndexedChild(new StyledTextBean("cell"));
    grid.addIndexedChild(column);
    UINode page = _page(new UINode[]{tree, grid,
                                     new HideShowBean("h", "Less", "More"),
                                     new HideShowHeaderBean("hh", "Header")});

    // Index 1 is base and index 2 is simple; these two are exempt from the hideShowHeader check at
    // the end of the loop.
    String[] families = {null, "base", "simple", "swan"};
    for (int i = 0; i < families.length; i++)
    {
      String html = _render(families[i], Agent.TYPE_DESKTOP, page);
      // the look's image with its text as alt, or else the text once
      String show = "(<img [^>]*alt=\"Show\"[^>]*>|Show)";
      // The collapsed root must link to its expand destination in the tree, and below that in the
      // hGrid's nowrap cell.
      assertTrue(html, html.matches("(?s).*<div id=\"depts\"><table[^>]*>" +
        "<tr><td[^>]*><a href=\"/expand\">" + show + "</a></td>.*"));
      assertTrue(html, html.matches("(?s).*<td[^>]* nowrap><a href=\"/expand\">" +
        show + "</a></td>.*"));
      // The optional group allows the hideShow link to have an image with Show as its alt, or only
      // its text.
      assertTrue(html, html.matches("(?s).*class=\"OraLink\">" +
        "(<img [^>]*alt=\"Show\"[^>]*>)?More</a>.*"));
      // the hideShowHeader's link, where the look has one, holds the symbol
      assertTrue(html, (i == 1) || (i == 2) || html.matches("(?s).*<div id=\"hh\">" +
        ".*class=\"OraLink\">" + show + "</a>.*Header</h1>.*"));
    }
  }

  @Test
  public void desktopSideBarsShowTheirFilterAboveTheirLinks() throws IOException
  {
    SideBarBean sideBar = new SideBarBean();
    sideBar.setFilter(new LinkBean("Filter", "/filter"));
    sideBar.addIndexedChild(new LinkBean("A", "/a"));

    // Every family in this list must put the filter link before the side bar's own links.
    String[] families = {null, "simple", "swan"};
    for (int i = 0; i < families.length; i++)
    {
      String html = _render(families[i], Agent.TYPE_DESKTOP, sideBar);
      assertTrue(html, html.matches("(?s).*href=\"/filter\">Filter</a>.*href=\"/a\">A</a>.*"));
    }
  }

  @Test
  public void treeAndHGridProxiesToggleTheNodeClicked() throws IOException
  {
    // under an expanded root, A always expanded and B collapsed, with a child
    // each
    DictionaryData root = new DictionaryData("text", "Root");
    root.put("expandable", "expanded");
    DataObject[] nodes = new DataObject[2];
    for (int i = 0; i < 2; i++)
    {
      String name = (i == 0) ? "A" : "B";
      DictionaryData node = new DictionaryData("text", name);
      node.put("expandable", (i == 0) ? "always" : "collapsed");
      node.put("nodes", new ArrayDataSet(
        new DataObject[]{new DictionaryData("text", name + "1")}));
      nodes[i] = node;
    }
    root.put("nodes", new ArrayDataSet(nodes));
    TreeBean tree = new TreeBean("t");
    // The tree gets A and B as its top nodes, while the grid gets the Root node above them.
    tree.setNodes(new ArrayDataSet(nodes));
    StyledTextBean text = new StyledTextBean();
    text.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue("text"));
    // The same text bean stamps the tree nodes and fills the grid's column, binding to each node's
    // text.
    tree.setNamedChild("nodeStamp", text);
    HGridBean grid = new HGridBean();
    grid.setAttributeValue(UIConstants.ID_ATTR, "g");
    grid.setTreeData(root);
    ColumnBean column = new ColumnBean();
    column.addIndexedChild(text);
    grid.addIndexedChild(column);
    UINode page = _page(new UINode[]{tree, grid});

    // The proxies start with no client state, so this render shows the starting expansion.
    tree.setProxy(new ClientStateTreeDataProxy(null, null, null));
    grid.setProxy(new ClientStateHGridDataProxy());
    String html = _render(null, Agent.TYPE_DESKTOP, page);
    // B, after A's child, is the tree's third row and the grid's fourth
    assertTrue(html, html.matches("(?s).*t_t.expandNode\\(3\\).*<span>B</span>.*" +
                                  "g_hg.expandNode\\(3\\).*<span>B</span>.*"));
    // Group 1 captures the second argument of each proxy script, the client state that is passed
    // back below.
    Matcher treeState = Pattern.compile("TreeProxy\\('t','([^']*)'").matcher(html);
    Matcher gridState = Pattern.compile("HGridProxy\\('g','([^']*)'").matcher(html);
    assertTrue(html, treeState.find() && gridState.find());

    // the user clicks B in each
    tree.setProxy(new ClientStateTreeDataProxy(null, treeState.group(1), "3"));
    // Both proxies get the captured state with node 3 as the one clicked.
    grid.setProxy(new ClientStateHGridDataProxy(gridState.group(1), "0", "3"));
    html = _render(null, Agent.TYPE_DESKTOP, page);
    // The group must match twice, once in the tree and once in the grid, each time with B1 shown
    // after B, so B is now expanded in both.
    assertTrue(html, html.matches(
      "(?s)(.*<span>A1</span>.*<span>B</span>.*<span>B1</span>){2}.*"));

    // a tree that selects the node clicked marks B, and only B
    tree.setProxy(new ClientStateTreeDataProxy(null, treeState.group(1), "3", "3"));
    html = _render(null, Agent.TYPE_DESKTOP, page);
    // The lookahead keeps the match inside one cell, and equal first and last indexes mean the
    // selected style appears only once.
    assertTrue(html, html.matches("(?s).*class=\"OraTreeNodeSelected\">" +
                                  "((?!</td>).)*<span>B</span></td>.*") &&
                     (html.indexOf("OraTreeNodeSelected") ==
                      html.lastIndexOf("OraTreeNodeSelected")));
  }

  @Test
  public void dynamicHGridProxyKeepsTheDrillStateItIsGiven() throws IOException
  {
    // the root and A expanded, A's child collapsed; the state has A toggled
    DictionaryData a1 = new DictionaryData("id", "A1");
    a1.put("expandable", "collapsed");
    DictionaryData a = new DictionaryData("id", "A");
    a.put("expandable", "expanded");
    a.put("nodes", new ArrayDataSet(new DataObject[]{a1}));
    DictionaryData root = new DictionaryData("id", "R");
    root.put("expandable", "expanded");
    root.put("nodes", new ArrayDataSet(new DataObject[]{a}));
    HGridBean grid = new HGridBean();
    grid.setAttributeValue(UIConstants.ID_ATTR, "g");
    grid.setTreeData(root);
    // The proxy is given this state string, and it must come back unchanged in the script below.
    grid.setProxy(new DynamicHGridDataProxy("1:/R:A"));
    StyledTextBean text = new StyledTextBean();
    text.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue("id"));
    ColumnBean column = new ColumnBean();
    column.addIndexedChild(text);
    grid.addIndexedChild(column);

    String html = _render("base", Agent.TYPE_DESKTOP, grid);
    // A is collapsed, so its child is not shown, and the state goes to the client
    assertTrue(html, html.contains("<span>A</span>") && !html.contains("<span>A1</span>"));
    // The state goes to the client exactly as it was given.
    assertTrue(html, html.contains("new HGridProxy('g','1:/R:A','/R',"));
  }

  @Test
  public void quickLinksLinkEveryHeader() throws IOException
  {
    UINode page = _page(new UINode[]{new QuickLinksBean(), new HeaderBean("One"),
                                     new HeaderBean("Two")});

    String html = _render("base", Agent.TYPE_DESKTOP, page);
    assertTrue(html, html.matches("(?s).*<div><a [^>]*href=\"#One\"[^>]*>One</a>" +
                                  ".*href=\"#Two\"[^>]*>Two</a>.*"));
    // the oracle links have a spacer between them, none before the first
    html = _render("oracle", Agent.TYPE_DESKTOP, page);
    // In the oracle family the links sit in a table row, with a cell of width 30 before the second
    // link.
    assertTrue(html, html.matches("(?s).*<tr valign=\"top\"><td valign=\"baseline\">" +
                                  "<a href=\"#One\">.*<td width=\"30\">.*" +
                                  "href=\"#Two\" class=\"OraLink\">Two</a>.*"));
  }

  @Test
  public void swanFooterInTheEditableFacetPopsEveryChildItPushes() throws IOException
  {
    LinkBean disabled = new LinkBean("Off", "/off");
    disabled.setDisabled(true);
    FooterBean footer = new FooterBean();
    footer.addIndexedChild(disabled);
    footer.addIndexedChild(new LinkBean("On", "/on"));
    RootRenderingContext context = LookAndFeelManagerTest.createContext(
      LookAndFeelManager.getDefaultLookAndFeelManager(), Agent.TYPE_DESKTOP, "swan");
    // The editable facet is set on the context before output is prepared and before the footer
    // renders.
    context.setFacet("editable");
    StringWriter out = new StringWriter();
    context.prepareOutput(new PrintWriter(out), null, "text/html", "UTF-8");

    // The swan footer renderer is called directly rather than through the look and feel.
    new oracle.cabo.ui.laf.swan.desktop.FooterRenderer().render(context, footer);
    context.getOutputMethod().flush();
    assertTrue(out.toString(), out.toString().contains(">Off</td>"));
    // A count of zero after rendering means every ancestor node the renderer pushed was popped
    // again.
    assertEquals(0, context.getRenderedAncestorNodeCount());
  }

  // Two tabs, the second selected
  private static UINode _tabs()
  {
    TabBarBean tabs = new TabBarBean();
    tabs.addIndexedChild(new LinkBean("Home", "/home"));
    tabs.addIndexedChild(new LinkBean("Orders", "/orders"));
    // Index 1 marks Orders as the selected tab.
    tabs.setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, new Integer(1));
    return tabs;
  }

  private static UINode _page(UINode[] children)
  {
    // Children are stacked in the given order.
    StackLayoutBean page = new StackLayoutBean();
    for (int i = 0; i < children.length; i++)
      page.addIndexedChild(children[i]);
    return page;
  }

  // Renders the page for the agent in the look and feel of the family
  // (null for the default one), with generated images in a folder
  private String _render(String family, int agentType, UINode page)
    throws IOException
  {
    RootRenderingContext context = LookAndFeelManagerTest.createContext(
      LookAndFeelManager.getDefaultLookAndFeelManager(), agentType, family);
    // URLs are encoded against the page path "/page".
    context.setURLEncoder(new ServletURLEncoder(null, "/page"));
    // Generated images such as tab bars and buttons are written to the shared cache for this
    // test's folder.
    context.setProperty("http://xmlns.oracle.com/uix/image",
                        XhtmlLafConstants.IMAGE_PROVIDER_PROPERTY,
                        FileSystemImageCache.getSharedCache(
                          images.getRoot().getPath()));
    StringWriter out = new StringWriter();
    // Output must be prepared before the page renders.
    context.prepareOutput(new PrintWriter(out), null, "text/html", "UTF-8");
    page.render(context);
    // The output method is flushed so all rendered text reaches the StringWriter before it is
    // read.
    context.getOutputMethod().flush();
    return out.toString();
  }
}
