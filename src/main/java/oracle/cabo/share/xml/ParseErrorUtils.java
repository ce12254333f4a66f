package oracle.cabo.share.xml;

import org.xml.sax.Locator;

/**
 * Logs parse errors with the position in the document.
 */
public class ParseErrorUtils
{
  /**
   * Logs a message and/or an error at a level of the context's error log,
   * the message naming the position in the document.
   */
  public static void log(
    ParseContext context,
    String       message,
    Throwable    t,
    int          level)
  {
    // Without a message, the error's own message is used, so SAX errors logged with a null message
    // still show text.
    if (message == null)
      message = (t == null) ? null : t.getMessage();

    context.getErrorLog().log(getErrorMessage(context, message), t, level);
  }

  /**
   * Returns the message preceded by the position in the document, as
   * "systemId:line:column: message".
   */
  public static String getErrorMessage(ParseContext context, String message)
  {
    Locator locator = context.getLocator();
    if (locator == null)
      return message;

    // For example "doc.xml:12:5: message". A locator reports -1 for a line or column it does not
    // know.
    return locator.getSystemId() + ":" + locator.getLineNumber() + ":" +
           locator.getColumnNumber() + ": " + message;
  }

  private ParseErrorUtils()
  {
  }

  /**
   * Levels passed to ErrorLog.log by this package.
   */
  static final int __ERROR_LEVEL = 0;
  static final int __WARNING_LEVEL = 1;
}
