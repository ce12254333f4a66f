package oracle.cabo.servlet.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.cabo.share.util.MultipartFormItem;

/**
 * A file uploaded with a multipart request, kept in memory or, past the
 * memory limit, in a temporary file.
 */
public class UploadedFile
{
  /**
   * Returns the name of the file on the client.
   */
  public String getFilename()
  {
    return _filename;
  }

  /**
   * Opens the content of the file.
   */
  public InputStream getInputStream() throws IOException
  {
    if (_file != null)
      return new FileInputStream(_file);
    return new ByteArrayInputStream(_data);
  }

  /**
   * Content stays in memory up to maxMemory bytes. With maxMemory 10000 and 4096-byte reads, the
   * third read brings the length to 12288; the temp file is then created, the first 8192 bytes
   * copied to it, and the third read written after them.
   */
  void __loadFile(MultipartFormItem item, long maxMemory, long maxDiskSpace,
                  String tempDir) throws IOException
  {
    _filename = item.getFilename();

    InputStream in = item.getInputStream();
    ByteArrayOutputStream memory = new ByteArrayOutputStream();
    OutputStream out = memory;
    byte[] buffer = new byte[4096];
    try
    {
      int count;
      while ((count = in.read(buffer)) > 0)
      {
        _length += count;
        if ((_file == null) && (_length > maxMemory))
        {
          // A null tempDir puts the file in the platform's default temporary directory.
          _file = File.createTempFile("uix", null,
                                      (tempDir == null) ? null : new File(tempDir));
          out = new FileOutputStream(_file);
          memory.writeTo(out);
        }

        // The disk limit is checked only once the content is on disk, and it covers the whole
        // length.
        if ((_file != null) && (_length > maxDiskSpace))
          throw new IOException("Uploaded file " + _filename + " is too large");

        out.write(buffer, 0, count);
      }
    }
    catch (IOException e)
    {
      // A refused or broken upload leaves no partial file behind
      out.close();
      __dispose();
      throw e;
    }
    finally
    {
      out.close();
    }

    // The memory copy is kept only when no temp file was made.
    if (_file == null)
      _data = memory.toByteArray();
  }

  /**
   * Removes the temporary file, if any.
   */
  void __dispose()
  {
    if (_file != null)
      _file.delete();
  }

  /**
   * Each file counts toward either the memory total or the disk total, never both.
   */
  long __getMemorySize()
  {
    return (_file == null) ? _length : 0;
  }

  long __getDiskSpace()
  {
    return (_file == null) ? 0 : _length;
  }

  private String _filename;
  private long   _length;
  private byte[] _data;
  private File   _file;
}
