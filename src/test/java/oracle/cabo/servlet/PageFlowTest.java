package oracle.cabo.servlet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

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
    _tempDir = Files.createTempDirectory("uploads").toFile();
    _server = new Server();
    ServerConnector connector = new ServerConnector(_server);
    connector.setHost("127.0.0.1");
    connector.setPort(0);
    _server.addConnector(connector);

    WebAppContext webapp = new WebAppContext();
    webapp.setContextPath("/");
    webapp.setBaseResource(new ResourceCollection(new Resource[]{
      Resource.newResource("example"),
      Resource.newResource("src/test/resources/webapp")}));
    webapp.setParentLoaderPriority(true);
    ServletHolder errors = _addServlet(webapp, "/errors/*");
    errors.setInitParameter("oracle.cabo.servlet.xml.DisplayParseErrors", "true");
    ServletHolder upload = _addServlet(webapp, "/upload/*");
    upload.setInitParameter("oracle.cabo.servlet.io.TempDir", _tempDir.getPath());
    upload.setInitParameter("oracle.cabo.servlet.io.MaxMemory", "4");
    upload.setInitParameter("oracle.cabo.servlet.io.MaxDiskSpace", "64");
    _server.setHandler(webapp);
    _server.start();
    _base = "http://127.0.0.1:" + connector.getLocalPort();
  }

  @AfterClass
  public static void stopServer() throws Exception
  {
    _server.stop();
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
    assertEquals(200, _open("/flow/start.uix").getResponseCode());
  }

  @Test
  public void navigatePageIsRelativeToCurrentPage() throws Exception
  {
    String html = _get("/uix/flow/start?event=to&to=t");
    assertTrue(html, html.indexOf("target page") >= 0);
  }

  @Test
  public void missingMethodLeavesPageAndOtherEvents() throws Exception
  {
    assertTrue(_get("/uix/flow/bad").indexOf("bad method page") >= 0);
    assertTrue(_get("/uix/flow/bad?event=go").indexOf("target page") >= 0);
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
  }

  @Test
  public void uploadLeavesNoFileBehind() throws Exception
  {
    _upload("Hello upload");
    _upload("This upload is longer than the sixty-four bytes its servlet allows.");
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
   * The first handler of the start page's compound.
   */
  public static EventResult first(BajaContext context, Page page,
                                  PageEvent event)
  {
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

  private static void _upload(String content) throws Exception
  {
    HttpURLConnection c = _open("/upload/upload");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
    OutputStream out = c.getOutputStream();
    out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"event\"\r\n\r\n" +
               "upload\r\n--XyZ\r\nContent-Disposition: form-data; name=\"file\"; " +
               "filename=\"a.txt\"\r\nContent-Type: text/plain\r\n\r\n" + content +
               "\r\n--XyZ--\r\n").getBytes("UTF-8"));
    out.close();
    _read(c);
  }

  private static ServletHolder _addServlet(WebAppContext webapp, String path)
  {
    ServletHolder holder = new ServletHolder(UIXServlet.class);
    holder.setInitParameter("oracle.cabo.servlet.xml.XMLProvider",
                            "oracle.cabo.share.xml.ApacheXMLProvider");
    webapp.addServlet(holder, path);
    return holder;
  }

  private static HttpURLConnection _open(String path) throws Exception
  {
    return (HttpURLConnection)new URL(_base + path).openConnection();
  }

  private static String _get(String path) throws Exception
  {
    return _read(_open(path));
  }

  private static String _read(HttpURLConnection c) throws Exception
  {
    InputStream in = (c.getResponseCode() < 400) ? c.getInputStream()
                                                 : c.getErrorStream();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int count;
    while ((count = in.read(buffer)) > 0)
      bytes.write(buffer, 0, count);
    in.close();
    return bytes.toString("UTF-8");
  }

  private static File _tempDir;
  private static Server _server;
  private static String _base;
}
