/*
 * Builds a page of beans and renders it through a desktop look and feel, then checks the HTML for
 * a few substrings. The body holds a form, the form a stack layout, and the stack holds a
 * breadcrumb link, a flow layout with a text input and a two-row table. Only the presence of the
 * form tag, the link target, the input's name and each row's value is asserted, not the page's
 * structure.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.message.MessageTextInputBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.beans.nav.BreadCrumbsBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.LookAndFeelManagerTest;
import oracle.cabo.ui.laf.base.desktop.BaseDesktopUtils;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class BeanPageTest
{
  @Test
  public void pageOfBeansRendersThroughDesktopLookAndFeel() throws Exception
  {
    BreadCrumbsBean crumbs = new BreadCrumbsBean();
    crumbs.addIndexedChild(new LinkBean("Home", "home.html"));

    FlowLayoutBean fields = new FlowLayoutBean();
    fields.addIndexedChild(new MessageTextInputBean("userName"));

    StyledTextBean name = new StyledTextBean();
    // The styled text reads "ename" from each row's DataObject, so the table's rows supply KING
    // and SMITH to the rendered cells.
    name.setTextBinding("ename");
    ColumnBean column = new ColumnBean();
    column.addIndexedChild(name);
    TableBean table = new TableBean("emps", new ArrayDataSet(new DataObject[]{
      new DictionaryData("ename", "KING"), new DictionaryData("ename", "SMITH")}));
    table.addIndexedChild(column);

    StackLayoutBean stack = new StackLayoutBean();
    stack.addIndexedChild(crumbs);
    stack.addIndexedChild(fields);
    stack.addIndexedChild(table);
    FormBean form = new FormBean("f");
    form.addIndexedChild(stack);
    BodyBean body = new BodyBean();
    body.addIndexedChild(form);

    LookAndFeelManager manager = new LookAndFeelManager();
    // The desktop look and feel is registered on this manager before render looks one up for
    // Agent.TYPE_DESKTOP.
    BaseDesktopUtils.registerLookAndFeel(manager);
    String html = LookAndFeelManagerTest.render(manager, Agent.TYPE_DESKTOP, null, body);
    // The whole HTML is the failure message, so a failed check shows the page that was produced.
    assertTrue(html, html.contains("<form"));
    assertTrue(html, html.contains("home.html"));
    assertTrue(html, html.contains("userName"));
    assertTrue(html, html.contains("KING") && html.contains("SMITH"));
  }
}
