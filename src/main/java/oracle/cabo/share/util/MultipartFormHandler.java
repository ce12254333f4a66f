package oracle.cabo.share.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletRequest;

/**
 * Splits the body of a multipart/form-data request into its parts, read
 * one after the other.
 */
public class MultipartFormHandler
{
  /**
   * Returns true if the request is multipart/form-data.
   */
  public static boolean isMultipartRequest(ServletRequest request)
  {
    String type = request.getContentType();
    return (type != null) &&
           type.toLowerCase().startsWith(_MULTIPART_FORM_DATA);
  }

  /**
   * Creates a handler for a multipart/form-data request.
   */
  public MultipartFormHandler(ServletRequest request)
  {
    _request = request;
  }

  /**
   * Sets the encoding of field values and names; by default ISO-8859-1.
   */
  public void setCharacterEncoding(String encoding)
  {
    _encoding = encoding;
  }

  /**
   * Sets the most bytes the body may have; a negative value allows any.
   */
  public void setMaximumAllowedBytes(long maximumBytes)
  {
    _maximumBytes = maximumBytes;
  }

  /**
   * Returns the next part, or null after the last one. The rest of the
   * previous part is skipped.
   */
  public MultipartFormItem getNextPart() throws IOException
  {
    // The first call reads up to the first boundary. Later calls drain the unread part so the
    // stream sits right after its delimiter.
    if (_in == null)
      _start();
    else if (_part != null)
      _part.skip(Long.MAX_VALUE);

    if (_done)
      return null;

    // After a boundary: "--" ends the body, else the line ends
    String rest = _readLine();
    // Right after a delimiter the line holds "" when another part follows or "--" at the end of
    // the body.
    if ((rest == null) || rest.startsWith("--"))
    {
      _done = true;
      return null;
    }

    String name = null;
    String filename = null;
    String contentType = null;
    // The part's headers end at the first empty line.
    for (String line = _readLine(); (line != null) && (line.length() > 0);
         line = _readLine())
    {
      String lower = line.toLowerCase();
      if (lower.startsWith("content-disposition:"))
      {
        name = _getParameter(line, "name");
        filename = _getParameter(line, "filename");
      }
      else if (lower.startsWith("content-type:"))
        contentType = line.substring(13).trim();
    }

    if (filename != null)
      filename = filename.substring(Math.max(filename.lastIndexOf('/'),
                                             filename.lastIndexOf('\\')) + 1);

    _part = new PartInputStream();
    return new MultipartFormItem(name, filename, contentType, _part, _getEncoding());
  }

  private void _start() throws IOException
  {
    String type = _request.getContentType();
    int index = (type == null) ? -1 : type.toLowerCase().indexOf("boundary=");
    if (!isMultipartRequest(_request) || (index < 0))
      throw new IOException("Not a multipart/form-data request");

    // 9 is the length of "boundary=". For example, `boundary="abc"; x=y` gives abc.
    String boundary = type.substring(index + 9).trim();
    int end = boundary.indexOf(';');
    if (end >= 0)
      boundary = boundary.substring(0, end);
    if (boundary.startsWith("\"") && boundary.endsWith("\""))
      boundary = boundary.substring(1, boundary.length() - 1);

    // The CRLF before "--boundary" belongs to the delimiter, not to the content, so it is matched
    // with it.
    _delimiter = ("\r\n--" + boundary).getBytes(_ISO_8859_1);

    long length = _request.getContentLength();
    // This rejects early by the declared length. An unknown length (-1) passes, and the counting
    // stream enforces the limit as bytes arrive.
    if ((_maximumBytes >= 0) && (length > _maximumBytes))
      throw new IOException(_TOO_LARGE + _maximumBytes);

    // Buffering gives the mark and reset that PartInputStream needs. Counting sits below it, so
    // bytes read ahead count too.
    _in = new BufferedInputStream(new LimitedInputStream(_request.getInputStream()));

    // Skip any preamble up to the first boundary
    String first = "--" + boundary;
    // The first boundary has no CRLF before it, so it is found as a whole line rather than by the
    // delimiter.
    for (String line = _readLine(); !first.equals(line); line = _readLine())
    {
      if (line == null)
      {
        // A body with no boundary yields no parts.
        _done = true;
        return;
      }
    }

    // The line of the first boundary is read: put back its end for getNextPart
    _pending = "";
  }

