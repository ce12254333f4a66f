package oracle.cabo.servlet.io;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpUtils;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.PageEventImpl;
import oracle.cabo.servlet.url.BasePageEncoder;
import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;

/**
 * Provide a base implementation of support for handling file uploads.
 * The doUploadFile method is the only method requiring
 * implementation for subclasses.
 * <p>This implementation of decodeMultipartRequest()
 * translates the multipart/form-data request into a
 * <code>PageEvent</code>
 * which can be dispatched through the normal <code>UIComponent</code>
 * event-handling machinery.
 */
public abstract class BaseFileUploadManager extends FileUploadManager
{

  /**
   * Decode a multipart request.  Each file upload field
   * is handled by the doUploadFile method; other fields are added
   * to the request parameters together with the URL query parameters.
   * @param ctx The current BajaContext
   * @return A PageEvent encoding the request parameters.
   * @see DefaultFileUploadManager#doUploadFile
   */
  @Override
  public PageEvent decodeMultipartRequest(
    BajaContext ctx,
    Page        page
    ) throws IOException, ServletException
  {
    // The multipart fields, merged with the query string parameters, become the parameters of the
    // new event.
    Dictionary parameters = _doMultipartRequest(ctx,page);
    return new PageEventImpl(page,
                             parameters,
                             ctx.getPageEncoder().encodeParameter("event"));
  }

  /**
   * Set the maximum number of bytes to allow in a file uploaded form.
   * @param maxBytes The maximum allowed number of bytes; negative values
   *        are treated as 0.
   */
  public void setMaximumAllowedBytes(long maxBytes)
  {
    // Negative limits are clamped to 0, so the form limit is never negative.
    _maxAllowedBytes = Math.max(0, maxBytes);
  }

  /**
   * Return the maximum number of bytes to allow in a file uploaded form.
   * The default is 128M i.e., (128*1024*1024 bytes).
   */
  public long getMaximumAllowedBytes()
  {
    return _maxAllowedBytes;
  }

  /**
   * Perform the actual file upload.
   * @param ctx The current BajaContext
   * @param item The form item with the file data
   * @return A string which will replace the file upload field in the request.
   * For example, the file name or the text of the file.
   * @exception IOException if something fails reading the file
   */
  protected abstract String doUploadFile(
    BajaContext ctx,
    Page        page,
    MultipartFormItem item) throws IOException;

  private Dictionary  _doMultipartRequest(
    BajaContext ctx,
    Page        page
    ) throws IOException
  {
    HttpServletRequest request = ctx.getServletRequest();
    MultipartFormHandler handler = new MultipartFormHandler(request);
    handler.setMaximumAllowedBytes(getMaximumAllowedBytes());
    // Form parts are decoded with the page's request encoding so that non-ASCII field values are
    // read correctly.
    String encoding = BasePageEncoder.getRequestCharacterEncoding(ctx);
    handler.setCharacterEncoding(encoding);

    // Query string parameters seed the table, so form fields with the same name are added to them
    // rather than replacing them. The query is split here, as ISO-8859-1, so it is decoded again
    // in the request's encoding as the parts are.
    Dictionary urlParameters = _getQueryParameters(request, encoding);

    MultipartFormItem  item       = null;

    while( (item = handler.getNextPart()) != null)
    {
      String name = item.getName();
      String data = null;

      // A part with no filename is an ordinary field and keeps its text value.
      if (item.getFilename() == null)
      { // Not a file upload field
        data = item.getValue();
      }
      // Check for file attachment ... allow not providing a file
      else if (item.getFilename().length() > 0)
        data = doUploadFile(ctx, page, item);

      if (data != null)
      {
        Object old = urlParameters.get(name);
        // The first value is stored as a String; a second turns it into a String array, so callers
        // must handle both types.
        if (old == null)
        {
          urlParameters.put(name, data);
        }
        else if (old instanceof String)
        {
          // The newest value goes first, so an array lists values in reverse arrival order.
          urlParameters.put(name, new String[] {data, (String)old});
        }
        else
        {
          String[] olds = (String[])old;
          String[] news = new String[olds.length + 1];
          // Existing values shift up one slot, leaving index 0 for the new value.
          System.arraycopy(olds, 0, news, 1, olds.length);
          news[0] = data;
          urlParameters.put(name, news);
        }
      }
    }

    return urlParameters;
  }

  /**
   * URLDecode parameter name/value pairs from a HttpServletRequest.
   *
   * This method does the equivalent of: <code>HttpUtils.getRequestParameterTable()</code>
   * but decodes the
   * request parameters with the optionally specified character encoding.
   *
   * @param request The HttpServletRequest from which to extract the parameters.
   * @param requestEncoding The Character Encoding for the request, if any.
   *
   * @return A <code>Dictionary</code> containing parameter name/value pairs from the URL Query
   *         String. Note that a parameter whose value list containts more than
   *         one value has its value list represented as a String array instead
   *         of a String.
   */
  private Dictionary _getQueryParameters(
    HttpServletRequest    request,
    String                requestEncoding
    )
  {
    String queryString = request.getQueryString();
    // With no query string, an empty table is returned so form fields can still be added.
    if(queryString == null)
      return new Hashtable(7);
    Hashtable table = HttpUtils.parseQueryString(queryString);
    try
    {
     return BasePageEncoder.decodeParameterDictionary(table, requestEncoding);
    }
    catch (UnsupportedEncodingException e)
    {
      // Just return the non-URLdecoded table if not otherwise encoded.
      return table;
    }
  }
  //----------------------------
  // Fields
  //----------------------------



  private long _maxAllowedBytes = 128*1024*1024;
}
