package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.io.WrappingOutputMethod;

/**
 * Passes output through, except script elements: their text is buffered
 * and the libraries they load (their src) are listed, so that a partial
 * page response can run them in the page it updates.
 */
public class ScriptBufferingOutputMethod extends WrappingOutputMethod
{
  /**
   * Creates the output method for a request that keeps the page alive.
   */
  public ScriptBufferingOutputMethod(
    RenderingContext context,
    OutputMethod     method)
  {
    this(method);
  }

  /**
   * Creates the output method over another.
   */
  public ScriptBufferingOutputMethod(OutputMethod method)
  {
    super(method);
  }

  /**
   * Returns the text of the scripts written so far.
   */
  public String getBufferedScripts()
  {
    // Null rather than an empty string when no script text was written.
    return (_scripts.length() == 0) ? null : _scripts.toString();
  }

  /**
   * Returns the libraries the scripts loaded, or null.
   */
  public Enumeration getBufferedLibraries()
  {
    return _libraries.isEmpty() ? null : _libraries.elements();
  }

  public OutputMethod cloneWithPrintWriter(PrintWriter writer)
  {
    return cloneWrappedOutputMethod(writer);
  }

  public void startElement(String name) throws IOException
  {
    // The script element never reaches the wrapped method, in any letter case. Only its content is
    // buffered.
    if ("script".equalsIgnoreCase(name))
      _inScript = true;
    else
      super.startElement(name);
  }

  public void endElement(String name) throws IOException
  {
    // The end tag is swallowed only while inside a script. The newline keeps successive scripts
    // apart in the buffer.
    if (_inScript && "script".equalsIgnoreCase(name))
    {
      _inScript = false;
      _scripts.append('\n');
    }
    else
      super.endElement(name);
  }

  public void writeAttribute(String name, Object value) throws IOException
  {
    // Inside a script every attribute is dropped except a non-null src, which is listed as a
    // library.
    if (!_inScript)
      super.writeAttribute(name, value);
    else if ("src".equalsIgnoreCase(name) && (value != null))
      _libraries.addElement(value.toString());
  }

  public void writeURIAttribute(String name, Object value) throws IOException
  {
    // Routed through writeAttribute so that a src written as a URI is listed too.
    if (_inScript)
      writeAttribute(name, value);
    else
      super.writeURIAttribute(name, value);
  }

  /**
   * Every text and raw text form buffers inside a script, so no script text reaches the page.
   */
  public void writeText(String text) throws IOException
  {
    if (_inScript)
      _scripts.append(text);
    else
      super.writeText(text);
  }

  public void writeText(char[] text, int start, int length) throws IOException
  {
    if (_inScript)
      _scripts.append(text, start, length);
    else
      super.writeText(text, start, length);
  }

  public void writeText(Object text) throws IOException
  {
    if (_inScript)
      _scripts.append(text);
    else
      super.writeText(text);
  }

  public void writeText(char ch) throws IOException
  {
    if (_inScript)
      _scripts.append(ch);
    else
      super.writeText(ch);
  }

  public void writeRawText(String text) throws IOException
  {
    if (_inScript)
      _scripts.append(text);
    else
      super.writeRawText(text);
  }

  public void writeRawText(char[] text, int start, int length)
    throws IOException
  {
    if (_inScript)
      _scripts.append(text, start, length);
    else
      super.writeRawText(text, start, length);
  }

  public void writeRawText(char ch) throws IOException
  {
    if (_inScript)
      _scripts.append(ch);
    else
      super.writeRawText(ch);
  }

  /**
   * A single flag: a script element inside a script is not tracked separately.
   */
  private boolean            _inScript;
  private final StringBuffer _scripts = new StringBuffer();
  private final Vector       _libraries = new Vector();
}
