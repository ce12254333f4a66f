package oracle.cabo.ui.laf;

import java.io.File;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ExampleServer;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Serves checks.uix (a form with client checks, submit buttons, a tab bar,
 * a message box and raw text) in each look and feel of the test
 * configurations and runs its client checks in node with MarlinCore.js;
 * runs a list of values field (lov.uix) and its window (lov-pick.uix), the
 * buttons of a table's footer (orders.uix) and a shuttle (shuttle.uix) there
 * too; serves the rich text editors of rte.uix and a try whose table's data
 * cannot be read (try.uix).
 */
public class ClientChecksTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    // One server serves the whole class; the second directory holds the configurations that
    // .uixcfg names.
    _server = new ExampleServer("example", "src/test/resources/webapp",
                                "src/test/resources/webapp-configs");
    _server.start();
  }

  @AfterClass
  public static void stopServer() throws Exception
  {
    _server.stop();
  }

  @Test
  public void badValuesStopTheSubmitWithTheirMessages() throws Exception
  {
    String page = _get("/uix/checks", null);
    // Each _run starts a fresh node process, so no run sees state left by another.
    String save = _attribute(page, "onclick", "Save");

    assertEquals(_refused("num: too many digits after the decimal point."),
                 _run(page, save, "num=12.345", "day=", "code=abc"));
    // 2023 is not a leap year, so February 29 is refused even though its format is right.
    assertEquals(_refused("day: enter a date in the format shown."),
                 _run(page, save, "num=", "day=2023-02-29", "code=abc"));
    // The code field refuses digits.
    assertEquals(_refused("code: the value is not valid."),
                 _run(page, save, "num=", "day=", "code=abc12"));
    // a field named "name" does not hide the form's name from its checks
    assertEquals(_refused("code: a value is required."),
                 _run(page, save, "num=", "day=", "code=", "name=Ann"));
  }

  @Test
  public void partialSubmitBlocksThePageOnceTheChecksPassAndLeavesNoValues()
    throws Exception
  {
    String page = _get("/uix/checks", null);
    // with a partial page frame and blocking element; gives the element's width
    String frame = "var d={style:{width:'0'}};frames={_pprIFrame:{}};" +
      "document.getElementById=function(id){return d;};";
    String partial = frame + "_submitPartialChange('f',1,{});return d.style.width;";

    // The checks fail: the blocking element keeps width 0 and nothing is sent.
    assertEquals("{\"result\":\"0\",\"alerts\":[\"code: a value is required.\"]," +
                 "\"sent\":null}", _run(page, partial, "num=", "day=", "code="));
    // The checks pass: the element covers the page at 100% and the fields go with partial=true.
    assertEquals("{\"result\":\"100%\",\"alerts\":[],\"sent\":[\"num=\",\"day=\"," +
                 "\"code=abc\",\"partial=true\"]}",
                 _run(page, partial, "num=", "day=", "code=abc"));
    // a full submit after it posts only its own values
    assertEquals("{\"result\":false,\"alerts\":[],\"sent\":[\"num=\",\"day=\"," +
                 "\"code=abc\",\"event=save\"]}",
                 _run(page, frame + "_submitPartialChange('f',1,{event:'show',source:'t'," +
                      "code:'x'});" + _attribute(page, "onclick", "Save"),
                      "num=", "day=", "code=abc"));
  }

  @Test
  public void goodValuesAreSubmittedWithTheButtonsEvent() throws Exception
  {
    String page = _get("/uix/checks", null);

    // nor does a field named "submit" hide the form's submit
    assertEquals("{\"result\":false,\"alerts\":[],\"sent\":[\"num=12.34\"," +
                 "\"day=2023-02-28\",\"code=abc\",\"submit=x\",\"event=save\"]}",
                 _run(page, _attribute(page, "onclick", "Save"),
                      "num=12.34", "day=2023-02-28", "code=abc", "submit=x"));
  }

  @Test
  public void onBlurCheckRunsWhenTheFieldLosesFocus() throws Exception
  {
    String page = _get("/uix/checks", null);
    // With no text, this takes the first element that has an onblur.
    String blur = _attribute(page, "onblur", null);

    // the second blur is the one a browser sends when the alert takes the
    // window's focus: it checks nothing
    assertTrue(_run(page, blur + ";" + blur, "code=abc12").contains(
                 "\"alerts\":[\"code: the value is not valid.\"]"));
    assertTrue(_run(page, blur, "code=abc").contains("\"alerts\":[]"));
  }

  @Test
  public void listOfValuesButtonOpensItsWindowWhoseChoiceSubmitsTheField()
    throws Exception
  {
    String pick = _get("/uix/lov-pick", null);
    assertTrue(pick, pick.contains("/cabo/jsLibs/LovInput.js"));
    // the window's quick select, run where the opener's scripts are
    String choose = "window.opener=window;" + _attribute(pick, "onclick", null);

    // without partial page rendering the button opens the window itself,
    // with it the button's check does and the choice is sent partially
    String[] agents = {null, _CHROME_AGENT};
    // Paired with agents by index: only the Chrome agent's choice adds partialTargets.
    String[] partial = {"", ",\"partialTargets=who\""};
    for (int i = 0; i < agents.length; i++)
    {
      String page = _get("/uix/lov", null, agents[i]);
      // Searching from the field's id takes the button after it, not an earlier onclick.
      String button = _attribute(page.substring(page.indexOf("id=\"who\"")),
                                 "onclick", null);
      assertEquals(page, "{\"result\":false,\"alerts\":[],\"sent\":[\"who=ann\"," +
                   "\"event=lovSelect\",\"source=who\",\"people:selected=0\"" +
                   partial[i] + "],\"opened\":[\"lov-pick.uix?searchText=ann\"]}",
                   _run(page, "var r=(function(){" + button + "})();" + choose +
                        "return r;", "who=ann"));
    }
    // sent to a message field, the partial response holds its whole message
    String part = _get("/uix/lov?partial=true&partialTargets=mwho", null, _CHROME_AGENT);
    // The backreference ties the returned table's id to the one named in _pprTargets.
    assertTrue(part, part.matches("(?s).*<table id=\"(\\w+)\".*<input id=\"mwho\".*" +
                                  "_pprTargets=\\['\\1'\\].*"));
    // in a form layout, the message's row or its field's cell comes in a
    // table, which the browser's parser needs to keep it
    part = _get("/uix/lov?partial=true&partialTargets=lwho", null, _CHROME_AGENT);
    // Group 2, since group 1 is the repeated script element.
    assertTrue(part, part.matches("(?s).*<body[^>]*>(<script[^>]*></script>)*<table><tr id=\"(\\w+)\">" +
                                  ".*<input id=\"lwho\".*</tr></table>.*_pprTargets=\\['\\2'\\].*"));
    part = _get("/uix/lov?partial=true&partialTargets=fwho", null, _CHROME_AGENT);
    assertTrue(part, part.matches("(?s).*<table><tr><td[^>]*><span id=\"(\\w+)\"><input id=\"fwho\"" +
                                  ".*</td></tr></table>.*_pprTargets=\\['\\1'\\].*"));
  }

  @Test
  public void submitButtonsOfEveryLookAndFeelSendTheirEventAfterTheChecks()
    throws Exception
  {
    // null omits .uixcfg, so the server's default configuration is used.
    String[] configurations = {null, "base", "simple", "swan", "minimal"};
    for (int i = 0; i < configurations.length; i++)
    {
      String page = _get("/uix/checks", configurations[i]);
      // Save carries its event; Plain submits without an event map.
      assertEquals(page, "return submitForm('f',1,{'event':'save'});",
                   _attribute(page, "onclick", "Save"));
      assertEquals(page, "return submitForm('f',1);",
                   _attribute(page, "onclick", "Plain"));
    }
    // without scripting, the button's name carries its event
    String pda = _get("/uix/checks", null, _PDA_AGENT);
    // The name joins form, event name and source with "~".
    assertEquals(pda, "f~event~go~source~b1", _attribute(pda, "name", "Go"));
  }

  @Test
  public void tableFooterButtonsSendTheirEventsWithTheTableAsSource()
    throws Exception
  {
    // each button of orders.uix, the fields it sends and what the handler
    // answers to them
    String[][] buttons = {
      {"Recalculate", "event=update,source=orders,partialTargets=", "update orders null"},
      {"Add 2 rows", "event=addRows,source=orders,size=2,partialTargets=", "addRows orders 2"}};
    String[] configurations = {null, "base", "simple"};
    for (int i = 0; i < configurations.length; i++)
    {
      String page = _get("/uix/orders", configurations[i]);
      for (int j = 0; j < buttons.length; j++)
      {
        String[] sent = buttons[j][1].split(",");
        // Only the fields each button sets are expected, in the order listed.
        assertEquals("{\"result\":false,\"alerts\":[],\"sent\":[\"" +
                     String.join("\",\"", sent) + "\"]}",
                     _run(page, _attribute(page, "onclick", buttons[j][0]), "event="));
      }
    }
    // what they send reaches the handler (the same in every look)
    for (int j = 0; j < buttons.length; j++)
    {
      HttpURLConnection post = _open("/uix/orders", null, null);
      // The same fields the client sends, posted as a form body.
      ExampleServer.post(post, buttons[j][1].replace(',', '&'));
      String result = ExampleServer.read(post);
      // Recalculate sends no size, so its result ends in null.
      assertTrue(result, result.contains("<span>" + buttons[j][2] + "</span>"));
    }
  }

  @Test
  public void shuttleOfEveryLookAndFeelMovesAndOrdersItsItems() throws Exception
  {
    // picks, shows the first list's description, double-clicks it, moves
    // all, reorders the second list (up, down, top, bottom) and removes
    String steps = "var e=document.forms.f.elements,L=e['s:leading']," +
      "T=e['s:trailing'],r=[];function pick(l,v){l.options.forEach(function(o)" +
      "{o.selected=v.indexOf(o.value)>=0;});}function show(){r.push([L,T].map(" +
      "function(l){return e[l.name+':items'].value+'('+e[l.name+':desc'].value+" +
      "')';}).join(' '));}pick(L,'c');%1$sr.push(e['s:leading:desc'].value);%2$s" +
      "show();_moveAllItems('s:leading','s:trailing','f');show();pick(T,'a');" +
      "_orderList(0,'s:trailing','f');_orderList(1,'s:trailing','f');" +
      "_orderTopBottomList(0,'s:trailing','f');pick(T,'c');" +
      "_orderTopBottomList(1,'s:trailing','f');show();pick(T,'ab');" +
      "_moveItems('s:trailing','s:leading','f');show();return r.join('/');";
    String[] configurations = {null, "base", "simple", "swan"};
    for (int i = 0; i < configurations.length; i++)
    {
      String page = _get("/uix/shuttle", configurations[i]);
      // A sorted set, so the comparison ignores the order and repeats of calls in the page.
      TreeSet calls = new TreeSet();
      // Escaped quotes inside attributes are undone first, so the calls match as written.
      Matcher m = Pattern.compile("javascript:(_\\w+\\([^)]*\\))")
                    .matcher(page.replace("\\'", "'"));
      while (m.find())
        calls.add(m.group(1));
      assertEquals(page, "[_moveAllItems('s:leading','s:trailing','f'), " +
                   "_moveAllItems('s:trailing','s:leading','f'), " +
                   "_moveItems('s:leading','s:trailing','f'), " +
                   "_moveItems('s:trailing','s:leading','f'), " +
                   "_orderList(0,'s:trailing','f'), _orderList(1,'s:trailing','f'), " +
                   "_orderTopBottomList(0,'s:trailing','f'), " +
                   "_orderTopBottomList(1,'s:trailing','f')]", calls.toString());
      // the library loaded again, as a partial response that replaced the
      // element holding its script does, keeps the lists' descriptions
      assertEquals(page, "{\"result\":\"It's third/a;b;() d;c;(It's third)/" +
                   "() d;c;a;b;(First)/() a;d;b;c;(It's third)/a;b;(First) d;c;()\"," +
                   "\"alerts\":[],\"sent\":null}",
                   _run(page + "<script src=\"/cabo/jsLibs/Shuttle.js\"></script>",
                        String.format(steps, _attribute(page, "onchange", null),
                                      _attribute(page, "ondblclick", null)),
                        "s:leading:desc=", "s:trailing:desc=", "s:leading:items=",
                        "s:trailing:items="));
    }
  }

  @Test
  public void rawTextIsWrittenUnescapedInEveryLookAndFeel() throws Exception
  {
    String[] configurations = {null, "base", "simple", "swan", "minimal"};
    String[] agents = {null, _PDA_AGENT};
    for (int i = 0; i < configurations.length; i++)
      for (int j = 0; j < agents.length; j++)
      {
        String page = _get("/uix/checks", configurations[i], agents[j]);
        // The entity and tags stay as written; escaping would have turned the tags into &lt; and
        // &gt;.
        assertTrue(page, page.contains("<b id='raw'>raw &amp; bold</b>"));
      }
  }

  @Test
  public void catchOfEveryLookAndFeelDisplaysTheErrorsMessage() throws Exception
  {
    String[] configurations = {null, "base", "simple", "swan", "minimal"};
    String[] agents = {null, _PDA_AGENT};
    for (int i = 0; i < configurations.length; i++)
      for (int j = 0; j < agents.length; j++)
      {
        String page = _get("/uix/try", configurations[i], agents[j]);
        // The message thrown by orders() is shown with its "&" escaped.
        assertTrue(page, page.contains(">Orders &amp; returns are offline<"));
      }
  }

  @Test
  public void richTextEditorsDrawTheirFrameWhenInaccessibleAndSwitchToPlainText()
    throws Exception
  {
    String page = _get("/uix/rte", "inaccessible", _CHROME_AGENT);
    String[] ids = {"rte", "mrte"};
    for (int i = 0; i < ids.length; i++)
      assertTrue(page, page.contains("<span style=\"display: none\"><input id=\"" +
        ids[i] + "\"") && page.contains(" id=\"" + ids[i] + "_IFRAME\""));
    assertEquals(page, "storeIFrames();submitForm('f',0,{'rte_rteEvent':'false'});" +
                 "return false;", _attribute(page, "onclick", "Switch to plain text mode"));
    HttpURLConnection c = _open("/uix/rte", "inaccessible", _CHROME_AGENT);
    // Switching with markup in the field: plain mode shows it escaped in a textarea.
    ExampleServer.post(c, "rte=%3Cb%3Etyped%3C%2Fb%3E&rte_rteEvent=false");
    String plain = ExampleServer.read(c);
    assertTrue(plain, plain.contains("\">&lt;b&gt;typed&lt;/b&gt;</textarea>"));
    assertEquals(plain, "submitForm('f',0,{'rte_rteEvent':'true'});return false;",
                 _attribute(plain, "onclick", "Switch to rich text mode"));
    // the default mode keeps plain text areas
    assertTrue(_get("/uix/rte", null, _CHROME_AGENT).contains("<textarea id=\"mrte\""));
  }

  @Test
  public void baseStyleSheetHasItsRules() throws Exception
  {
    String page = _get("/hello.uix", "base");

    assertTrue(_get(_attribute(page, "href", null), null).contains(".OraBody"));
  }

  @Test
  public void referencedImagesLoad() throws Exception
  {
    String[] pages = {_get("/uix/checks", null), _get("/uix/checks", "swan"),
                      _get("/uix/checks", null, _PDA_AGENT)};
    // Image paths are taken from src attributes and from CSS url(...).
    Pattern image = Pattern.compile("(?:src=\"|url\\()(/cabo/images/[^\")]+)");
    for (int i = 0; i < pages.length; i++)
    {
      Matcher m = image.matcher(pages[i]);
      while (m.find())
        assertEquals(m.group(1), 200,
                     _open(m.group(1), null, null).getResponseCode());
    }
    assertTrue(pages[0].contains("grad-l.jpg"));
    assertTrue(pages[2].contains("src=\"/cabo/images/err\""));
  }

  @Test
  public void secondRequestReusesTheTabImage() throws Exception
  {
    // The same cached name on both requests shows the tab image was reused, not made anew.
    Pattern tab = Pattern.compile("/cabo/images/cache/t[^\"]+");
    Matcher first = tab.matcher(_get("/uix/checks", null));
    Matcher second = tab.matcher(_get("/uix/checks", null));

    assertTrue(first.find() && second.find());
    assertEquals(first.group(), second.group());
  }

  @Test
  public void safariAndOperaGetStyleSheetsOfTheirOwn() throws Exception
  {
    String safari = _attribute(_get("/hello.uix", null,
      "Mozilla/5.0 (Macintosh) AppleWebKit/605.1.15 Version/16.0 Safari/605.1.15"),
      "href", null);
    String opera = _attribute(_get("/hello.uix", null,
      "Mozilla/5.0 (Symbian/3; Series60/5.2) Opera Mobi"), "href", null);

    // Browser, version and platform name the sheet; Opera Mobi has no version number, hence 0.
    assertTrue(safari, safari.contains("-safari-605-macos"));
    assertTrue(opera, opera.contains("-opera-0-symbian"));
  }

  @Test
  public void tabAltTextsNameTheTabAndMessageBoxesShowNoStrayArgument()
    throws Exception
  {
    String page = _get("/uix/checks", null);

    assertTrue(page, page.contains("alt=\"Active tab: Home\""));
    assertTrue(page, page.contains("alt=\"Tab: Other\""));
    assertTrue(page, page.contains(">Amount</a></span>" +
                                   "<span class=\"OraErrorText\">: Unparseable number</span>"));
    assertTrue(_get("/uix/checks", "base").contains(">Amount</a>: Unparseable number<"));
  }

  /**
   * The handler of orders.uix: its result names the event, its source and
   * size.
   */
  public static EventResult footerEvent(BajaContext context, Page page,
                                        PageEvent event)
  {
    EventResult result = new EventResult();
    result.setProperty("done", event.getName() + " " +
      event.getParameter("source") + " " + event.getParameter("size"));
    return result;
  }

  /**
   * The data of try.uix, which cannot be had.
   */
  public static DataObject orders(RenderingContext context, String namespace,
                                  String name)
  {
    // Always throws, so try.uix falls to its catch; the pages look for this message.
    throw new IllegalStateException("Orders & returns are offline");
  }

  private static String _refused(String message)
  {
    // What run-checks.js prints for a refused submit: result false, one alert, nothing sent.
    return "{\"result\":false,\"alerts\":[\"" + message + "\"],\"sent\":null}";
  }

  // Runs the event handler over the page's form of the fields in node
  private static String _run(String page, String handler, String... fields)
    throws Exception
  {
    return __run(null, page, handler, fields);
  }

  // ... with the browser's time zone, if one is given
  static String __run(String zone, String page, String handler,
                      String... fields) throws Exception
  {
    File html = File.createTempFile("checks", ".html");
    html.deleteOnExit();
    Files.write(html.toPath(), page.getBytes(StandardCharsets.UTF_8));
    // node gets the page file, the handler text and each field value as arguments.
    ArrayList command = new ArrayList(Arrays.asList(new String[]{"node",
      "src/test/resources/oracle/cabo/ui/laf/run-checks.js", html.getPath(),
      handler}));
    command.addAll(Arrays.asList(fields));
    ProcessBuilder builder = new ProcessBuilder(command);
    // TZ sets node's time zone, so dates are read in that zone.
    if (zone != null)
      builder.environment().put("TZ", zone);
    // Errors are merged into the output, so a failing script's message shows in the assertion.
    Process node = builder.redirectErrorStream(true).start();
    String out = ExampleServer.readAll(node.getInputStream()).trim();
    // A non-zero exit fails with the script's output as the message.
    assertEquals(out, 0, node.waitFor());
    return out;
  }

  // The unescaped value of the attribute of the first element that has it
  // (and ends with the text, if any)
  private static String _attribute(String page, String name, String text)
  {
    // With text, the tag must be followed directly by it and "<", which picks the element by its
    // label.
    Matcher m = Pattern.compile("<\\w+ [^>]*" + name + "=\"([^\"]*)\"[^>]*>" +
      ((text == null) ? "" : Pattern.quote(text) + "<")).matcher(page);
    assertTrue(page, m.find());
    // "&amp;" is undone last, so "&amp;lt;" becomes "&lt;", not "<".
    return m.group(1).replace("&quot;", "\"").replace("&#39;", "'")
      .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
  }

  private static String _get(String path, String configuration)
    throws Exception
  {
    return _get(path, configuration, null);
  }

  private static String _get(String path, String configuration, String agent)
    throws Exception
  {
    HttpURLConnection c = _open(path, configuration, agent);
    assertEquals(path, 200, c.getResponseCode());
    return ExampleServer.read(c);
  }

  private static HttpURLConnection _open(
    String path,
    String configuration,
    String agent) throws Exception
  {
    HttpURLConnection c = _server.open(path +
      ((configuration == null) ? "" : "?.uixcfg=" + configuration));
    if (agent != null)
      c.setRequestProperty("User-Agent", agent);
    return c;
  }

  private static final String _CHROME_AGENT =
    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) " +
    "Chrome/120.0.0.0 Safari/537.36";

  /**
   * With this Windows CE agent the pages render without scripting.
   */
  private static final String _PDA_AGENT =
    "Mozilla/4.0 (compatible; MSIE 4.01; Windows CE; PPC; 240x320)";

  private static ExampleServer _server;
}
