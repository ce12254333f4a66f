package oracle.cabo.ui.laf.base;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Writer;

import oracle.cabo.ui.io.OutputMethod;

/**
 * A single-reader, single-writer character pipe: one thread writes into a ring buffer and another
 * drains it into an OutputMethod.
 */
class PipedOutputMethodWriter extends Writer
{
  /**
   * Creates a PipedOutputMethodWriter.
   */
  public PipedOutputMethodWriter()
  {
    reset();
  }

  /**
   * Extracts contents into the OutputMethod.
   * This blocks until the writer is closed.
   */
  public void extract(
    OutputMethod outputMethod
    ) throws IOException
  {
    if (outputMethod == null)
      throw new IllegalArgumentException();

    while (true)
    {
      // Loops until the writer closes; each pass drains whatever is buffered.
      if (_readAvailable(outputMethod) == -1)
        break;
    }
  }

  /**
   * Resets the pipe to its initial, empty state.
   */
  public void reset()
  {
    _readSide = null;
    _writeSide = null;
    // A write index of -1 marks the buffer as empty; equal read and write indexes mark it as full.
    _writeIndex = -1;
    _readIndex = 0;
    _writerClosed = false;
  }

  // Waits for data and writes it to the OutputMethod;
  // returns -1 once the writer has been closed
  private int _readAvailable(
    OutputMethod outputMethod
    ) throws IOException
  {
    synchronized (_bufferLock)
    {
      // A writer thread that died without closing and left no data means nothing more will arrive.
      if (_writeSide != null && !_writeSide.isAlive() &&
          !_writerClosed && _writeIndex < 0)
      {
        // TODO: Don't we rather want to check if there is data to write
        // an then do that... and then be concerned about a "broken" pipe?
        throw new IOException("Write end dead");
      }
      // Number of extra waits allowed once the writer thread has died
      int tryCount = 2;

      // Recorded so the writer can notice a dead reader instead of waiting forever for room.
      _readSide = Thread.currentThread();

      // Wait for data.
      // To avoid broken pipes, we wait in short chunks, so we can have a
      // reasonable time-out if nobody's at the write end.
      while (_writeIndex < 0)     // waiting for data
      {
        // Close is checked only while the buffer is empty, so buffered text is drained before -1
        // is returned.
        if (_writerClosed)
          return -1;

        // If the writer thread has died, give it only a couple more
        // waits before treating the pipe as broken.
        if (_writeSide != null && !_writeSide.isAlive() && --tryCount < 0)
          throw new IOException("Pipe broken");

        // wake the writer
        _bufferLock.notifyAll();

        // Wait until it's worth looking again
        try
        {
          // A bounded wait lets the loop recheck thread liveness rather than block forever.
          _bufferLock.wait(1000);
        }
        catch (InterruptedException ie)
        {
          throw new InterruptedIOException(ie.getMessage());
        }
      }

      // We have data.  Write out what is there.  If the write side has
      // wrapped around, write first to the end of the buffer, then from
      // beginning to current write point
      int count = _writeIndex - _readIndex;
      // When write is not ahead of read the data wraps; with 8192 chars, read 8000 and write 100
      // gives 192 then 100.
      int firstCount = count;
      if (firstCount <= 0)
      {
        // full or a wrap-around case
        firstCount = _buffer.length - _readIndex;
      }

      // now output the characters
      outputMethod.writeRawText(_buffer, _readIndex, firstCount);
      // Equal indexes mean a full buffer; count is 0 and the first write already covered the whole
      // ring.
      if (count < 0)
      {
        // write from beginning of the buffer to the current write position
        outputMethod.writeRawText(_buffer, 0, _writeIndex);
      }

      // reset the buffer and continue
      _writeIndex = -1;
      // Everything was drained, so the ring starts over from position 0 on the next write.
      _readIndex = 0;

      return 0;
    }
  }

  /**
   * Writes a character to the queue.
   */
  public void write(int c) throws IOException
  {
    _receive(c);
  }

