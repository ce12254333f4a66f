/*
 * Forwards every OutputMethod call unchanged to one wrapped OutputMethod, fixed at construction,
 * so a subclass overrides only the calls it changes. Cloning is left abstract: subclasses decide
 * what a copy writing to another PrintWriter is. They can use cloneWrappedOutputMethod to copy the
 * wrapped method, which succeeds only when supportsCloneWithPrintWriter holds.
 */
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * An OutputMethod that hands every call on to the OutputMethod it wraps;
 * subclasses change the calls they need to.
 */
public abstract class WrappingOutputMethod
  implements OutputMethod, CloneWithPrintWriter
{
  /**
   * Wraps an OutputMethod.
   */
  public WrappingOutputMethod(OutputMethod method)
  {
    // Every forwarding method dereferences _method, so a null is refused here rather than at the
    // first write.
    if (method == null)
      throw new NullPointerException();
    _method = method;
  }

  /**
   * True if the wrapped OutputMethod can be cloned with another writer.
   */
  public boolean supportsCloneWithPrintWriter()
  {
    // True only when the wrapped method implements CloneWithPrintWriter and reports support; a
    // wrapped HTMLOutputMethod qualifies.
    return (_method instanceof CloneWithPrintWriter) &&
           ((CloneWithPrintWriter) _method).supportsCloneWithPrintWriter();
  }

  /**
   * A subclass returning only cloneWrappedOutputMethod's result would drop its own overrides;
   * wrapping that result in a new instance of the subclass keeps them.
   */
  public abstract OutputMethod cloneWithPrintWriter(PrintWriter writer);

  public String getContentType()
  {
    return _method.getContentType();
  }

  public String getEncoding()
  {
    return _method.getEncoding();
  }

  public void startDocument() throws IOException
  {
    _method.startDocument();
  }

  public void endDocument() throws IOException
  {
    _method.endDocument();
  }

  public void flush() throws IOException
  {
    _method.flush();
  }

  public void writeComment(String comment) throws IOException
  {
    _method.writeComment(comment);
  }

  public void writeText(String text) throws IOException
  {
    _method.writeText(text);
  }

  public void writeText(char[] text, int start, int length) throws IOException
  {
    _method.writeText(text, start, length);
  }

  public void writeText(Object text) throws IOException
  {
    _method.writeText(text);
  }

  public void writeText(char ch) throws IOException
  {
    _method.writeText(ch);
  }

  public void writeRawText(String text) throws IOException
  {
    _method.writeRawText(text);
  }

  public void writeRawText(char[] text, int start, int length) throws IOException
  {
    _method.writeRawText(text, start, length);
  }

  public void writeRawText(char ch) throws IOException
  {
    _method.writeRawText(ch);
  }

  public void startElement(String name) throws IOException
  {
    _method.startElement(name);
  }

  public void endElement(String name) throws IOException
  {
    _method.endElement(name);
  }

  public void writeAttribute(String name, Object value) throws IOException
  {
    _method.writeAttribute(name, value);
  }

  public void writeAttribute(String name, String firstValue, String secondValue)
    throws IOException
  {
    _method.writeAttribute(name, firstValue, secondValue);
  }

  public void writeURIAttribute(String name, Object value) throws IOException
  {
    _method.writeURIAttribute(name, value);
  }

  /**
   * Returns a copy of the wrapped OutputMethod writing to the writer.
   * @throws IllegalStateException if the wrapped one cannot be cloned
   */
  protected final OutputMethod cloneWrappedOutputMethod(PrintWriter writer)
  {
    // The check goes through supportsCloneWithPrintWriter, so a subclass overriding that method
    // also decides whether this throws or goes on to the cast.
    if (!supportsCloneWithPrintWriter())
      throw new IllegalStateException("The wrapped OutputMethod cannot be cloned");
    return ((CloneWithPrintWriter) _method).cloneWithPrintWriter(writer);
  }

  private final OutputMethod _method;
}
