/*
 * Wraps another OutputMethod and, after forwarding each end tag, flushes the wrapped chain and
 * then the writer and stream it was given. Either of these may be null, in which case it is
 * skipped.
 */
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

/**
 * Output method that flushes on each endElement().
 */
public class FlushOnEndElementOutputMethod extends WrappingOutputMethod
{
  /**
   * Creates a new OutputMethod.
   */
  public FlushOnEndElementOutputMethod(
    OutputMethod method,
    PrintWriter  writer,
    OutputStream stream)
  {
    super(method);
    _writer = writer;
    _stream = stream;
  }

  /**
   * Returns a new instance copied from this instance.
   */
  @Override
  public OutputMethod cloneWithPrintWriter(PrintWriter writer)
  {
    // The clone flushes only the new writer, because the stream is dropped.
    return new FlushOnEndElementOutputMethod(cloneWrappedOutputMethod(writer),
                                             writer,
                                             null);
  }

  // Inherit JavaDoc
  @Override
  public void endElement(String uri) throws IOException
  {
    super.endElement(uri);

    // The wrapped chain's buffered output is pushed out first, so the writer and stream flushes
    // that follow carry it all the way through.
    flush();
    _flush();
  }

  private void _flush() throws IOException
  {
    if (_writer != null)
      _writer.flush();

    if (_stream != null)
      _stream.flush();
  }

  private final PrintWriter  _writer;
  private final OutputStream _stream;
}
