package oracle.cabo.data.jbo;

import java.net.HttpURLConnection;

import oracle.cabo.data.jbo.servlet.io.OrdFileUploadManager;
import oracle.cabo.data.jbo.xml.JboPageBroker;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ExampleServer;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;

import org.eclipse.jetty.servlet.ServletHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * The example's people-jbo.uix served through the data-host page broker: the bc4j page elements,
 * the stand-in's rows and media upload.
 */
public class JboBeansTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    // One server serves every test; the webapp path is relative to the working directory, so tests
    // must run from the project root.
    _server = new ExampleServer("example", "src/test/resources/webapp");
    // Every page is requested as "/beans/" plus its name, which is the form _send builds.
    ServletHolder holder = _server.addUIXServlet("/beans/*");
    // The init parameters are set on the holder before start, so the servlet reads them when it
    // initialises.
    holder.setInitParameter("oracle.cabo.servlet.pageBroker", JboPageBroker.class.getName());
    holder.setInitParameter("oracle.cabo.servlet.io.FileUploadManager",
                            OrdFileUploadManager.class.getName());
    _server.start();
  }

  @AfterClass
  public static void stopServer() throws Exception
  {
    _server.stop();
  }

  @Test
  public void elementsShowRowsAndNames() throws Exception
  {
    // A new String[1] starts with no cookie, so each such call opens a fresh session and sees only
    // committed data.
    String html = _send(new String[1], null, null);
    assertTrue(html, html.indexOf(">Name</label>") >= 0);
    assertTrue(html, html.indexOf("name=\"Name\" type=\"text\" size=\"30\" value=\"Ada\"") >= 0);
    assertTrue(html, html.indexOf("<td class=\"OraTableCellText OraTableBorder1111\"><span>Grace</span>") >= 0);
    assertTrue(html, html.indexOf("class=\"OraTableColumnHeader\"><span class=\"OraTableHeaderLink\">Id</span>") >= 0);
  }

  @Test
  public void automaticTableAndRegionShowEveryAttribute() throws Exception
  {
    String html = _send(new String[1], null, null);
    assertTrue(html, html.indexOf("<span class=\"OraTableHeaderLink\">Role</span>") >= 0);
    assertTrue(html, html.indexOf("<span class=\"key\">2</span>") >= 0);
    assertTrue(html, html.indexOf("<span class=\"cell\">Admiral</span>") >= 0);
    // The four-argument form names another page; the three-argument form always asks for
    // people-jbo.
    html = _send(new String[1], null, null, "jbo-region");
    assertTrue(html, html.indexOf("name=\"Role\" type=\"text\" size=\"30\" value=\"Engineer\"") >= 0);
  }

  @Test
  public void scopeWithAnUnknownStepUnwindsItsOuterSteps() throws Exception
  {
    String html = _send(new String[1], null, null, "jbo-attr");
    assertTrue(html, html.indexOf("name=\"Role\" type=\"text\" size=\"30\" value=\"Engineer\"") >= 0);
  }

  @Test
  public void radioGroupShowsAnOptionPerRow() throws Exception
  {
    String html = _send(new String[1], null, null);
    assertTrue(html, html.matches("(?s).*value=\"Admiral\"[^>]*type=\"radio\"><label [^>]*>Admiral<.*"));
    assertTrue(html, html.matches("(?s).*value=\"Engineer\" checked[^>]*type=\"radio\">.*"));
  }

  @Test
  public void columnAndSortableHeaderAreTheTables() throws Exception
  {
    String html = _send(new String[1], null, null, "jbo-columns");
    assertTrue(html, html.indexOf("<th scope=\"col\" class=\"OraTableColumnHeader\">" +
                                  "<span class=\"OraTableHeaderLink\">Name</span></th>") >= 0);
    assertTrue(html, html.indexOf("<span>Grace</span></td>") >= 0);
    assertTrue(html, html.indexOf("\"col\"><th") < 0);
    assertTrue(html, html.indexOf("value=Role\">Role</a></th>") >= 0);
    assertTrue(html, html.indexOf("value=Id\">Id</a></th>") >= 0);
  }

  @Test
  public void tableAttributesReachTheInnerTable() throws Exception
  {
    String html = _send(new String[1], null, null, "jbo-columns");
    assertTrue(html, html.indexOf("border=\"0\" width=\"50%\"") >= 0);
    assertTrue(html, html.indexOf("\"OraTableCellNumber OraTableBorder1111\"><span>2</span>") >= 0);
    html = _send(new String[1], null, null, "jbo-region");
    assertTrue(html, html.indexOf("summary=\"All people\"") >= 0);
    assertTrue(html, html.indexOf("\"OraTableCellNumber OraTableBorder1111\"><span>2</span>") >= 0);
  }

  @Test
  public void sortableHeaderSortsTheOtherWayAgain() throws Exception
  {
    String[] session = new String[1];
    // The same array is reused, so the sort state kept in the session carries over to the next
    // request: a sort with no state links to ascending, and a sort sent as ascending links to
    // descending.
    String html = _send(session, "event=sort&value=Id", null, "jbo-columns");
    assertTrue(html, html.indexOf("value=Id&amp;state=ascending\">") >= 0);
    html = _send(session, "event=sort&value=Id&state=ascending", null, "jbo-columns");
    assertTrue(html, html.indexOf("value=Id&amp;state=descending\">") >= 0);
    // Descending by Id, row 3 must come before row 1 in the page.
    assertTrue(html, html.indexOf("<span>3</span>") < html.indexOf("<span>1</span>"));
  }

  @Test
  public void scopeValuesReachPageChildren() throws Exception
  {
    String html = _send(new String[1], "event=sort&value=Name", null);
    assertTrue(html, html.matches("(?s).*<span class=\"count\">[0-9]+</span>.*"));
    assertTrue(html, html.indexOf("<span class=\"order\">NAME") >= 0);
  }

  @Test
  public void createdRowSurvivesCommit() throws Exception
  {
    // The row is added in one session and looked for in another, so the test only passes if the
    // add reached shared storage.
    _send(new String[1], "event=add&Id=21&Name=Hopper", null);
    assertTrue(_send(new String[1], null, null).indexOf("<span>Hopper</span>") >= 0);
  }

  @Test
  public void committedChangeSeenAfterRequery() throws Exception
  {
    // The reader loads its rows before the writer changes them; only the requery below should make
    // the reader see the committed value.
    _send(new String[1], "event=add&Id=51&Name=Before", null);
    String[] reader = new String[1];
    _send(reader, null, null);
    String[] writer = new String[1];
    _send(writer, null, null);
    _send(writer, "event=set&rowKey=51&Name=After", null);
    _send(writer, "event=commit", null);
    assertTrue(_send(reader, "event=requery", null).indexOf("<span>After</span>") >= 0);
  }

  @Test
  public void removingLastRowLeavesPreviousCurrent() throws Exception
  {
    _send(new String[1], "event=add&Id=31&Name=Last", null);
    String[] session = new String[1];
    String html = _send(session, null, null);
    // Splitting with limit -1 keeps trailing empty pieces, so the count of pieces minus one is the
    // count of "row" markers; three markers give four pieces and rows = 3.
    int rows = html.split("class=\"row\"", -1).length - 1;
    // Starting on the first row, rows - 1 next events move to the last row, which must be the one
    // just added with key 31.
    for (int i = 1; i < rows; i++)
      html = _send(session, "event=next", null);
    assertTrue(html, html.indexOf("name=\"rowKey\" value=\"31\"") >= 0);
    html = _send(session, "event=remove&rowKey=31", null);
    assertTrue(html, html.indexOf("Last") < 0);
    // After the last row is removed, the page must still show a current row with a non-empty key.
    assertTrue(html, html.indexOf("name=\"rowKey\" value=\"\"") < 0);
  }

  @Test
  public void uploadSetsMediaAttribute() throws Exception
  {
    String[] session = new String[1];
    _send(session, null, null);
    // The parts are separated by "--B" with CRLF line ends and closed by "--B--". The boundary
    // must match the one given in the content type below.
    String body = "--B\r\nContent-Disposition: form-data; name=\"event\"\r\n\r\nupload\r\n" +
      "--B\r\nContent-Disposition: form-data; name=\"rowKey\"\r\n\r\n2\r\n" +
      "--B\r\nContent-Disposition: form-data; name=\"Photo\"; filename=\"p.png\"\r\n" +
      "Content-Type: image/png\r\n\r\nPNGDATA\r\n--B--\r\n";
    String html = _send(session, body, "multipart/form-data; boundary=B");
    // After the upload, the page links to the Photo attribute of row 2.
    assertTrue(html, html.indexOf("&amp;rowKey=2&amp;attribute=Photo\"") >= 0);
  }

  @Test
  public void inputsTakeThePageAttributes() throws Exception
  {
    String html = _send(new String[1], null, null, "jbo-flags");
    assertTrue(html, html.indexOf("<input id=\"nameInput\" name=\"Name\" type=\"text\" " +
                                  "size=\"9\" value=\"One\">") >= 0);
    assertTrue(html, html.indexOf("*</span>&nbsp;<label for=\"nameInput\">Name</label>") >= 0);
    assertTrue(html, html.indexOf("<span class=\"OraInlineInfoText\">Full name</span>") >= 0);
    assertTrue(html, html.indexOf("<label for=\"activeBox\">Active now</label>") >= 0);
  }

  @Test
  public void checkBoxStoresWhetherTicked() throws Exception
  {
    String[] writer = new String[1];
    String box = "<input id=\"activeBox\" name=\"Active\" type=\"checkbox\" value=\"true\"";
    assertTrue(_send(writer, null, null, "jbo-flags").indexOf(box + ">") >= 0);
    // The writer ticks Active for row 1; a fresh reader session then sees the box checked, so the
    // change was stored.
    _send(writer, "event=set&rowKey=1&Active=true", null, "jbo-flags");
    String[] reader = new String[1];
    assertTrue(_send(reader, null, null, "jbo-flags").indexOf(box + " checked>") >= 0);
    // This post carries no Active value for the box, and after a requery the reader must see it
    // unticked and the stored value shown as false.
    _send(writer, "event=set&rowKey=1&_uixUnsuccessful=Active", null, "jbo-flags");
    String html = _send(reader, "event=requery", null, "jbo-flags");
    assertTrue(html, html.indexOf(box + ">") >= 0 && html.indexOf("<span>false</span>") >= 0);
  }

  @Test
  public void navigationBarPagesTheTable() throws Exception
  {
    String[] session = new String[1];
    String html = _send(session, null, null, "jbo-flags");
    // The script call for the next set of rows starts at row 3 with two rows per page. The first
    // page shows Two but not Three; after goto the page shows Three but not Two and links back to
    // row 1.
    String next = "'event':'goto','source':'flagTable','value':'3','size':'2'";
    assertTrue(html, html.indexOf(next) >= 0);
    assertTrue(html, html.indexOf("<span>Two</span></td>") >= 0);
    assertTrue(html, html.indexOf("<span>Three</span></td>") < 0);
    html = _send(session, "event=goto&source=flagTable&value=3&size=2", null, "jbo-flags");
    assertTrue(html, html.indexOf("<span>Three</span></td>") >= 0);
    assertTrue(html, html.indexOf("<span>Two</span></td>") < 0);
    assertTrue(html, html.indexOf("'event':'goto','source':'flagTable','value':'1','size':'2'") >= 0);
  }

  @Test
  public void detailLinkOpensAndClosesItsTablesRow() throws Exception
  {
    String[] session = new String[1];
    String html = _send(session, null, null, "jbo-detail");
    // Four pieces mean exactly three Details column headers, one for each table in the array
    // below.
    assertTrue(html, html.split("scope=\"col\">Details</th>", -1).length == 4);
    String[] tables = {"uiTable", "colTable", "autoTable"};
    for (int i = 0; i < tables.length; i++)
    {
      assertTrue(html, html.indexOf("'show','" + tables[i] + "','null','1')") >= 0);
      // Each table gets its own show and hide in the same session; the hide must remove that
      // table's detail before the next table is checked.
      html = _send(session, "event=show&source=" + tables[i] + "&value=1", null, "jbo-detail");
      assertTrue(html, html.indexOf("'hide','" + tables[i] + "','null','1')") >= 0);
      assertTrue(html, html.matches("(?s).*\"OraTableDetail[^>]*><span class=\"" + tables[i] + "Detail\">.*"));
      html = _send(session, "event=hide&source=" + tables[i] + "&value=1", null, "jbo-detail");
      assertTrue(html, html.indexOf(tables[i] + "Detail") < 0);
    }
  }

  @Test
  public void hideShowInACellRedrawsItsTable() throws Exception
  {
    HttpURLConnection c = _server.open("/beans/jbo-detail");
    // The checked script call depends on the agent the server detects from this header.
    c.setRequestProperty("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 " +
                         "(KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36");
    String html = ExampleServer.read(c);
    assertTrue(html, html.indexOf("'show','more','morel0','0','more colTable')") >= 0);
  }

  @Test
  public void scriptLinksLeaveOutTheSessionId() throws Exception
  {
    // the first view, with no cookie yet: the form's action carries the new
    // session, the select-all script does not
    String html = _send(new String[1], null, null, "jbo-detail");
    // With no cookie yet, the session id can only travel in the form's action URL.
    assertTrue(html, html.matches("(?s).*action=\"/beans/jbo-detail;jsessionid=[^\"]+\".*"));
    assertTrue(html, html.indexOf("href=\"javascript:tableSelectAll('uiTable')\"") >= 0);
  }

  /**
   * The show and hide events of jbo-detail.uix: the detail of the row (value) of the table
   * (source) opens or closes, through the detailDisclosure the session keeps for that table.
   */
  public static EventResult show(BajaContext context, Page page, PageEvent event)
  {
    return _disclose(context, event, true);
  }

  public static EventResult hide(BajaContext context, Page page, PageEvent event)
  {
    return _disclose(context, event, false);
  }

  private static EventResult _disclose(BajaContext context, PageEvent event, boolean disclosed)
  {
    // The array is one longer than the row index so that index value is its last slot, and the
    // slots before it stay null; for value=1 the length is 2 and only rows[1] is set. A missing or
    // non-numeric value makes parseInt throw NumberFormatException.
    DataObject[] rows = new DataObject[Integer.parseInt(event.getParameter("value")) + 1];
    rows[rows.length - 1] = new DictionaryData("disclosed", Boolean.valueOf(disclosed));
    // The attribute name is the source plus "Disclosure", e.g. "uiTableDisclosure".
    // getSession(true) creates a session if the request has none.
    context.getServletRequest().getSession(true).setAttribute(
      event.getParameter("source") + "Disclosure", new ArrayDataSet(rows));
    // The event yields a null result.
    return null;
  }

  // Posts the body (or gets the page without one) in the session whose cookie session[0] holds.
  private static String _send(String[] session, String body, String contentType) throws Exception
  {
    // With no page named, requests go to people-jbo.
    return _send(session, body, contentType, "people-jbo");
  }

  // Posts the body (or gets the page without one) to the named page.
  private static String _send(String[] session, String body, String contentType, String page)
    throws Exception
  {
    // The session array goes to ExampleServer.send along with the body and content type.
    return _server.send("/beans/" + page, session, body, contentType);
  }

  /**
   * Set once in startServer and shared by every test and by _send.
   */
  private static ExampleServer _server;
}
