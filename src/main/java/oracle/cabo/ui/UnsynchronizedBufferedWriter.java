/*
 * Collects characters in an 8192-char array and hands them to the wrapped Writer in blocks, when
 * the array fills, on flush or on close. Pending characters are always written out before any
 * direct write, so output keeps its order.
 */
package oracle.cabo.ui;

import java.io.IOException;
import java.io.Writer;

/**
 * A buffering Writer without locking, for output written by one thread.
 */
public class UnsynchronizedBufferedWriter extends Writer
{
  /**
   * Buffers the output written to the writer.
   */
  public UnsynchronizedBufferedWriter(Writer out)
  {
    _out = out;
  }

  @Override
  public void write(int c) throws IOException
  {
    if (_count >= _buffer.length)
      _flushBuffer();
    _buffer[_count++] = (char) c;
  }

  @Override
  public void write(char[] text, int start, int length) throws IOException
  {
    // A chunk at least as long as the buffer skips it: pending characters go out first, then the
    // chunk goes straight to the wrapped Writer.
    if (length >= _buffer.length)
    {
      _flushBuffer();
      _out.write(text, start, length);
      return;
    }
    // Flushes only when the chunk won't fit in the free space, e.g. 8000 pending plus 500 new.
    if (length > _buffer.length - _count)
      _flushBuffer();
    System.arraycopy(text, start, _buffer, _count, length);
    _count += length;
  }

  @Override
  public void write(String text, int start, int length) throws IOException
  {
    // A string of any length is copied in pieces that fill the free space, flushing whenever the
    // buffer is full.
    while (length > 0)
    {
      if (_count >= _buffer.length)
        _flushBuffer();
      int chunk = Math.min(length, _buffer.length - _count);
      text.getChars(start, start + chunk, _buffer, _count);
      _count += chunk;
      start += chunk;
      length -= chunk;
    }
  }

  @Override
  public void flush() throws IOException
  {
    _flushBuffer();
    _out.flush();
  }

  @Override
  public void close() throws IOException
  {
    _flushBuffer();
    _out.close();
  }

  private void _flushBuffer() throws IOException
  {
    if (_count > 0)
    {
      _out.write(_buffer, 0, _count);
      _count = 0;
    }
  }

  private final Writer _out;
  private final char[] _buffer = new char[8192];
  private int          _count;
}
