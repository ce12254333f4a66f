package oracle.cabo.ui.jsps.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;

import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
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
    Server server = new Server();
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("127.0.0.1");
    connector.setPort(0);
    server.addConnector(connector);
    WebAppContext webapp = new WebAppContext("src/test/resources/jsps", "/");
    webapp.setParentLoaderPriority(true);
    // find the library's .tld on the class path (target/classes)
    webapp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern",
                        ".*/classes/.*|.*/main/resources/.*");
    webapp.setAttribute("org.eclipse.jetty.containerInitializers", Collections.singletonList(
                          new ContainerInitializer(new JettyJasperInitializer(), null)));
    webapp.addBean(new ServletContainerInitializersStarter(webapp), true);
    server.setHandler(webapp);
    server.start();
    try
    {
      HttpURLConnection c = (HttpURLConnection) new URL(
        "http://127.0.0.1:" + connector.getLocalPort() + "/tags.jsp").openConnection();
      InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
      String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
      assertEquals(html, 200, c.getResponseCode());
      // the id exposed the tag's bean to the page, which changed its text
      assertTrue(html, html.matches("(?s).*<html.*Greetings.*Hello from a tag.*"));
      assertTrue(html, html.contains("href=\"next.jsp"));
      assertTrue(html, html.matches("(?s).*<form[^>]*name=\"f\".*name=\"who\".*"));
    }
    finally
    {
      server.stop();
    }
  }
}