  /**
   * Writes a portion of a String to the queue.
   */
  public void write(
    String value,
    int offset,
    int count
    ) throws IOException
  {
    int length = value.length();

    // Checks bounds before taking the lock, so bad arguments fail without touching the pipe.
    if (offset < 0 || offset > length || count < 0 || offset + count > length)
    {
      throw new IndexOutOfBoundsException();
    }

    _receive(value, offset, count);
  }

  /**
   * Writes a portion of a character array to the queue.
   */
  public void write(
    char[] charArray,
    int offset,
    int count
    ) throws IOException
  {
    if ((offset < 0) || (offset > charArray.length) || (count < 0) ||
        ((offset + count) > charArray.length))
    {
      throw new IndexOutOfBoundsException();
    }

    _receive(charArray, offset, count);
  }

  /**
   * Notifies the other thread that something is waiting.
   */
  public void flush() throws IOException
  {
    synchronized (_bufferLock)
    {
      _bufferLock.notifyAll();
    }
  }

  /**
   * Closes this writer, so that the reading end sees the end-of-stream.
   */
  public void close() throws IOException
  {
    synchronized (_bufferLock)
    {
      // The read side is cleared so later writes do not test a reader that has already exited.
      _writerClosed = true;
      _readSide = null;
      flush();
    }
  }

  private void _receive(int c) throws IOException
  {
    if (_writerClosed)
    {
      throw new IOException("Pipe closed");
    }
    // The reader-alive check runs before locking so a write to a dead reader fails at once.
    if (_readSide != null && !_readSide.isAlive())
    {
      throw new IOException("Read end dead");
    }

    // We will always output to buffer, never just accumulate
    // If a buffer is full, then wait for the client to extract,
    // (or close)
    _writeSide = Thread.currentThread();

    synchronized (_bufferLock)
    {
      // Equal indexes mean the buffer is full; wait until the reader drains it.
      while (_writeIndex == _readIndex)   // waiting for room
      {
        if (_readSide != null && !_readSide.isAlive())
        {
          throw new IOException("Pipe broken");
        }
        // wake the reader and wait again
        _bufferLock.notifyAll();
        try
        {
          _bufferLock.wait(1000);
        }
        catch (InterruptedException ie)
        {
          throw new InterruptedIOException(ie.getMessage());
        }
      }
      // room for new data.  If this is the first time, start at the beginning
      // of the buffer
      if (_writeIndex < 0)
      {
        // The first char after an empty state goes to slot 0 and the read index follows it there.
        _writeIndex = 0;
        _readIndex = 0;
      }
      _buffer[_writeIndex++] = (char) c;
      // Wraps the write index; if it then equals the read index, the buffer counts as full.
      if (_writeIndex >= _buffer.length)
      {
        _writeIndex = 0;
      }
    }
  }

  private void _receive(
    char[] charArray,
    int offset,
    int remainingCount
    ) throws IOException
  {
    if (_writerClosed)
    {
      throw new IOException("Pipe closed");
    }
    if (_readSide != null && !_readSide.isAlive())
    {
      throw new IOException("Read end dead");
    }

    // We will always output to buffer, never just accumulate
    // If a buffer is full, then wait for the client to extract.
    _writeSide = Thread.currentThread();

    synchronized (_bufferLock)
    {
      // Stuff as much into the buffer as we can, until done
      while (remainingCount > 0)
      {
        while (_writeIndex == _readIndex)   // waiting for room
        {
          if (_readSide != null && !_readSide.isAlive())
          {
            throw new IOException("Pipe broken");
          }
          // wake the reader, then wait for it to come around again
          _bufferLock.notifyAll();
          try
          {
            _bufferLock.wait(1000);
          }
          catch (InterruptedException ie)
          {
            throw new InterruptedIOException(ie.getMessage());
          }
        }
        // room for new data.  If this is the first time, start at the beginning
        // of the buffer
        if (_writeIndex < 0)
        {
          _writeIndex = 0;
          _readIndex = 0;
        }

        // Determine how much available space there is
        int gap = _readIndex - _writeIndex;
        int roomLeft = gap;
        if (roomLeft <= 0)
        {
          // empty or a wrap-around case, compute to end of buffer
          roomLeft = _buffer.length - _writeIndex;
        }
        // How much can be written right now
        int count =
          remainingCount < roomLeft ? remainingCount : roomLeft;

        System.arraycopy(charArray, offset, _buffer, _writeIndex, count);
        _writeIndex += count;
        remainingCount -= count;
        offset += count;

        // Fix for wrapping around
        if (_writeIndex >= _buffer.length)
        {
          _writeIndex = 0;
        }

        // If the write index was past the read index and there is more
        // text, fill the beginning of the buffer up to the read index.
        if ((remainingCount > 0) && (gap < 0))
        {
          roomLeft = _readIndex;
          if (roomLeft > 0)
          {
            count =
              remainingCount < roomLeft ? remainingCount : roomLeft;


            System.arraycopy(charArray, offset, _buffer,
                             _writeIndex, count);
            _writeIndex += count;
            remainingCount -= count;
            offset += count;
          }
        }
      }
    }
  }

