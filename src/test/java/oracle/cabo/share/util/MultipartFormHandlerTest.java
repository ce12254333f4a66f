/*
 * Checks that the multipart form handler splits a request body into a field part and a file part,
 * and that it refuses a body over its byte limit. The request is a dynamic proxy for
 * ServletRequest that answers only the content type, the content length and the input stream. The
 * stream is a small ServletInputStream over the fixed body bytes. Parts are read one at a time
 * with getNextPart until it returns null.
 */
package oracle.cabo.share.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;

import org.junit.Assert;
import org.junit.Test;

public class MultipartFormHandlerTest
{
  @Test
  public void testBodySplitsIntoFieldAndFile() throws Exception
  {
    MultipartFormHandler handler = new MultipartFormHandler(_request(_BODY));
    // Each call to _request makes a new proxy with its own stream, so this check and the handler
    // do not share input.
    Assert.assertTrue(MultipartFormHandler.isMultipartRequest(_request(_BODY)));

    MultipartFormItem field = handler.getNextPart();
    Assert.assertEquals("title", field.getName());
    // A part whose header has no filename parameter reports a null filename.
    Assert.assertNull(field.getFilename());
    Assert.assertEquals("Hello", field.getValue());

    MultipartFormItem file = handler.getNextPart();
    Assert.assertEquals("upload", file.getName());
    // The submitted filename is a backslash-separated Windows path, and only its last segment
    // "a.txt" is kept.
    Assert.assertEquals("a.txt", file.getFilename());
    Assert.assertEquals("text/plain", file.getContentType());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    file.writeFile(out);
    // The content contains "\r\n--line2", which starts like a delimiter but is not followed by
    // XyZ, so it stays in the data; only the CRLF just before the real delimiter is dropped.
    Assert.assertEquals("line1\r\n--line2", out.toString("ISO-8859-1"));

    // After the closing "--XyZ--" no part is left, and null marks the end.
    Assert.assertNull(handler.getNextPart());
  }

  @Test(expected = IOException.class)
  public void testBodyOverTheLimitIsRefused() throws Exception
  {
    MultipartFormHandler handler = new MultipartFormHandler(_request(_BODY));
    // The 20-byte limit is far below the body's size, so reading the first value is expected to
    // throw IOException.
    handler.setMaximumAllowedBytes(20);
    handler.getNextPart().getValue();
  }

  private static ServletRequest _request(final String body)
  {
    InvocationHandler handler = new InvocationHandler()
    {
      public Object invoke(Object proxy, Method method, Object[] args)
        throws Throwable
      {
        String name = method.getName();
        // The boundary given here must match the "--XyZ" delimiters in _BODY.
        if ("getContentType".equals(name))
          return "multipart/form-data; boundary=XyZ";
        // The servlet API uses -1 for an unknown content length.
        if ("getContentLength".equals(name))
          return Integer.valueOf(-1);
        // ISO-8859-1 maps each char of the body to exactly one byte, so the bytes match the
        // string.
        if ("getInputStream".equals(name))
          return new Input(body.getBytes("ISO-8859-1"));
        // Every other method gets null; a method with a primitive return type would throw when the
        // proxy unboxes that null.
        return null;
      }
    };

    return (ServletRequest) Proxy.newProxyInstance(
      ServletRequest.class.getClassLoader(),
      new Class[] { ServletRequest.class }, handler);
  }

  private static final class Input extends ServletInputStream
  {
    public Input(byte[] bytes)
    {
      _in = new ByteArrayInputStream(bytes);
    }

    public int read()
    {
      return _in.read();
    }

    public boolean isFinished()
    {
      // The stream counts as finished once the array has no bytes left.
      return _in.available() == 0;
    }

    public boolean isReady()
    {
      // All of the data is already in memory, so a read never has to wait.
      return true;
    }

    /**
     * The listener is neither stored nor called; the tests only read synchronously.
     */
    public void setReadListener(ReadListener listener)
    {
    }

    private final ByteArrayInputStream _in;
  }

  /**
   * The preamble before the first delimiter must be skipped, and the second part's content holds a
   * line that starts with "--" but is not the boundary.
   */
  private static final String _BODY =
    "preamble\r\n--XyZ\r\n" +
    "Content-Disposition: form-data; name=\"title\"\r\n\r\n" +
    "Hello\r\n--XyZ\r\n" +
    "Content-Disposition: form-data; name=\"upload\"; filename=\"C:\\\\dir\\\\a.txt\"\r\n" +
    "Content-Type: text/plain\r\n\r\n" +
    "line1\r\n--line2\r\n--XyZ--\r\n";
}
