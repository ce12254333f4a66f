package oracle.cabo.ui;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * A PrintWriter that writes without locking, for output written by one
 * thread; like PrintWriter it records errors instead of throwing them.
 */
public class UnsynchronizedPrintWriter extends PrintWriter
{
  /**
   * Prints to the writer.
   */
  public UnsynchronizedPrintWriter(Writer out)
  {
    // No automatic flushing on println.
    super(out, false);
  }

  @Override
  public void write(int c)
  {
    try
    {
      // Writes to the wrapped writer without PrintWriter's lock; an IOException only sets the
      // error flag that checkError reports.
      out.write(c);
    }
    catch (IOException e)
    {
      setError();
    }
  }

  @Override
  public void write(char[] text, int start, int length)
  {
    try
    {
      out.write(text, start, length);
    }
    catch (IOException e)
    {
      setError();
    }
  }

  @Override
  public void write(String text, int start, int length)
  {
    try
    {
      out.write(text, start, length);
    }
    catch (IOException e)
    {
      setError();
    }
  }
}
