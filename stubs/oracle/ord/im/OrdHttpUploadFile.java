// Stand-in for the outside media library's oracle.ord.im.OrdHttpUploadFile: an uploaded file,
// kept in memory up to a limit and in a temporary file beyond it.
package oracle.ord.im;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file uploaded with an HTTP request: its name, mime type and content.
 */
public class OrdHttpUploadFile
{
  OrdHttpUploadFile(String fileName, String mimeType, byte[] content, int maxMemory,
                    String tempDir) throws IOException
  {
    _fileName = (fileName == null) ? "" : fileName;
    _mimeType = mimeType;
    _length = content.length;
    if (_length > maxMemory)
      _file = OrdDomainUtil.__writeTempFile(new ByteArrayInputStream(content), tempDir);
    else
      _content = content;
  }

  /**
   * Returns the file's name on the client ("" when none was given).
   */
  public String getOriginalFileName()
  {
    return _fileName;
  }

  /**
   * Returns the mime type sent with the file.
   */
  public String getMimeType()
  {
    return _mimeType;
  }

  /**
   * Returns the number of bytes uploaded.
   */
  public int getContentLength()
  {
    return _length;
  }

  /**
   * Opens the uploaded content.
   */
  public InputStream getInputStream() throws IOException
  {
    return (_file != null) ? (InputStream)new FileInputStream(_file)
                           : new ByteArrayInputStream(_content);
  }

  /**
   * Deletes the temporary file and drops the content.
   */
  public void release()
  {
    if (_file != null)
      _file.delete();
    _file = null;
    _content = new byte[0];
  }

  private final String _fileName;
  private final String _mimeType;
  private final int    _length;
  private byte[]       _content;
  private File         _file;
}