  // Reads a line of ISO-8859-1 bytes, without its end; null at the end
  private String _readLine() throws IOException
  {
    if (_pending != null)
    {
      String line = _pending;
      _pending = null;
      return line;
    }

    ByteArrayOutputStream line = new ByteArrayOutputStream(80);
    int b;
    while (((b = _in.read()) >= 0) && (b != '\n'))
      line.write(b);

    // A last line with no "\n" is still returned.
    if ((b < 0) && (line.size() == 0))
      return null;

    String text = line.toString(_ISO_8859_1);
    return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
  }

  private String _getParameter(String header, String name) throws IOException
  {
    String lower = header.toLowerCase();
    int index = -1;
    do
    {
      index = lower.indexOf(name + "=", index + 1);
    }
    while ((index > 0) && Character.isLetterOrDigit(lower.charAt(index - 1)));

    if (index < 0)
      return null;

    int start = index + name.length() + 1;
    int end;
    if ((start < header.length()) && (header.charAt(start) == '"'))
      end = header.indexOf('"', ++start);
    else
      end = header.indexOf(';', start);
    if (end < 0)
      end = header.length();

    // The header was read as ISO-8859-1 bytes, so it is decoded again in the form's encoding, as
    // with field values.
    return new String(header.substring(start, end).getBytes(_ISO_8859_1),
                      _getEncoding());
  }

  private String _getEncoding()
  {
    return (_encoding == null) ? _ISO_8859_1 : _encoding;
  }

  // The body of the request, held to the maximum size
  private final class LimitedInputStream extends FilterInputStream
  {
    public LimitedInputStream(InputStream in)
    {
      super(in);
    }

    @Override
    public int read() throws IOException
    {
      int b = super.read();
      if (b >= 0)
        _count(1);
      return b;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException
    {
      int count = super.read(bytes, offset, length);
      if (count > 0)
        _count(count);
      return count;
    }

    private void _count(int count) throws IOException
    {
      _read += count;
      // Throws as soon as the count passes the limit, even when the declared length was missing or
      // too small.
      if ((_maximumBytes >= 0) && (_read > _maximumBytes))
        throw new IOException(_TOO_LARGE + _maximumBytes);
    }

    private long _read;
  }

  // The content of one part: the bytes up to the next delimiter
  private final class PartInputStream extends InputStream
  {
    @Override
    public int read() throws IOException
    {
      if (_ended)
        return -1;

      int b = _in.read();
      // At the end of the body b is -1, which never equals the delimiter's first byte.
      if (b == (_delimiter[0] & 0xff))
      {
        // Marks before comparing the rest of the delimiter, so a partial match can be rewound.
        _in.mark(_delimiter.length);
        int i = 1;
        while ((i < _delimiter.length) && (_in.read() == (_delimiter[i] & 0xff)))
          i++;

        if (i == _delimiter.length)
        {
          // The stream stays just past the delimiter, where getNextPart reads the rest of that
          // line.
          _ended = true;
          return -1;
        }

        // Goes back to the byte after b, so the partly matching bytes are read again as content.
        _in.reset();
      }

      // The body ended before the part's delimiter.
      if (b < 0)
        throw new IOException("Unexpected end of multipart body");

      return b;
    }

    private boolean _ended;
  }

  private static final String _MULTIPART_FORM_DATA = "multipart/form-data";
  private static final String _ISO_8859_1 = "ISO-8859-1";
  private static final String _TOO_LARGE = "The request is larger than the allowed bytes: ";

  private final ServletRequest _request;
  private String               _encoding;
  private long                 _maximumBytes = -1;
  private InputStream          _in;
  private byte[]               _delimiter;
  private PartInputStream      _part;
  private String               _pending;
  private boolean              _done;
}
