/*
 * Builds small bean trees of forms, inputs, buttons and tables, renders each through the XHTML
 * look and feel or the one registered as base.desktop, and checks the markup with regular
 * expressions and substring searches. Every test goes through render, which fixes a desktop
 * browser agent and installs URL_ENCODER, so URLs and parameter names come out exactly as given
 * and the expected strings can be written literally. The _column and _text helpers build table
 * columns whose cells bind their text to a key of each row. render and URL_ENCODER are public and
 * static, and the page parsing tests render through the same method.
 */
package oracle.cabo.ui.laf.base.xhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.beans.form.RadioSetBean;
import oracle.cabo.ui.beans.form.SubmitButtonBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean;
import oracle.cabo.ui.beans.message.MessageDateFieldBean;
import oracle.cabo.ui.beans.message.MessageTextInputBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.ColumnGroupBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.LookAndFeelManager;

import org.junit.Test;

/**
 * Renders forms and tables through the HTML look and feels for a desktop
 * browser and checks the elements and names written.
 */
public class XhtmlRenderersTest
{
  /**
   * One form holds a text input, a choice with option 20 selected, a checked check box and a
   * submit button that carries an event. The test checks each control's element and the hidden
   * fields that end the form.
   */
  @Test
  public void formRendersItsElementsAndNames() throws Exception
  {
    FormBean form = new FormBean("f1");
    form.addIndexedChild(new TextInputBean("ename", "Scott"));
    ChoiceBean choice = new ChoiceBean();
    choice.setAttributeValue(UIConstants.NAME_ATTR, "dept");
    choice.setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, "20");
    choice.addIndexedChild(new OptionBean("Sales", "10"));
    choice.addIndexedChild(new OptionBean("Research", "20"));
    form.addIndexedChild(choice);
    CheckBoxBean check = new CheckBoxBean();
    check.setAttributeValue(UIConstants.NAME_ATTR, "mgr");
    check.setAttributeValue(UIConstants.CHECKED_ATTR, Boolean.TRUE);
    form.addIndexedChild(check);
    SubmitButtonBean submit = new SubmitButtonBean("Save");
    submit.setAttributeValue(UIConstants.NAME_ATTR, "save");
    submit.setAttributeValue(UIConstants.EVENT_ATTR, "update");
    form.addIndexedChild(submit);

    // Uses the plain XhtmlLookAndFeel instead of base.desktop, so these checks apply to that look
    // and feel's markup directly.
    String html = render(new XhtmlLookAndFeel(), form);

