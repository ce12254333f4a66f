package oracle.cabo.share.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One part of a multipart/form-data body: a field or a file. Its content
 * can be read once, until the next part is asked for.
 */
public class MultipartFormItem
{
  MultipartFormItem(
    String      name,
    String      filename,
    String      contentType,
    InputStream in,
    String      encoding)
  {
    _name = name;
    _filename = filename;
    _contentType = contentType;
    _in = in;
    _encoding = encoding;
  }

  /**
   * Returns the name of the field.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Returns the name of the uploaded file ("" if none was chosen), or null
   * for a plain field.
   */
  public String getFilename()
  {
    return _filename;
  }

  /**
   * Returns the content type of the part, or null.
   */
  public String getContentType()
  {
    return _contentType;
  }

  /**
   * Returns the stream of the content.
   */
  public InputStream getInputStream()
  {
    return _in;
  }

  /**
   * Returns the content of a field as text, in the handler's encoding.
   */
  public String getValue() throws IOException
  {
    // The content can be read only once, so the text is kept for later calls.
    if (_value == null)
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      writeFile(out);
      _value = out.toString(_encoding);
    }

    return _value;
  }

  /**
   * Copies the content to a stream; returns the number of bytes.
   */
  public long writeFile(OutputStream out) throws IOException
  {
    byte[] buffer = new byte[4096];
    long total = 0;
    int count;
    // Stops at -1, which the part stream returns once it reaches the delimiter.
    while ((count = _in.read(buffer)) > 0)
    {
      out.write(buffer, 0, count);
      total += count;
    }

    return total;
  }

  private final String      _name;
  private final String      _filename;
  private final String      _contentType;
  private final InputStream _in;
  private final String      _encoding;
  private String            _value;
}
