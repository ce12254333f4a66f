package oracle.cabo.ui.jsps.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.util.Collections;

import oracle.cabo.servlet.ExampleServer;

import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.webapp.WebAppContext;

import org.junit.Test;

/**
 * A JSP written with several tags of the library is served by Jetty and
 * renders its node tree as HTML.
 */
public class TagsJspTest
{
  @Test
  public void jspOfTagsRendersItsTree() throws Exception
  {
    WebAppContext webapp = new WebAppContext("src/test/resources/jsps", "/");
    // Classes come from the test's class path first, so the page and the test share the library's
    // classes.
    webapp.setParentLoaderPriority(true);
    // find the library's .tld on the class path (target/classes)
    webapp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern",
                        ".*/classes/.*|.*/main/resources/.*");
    // Jasper is registered as a container initializer; without it the page cannot be compiled as a
    // JSP.
    webapp.setAttribute("org.eclipse.jetty.containerInitializers", Collections.singletonList(
                          new ContainerInitializer(new JettyJasperInitializer(), null)));
    // Runs the initializers above when the webapp starts.
    webapp.addBean(new ServletContainerInitializersStarter(webapp), true);
    ExampleServer server = new ExampleServer(webapp);
    server.start();
    try
    {
      HttpURLConnection c = server.open("/tags.jsp");
      String html = ExampleServer.read(c);
      assertEquals(html, 200, c.getResponseCode());
      // the id exposed the tag's bean to the page, which changed its text
      assertTrue(html, html.matches("(?s).*<html.*Greetings.*Hello from a tag.*"));
      assertTrue(html, html.contains("href=\"next.jsp"));
      // the raw text's attribute and body, unescaped
      assertTrue(html, html.contains("<b id='raw'>raw <i>body</i></b>"));
      assertTrue(html, html.contains("<u>bound <i>body</i></u>"));
      assertTrue(html, html.matches("(?s).*<form[^>]*name=\"f\".*name=\"who\".*"));
    }
    finally
    {
      // Stopped even when an assertion fails.
      server.stop();
    }
  }
}
