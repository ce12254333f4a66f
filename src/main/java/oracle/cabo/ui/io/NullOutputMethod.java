package oracle.cabo.ui.io;

import java.io.PrintWriter;

/**
 * An OutputMethod that writes nothing; it reports the content type and
 * encoding of the OutputMethod it stands for.
 */
public class NullOutputMethod extends WrappingOutputMethod
{
  /**
   * Creates an OutputMethod that writes nothing in place of the given one.
   */
  public NullOutputMethod(OutputMethod method)
  {
    // Only getContentType and getEncoding still reach the wrapped method, so callers see its type
    // while all output is discarded.
    super(method);
  }

  @Override
  public OutputMethod cloneWithPrintWriter(PrintWriter writer)
  {
    // A writer would receive nothing, so this same object serves as the clone for any writer.
    return this;
  }

  @Override
  public boolean supportsCloneWithPrintWriter()
  {
    // Always true, whether or not the wrapped method can be cloned, since no clone of it is made.
    return true;
  }

  @Override
  public void startDocument() {}

  @Override
  public void endDocument() {}

  @Override
  public void flush() {}

  @Override
  public void writeComment(String comment) {}

  @Override
  public void writeText(String text) {}

  @Override
  public void writeText(char[] text, int start, int length) {}

  @Override
  public void writeText(Object text) {}

  @Override
  public void writeText(char ch) {}

  @Override
  public void writeRawText(String text) {}

  @Override
  public void writeRawText(char[] text, int start, int length) {}

  @Override
  public void writeRawText(char ch) {}

  @Override
  public void startElement(String name) {}

  @Override
  public void endElement(String name) {}

  @Override
  public void writeAttribute(String name, Object value) {}

  @Override
  public void writeAttribute(String name, String firstValue, String secondValue) {}

  @Override
  public void writeURIAttribute(String name, Object value) {}
}
