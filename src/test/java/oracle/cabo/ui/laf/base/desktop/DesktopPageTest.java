package oracle.cabo.ui.laf.base.desktop;

import static org.junit.Assert.assertTrue;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.DateFieldBean;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.beans.nav.NavigationBarBean;
import oracle.cabo.ui.beans.nav.SubTabBarBean;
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
    tabs.setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, new Integer(1));
    header.addIndexedChild(tabs);
    header.addIndexedChild(new NavigationBarBean("pages", 10, 11, 1, 50, "/emps"));

    DataObject[] rows = new DataObject[3];
    for (int i = 0; i < rows.length; i++)
      rows[i] = new DictionaryData("name", "emp" + i);
    TableBean table = new TableBean("emps", new ArrayDataSet(rows));
    table.setBlockSize(3);
    table.setValue(1);
    table.setMaxValue(9);
    table.setAttributeValue(UIConstants.DESTINATION_ATTR, "/emps");
    ColumnBean column = new ColumnBean();
    SortableHeaderBean sortable = new SortableHeaderBean();
    sortable.setAttributeValue(UIConstants.TEXT_ATTR, "Name");
    sortable.setSortable("ascending");
    column.setNamedChild("columnHeader", sortable);
    StyledTextBean cell = new StyledTextBean();
    cell.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue("name"));
    column.addIndexedChild(cell);
    table.addIndexedChild(column);
    header.addIndexedChild(table);

    FormBean form = new FormBean("f");
    form.addIndexedChild(new DateFieldBean("hired"));
    header.addIndexedChild(form);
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
    assertTrue(html, html.contains("/emps?event=goto&amp;source=pages&amp;value=1"));
    assertTrue(html, html.contains("/emps?event=goto&amp;source=pages&amp;value=21"));
    // the table: its rows, its sortable header and its own navigation to the next block
    assertTrue(html, html.contains("emp0") && html.contains("emp2"));
    assertTrue(html, html.matches("(?s).*<th[^>]*>.*event=sort&amp;source=emps.*>Name</a></th>.*"));
    assertTrue(html, html.contains("source=emps&amp;value=4"));
    // the date field is a text input of the form
    assertTrue(html, html.matches("(?s).*<input[^>]* name=\"hired\".*"));
  }
}
