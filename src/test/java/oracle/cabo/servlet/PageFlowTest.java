/*
 * Serves the example web application and its test pages through ExampleServer, adding three extra
 * UIXServlet mappings. /errors shows parse errors, /quiet also gives no error page on warnings,
 * and /upload has a temp folder with small memory and disk limits. Tests fetch pages and look for
 * text in the HTML. The public static methods are the handlers and invoked methods the flow pages
 * name, so their names and signatures must match what those pages call.
 */
package oracle.cabo.servlet;

import java.io.File;
import java.nio.file.Files;

import oracle.cabo.servlet.event.ErrorTextException;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;

import org.eclipse.jetty.servlet.ServletHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static oracle.cabo.servlet.ExampleServer.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Page flow, page names and the controller elements, with the pages of
 * src/test/resources/webapp/flow served by the example web application.
 */
public class PageFlowTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    // The temp folder has to exist before the upload servlet is set up, since its TempDir init
    // parameter points at it.
    _tempDir = Files.createTempDirectory("uploads").toFile();
    _server = new ExampleServer("example", "src/test/resources/webapp");
    // Every addUIXServlet call comes before start, which the ExampleServer method requires.
    _server.addUIXServlet("/errors/*").setInitParameter(
      "oracle.cabo.servlet.xml.DisplayParseErrors", "true");
    ServletHolder quiet = _server.addUIXServlet("/quiet/*");
    quiet.setInitParameter("oracle.cabo.servlet.xml.DisplayParseErrors", "true");
    quiet.setInitParameter("oracle.cabo.servlet.xml.NoErrorPageOnWarning", "true");
    ServletHolder upload = _server.addUIXServlet("/upload/*");
    upload.setInitParameter("oracle.cabo.servlet.io.TempDir", _tempDir.getPath());
    // With 4 bytes of memory and 64 of disk, the 12-byte upload is larger than the memory limit,
    // and the longer text is over the disk limit, so the upload test covers both limits.
    upload.setInitParameter("oracle.cabo.servlet.io.MaxMemory", "4");
    upload.setInitParameter("oracle.cabo.servlet.io.MaxDiskSpace", "64");
    _server.start();
  }

  @AfterClass
  public static void stopServer() throws Exception
  {
    _server.stop();
    // File.delete removes a folder only when it is empty, which the upload test checks.
    _tempDir.delete();
  }

  @Test
  public void includeAndTemplateImportResolveBesideThePage() throws Exception
  {
    String html = _get("/uix/flow/vocab");
    assertTrue(html, html.indexOf("included part") >= 0);
    assertTrue(html, html.indexOf("imported template") >= 0);
  }

  @Test
  public void subFolderPageServesThroughUixMapping() throws Exception
  {
    assertEquals(200, _server.open("/flow/start.uix").getResponseCode());
  }

  @Test
  public void navigatePageIsRelativeToCurrentPage() throws Exception
  {
    // The to parameter names the page t, resolved relative to flow/start, and the result must show
    // the target page's text.
    String html = _get("/uix/flow/start?event=to&to=t");
    assertTrue(html, html.indexOf("target page") >= 0);
  }

  @Test
  public void missingMethodLeavesPageAndOtherEvents() throws Exception
  {
    assertTrue(_get("/uix/flow/bad").indexOf("bad method page") >= 0);
    // The page still renders despite its missing method, and its event go still navigates.
    assertTrue(_get("/uix/flow/bad?event=go").indexOf("target page") >= 0);
  }

  @Test
  public void handlerErrorIsShownInsteadOfThePage() throws Exception
  {
    String html = _get("/uix/flow/bad?event=refuse");
    assertTrue(html, html.indexOf("Not allowed") >= 0);
    // The handler's error text replaces the page rather than appearing inside it.
    assertTrue(html, html.indexOf("bad method page") < 0);
  }

  @Test
  public void invokeResultLandsInBinding() throws Exception
  {
    String html = _get("/uix/flow/start?event=ask");
    assertTrue(html, html.indexOf("forty-two") >= 0);
  }

  @Test
  public void compoundRunsEachHandler() throws Exception
  {
    String html = _get("/uix/flow/start?event=both");
    assertTrue(html, html.indexOf("target page") >= 0);
    assertTrue(html, html.indexOf("first ran") >= 0);
  }

  @Test
  public void parseErrorPageShowsParserMessage() throws Exception
  {
    String html = _get("/errors/flow/broken");
    assertTrue(html, html.matches("(?s).*broken\\.uix:4:\\d+: \\w.*"));
    // where warnings give no error page, a page that fails to parse still gets one
    html = _get("/quiet/flow/unbound");
    assertTrue(html, html.indexOf("Empty databinding expression") >= 0);
  }

  @Test
  public void uploadLeavesNoFileBehind() throws Exception
  {
    // Reading each response drains it, so the request has finished before the folder is listed.
    read(_server.upload("/upload/upload", "Hello upload"));
    read(_server.upload("/upload/upload",
      "This upload is longer than the sixty-four bytes its servlet allows."));
    // Neither upload, the one within limits or the one over the disk limit, may leave a file in
    // the temp folder.
    assertEquals(0, _tempDir.list().length);
  }

  /**
   * The invoked method of the start page.
   */
  public static String answer()
  {
    return "forty-two";
  }

  /**
   * The refusing handler of the bad method page.
   */
  public static EventResult refuse(BajaContext context, Page page,
                                   PageEvent event) throws ErrorTextException
  {
    throw new ErrorTextException("Not allowed", page, event);
  }

  /**
   * The first handler of the start page's compound.
   */
  public static EventResult first(BajaContext context, Page page,
                                  PageEvent event)
  {
    // The attribute lives on the request, so second, run later in the same request, can read it.
    // Returning null leaves navigation to the next handler.
    context.getServletRequest().setAttribute("first", "first ran");
    return null;
  }

  /**
   * The second handler of the start page's compound: goes to the target
   * page with what the first one left.
   */
  public static EventResult second(BajaContext context, Page page,
                                   PageEvent event)
  {
    Page next = new Page(page, "target");
    next.setProperty("who",
      (String)context.getServletRequest().getAttribute("first"));
    return new EventResult(next);
  }

  private static String _get(String path) throws Exception
  {
    return read(_server.open(path));
  }

  private static File _tempDir;
  private static ExampleServer _server;
}
