/*
 * Parses a page's XML while recording every logged message, then chooses what to return. If any
 * warning or error was recorded, the result is a page description built from the bundled
 * "error.uix" resource; otherwise it is the parsed description. The recording log is kept in the
 * context property "__parsingLog". It is installed before the parse and removed or restored
 * afterwards, so a parse started inside another parse wraps the outer parse's log. The error page
 * publishes the recorded entries as the data object "errors" in the controller namespace. Each
 * entry exposes its message, its level as "info", "warning" or "error", and its exception text.
 */
package oracle.cabo.servlet.debug;

import java.io.IOException;

import javax.servlet.ServletConfig;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.ui.DefaultUINodePageDescription;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.servlet.util.ConfigUtils;
import oracle.cabo.servlet.xml.BajaParseContext;
import oracle.cabo.servlet.xml.PageDescriptionUtils;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.error.LogEntry;
import oracle.cabo.share.error.RecordingErrorLog;
import oracle.cabo.share.io.ClassResourceNameResolver;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.provider.FixedDataProvider;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A UINodePageDescription that can be used to report parsing errors.
 */
public class ParseErrorsPageDescription extends DefaultUINodePageDescription {

  public static PageDescription createPageDescriptionOrErrors(BajaContext ctx,
    Page page,
    NameResolver resolver,
    InputStreamProvider isp,
    ParserManager pm)
    throws IOException {
    ctx.getErrorLog();
    // Installed before parsing so that every message logged during the parse is captured and can
    // be checked below.
    ErrorLog log = _getRecordingErrorLog(ctx);
    UINodePageDescription pageDescription = null;
    try {
      XMLProvider xmlProvider = (XMLProvider)ctx.getService(
       XMLProvider.class, null);
      if (isp == null)
        throw new NullPointerException("No XMLProvider found");
      BajaParseContext parseContext = new BajaParseContext(ctx, page, log);
      // The stream is opened here and closed in the finally block, even when the parse throws.
      InputSource is = new InputSource(isp.openInputStream());
      try {
        // The display name becomes the system id, so parser messages name the source that failed.
        is.setSystemId(isp.getDisplayName());
        XMLUtils.setResolver(parseContext, resolver);
        XMLUtils.setInputStreamProvider(parseContext, isp);
        pageDescription = PageDescriptionUtils.createPageDescription(parseContext, xmlProvider, is, pm);
      }
      finally {
        is.getByteStream().close();
      }
    }
    catch (SAXException e) {
      // A parse failure is logged at level 0, which forces the error page below; pageDescription
      // stays null.
      log.log("Failed to parse " + page, e, 0);
    }

    // The parsing log is removed or restored before the result is chosen, whichever way the parse
    // ended.
    _finishedWithLog(ctx, log);
    RecordingErrorLog rlog = (RecordingErrorLog)log;

    // Level 1 is a warning; lower levels are more severe
    boolean returnError = rlog.getHighestLevel() <= 1;
    // If the "NoErrorPageOnWarning" init parameter is true, only level 0 counts. For example, with
    // a highest level of 1 (a warning), the parsed page is returned instead of the error page.
    if (returnError) {
      ServletConfig cfg = (ServletConfig)ctx.getService(ServletConfig.class, null);
      if (cfg != null && ConfigUtils.getBooleanInitParameter(cfg, 
                                             "oracle.cabo.servlet.xml.NoErrorPageOnWarning", 
                                             false)) {
        returnError = rlog.getHighestLevel() <= 0;
      }
    }

    if (returnError) {
      return _createErrorPageDescription(ctx, page, rlog.getLogEntries());
    }
    else {
      return pageDescription;
    }
  }


