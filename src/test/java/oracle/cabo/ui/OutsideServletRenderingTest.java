/*
 * Builds a tree of document, body, form and link beans by hand and renders it to a string through
 * a RootRenderingContext, then checks that the form's name and the link's href appear in the
 * output.
 */
package oracle.cabo.ui;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.cabo.ui.beans.BodyBean;
import oracle.cabo.ui.beans.DocumentBean;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.nav.LinkBean;

import org.junit.Test;

/**
 * A page of beans renders through a RootRenderingContext that no servlet
 * or caller gave a URL encoder.
 */
public class OutsideServletRenderingTest
{
  @Test
  public void beanPageRendersWithoutEncoder() throws Exception
  {
    FormBean form = new FormBean("f");
    form.addIndexedChild(new LinkBean("Go", "next.html"));
    BodyBean body = new BodyBean();
    body.addIndexedChild(form);
    DocumentBean document = new DocumentBean();
    document.addIndexedChild(body);

    RootRenderingContext context = new RootRenderingContext();
    StringWriter out = new StringWriter();
    // This sets up the output method that render writes through and that is flushed afterwards,
    // with text/html as the content type and UTF-8 as the encoding.
    context.prepareOutput(new PrintWriter(out), null, "text/html", "UTF-8");
    document.render(context);
    // Flushing before reading the StringWriter makes sure everything written has reached it.
    context.getOutputMethod().flush();

    String html = out.toString();
    // The HTML is passed as the failure message, so a failed check shows what was rendered.
    assertTrue(html, html.contains("<form name=\"f\""));
    // The href appears exactly as it was given to the link bean.
    assertTrue(html, html.contains("href=\"next.html\""));
  }
}
