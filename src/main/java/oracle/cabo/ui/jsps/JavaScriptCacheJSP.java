/*
 * Serves a minimal page whose head holds one script that defines an empty global object named
 * cached, and marks the response as public and cacheable for a year.
 */
package oracle.cabo.ui.jsps;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.DocumentBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.html.HTMLWebBean;

/**
 * Generic entry point for JavaScript caching.
 */
class JavaScriptCacheJSP
{
  public static void service(ServletRenderingContext context)
    throws IOException
  {
    DocumentBean doc = new DocumentBean();

    HTMLWebBean head = new HTMLWebBean("head");
    ScriptBean script = new ScriptBean();
    script.setText("var cached=new Object();");
    head.addIndexedChild(script);

    doc.setMetaContainer(head);

    HttpServletResponse response =
      (HttpServletResponse) context.getServletResponse();

    // The headers are set before render because they must be in place before any body output
    // commits the response.
    response.addHeader("Cache-Control", "public");

    // Expires one year from now; the header date is in milliseconds
    long millis = System.currentTimeMillis();
    response.addDateHeader("Expires", millis + (1000L * 60 * 60 * 24 * 365));

    doc.render(context);
  } 
}