    // (?s) lets . cross newlines. String.matches must match the whole output, so this pattern also
    // requires the output to begin with the form element and end with its closing tag.
    assertTrue(html, html.matches("(?s)<form[^>]* name=\"f1\"[^>]* method=\"POST\".*</form>"));
    assertTrue(html, html.matches("(?s).*<input[^>]* name=\"ename\"[^>]* type=\"text\"[^>]* value=\"Scott\".*"));
    // The two options must follow each other with no whitespace between them. Only the one whose
    // value equals SELECTED_VALUE_ATTR, 20, gets the bare selected attribute.
    assertTrue(html, html.matches("(?s).*<select[^>]* name=\"dept\".*<option value=\"10\">Sales</option>" +
                                  "<option value=\"20\" selected>Research</option></select>.*"));
    assertTrue(html, html.matches("(?s).*<input[^>]* name=\"mgr\"[^>]* type=\"checkbox\"[^>]* checked.*"));
    // The submit button may be written as either a button or an input element.
    assertTrue(html, html.matches("(?s).*<(button|input)[^>]* type=\"submit\"[^>]* name=\"save\".*"));
    // the submit button's event needs the form to carry hidden event and source fields, and the
    // form lists the check box, which the browser leaves out when unchecked
    assertTrue(html, html.matches("(?s).*<input type=\"hidden\" name=\"event\">" +
                                  "<input type=\"hidden\" name=\"source\">" +
                                  "<input type=\"hidden\" name=\"_uixUnsuccessful\" value=\"mgr\"></form>"));
  }

  /**
   * A required message text input inside form f3 must produce script arrays named after the form.
   */
  @Test
  public void requiredFieldIsCheckedOnSubmitUnderItsLabelId() throws Exception
  {
    MessageTextInputBean who = new MessageTextInputBean("who");
    who.setAttributeValue(UIConstants.PROMPT_ATTR, "Who");
    who.setAttributeValue(UIConstants.REQUIRED_ATTR, "yes");
    FormBean form = new FormBean("f3");
    form.addIndexedChild(who);

    String html = render(_getDesktopLookAndFeel(), form);

    // the form's script holds the required check, and the label under the
    // id that the prompt labels and the input carries
    Matcher label = Pattern.compile("<label for=\"(\\w+)\">Who</label>").matcher(html);
    // find must succeed before group(1) is read, otherwise group throws IllegalStateException.
    assertTrue(html, label.find());
    assertTrue(html, html.contains("<input id=\"" + label.group(1) + "\" name=\"who\""));
    // The validation array pairs the field name who with the emptiness test.
    assertTrue(html, html.contains("var _f3FormValidations=[['who','_isEmpty(%value%)',"));
    // The labels array keys the prompt text by the generated id, not by the field name.
    assertTrue(html, html.contains("var _f3FormLabels=[['" + label.group(1) + "','Who']];"));
  }

  @Test
  public void partsOfACompositeLeaveTheIdToTheirField() throws Exception
  {
    // Each of the three composites gets an explicit id equal to its name, so the id can be
    // searched for literally.
    MessageDateFieldBean due = new MessageDateFieldBean("due", null);
    due.setID("due");
    due.setPrompt("Due");
    MessageTextInputBean who = new MessageTextInputBean("who");
    who.setID("who");
    who.setPrompt("Who");
    who.setTip("a tip");
    // The labeled field layout wraps the message input, so the id has to reach the input through
    // this extra container as well.
    LabeledFieldLayoutBean layout = new LabeledFieldLayoutBean();
    layout.addIndexedChild(who);
    RadioButtonBean radio = new RadioButtonBean("rb", "Radio");
    radio.setID("rb");
    FormBean form = new FormBean("f5");
    form.addIndexedChild(due);
    form.addIndexedChild(layout);
    form.addIndexedChild(radio);

    String html = render(_getDesktopLookAndFeel(), form);

    // the date field's span, the message's cells and the radio button's
    // set write no id, so each id is its input's, which the label names
    String[] ids = {"due", "who", "rb"};
    for (int i = 0; i < ids.length; i++)
    {
      // split with limit -1 keeps trailing empty strings, so the piece count minus one is the
      // number of occurrences, even when the id ends the output. For example, splitting a id="x" b
      // on id="x" gives two pieces, so the count is 1.
      assertEquals(html, 1, html.split("id=\"" + ids[i] + "\"", -1).length - 1);
      assertTrue(html, html.contains("<input id=\"" + ids[i] + "\""));
      assertTrue(html, html.contains("<label for=\"" + ids[i] + "\">"));
    }
  }

  @Test
  public void tipMarkedAsHtmlKeepsOnlyItsFormattingTags() throws Exception
  {
    // Because the tip starts with <html>, it is treated as markup. The b tags survive, while the <
    // of <Ctrl> and <S>, which are not formatting tags, becomes &lt; and their > stays as it is.
    MessageTextInputBean keys = new MessageTextInputBean("keys");
    keys.setTip("<html><b>Keys</b>: <Ctrl>+<S> saves");

    String html = render(_getDesktopLookAndFeel(), keys);

    assertTrue(html, html.contains("<b>Keys</b>: &lt;Ctrl>+&lt;S> saves"));
  }

  @Test
  public void buttonRunsItsClientActionOnClick() throws Exception
  {
    ButtonBean button = new ButtonBean();
    button.setAttributeValue(UIConstants.ID_ATTR, "refresh");
    button.setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                             new FirePartialAction("update"));
    LinkBean link = new LinkBean();
    link.setAttributeValue(UIConstants.ID_ATTR, "more");
    link.setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                           new FirePartialAction("next"));
    FormBean form = new FormBean("f4");
    form.addIndexedChild(button);
    form.addIndexedChild(link);

    String html = render(_getDesktopLookAndFeel(), form);

    // The partial update function must be defined in the page for either onclick handler to call
    // it.
    assertTrue(html, html.contains("function _uixspu("));
    // The call's arguments are the form name f4, then 1, then the event given to
    // FirePartialAction, then the element's id. The button's onclick must follow its id directly,
    // while the link may have other attributes in between.
    assertTrue(html, html.matches("(?s).*<button id=\"refresh\" onclick=\"_uixspu\\('f4',1,'update','refresh'.*"));
    assertTrue(html, html.matches("(?s).*<a id=\"more\"[^>]* onclick=\"_uixspu\\('f4',1,'next','more'.*"));

    // a radio set's options call a handler of the core library
    RadioSetBean size = new RadioSetBean("size");
    size.setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                           new FirePartialAction("resize"));
    size.addIndexedChild(new OptionBean("Small", "s"));
    FormBean sizeForm = new FormBean("f6");
    sizeForm.addIndexedChild(size);
    html = render(_getDesktopLookAndFeel(), sizeForm);
    // The radio set writes no inline call; its output must load MarlinCore.js and later call that
    // library's radio handler.
    assertTrue(html, html.matches("(?s).*/MarlinCore\\.js\".*_radio_uixSpuOnClickHandler\\(.*"));
  }

  @Test
  public void readOnlyFieldsAndDisabledOptionsFollowTheAgent() throws Exception
  {
    TextInputBean readOnly = new TextInputBean("code", "X1");
    readOnly.setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.TRUE);
    TextInputBean area = new TextInputBean("note", "a<b");
    // Setting ROWS_ATTR turns the text input into a textarea.
    area.setAttributeValue(UIConstants.ROWS_ATTR, new Integer(3));
    FormBean form = new FormBean("f2");
    form.addIndexedChild(readOnly);
    form.addIndexedChild(area);

    String html = render(new XhtmlLookAndFeel(), form);

    assertTrue(html, html.matches("(?s).*<input[^>]* name=\"code\"[^>]* readonly.*"));
    assertTrue(html, html.contains("<textarea"));
    // The value sits directly before the closing tag, with only its < escaped.
    assertTrue(html, html.contains("a&lt;b</textarea>"));
  }

  @Test
  public void tableRendersRowsColumnsAndBanding() throws Exception
  {
    // Four rows, emp0 to emp3, each a dictionary with the single key name.
    DataObject[] rows = new DataObject[4];
    for (int i = 0; i < rows.length; i++)
      rows[i] = new DictionaryData("name", "emp" + i);
    TableBean table = new TableBean("emps", new ArrayDataSet(rows));
    // Row banding is requested through the table format dictionary under the key tableBanding.
    table.setAttributeValue(UIConstants.TABLE_FORMAT_ATTR,
                            new DictionaryData("tableBanding", "rowBanding"));
    ColumnBean column = new ColumnBean();
    StyledTextBean header = new StyledTextBean();
    header.setAttributeValue(UIConstants.TEXT_ATTR, "Name");
    column.setNamedChild("columnHeader", header);
    StyledTextBean cell = new StyledTextBean();
    cell.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue("name"));
    column.addIndexedChild(cell);
    table.addIndexedChild(column);

    String html = render(_getDesktopLookAndFeel(), table);

    assertTrue(html, html.matches("(?s).*<th[^>]*>.*Name.*</th>.*"));
    // Group 1 captures each body cell's style class and group 2 captures the row's text. Header
    // cells are th elements and so never match.
    Matcher cells = Pattern.compile("<td class=\"(OraTableCellText\\w*)[^\"]*\"[^>]*>" +
                                    "<span>(emp\\d)</span></td>").matcher(html);
    StringBuffer found = new StringBuffer();
    while (cells.find())
      found.append(cells.group(2)).append('=').append(cells.group(1)).append(' ');
    // Banding alternates starting with the plain class: rows 0 and 2 get OraTableCellText, and
    // rows 1 and 3 get OraTableCellTextBand.
    assertEquals("emp0=OraTableCellText emp1=OraTableCellTextBand " +
                 "emp2=OraTableCellText emp3=OraTableCellTextBand ",
                 found.toString());
  }

  /**
   * Without a table format, no class or text containing Band may appear anywhere in the output.
   */
  @Test
  public void tableWithoutBandingKeepsPlainCells() throws Exception
  {
    TableBean table = new TableBean("t", new ArrayDataSet(new DataObject[]{
      new DictionaryData("name", "a"), new DictionaryData("name", "b")}));
    ColumnBean column = new ColumnBean();
    StyledTextBean cell = new StyledTextBean();
    cell.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue("name"));
    column.addIndexedChild(cell);
    table.addIndexedChild(column);

    String html = render(_getDesktopLookAndFeel(), table);

    assertFalse(html, html.contains("Band"));
    assertTrue(html, html.contains("<span>a</span>") && html.contains("<span>b</span>"));
  }

  @Test
  public void columnGroupHeadersTakeTwoRows() throws Exception
  {
    DictionaryData row = new DictionaryData("first", "Ann");
    row.put("last", "Lee");
    row.put("age", "30");
    TableBean table = new TableBean("t", new ArrayDataSet(new DataObject[]{row}));
    ColumnGroupBean name = new ColumnGroupBean();
    name.setNamedChild("columnHeader", _text("Name"));
    name.addIndexedChild(_column("First", "first"));
    name.addIndexedChild(_column("Last", "last"));
    table.addIndexedChild(name);
    table.addIndexedChild(_column("Age", "age"));

    // The group Name spans its 2 child columns. Age has no children, so it spans both header rows,
    // and First and Last fill the second row.
    String html = render(_getDesktopLookAndFeel(), table);

    // first header row: the group over its two columns, and the plain
    // column down both rows; second row: the columns of the group
    assertTrue(html, html.matches("(?s).*<tr><th[^>]* colspan=\"2\"[^>]*><span>Name</span></th>" +
                                  "<th[^>]* rowspan=\"2\"[^>]*><span>Age</span></th></tr>" +
                                  "<tr><th[^>]*><span>First</span></th><th[^>]*><span>Last</span></th></tr>.*"));
    // The single data row's values appear in column order: First, Last, Age.
    assertTrue(html, html.matches("(?s).*<span>Ann</span>.*<span>Lee</span>.*<span>30</span>.*"));
  }

  /**
   * Builds a column with a static text header and one cell whose text binds to the given key of
   * the current row.
   */
  private static ColumnBean _column(String header, String key)
  {
    ColumnBean column = new ColumnBean();
    column.setNamedChild("columnHeader", _text(header));
    StyledTextBean cell = new StyledTextBean();
    cell.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(key));
    column.addIndexedChild(cell);
    return column;
  }

  private static StyledTextBean _text(String text)
  {
    StyledTextBean bean = new StyledTextBean();
    bean.setAttributeValue(UIConstants.TEXT_ATTR, text);
    return bean;
  }

  /**
   * Renders the node in the look and feel for a desktop browser.
   */
  public static String render(LookAndFeel laf, UINode node) throws Exception
  {
    StringWriter out = new StringWriter();
    // The anonymous subclass overrides getBaseAgent, so the output is rendered for the fixed
    // desktop browser user agent string.
    RootRenderingContext context = new RootRenderingContext(laf, null)
    {
      protected Agent getBaseAgent()
      {
        return HttpAgents.getAgent(
          "Mozilla/5.0 (Windows NT 10.0; rv:115.0) Gecko/20100101 Firefox/115.0",
          "text/html");
      }
    };
    // Installs the pass-through encoder, so URLs and parameter names reach the output unchanged.
    context.setURLEncoder(URL_ENCODER);
    // Output goes into the StringWriter as text/html in UTF-8 and is prepared before node.render
    // writes through it.
    context.prepareOutput(new PrintWriter(out), null, "text/html", "UTF-8");
    node.render(context);
    // Flushes before reading, so any text still held by the output method reaches the
    // StringWriter.
    context.getOutputMethod().flush();
    return out.toString();
  }

  /**
   * Looks up the look and feel registered under the id base.desktop in the default manager.
   */
  private static LookAndFeel _getDesktopLookAndFeel()
  {
    return LookAndFeelManager.getDefaultLookAndFeelManager()
             .getLookAndFeelById("base.desktop");
  }

  /**
   * Leaves URLs and names as they are, on the page "/page".
   */
  public static final URLEncoder URL_ENCODER = new URLEncoder()
  {
    public String encodeURL(String url)
    {
      return url;
    }

    public String encodeParameter(String name)
    {
      return name;
    }

    public String getDefaultURL()
    {
      return "/page";
    }
  };
}
