package oracle.cabo.ui.laf.base;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpUtils;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class UrlIncludeRenderer extends BaseLafRenderer
{
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode         node
    ) throws IOException
  {
    // Nothing is rendered when the source attribute is missing or cannot be resolved to a URL.
    Object sourceSpec = node.getAttributeValue(context, SOURCE_ATTR);
    if (sourceSpec != null)
    {
      URL u = _getURL(context, sourceSpec.toString());
      if (u != null)
      {
        //render the include
        ServletRequest request = ServletRenderingContext.getServletRequest(context);
        ServletResponse response = ServletRenderingContext.getServletResponse(context);
        _includeURLContent(context, u, request, response);
      }
    }
  }

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "span";
  }

  /**
   * Tries the spec as an absolute URL first, then relative to the URL of the current HTTP request.
   * If both fail, or there is no HTTP request to use as a base, the first exception is logged and
   * null is returned.
   */
  private static URL _getURL(RenderingContext context, String urlSpec)
  {
    try
    {
      return new URL(urlSpec);
    }
    catch (MalformedURLException mue)
    {
      try
      {
        URL base = _getBaseURL(context);
        if (base != null)
        {
          return new URL(base, urlSpec);
        }
      }
      catch (MalformedURLException mue2)
      {
        // ignore
      }

      logError(context, mue);
    }
    return null;
  }

  /**
   * Returns null for requests that are not HTTP servlet requests, so relative specs cannot be
   * resolved for them.
   */
  private static URL _getBaseURL(RenderingContext context) throws MalformedURLException
  {
    URL baseURL = null;
    ServletRequest request = ServletRenderingContext.getServletRequest(context);
    // We can only deal with Servlet requests over HTTP
    if (request instanceof HttpServletRequest)
    {
      HttpServletRequest httpRequest = (HttpServletRequest) request;
      // Reconstruct the URL the client used for this request.
      StringBuffer requestURLBuf = HttpUtils.getRequestURL(httpRequest);

      baseURL = new URL(requestURLBuf.toString());
    }
    return baseURL;
  }

  /**
   * Connect to a URL, and stream the output to the output method.  Note the output
   * will be contained in a SPAN.
   */
  private void _includeURLContent(
    RenderingContext context,
    URL              url,
    ServletRequest   request,
    ServletResponse  response
    ) throws IOException
  {
    URLConnection conn = null;
    InputStreamReader isr = null;

    // If the connection cannot be opened, the error is logged and nothing is written to the page.
    try
    {
      //connect:
      conn = url.openConnection();
    }
    catch (IOException ioe)
    {
      logError(context, ioe);
      return;
    }

    //set headers for the connection
    if (request != null && (request instanceof HttpServletRequest))
    {
      HttpServletRequest httpRequest = (HttpServletRequest) request;
      _copyHeader(httpRequest, conn, _USER_AGENT_KEY);
      _copyHeader(httpRequest, conn, _ACCEPT_CHARSET_KEY);
    }
    conn.setRequestProperty(_ACCEPT_LANGUAGE_KEY,
                            context.getLocaleContext().getIANALocaleString());
    conn.setRequestProperty(_ACCEPT_KEY,
                            context.getOutputMethod().getContentType());

    //retrieve the encoding of the data:
    try
    {
      String charsetName = null;
      //see if Content-Encoding is set:
      charsetName = conn.getContentEncoding();
      //see if Content-Type is set:
      if (charsetName == null)
      {
        String contentType = conn.getContentType();
        if (contentType != null)
        {
          // The charset is everything after "charset=". For example, "text/html; charset=UTF-8"
          // yields "UTF-8".
          int charsetIndex = contentType.indexOf(
            /*we need to look for "charset=" right in here*/
            "charset=");
          if (charsetIndex >= 0)
          {
            charsetName =
              contentType.substring(/*"charset=" starts here: */
                charsetIndex + "charset=".length());
          }
        }
      }
      //set up the InputStreamReader
      if (charsetName == null)
      {
        isr = new InputStreamReader(conn.getInputStream());
      }
      else
      {
        //the charset was specified
        try
        {
          isr = new InputStreamReader(conn.getInputStream(),
                                      charsetName);
        }
        catch (UnsupportedEncodingException uee)
        {
          logError(context, uee);
          //set the decoder to the default
          isr = new InputStreamReader(conn.getInputStream());
        }

      }
    }
    catch (IOException ie)
    {
      logError(context, ie);
      return;
    }

    try
    {
      // The text is written raw, with no escaping, so the included markup goes into the page as it
      // is.
      filterOutput(isr, new PlainOutputMethodWriter(
        context.getOutputMethod()), url);
    }
    catch (IOException ie)
    {
      logError(context, ie);
      return;
    }

    if (conn instanceof HttpURLConnection)
    {
      (((HttpURLConnection) conn)).disconnect();
    }
  }

  /**
   * Copies the included text from the Reader to the Writer.  Subclasses
   * may override this method to modify the text as it is copied.
   */
  protected void filterOutput(
    InputStreamReader isr,
    Writer      writer,
    URL         url
    ) throws IOException
  {
    writeOutput(isr, writer);
  }

  /**
   * Writes the data from the Reader to the Writer.
   */
  private void writeOutput(
    InputStreamReader is,
    Writer            writer
    ) throws IOException
  {
    // Copies in chunks of up to 2048 chars. The finally block always closes the reader, even when
    // a read or write fails.
    char [] buf = new char[2048];
    int n;
    try
    {
      while ((n = is.read(buf)) != -1)
      {
        writer.write(buf, 0 /*offset*/, n);
      }
    }
    catch (IOException ie)
    {
      throw ie;
    }
    finally
    {
      //finish with the input
      (is).close();
    }
  }

  /**
   * Adapts an OutputMethod to a Writer by sending every write through writeRawText. close()
   * throws, so this writer never closes the page output.
   */
  private static class PlainOutputMethodWriter extends Writer
  {
    public PlainOutputMethodWriter(OutputMethod om)
    {
      if (om == null)
      {
        throw new IllegalArgumentException();
      }

      _output = om;
    }

    /**
     * Write a single character.
     */
    public void write(
      int c) throws IOException
    {
      _output.writeRawText((char) c);
    }


    /**
     * Write a portion of an array of characters.
     *
     * @param  cbuf  Array of characters
     * @param  off   Offset from which to start writing characters
     * @param  len   Number of characters to write
     */
    public void write(
      char cbuf[],
      int  off,
      int  len) throws IOException
    {
      _output.writeRawText(cbuf, off, len);
    }

    /**
     * Write a string.
     */
    public void write(
      String str) throws IOException
    {
      _output.writeRawText(str);
    }

    /**
     * Flush the stream.
     */
    public void flush() throws IOException
    {
      _output.flush();
    }

    /**
     * Close the stream.
     */
    public void close() throws IOException
    {
      //we do not close the underlying writer
      throw new IllegalStateException();
    }

    private OutputMethod _output;

  }

  private static void _copyHeader(
    HttpServletRequest req,
    URLConnection      conn,
    String             header)
  {
    _copyHeader(req, conn, header, /*defaultValue*/null);
  }

  private static void _copyHeader(
    HttpServletRequest req,
    URLConnection      conn,
    String             header,
    String             defaultValue)
  {
    // A request header, when present, takes priority over defaultValue. If both are null, no
    // property is set on the connection.
    String val = req.getHeader(header);
    if (val == null)
    {
      val = defaultValue;
    }
    if (val != null)
    {
      conn.setRequestProperty(header, val);
    }
  }

  //Constants for request headers:
  private static final String _USER_AGENT_KEY = "User-Agent";
  private static final String _ACCEPT_KEY = "Accept";
  private static final String _ACCEPT_LANGUAGE_KEY = "Accept-Language";
  private static final String _ACCEPT_CHARSET_KEY = "Accept-Charset";

}
