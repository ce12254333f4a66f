/*
 * Starts the example web application with its test pages in an embedded Jetty. It adds /secure
 * with a login page and /struts with the Struts UI extension. The tests check HTML pages and their
 * style sheet, events and navigation, non-ASCII form posts in both encodings, uploads, service
 * pages, redirection to login, Struts forms and messages, and the mobile date handler. The public
 * static methods and Person are the handlers and form bean the test pages name, so their names and
 * signatures must stay as the pages use them.
 */
package oracle.cabo.servlet;

import java.net.HttpURLConnection;
import java.net.URLEncoder;

import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.io.UploadedFile;
import oracle.cabo.servlet.io.UploadedFileMap;
import oracle.cabo.servlet.struts.util.BundleMessageResourcesFactory;
import oracle.cabo.servlet.struts.xml.schemas.resource.MetadataBundle;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static oracle.cabo.servlet.ExampleServer.post;
import static oracle.cabo.servlet.ExampleServer.read;
import static oracle.cabo.servlet.ExampleServer.readAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Serves the example web application (with the test pages of
 * src/test/resources/webapp) through UIXServlet in an embedded Jetty.
 */
public class UIXServletTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    _server = new ExampleServer("example", "src/test/resources/webapp");
    // Pages under /secure requested before login show the page named login.
    _server.addUIXServlet("/secure/*").setInitParameter(
      "oracle.cabo.servlet.loginPage", "login");
    _server.addUIXServlet("/struts/*").setInitParameter(
      "oracle.cabo.ui.UIExtensions",
      "oracle.cabo.servlet.struts.StrutsUIExtension");
    _server.start();
  }

  @AfterClass
  public static void stopServer() throws Exception
  {
    _server.stop();
  }

  @Test
  public void pageComesBackAsHtml() throws Exception
  {
    HttpURLConnection c = _server.open("/hello.uix");
    assertEquals(200, c.getResponseCode());
    // startsWith allows a charset parameter to follow the media type.
    assertTrue(c.getContentType().startsWith("text/html"));
    String html = read(c);
    assertTrue(html, html.indexOf("<form") >= 0);
    assertTrue(html, html.indexOf("helloForm") >= 0);
    // the submit button sends the event it fires
    assertTrue(html, html.indexOf("name=\"event\" value=\"greet\"") >= 0);
    // the look and feel's style sheet is written into the styles cache and linked
    int href = html.indexOf("/cabo/styles/cache/");
    assertTrue(html, href >= 0);
    // The path runs from the cache prefix to the closing quote of the attribute. Because the
    // context path is "/", it can be opened on the server as it is.
    String css = read(_server.open(html.substring(href, html.indexOf('"', href))));
    assertTrue(css, css.indexOf(".OraBody") >= 0);
  }

  @Test
  public void tablePageShowsRows() throws Exception
  {
    String html = read(_server.open("/uix/people"));
    assertTrue(html, html.indexOf("Grace") >= 0);
    assertTrue(html, html.indexOf("Admiral") >= 0);
  }

  @Test
  public void submittedEventRunsHandlerAndNavigates() throws Exception
  {
    // posted as browsers post, in UTF-8 with no charset named
    HttpURLConnection c = _server.open("/hello.uix");
    // The post relies on HttpURLConnection's default form content type with no charset, so the
    // server has to decode the percent-encoded bytes as UTF-8.
    post(c, "event=greet&who=" + URLEncoder.encode(_NON_ASCII, "UTF-8"));
    String html = read(c);
    assertTrue(html, html.indexOf("greeting") >= 0);
    assertTrue(html, html.indexOf(_NON_ASCII) >= 0);
    // and as a multipart form, the name in its query
    html = _server.send("/hello.uix?who=" + URLEncoder.encode(_NON_ASCII, "UTF-8"), new String[1],
      "--B\r\nContent-Disposition: form-data; name=\"event\"\r\n\r\ngreet\r\n--B--\r\n",
      "multipart/form-data; boundary=B");
    assertTrue(html, html.indexOf(_NON_ASCII) >= 0);
  }

  @Test
  public void missingPageGivesErrorPage() throws Exception
  {
    assertEquals(404, _server.open("/nothing.uix").getResponseCode());
  }

  @Test
  public void uploadedFileReachesHandler() throws Exception
  {
    String html = read(_server.upload("/upload.uix", "Hello upload"));
    assertTrue(html, html.indexOf("a.txt:Hello upload") >= 0);
  }

  @Test
  public void calendarDialogIsServedThroughServicePage() throws Exception
  {
    HttpURLConnection c = _server.open("/uix/_ui?_t=cd");
    assertEquals(200, c.getResponseCode());
    String year = String.valueOf(
      java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
    assertTrue(read(c).indexOf(year) >= 0);
    // Only a known _t value names a service page; an unknown one gives 400.
    assertEquals(400, _server.open("/uix/_ui?_t=nothing").getResponseCode());
  }

  @Test
  public void pageBeforeLoginGivesLoginPage() throws Exception
  {
    String html = read(_server.open("/secure/people"));
    assertTrue(html, html.indexOf("Please log in") >= 0);
    // The login page is shown in place of the people table.
    assertTrue(html, html.indexOf("Grace") < 0);
  }

  @Test
  public void strutsActionEventForwardsToActionPath() throws Exception
  {
    String html = read(_server.open("/struts/action?event=go"));
    assertTrue(html, html.indexOf("Forwarded") >= 0);
  }

  @Test
  public void strutsFormShowsFormBeanProperty() throws Exception
  {
    String html = read(_server.open("/struts/person"));
    // The form must be named personForm, with a name input holding Ada from Person.getName.
    assertTrue(html, html.matches("(?s).*<form[^>]*name=\"personForm\".*" +
                                  "<input[^>]*name=\"name\"[^>]*value=\"Ada\".*"));
  }

  @Test
  public void strutsDataScopeShowsStrutsError() throws Exception
  {
    String html = read(_server.open("/struts/messages"));
    assertTrue(html, html.indexOf("Legacy Struts Components") >= 0);
  }

  @Test
  public void mobileDateHandlerTurnsParametersIntoDate() throws Exception
  {
    // The pre request starts the date dialog and sets the session cookie that the post request
    // must send back.
    HttpURLConnection pre = _server.open("/uix/date?event=date&type=pre" +
      "&source=birth&value=0&contextURI=&jsp=%2Fuix%2F_ui%3F_t%3Dcd");
    assertEquals(200, pre.getResponseCode());
    // Only the name=value part before the first semicolon is sent back as the cookie.
    String cookie = pre.getHeaderField("Set-Cookie").split(";")[0];

    HttpURLConnection post =
      _server.open("/uix/date?event=date&type=post&tok=_uixTFPE&value=0");
    post.setRequestProperty("Cookie", cookie);
    String html = read(post);
    // Date(0).toString is formatted in this JVM's default time zone, the same one the server uses,
    // so the texts match.
    assertTrue(html, html.indexOf(new java.util.Date(0).toString()) >= 0);
  }

  /**
   * The event handler of the upload test page: goes to the greeting page
   * with the uploaded file's name and content.
   */
  public static EventResult showUpload(BajaContext context, Page page,
                                       PageEvent event) throws Exception
  {
    UploadedFile file =
      UploadedFileMap.getUploadedFileMap(context).getUploadedFile("file");
    Page next = new Page("greeting");
    // For the upload helper this yields "a.txt:Hello upload", the text the upload test looks for.
    next.setProperty("who", file.getFilename() + ":" +
                     readAll(file.getInputStream()));
    return new EventResult(next);
  }

  /**
   * The handler of the Struts form test page: puts its form bean in the
   * request.
   */
  public static EventResult putPerson(BajaContext context, Page page,
                                      PageEvent event)
  {
    context.getServletRequest().setAttribute("person", new Person());
    return null;
  }

  /**
   * The handler of the Struts message test page: registers a Struts error
   * whose text comes from a bundle of the Struts extension.
   */
  public static EventResult putErrors(BajaContext context, Page page,
                                      PageEvent event)
  {
    ActionMessages errors = new ActionMessages();
    // DISPLAY_NAME is looked up in the MetadataBundle resources that the next statement puts under
    // MESSAGES_KEY.
    errors.add("name", new ActionMessage("DISPLAY_NAME"));
    context.getServletRequest().setAttribute(Globals.ERROR_KEY, errors);
    context.getServletRequest().setAttribute(Globals.MESSAGES_KEY,
      new BundleMessageResourcesFactory().createResources(
        MetadataBundle.class.getName()));
    return null;
  }

  /**
   * The form bean of the Struts form test page.
   */
  public static class Person
  {
    public String getName()
    {
      return "Ada";
    }
  }

  private static ExampleServer _server;

  // Latin letters with diacritics and CJK ideographs
  private static final String _NON_ASCII = "\u00c5se M\u00fcller \u65e5\u672c";
}
