/*
 * Builds bean trees in code and renders them in the base.desktop look and feel taken from the
 * default manager through XhtmlRenderersTest.render, then checks the HTML with contains and
 * regular expressions. The first test combines a header with sub tabs, record navigation, a
 * sortable table, a date field and an expanded tree. The second puts a page header layout and a
 * shuttle inside a form. The assertions match fragments, so surrounding markup may change, but the
 * &amp; escaping of links and, for most inputs, the order of attributes are part of what is
 * checked.
 */
package oracle.cabo.ui.laf.base.desktop;

import static org.junit.Assert.assertTrue;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.DateFieldBean;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.form.ListBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.ShuttleBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.PageHeaderLayoutBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.beans.nav.NavigationBarBean;
import oracle.cabo.ui.beans.nav.SubTabBarBean;
import oracle.cabo.ui.beans.nav.TreeBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.SortableHeaderBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.base.xhtml.XhtmlRenderersTest;

import org.junit.Test;

/**
 * Renders a page in the base desktop look and feel for a desktop browser.
 */
public class DesktopPageTest
{
  @Test
  public void pageRendersInTheDesktopLookAndFeel() throws Exception
  {
    HeaderBean header = new HeaderBean("Employees");
    SubTabBarBean tabs = new SubTabBarBean();
    tabs.addIndexedChild(new LinkBean("General", "/general"));
    tabs.addIndexedChild(new LinkBean("Details", "/details"));
    // Index 1 selects the second tab, Details.
    tabs.setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, new Integer(1));
    header.addIndexedChild(tabs);
    // The assertions expect the range 11-20 and goto links at values 1 and 21 with size 10, the
    // blocks before and after the one shown.
    header.addIndexedChild(new NavigationBarBean("pages", 10, 11, 1, 50, "/emps"));

