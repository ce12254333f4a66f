/*
 * Wraps another OutputMethod, forwards every call to it, and reports usage errors to an ErrorLog.
 * It tracks three pieces of state. _inElement is set by startElement and cleared by any text,
 * comment or end tag, so attributes are accepted only straight after a start tag. _elementStack
 * holds the open element names; endElement checks it and endDocument lists whatever is left.
 * _idMap remembers each "id" attribute value.
 */
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;

/**
 * Simple class for verifying that no usage errors occurred for the OutputMethod.
 */
public class DebugOutputMethod extends WrappingOutputMethod
{
  /**
   * Creates a new OutputMethod.
   */
  public DebugOutputMethod(OutputMethod method)
  {
    this(method, new BaseErrorLog());
  }

  /**
   * Creates a new OutputMethod.
   */
  public DebugOutputMethod(
    OutputMethod method,
    ErrorLog     log)
  {
    super(method);
    _log = log;
  }

  /**
   * Returns a new instance copied from this instance.
   */
  @Override
  public OutputMethod cloneWithPrintWriter(PrintWriter writer)
  {
    return new DebugOutputMethod(cloneWrappedOutputMethod(writer), _log);
  }

  @Override
  public void endDocument() throws IOException
  {
    super.endDocument();

    // Leftover names are listed from the top of the stack down, so the innermost open element
    // comes first.
    if (!_elementStack.empty())
    {
      _log.logMessage("Elements not closed:");
      for (int i = _elementStack.size() - 1; i >= 0; i--)
      {
        _log.logMessage(_elementStack.elementAt(i).toString());
      }
    }
  }

  @Override
  public void writeComment(String comment) throws IOException
  {
    // A null comment skips this check and is still forwarded.
    if ((comment != null) && (comment.indexOf("--") >= 0))
      _error("Comments cannot include \"--\"");

    // Writing content closes the start tag's attribute window, so a later writeAttribute is
    // reported as outside an element.
    _inElement = false;
    super.writeComment(comment);
  }

  @Override
  public void writeText(String text) throws IOException
  {
    _inElement = false;
    super.writeText(text);
  }

  @Override
  public void writeText(char[] chars, int offset, int length) throws IOException
  {
    _inElement = false;
    super.writeText(chars, offset, length);
  }

  @Override
  public void writeText(char c) throws IOException
  {
    _inElement = false;
    super.writeText(c);
  }

  @Override
  public void writeText(Object text) throws IOException
  {
    _inElement = false;
    super.writeText(text);
  }

  @Override
  public void writeRawText(String text) throws IOException
  {
    _inElement = false;
    super.writeRawText(text);
  }

  @Override
  public void writeRawText(char[] chars, int offset, int length) throws IOException
  {
    _inElement = false;
    super.writeRawText(chars, offset, length);
  }

  @Override
  public void writeRawText(char c) throws IOException
  {
    _inElement = false;
    super.writeRawText(c);
  }

  @Override
  public void startElement(String uri) throws IOException
  {
    super.startElement(uri);
    // The window stays open until the next text, comment or end tag.
    _inElement = true;
    _elementStack.push(uri);
  }

  @Override
  public void endElement(String uri) throws IOException
  {
    _inElement = false;

    // An end tag that arrives with no open element is compared against null and reported.
    Object startURI = _elementStack.empty() ? null : _elementStack.peek();
    // The uri must not be null, since equals is called on it directly.
    if (!uri.equals(startURI))
    {
      _error("Ending " + uri + " when " + startURI + " expected.");

      // If there's a matching element further up the stack,
      // assume that this end encompasses the elements end up to it.
      for (int i = _elementStack.size() - 1; i >= 0; i--)
      {
        // For example, with the stack [html, body, div], endElement("html") logs the mismatch,
        // finds html at index 0, and setSize(0) drops all three entries. If the name is not found,
        // the stack is left unchanged.
        if (uri.equals(_elementStack.elementAt(i)))
        {
          _elementStack.setSize(i);
          break;
        }
      }
    }
    else
    {
      _elementStack.pop();
    }
    // The wrapped method receives the end call whether or not the name matched.
    super.endElement(uri);
  }

  @Override
  public void writeAttribute(String uri, Object value) throws IOException
  {
    if (!_inElement)
      _error("Writing attribute outside of element");

    // Only the exact name "id" is tracked, and values are remembered for the whole life of this
    // instance.
    if ("id".equals(uri))
      _checkDuplicateIds(value);

    super.writeAttribute(uri, value);
  }

  @Override
  public void writeAttribute(
    String   localname,
    String   raw,
    String   uri) throws IOException
  {
    if (!_inElement)
      _error("Writing attribute outside of element");

    super.writeAttribute(localname, raw, uri);
  }

  @Override
  public void writeURIAttribute(String uri, Object value) throws IOException
  {
    if (!_inElement)
      _error("Writing attribute outside of element");

    super.writeURIAttribute(uri, value);
  }

  private void _error(String s)
  {
    // Mismatch errors go through log(), while unclosed elements and duplicate ids go through
    // logMessage().
    _log.log(s, null, 0);
  }

  private void _checkDuplicateIds(Object value)
  {
    if (value == null)
      return;

    // An absent key means the id is unseen, FALSE means it was seen once, and TRUE means it was
    // already reported. For example, the third use of "x" finds TRUE and logs nothing.
    Object oldValue = _idMap.get(value);
    if (oldValue != null)
    {
      if (Boolean.FALSE.equals(oldValue))
      {
        _logDuplicateId(value);

        // Log it only once.
        _idMap.put(value, Boolean.TRUE);
      }
    }
    else
    {
      _idMap.put(value, Boolean.FALSE);
    }
  }

  private void _logDuplicateId(Object value)
  {
    String id = "The id \"" + value + "\" is used more than once.";
    _log.logMessage(id);
  }

  private ErrorLog _log;
  private boolean _inElement;
  private Stack<Object> _elementStack = new Stack<Object>();

  // Maps ids to Booleans -- true if already warned about.
  private Map<Object, Boolean> _idMap = new HashMap<Object, Boolean>();
}
