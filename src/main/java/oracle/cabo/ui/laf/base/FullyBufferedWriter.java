package oracle.cabo.ui.laf.base;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.Writer;

import oracle.cabo.ui.io.OutputMethod;

/**
 * Keeps everything written to it; close() passes it on, unchanged, to an
 * OutputMethod, and dispose() drops it.
 */
public class FullyBufferedWriter extends Writer
{
  /**
   * Creates a writer that passes its text on to the output method.
   */
  public FullyBufferedWriter(OutputMethod out)
  {
    _out = out;
  }

  @Override
  public void write(char[] text, int start, int length)
  {
    _buffer.write(text, start, length);
  }

  /**
   * Keeps the text buffered.
   */
  @Override
  public void flush()
  {
  }

  /**
   * Writes the buffered text to the output method.
   */
  @Override
  public void close() throws IOException
  {
    // flush keeps everything, so the output method sees nothing until close.
    _out.writeRawText(_buffer.toCharArray(), 0, _buffer.size());
    // The reset comes after the write, so the text is kept if writeRawText throws. A second close,
    // or a close after dispose, writes zero chars.
    _buffer.reset();
  }

  /**
   * Drops the buffered text.
   */
  public void dispose()
  {
    _buffer.reset();
  }

  private final OutputMethod    _out;
  private final CharArrayWriter _buffer = new CharArrayWriter();
}