  // Used to copy the text to the buffer
  private void _receive(
    String value,
    int offset,
    int remainingCount
    ) throws IOException
  {
    if (_writerClosed)
    {
      throw new IOException("Pipe closed");
    }
    if (_readSide != null && !_readSide.isAlive())
    {
      throw new IOException("Read end dead");
    }

    // We will always output to buffer, never just accumulate
    // If a buffer is full, then wait for the client to extract
    _writeSide = Thread.currentThread();

    synchronized (_bufferLock)
    {
      // Stuff as much into the buffer as we can, until done
      while (remainingCount > 0)
      {
        while (_writeIndex == _readIndex)   // waiting for room
        {
          if (_readSide != null && !_readSide.isAlive())
          {
            throw new IOException("Pipe broken");
          }
          // wake the reader, then wait for it to come around again
          _bufferLock.notifyAll();
          try
          {
            _bufferLock.wait(1000);
          }
          catch (InterruptedException ie)
          {
            throw new InterruptedIOException(ie.getMessage());
          }
        }
        // room for new data.  If this is the first time, start at the beginning
        // of the buffer
        if (_writeIndex < 0)
        {
          _writeIndex = 0;
          _readIndex = 0;
        }

        // Determine how much available space there is
        int gap = _readIndex - _writeIndex;
        int leftToWrite = gap;
        if (leftToWrite <= 0)
        {
          // empty or a wrap-around case, compute to end of buffer
          leftToWrite = _buffer.length - _writeIndex;
        }
        // How much can be written right now
        int count = remainingCount < leftToWrite ? remainingCount : leftToWrite;

        // copy as much as we can.
        value.getChars(
          offset, offset + count, _buffer, _writeIndex);

        _writeIndex += count;
        remainingCount -= count;
        offset += count;

        // adjust for a wrap-around
        if (_writeIndex >= _buffer.length)
        {
          _writeIndex = 0;
        }

        // If the write index was past the read index and there is more
        // text, fill the beginning of the buffer up to the read index.
        if ((remainingCount > 0) && (gap < 0))
        {
          leftToWrite = _readIndex;
          if (leftToWrite > 0)
          {
            count =
              remainingCount < leftToWrite ? remainingCount : leftToWrite;

            value.getChars(offset, offset + count, _buffer,
                           _writeIndex);

            _writeIndex += count;
            remainingCount -= count;
            offset += count;
          }
        }
      }
    }
  }

  /**
   * Pipe capacity in chars; a writer blocks once this much is unread.
   */
  private static final int _PIPE_SIZE = 8*1024;

  private Object _bufferLock = new Object();
  private Thread _readSide;
  private Thread _writeSide;
  private char[] _buffer = new char[_PIPE_SIZE];

  // synchronized access to the read and write index.
  private int _writeIndex;
  private int _readIndex;
  private boolean _writerClosed;
}