    DataObject[] rows = new DataObject[3];
    for (int i = 0; i < rows.length; i++)
      rows[i] = new DictionaryData("name", "emp" + i);
    TableBean table = new TableBean("emps", new ArrayDataSet(rows));
    // Block size 3 starting at value 1 shows rows 1 to 3, so the table's next block starts at
    // value 4, as checked below.
    table.setBlockSize(3);
    table.setValue(1);
    // maxValue 9 is larger than the three rows, so there are further blocks and the table renders
    // a link to the next one.
    table.setMaxValue(9);
    table.setAttributeValue(UIConstants.DESTINATION_ATTR, "/emps");
    ColumnBean column = new ColumnBean();
    SortableHeaderBean sortable = new SortableHeaderBean();
    sortable.setAttributeValue(UIConstants.TEXT_ATTR, "Name");
    sortable.setSortable("ascending");
    column.setNamedChild("columnHeader", sortable);
    StyledTextBean cell = new StyledTextBean();
    // The bound value reads name from each row as the cell is stamped, giving emp0 to emp2.
    cell.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue("name"));
    column.addIndexedChild(cell);
    table.addIndexedChild(column);
    header.addIndexedChild(table);

    FormBean form = new FormBean("f");
    form.addIndexedChild(new DateFieldBean("hired"));
    header.addIndexedChild(form);

    // a tree: an expanded root with two leaves
    DictionaryData leaf1 = new DictionaryData("text", "Sales");
    DictionaryData leaf2 = new DictionaryData("text", "Support");
    DictionaryData root = new DictionaryData("text", "Departments");
    // The expanded root must render its two child nodes and link to collapseDestination, as the
    // assertion below checks.
    root.put("expandable", "expanded");
    root.put("collapseDestination", "/collapse");
    root.put("nodes", new ArrayDataSet(new DataObject[]{leaf1, leaf2}));
    TreeBean tree = new TreeBean("depts");
    tree.setNodes(new ArrayDataSet(new DataObject[]{root}));
    LinkBean nodeStamp = new LinkBean();
    nodeStamp.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue("text"));
    // One LinkBean stamps every tree node, its text bound to each node's text key.
    tree.setNamedChild("nodeStamp", nodeStamp);
    header.addIndexedChild(tree);

    StackLayoutBean page = new StackLayoutBean();
    page.addIndexedChild(header);

    LookAndFeel laf = LookAndFeelManager.getDefaultLookAndFeelManager()
                        .getLookAndFeelById("base.desktop");
    String html = XhtmlRenderersTest.render(laf, page);

    assertTrue(html, html.matches("(?s).*<h1 class=\"OraHeader\">Employees</h1>.*"));
    // the sub tabs link to their pages
    assertTrue(html, html.contains("href=\"/general\"") && html.contains("href=\"/details\""));
    // record navigation: the range shown and the links to the blocks around it
    assertTrue(html, html.contains("11-20"));
    // The links of the navigation bar come from /emps with &amp; escaped, and value 1 and value 21
    // are the blocks on either side of 11-20.
    assertTrue(html, html.contains("/emps?event=goto&amp;source=pages&amp;value=1&amp;size=10"));
    assertTrue(html, html.contains("/emps?event=goto&amp;source=pages&amp;value=21&amp;size=10"));
    // the table: its rows, its sortable header and its own navigation to the next block
    assertTrue(html, html.contains("emp0") && html.contains("emp2"));
    // The sort link must sit inside a th and end just before Name.
    assertTrue(html, html.matches("(?s).*<th[^>]*>.*event=sort&amp;source=emps.*>Name</a></th>.*"));
    assertTrue(html, html.contains("source=emps&amp;value=4&amp;size=3"));
    // the tree: the expanded root links to its collapse destination, the
    // leaves are rendered below it, indented
    assertTrue(html, html.matches("(?s).*<a href=\"/collapse\">.*Departments.*Sales.*Support.*"));
    // the date field is a text input of the form
    assertTrue(html, html.matches("(?s).*<input[^>]* name=\"hired\".*"));
  }

  @Test
  public void pageHeaderLayoutAndShuttleRender() throws Exception
  {
    PageHeaderLayoutBean masthead = new PageHeaderLayoutBean();
    StyledTextBean product = new StyledTextBean();
    product.setAttributeValue(UIConstants.TEXT_ATTR, "Payroll");
    masthead.setNamedChild("productBranding", product);
    SubTabBarBean tabs = new SubTabBarBean();
    tabs.addIndexedChild(new LinkBean("Home", "/home"));
    masthead.setTabs(tabs);

    ListBean leading = new ListBean();
    leading.addIndexedChild(new OptionBean("Red", "r"));
    leading.addIndexedChild(new OptionBean("Green", "g"));
    ListBean trailing = new ListBean();
    trailing.addIndexedChild(new OptionBean("Blue", "b"));
    // Both lists take their names from the shuttle name colors, with :leading and :trailing added.
    ShuttleBean shuttle =
      new ShuttleBean("colors", "Available", "Chosen", 5, leading, trailing);
    FormBean form = new FormBean("f");
    form.addIndexedChild(shuttle);

    StackLayoutBean page = new StackLayoutBean();
    page.addIndexedChild(masthead);
    page.addIndexedChild(form);
    LookAndFeel laf = LookAndFeelManager.getDefaultLookAndFeelManager()
                        .getLookAndFeelById("base.desktop");
    String html = XhtmlRenderersTest.render(laf, page);

    // the masthead: branding and tabs
    assertTrue(html, html.contains("Payroll") && html.contains("href=\"/home\""));
    // the shuttle: two multiple lists named after it, with their options,
    // headers and the hidden values of each list
    assertTrue(html, html.matches("(?s).*<select[^>]* name=\"colors:leading\".*>Red</option>.*>Green</option>.*"));
    assertTrue(html, html.matches("(?s).*<select[^>]* name=\"colors:trailing\".*>Blue</option>.*"));
    assertTrue(html, html.contains("multiple") && html.contains("Available") && html.contains("Chosen"));
    // Either attribute order of the hidden input is accepted, and its value joins the leading
    // values r and g, each followed by a semicolon.
    assertTrue(html, html.matches("(?s).*name=\"colors:leading:items\"[^>]*value=\"r;g;\".*")
                     || html.matches("(?s).*value=\"r;g;\"[^>]*name=\"colors:leading:items\".*"));
    // The move script names both lists and the form f, so renaming the form or the shuttle changes
    // this call.
    assertTrue(html, html.contains("_moveItems('colors:leading','colors:trailing','f')"));
  }
}
