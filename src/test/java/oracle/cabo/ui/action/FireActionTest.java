/*
 * Checks the script a FireAction writes for the same event and parameter in two cases. When the
 * form is not submitted, the script loads the page's URL. When it is, the script calls submitForm
 * on the form pushed onto the context. The link node gives the source name "n1" in both scripts.
 */
package oracle.cabo.ui.action;

import static org.junit.Assert.assertEquals;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.collection.Parameter;
import oracle.cabo.ui.laf.base.xhtml.XhtmlRenderersTest;

import org.junit.Test;

/**
 * A FireAction writes the script that fires its page event: a form submission inside a form,
 * else a load of the page's URL.
 */
public class FireActionTest
{
  @Test
  public void scriptsFireTheEvent()
  {
    RootRenderingContext context = new RootRenderingContext();
    // The first expected script relies on this encoder: it writes the space in "2 3" as %20 and
    // prefixes "/page".
    context.setURLEncoder(XhtmlRenderersTest.URL_ENCODER);
    BaseMutableUINode link = new BaseMutableUINode(_UI, "link");
    link.setAttributeValue(UIConstants.NAME_ATTR, "n1");
    Parameter parameter = new Parameter();
    parameter.setKey("row");
    parameter.setValue("2 3");
    FireAction action = new FireAction();
    action.setEvent("go");
    action.setParameters(new Parameter[]{parameter});

    // Here the event, the source and each parameter become query pairs after "/page?", and the
    // script ends with return false.
    action.setFormSubmitted(false);
    assertEquals("document.location.href='/page?event=go&source=n1&row=2%203';return false;",
                 action.getScript(context, link, Boolean.FALSE));

    action.setFormSubmitted(true);
    BaseMutableUINode form = new BaseMutableUINode(_UI, "form");
    form.setAttributeValue(UIConstants.NAME_ATTR, "f1");
    // The form must be on the context's rendered stack before getScript, which names it "f1"; the
    // parameter value keeps its raw space inside the quoted object literal.
    context.pushRenderedChild(context, form);
    assertEquals("submitForm('f1',1,{'event':'go','source':'n1','row':'2 3'});return true;",
                 action.getScript(context, link, Boolean.TRUE));
  }

  /**
   * Namespace of the link and form nodes built in this test.
   */
  private static final String _UI = "http://xmlns.oracle.com/uix/ui";
}
