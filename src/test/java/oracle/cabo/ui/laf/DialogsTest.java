/*
 * Starts one example server for the whole class and drives it with HTTP requests. It checks the
 * markup that the field page and the calendar, inline date picker and color picker dialogs return.
 * Every request goes through _open, which adds a PDA user agent for the pda pages and an optional
 * cookie, so a time zone cookie reaches the server on each request that passes one. Several tests
 * chain requests: links and button names are cut out of one response with regular expressions,
 * unescaped and requested next, so paging and picking are followed as a browser would.
 */
package oracle.cabo.ui.laf;

import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cabo.servlet.ExampleServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static oracle.cabo.servlet.ExampleServer.post;
import static oracle.cabo.servlet.ExampleServer.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The date, list of values and color dialogs of the example web application
 * (with the test pages of src/test/resources/webapp/dialogs), desktop and
 * PDA, served in an embedded Jetty (the date field's scripts run in node).
 */
public class DialogsTest
{
  /**
   * Runs once before all tests, and the server is shared through the static field, so no test may
   * stop or reconfigure it.
   */
  @BeforeClass
  public static void startServer() throws Exception
  {
    _server = new ExampleServer("example", "src/test/resources/webapp",
                                "src/test/resources/webapp-configs");
    _server.start();
  }

  /**
   * Runs once after the last test of the class, whether or not any test failed.
   */
  @AfterClass
  public static void stopServer() throws Exception
  {
    _server.stop();
  }

  @Test
  public void desktopLookAndFeelsShowDateLovAndColorButtons() throws Exception
  {
    // The empty string asks for the default configuration, while the other two name one by the
    // .uixcfg parameter, and each must give the same buttons.
    String[] configurations = {"", "?.uixcfg=base", "?.uixcfg=simple"};
    for (int i = 0; i < configurations.length; i++)
    {
      String html = read(_open("/uix/dialogs/fields" + configurations[i], null));
      // (?s) lets .* cross lines, and the anchor calling _ldp on f1 and d1 must wrap the dp.gif
      // image with only whitespace between them.
      assertTrue(html, html.matches(
        "(?s).*<a [^>]*onclick=\"_ldp\\('f1','d1'\\)[^>]*>\\s*<img src=\"[^\"]*/dp\\.gif\".*"));
      assertTrue(html, html.matches(
        "(?s).*<a [^>]*onclick=\"return _LovInputOLW[^>]*>\\s*<img src=\"[^\"]*/lovi\\.gif\".*"));
      // Netscape gets the color button in place of the swatch
      HttpURLConnection netscape =
        _open("/uix/dialogs/fields" + configurations[i], null);
      // A new connection is opened because request properties can no longer be set once a
      // connection has been read, and this agent string is the one that must yield the cp.gif
      // button.
      netscape.setRequestProperty("User-Agent",
                                  "Mozilla/4.79 [en] (Windows NT 5.0; U)");
      html = read(netscape);
      assertTrue(html, html.matches(
        "(?s).*<a [^>]*onclick=\"_lcp\\('f1','c1'\\)[^>]*>\\s*<img src=\"[^\"]*/cp\\.gif\".*"));
    }
  }

  @Test
  public void calendarDialogOpensOnValueAndPicksDays() throws Exception
  {
    // 15, 8 and 22 March 2024 at noon UTC: the same days in the server's zone
    String html = read(_open("/uix/_ui?_t=cd&source=d1&value=1710504000000" +
      "&minValue=1709899200000&maxValue=1711108800000", null));
    assertTrue(html, html.indexOf("March 2024") >= 0);
    assertTrue(html, html.indexOf("rel=\"stylesheet\"") >= 0);
    // The selected cell must hold 15, the day of value, and its _calsd argument is matched only as
    // digits.
    assertTrue(html, html.matches(
      "(?s).*class=\"OraCalendarSelected\"><a href=\"#\" onclick=\"return _calsd\\(\\d+\\)\">15<.*"));
    // The test expects 7 and 23 to be disabled because they fall just outside minValue (8) and
    // maxValue (22), while the edge days stay pickable.
    assertTrue(html, html.indexOf("class=\"OraCalendarDisabled\">7<") >= 0);
    assertTrue(html, html.indexOf("class=\"OraCalendarDisabled\">23<") >= 0);
    // Splitting on _calsd( gives one more piece than there are calls, so the count 15 is exactly
    // the days 8 to 22 inclusive.
    assertEquals(15, html.split("_calsd\\(").length - 1);

    // in Tokyo the month begins while it is still February at the server
    html = read(_open("/uix/_ui?_t=cd&source=d1&value=1710504000000",
                      "oracle.uix=tz~Asia/Tokyo"));
    assertTrue(html, html.indexOf("March 2024") >= 0);

    // the inline date picker, asked for in a full page request
    html = read(_open("/uix/_ui?_t=idp&source=d1&value=1710504000000", null));
    // _t=idp asks for the inline picker with the same source and value parameters as the dialog.
    assertTrue(html, html.indexOf("March 2024") >= 0);
  }

  @Test
  public void calendarDialogPagesMonthsWithinItsRange() throws Exception
  {
    // 15 and 8 March and 20 April 2024 at noon UTC
    String march = read(_open("/uix/_ui?_t=cd&source=d1&value=1710504000000" +
      "&minValue=1709899200000&maxValue=1713614400000", null));
    // minValue lies in March, so the test expects no Previous arrow, and _monthLink returns null
    // when the arrow is absent.
    assertEquals(march, null, _monthLink(march, "Previous"));
    // The Next link is followed as served, so the April request carries whatever parameters the
    // dialog wrote into it.
    String april = read(_open(_monthLink(march, "Next"), null));
    assertTrue(april, april.indexOf("April 2024") >= 0);
    // maxValue is 20 April, so 21 must be disabled and the Next arrow must be gone.
    assertTrue(april, april.indexOf("class=\"OraCalendarDisabled\">21<") >= 0);
    assertEquals(april, null, _monthLink(april, "Next"));
    String back = read(_open(_monthLink(april, "Previous"), null));
    // Paging back must restore the source d1, the lower bound (7 disabled) and the selected 15
    // after two round trips through the links.
    assertTrue(back, back.matches("(?s).*id=\"d1\".*March 2024.*" +
      "class=\"OraCalendarDisabled\">7<.*OraCalendarSelected\"><a [^>]*>15<.*"));
  }

  @Test
  public void calendarDialogShowsAndSetsTheFieldsDayWestAndEastOfTheServer()
    throws Exception
  {
    // the server in New York (by the cookie), whose offset in winter is not
    // that in summer
    String tz = "oracle.uix=tz~America/New_York";
    String page = read(_open("/uix/dialogs/fields", tz));
    String[] zones = {"America/Los_Angeles", "Asia/Tokyo"};
    // Even values of i use Los Angeles and odd ones Tokyo, the first two in January and the last
    // two in July, so each zone meets both New York offsets.
    for (int i = 0; i < 4; i++)
    {
      String zone = zones[i % 2], month = (i < 2) ? "1" : "7";
      // The script stubs openWindow to keep its url argument and returns it after _ldp, with d1
      // set to the 15th of the month, such as 1/15/24 when i is 0.
      String opened = ClientChecksTest.__run(zone, page,
        "document.forms.f1 = this.form; self = window;" +
        "openWindow = function(w, url) { window.url = url; };" +
        "_ldp('f1', 'd1'); return url;", "d1=" + month + "/15/24");
      Matcher url = Pattern.compile("\"result\":\"([^\"]*)").matcher(opened);
      assertTrue(opened, url.find());
      // The dialog is requested with the New York cookie and must still select 15, the day the
      // client's field held.
      String dialog = read(_open(url.group(1), tz));
      assertTrue(zone + dialog,
                 dialog.matches("(?s).*OraCalendarSelected\"><a [^>]*>15<.*"));
      // The _calsd argument of the cell for day 10 is handed to _dfsv, which must turn it back
      // into 1/10/24 or 7/10/24 in the client's zone.
      Matcher tenth = Pattern.compile("_calsd\\((\\d+)\\)\">10<")
                             .matcher(dialog);
      assertTrue(dialog, tenth.find());
      String picked = ClientChecksTest.__run(zone, page,
        "_dfsv(this, " + tenth.group(1) + "); return this.value;", "d1=");
      assertTrue(zone + picked,
                 picked.contains("\"result\":\"" + month + "/10/24\""));
    }
  }

  @Test
  public void colorPickerShowsPalette() throws Exception
  {
    String html = read(_open("/uix/_ui?_t=cp&source=c1&allowsTransparent=true",
                              null));
    assertTrue(html, html.indexOf("/ColorField.js") >= 0);
    assertTrue(html, html.indexOf("onclick=\"return _cfsc(null,'#0055AA')\"") >= 0);
    // With allowsTransparent=true the palette must also offer a _cfsc entry whose colour is null.
    assertTrue(html, html.indexOf("onclick=\"return _cfsc(null,null)\"") >= 0);
  }

  @Test
  public void pdaDateButtonRoundTripsThroughCalendar() throws Exception
  {
    String page = read(_open("/uix/dialogs/pda", null));
    Matcher button = Pattern.compile("type=\"image\"[^>]*name=\"([^\"]*)\"")
                            .matcher(page);
    assertTrue(page, button.find());
    // Only the prefix of the image button's name is fixed; the whole name is posted back exactly
    // as the page gave it.
    assertTrue(page, button.group(1).startsWith("f1~event~date~type~pre~source~d1~"));
    assertTrue(page, page.matches(
      "(?s).*name=\"f1~event~lovFilter~source~\\w+~uri~pick.uix~who~searchText\".*"));

    HttpURLConnection post = _open("/uix/dialogs/pda", null);
    String name = URLEncoder.encode(button.group(1), "UTF-8");
    // d1 is 3/15/24 URL-encoded, and the clicked image button is sent as name.x and name.y, the
    // way browsers submit image inputs.
    post(post, "other=kept&d1=3%2F15%2F24&jsp=%2Fuix%2F_ui%3F_t%3Dcd&enc=UTF-8" +
               "&loc=en&tzOffset=0&contextURI=&" + name + ".x=1&" + name +
               ".y=1");
    // Only the name=value part of the cookie is kept and sent with each later request, and the
    // final page must still show other=kept.
    String cookie = post.getHeaderField("Set-Cookie").split(";")[0];
    String calendar = read(post);
    assertTrue(calendar, calendar.indexOf("March 2024") >= 0);

    Matcher next = Pattern.compile("href=\"([^\"]*)\" title=\"Next month")
                          .matcher(calendar);
    assertTrue(calendar, next.find());
    String april = read(_open(next.group(1).replace("&amp;", "&"), cookie));
    assertTrue(april, april.indexOf("April 2024") >= 0);
    // The link in the cell for day 12 carries a numeric value parameter, and following it must
    // fill d1 with 4/12/24.
    Matcher day = Pattern.compile("href=\"([^\"]*value=\\d+)\">12<").matcher(april);
    assertTrue(april, day.find());
    String back = read(_open(day.group(1).replace("&amp;", "&"), cookie));
    assertTrue(back, back.matches("(?s).*name=\"other\"[^>]*value=\"kept\".*"));
    assertTrue(back, back.matches("(?s).*name=\"d1\"[^>]*value=\"4/12/24\".*"));
  }

  // The unescaped link of the calendar's previous or next month arrow, or null
  private static String _monthLink(String calendar, String which)
  {
    // which is Previous or Next and is matched against the alt text of the arrow image.
    Matcher m = Pattern.compile("<a href=\"([^\"]*)\"><img [^>]*alt=\"" +
                                which + " month\"").matcher(calendar);
    return m.find() ? m.group(1).replace("&amp;", "&") : null;
  }

  private static HttpURLConnection _open(String path, String cookie)
    throws Exception
  {
    HttpURLConnection c = _server.open(path);
    // PDA pages need the Windows CE agent, and every other path keeps the connection's default
    // agent.
    if (path.startsWith("/uix/dialogs/pda"))
      c.setRequestProperty("User-Agent",
        "Mozilla/4.0 (compatible; MSIE 4.01; Windows CE; PPC; 240x320)");
    if (cookie != null)
      c.setRequestProperty("Cookie", cookie);
    return c;
  }

  private static ExampleServer _server;
}
