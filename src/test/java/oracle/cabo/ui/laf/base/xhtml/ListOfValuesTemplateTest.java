/*
 * Builds a list-of-values bean with a title, search text, header instructions and one result
 * inside a form, renders it with the xhtml look and feel, and checks with one regular expression
 * that these parts appear in order.
 */
package oracle.cabo.ui.laf.base.xhtml;

import static org.junit.Assert.assertTrue;

import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.templates.ListOfValuesBean;

import org.junit.Test;

/**
 * Renders a list of values through the template the xhtml look and feel
 * loads for it from the class path.
 */
public class ListOfValuesTemplateTest
{
  @Test
  public void templateShowsTitleSearchAreaAndResults() throws Exception
  {
    ListOfValuesBean lov = new ListOfValuesBean();
    lov.setTitle("Pick a person");
    lov.setSearchText("ann");
    lov.setHeaderInstructions(_text("Type a name"));
    lov.addIndexedChild(_text("Ann Smith"));
    FormBean form = new FormBean("lovForm");
    // The form is named so that the filter script in the markup can name it; the pattern expects
    // submitForm('lovForm',...).
    form.addIndexedChild(lov);

    String html = XhtmlRenderersTest.render(new XhtmlLookAndFeel(), form);

    // The (?s) flag lets each .* cross line breaks, so only the order of the parts matters, not
    // how the markup is split into lines.
    assertTrue(html, html.matches("(?s).*Pick a person.*Type a name.*" +
                                  "<input name=\"searchText\"[^>]* value=\"ann\">.*" +
                                  "submitForm\\('lovForm',1,\\{'event':'lovFilter'\\}\\).*" +
                                  "Ann Smith.*"));
  }

  /**
   * Wraps a string in a StyledTextBean so it can be set as instructions or added as a child.
   */
  private static StyledTextBean _text(String text)
  {
    StyledTextBean bean = new StyledTextBean();
    bean.setText(text);
    return bean;
  }
}