  // Wraps the current parsing log, or else the context's error log, in a new
  // RecordingErrorLog and installs it as the parsing log
  private static RecordingErrorLog _getRecordingErrorLog(BajaContext ctx) {
    // An enclosing parse leaves its own recording log in this property, so that log is wrapped in
    // preference to the context's error log.
    Object prevLog = 
      ctx.getProperty("http://xmlns.oracle.com/uix/controller", 
        "__parsingLog");
    ErrorLog oldLog;
    if (prevLog instanceof ErrorLog)
      oldLog = (ErrorLog)prevLog;
    else
      oldLog = ctx.getErrorLog();

    RecordingErrorLog newLog = new RecordingErrorLog(oldLog);
    ctx.setProperty("http://xmlns.oracle.com/uix/controller", 
                              "__parsingLog", newLog);
    return newLog;
  }

  private static void _finishedWithLog(BajaContext ctx, ErrorLog oldLog) {
    RecordingErrorLog prevRecordingLog = (RecordingErrorLog)
      ctx.getProperty("http://xmlns.oracle.com/uix/controller", 
                      "__parsingLog");
    ErrorLog eLog = prevRecordingLog.getErrorLog();

    // Restore the wrapped log only if it is itself a recording log
    ctx.setProperty("http://xmlns.oracle.com/uix/controller", 
      "__parsingLog", (eLog instanceof RecordingErrorLog) ? eLog : null);
  }


  private static PageDescription _createErrorPageDescription(
    BajaContext ctx, Page page, LogEntry[] log) {
      // "error.uix" is resolved as a class resource next to this class.
      NameResolver nr = new ClassResourceNameResolver(ParseErrorsPageDescription.class);
      UINodePageDescription pageDescription = null;
      try {
        // If loading the error page fails, the failure goes to the context's error log and null is
        // returned.
        pageDescription = PageDescriptionUtils.createPageDescription(ctx, page, nr, nr.getProvider(_ERROR_FILE_NAME));
        ((ParseErrorsPageDescription)pageDescription)._setLogEntries(log);
      }
      catch (IOException e) {
        ctx.getErrorLog().logError(e);
      }
      catch (SAXException e) {
        ctx.getErrorLog().logError(e);
      }

      return pageDescription;
    }

  /* -- ParseErrorsPageDescription methods */

  private void _setLogEntries(LogEntry[] log) {
    // With no entries there is no provider, and renderStarted adds nothing.
    if (log == null) {
      _provider = null;
      return;
    }
    ListDataObjectList dol = new ListDataObjectList(log.length);
    for (int i = 0; i < log.length; i++) {
      dol.addItem(new EntryDO(log[i]));
    }
    // The list of entries sits under the key "errors" and is served from the controller namespace
    // under that same key.
    DictionaryData data =
      new DictionaryData("errors", dol);
    _provider = new FixedDataProvider("http://xmlns.oracle.com/uix/controller", "errors", data);
  }

  @Override
  public void renderStarted(BajaContext ctx, Page page, RenderingContext rc) {
    // The provider is added to each rendering context this description starts.
    if (_provider != null)
      rc.addDataProvider(_provider);
  }

  /**
   * Adapts one LogEntry to the keys in Data; any other key selects null.
   */
  private static class EntryDO implements DataObject {

    public EntryDO(LogEntry entry) {
      _entry = entry;
    }

    public Object selectValue(RenderingContext rc, Object index) {
      if (Data.MESSAGE.equals(index)) {
        return _entry.getMessage();
      }
      else if (Data.MESSAGE_TYPE.equals(index)) {
        // Levels 2 and 3 map to "info", level 1 to "warning", and every other level, such as 0, to
        // "error".
        switch (_entry.getLevel()) {
          case 2:
          case 3:
            return "info";
            
          case 1:
            return "warning";

          default:
            return "error";
        }
      }
      else if (Data.EXCEPTION.equals(index)) {
        Throwable throwable = _entry.getThrowable();
        if (throwable != null) {
          // Produces text such as "java.io.IOException: <message>"; with no throwable, the result
          // falls through to null.
          return throwable.getClass().getName() + ": " + throwable.getMessage();
        }
      }
      return null;
    }

    private LogEntry _entry;
  }

  private static class Data {
    public static final String MESSAGE = "message";
    public static final String MESSAGE_TYPE = "messageType";
    public static final String EXCEPTION = "exception";
  }

  private DataProvider _provider;
  private static final String _ERROR_FILE_NAME = "error.uix";
}
