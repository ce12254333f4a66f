package oracle.cabo.data.jbo.xml;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cabo.servlet.ExampleServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Serves the example's people-jbo.uix through UIXServlet and the data-host page broker in an
 * embedded Jetty, and sends its events; each test has its own session (its own application
 * module), while committed rows are shared.
 */
public class JboPageBrokerTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    _server = new ExampleServer("example");
    _server.addUIXServlet("/jbo/*").setInitParameter(
      "oracle.cabo.servlet.pageBroker", JboPageBroker.class.getName());
    _server.start();
  }

  @AfterClass
  public static void stopServer() throws Exception
  {
    _server.stop();
  }

  @Test
  public void pageShowsRows() throws Exception
  {
    // A fresh one-element array starts a new session; the cookie the response sets is kept in it
    // and then dropped.
    String html = _send(new String[1], null);
    assertTrue(html, html.indexOf("Ada") >= 0);
    assertTrue(html, html.indexOf("Grace") >= 0);
    // A new session starts on the row whose key is 1.
    assertEquals("1", _currentKey(html));
  }

  @Test
  public void nextAndPreviousMoveCurrentRow() throws Exception
  {
    String[] session = new String[1];
    _send(session, null);
    // Each event is sent with the cookie of the first request, so the current row moves within one
    // session.
    assertEquals("2", _currentKey(_send(session, "event=next")));
    assertEquals("3", _currentKey(_send(session, "event=next")));
    assertEquals("2", _currentKey(_send(session, "event=previous")));
  }

  @Test
  public void setAttributeThenCommitKeepsValueAndRollbackRestoresIt() throws Exception
  {
    String[] session = new String[1];
    _send(session, null);
    _send(session, "event=set&rowKey=3&Name=Turing");
    _send(session, "event=commit");
    // A separate session sees the committed name, because committed rows are shared between
    // sessions.
    assertTrue(_send(new String[1], null).indexOf("Turing") >= 0);

    // Before the rollback, the set value already shows in its own session.
    assertTrue(_send(session, "event=set&rowKey=3&Name=Nobody").indexOf("Nobody") >= 0);
    String html = _send(session, "event=rollback");
    assertTrue(html, html.indexOf("Turing") >= 0);
    assertTrue(html, html.indexOf("Nobody") < 0);
  }

  @Test
  public void createAndRemoveChangeRowCount() throws Exception
  {
    String[] session = new String[1];
    int count = _rowCount(_send(session, null));
    assertEquals(count + 1, _rowCount(_send(session, "event=create&Id=9&Name=Hopper")));
    // The created row is never committed, so removing key 9 gives back the count the session
    // started with.
    assertEquals(count, _rowCount(_send(session, "event=remove&rowKey=9")));
  }

  /**
   * With a configuration file naming the Struts extension, the example's two servlets (uix and
   * jbo, each with this broker) share the application's look-and-feel manager and both serve.
   */
  @Test
  public void bothServletsServeWithConfiguredExtension() throws Exception
  {
    ExampleServer server = new ExampleServer("example", "src/test/resources/webapp-struts");
    server.start();
    try
    {
      assertEquals(200, server.open("/hello.uix").getResponseCode());
      HttpURLConnection c = server.open("/people-jbo.uix");
      String html = ExampleServer.read(c);
      assertEquals(html, 200, c.getResponseCode());
      assertTrue(html, html.indexOf("Grace") >= 0);
    }
    finally
    {
      server.stop();
    }
  }

  // The key of the current row: the value of the page's rowKey form value.
  private static String _currentKey(String html)
  {
    Matcher m = _ROW_KEY.matcher(html);
    assertTrue(html, m.find());
    return m.group(1);
  }

  // The number of rows the page lists.
  private static int _rowCount(String html)
  {
    // The limit -1 keeps trailing empty pieces, so n markers always give n+1 pieces; "x
    // class="row" y class="row"" gives 3 pieces and 2 rows.
    return html.split("class=\"row\"", -1).length - 1;
  }

  // Posts the body (or gets the page without one) in the session whose cookie session[0] holds.
  private static String _send(String[] session, String body) throws Exception
  {
    return _server.send("/jbo/people-jbo", session, body, null);
  }

  /**
   * Name must come before value within one tag; [^>]* keeps the match from running past the end of
   * that tag.
   */
  private static final Pattern _ROW_KEY =
    Pattern.compile("name=\"rowKey\"[^>]*value=\"([^\"]*)\"");

  private static ExampleServer _server;
}
