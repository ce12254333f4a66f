package oracle.cabo.image.servlet;

import java.awt.Image;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Dictionary;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.collection.StringKey;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageContextImpl;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageRenderer;
import oracle.cabo.image.ImageType;
import oracle.cabo.image.ImageTypeManager;
import oracle.cabo.image.encode.ImageEncoder;
import oracle.cabo.image.encode.ImageEncoderManager;
import oracle.cabo.image.util.MapArea;
import oracle.cabo.image.xml.ImageProviderRequestUtils;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ImageServlet extends HttpServlet
{
  

  // ----------  Compile-time Constants ----------
  private static final String _CONTENT_TYPE_ERROR =
                              "Invalid content type in request: ";
  private static final String _TYPE_ERROR =
                              "Invalid request: No such image type: ";
  private static final String _PROPERTIES_ERROR =
                              "Invalid request: Missing required image " +
                              "properties item.";
  private static final String _PROPERTIES_PARSING_ERROR =
                              "Invalid request: Unable to parse image " +
                              "properties.";
  private static final String _XML_PROVIDER_ERROR =
                              "Could not load an XMLProvider.";
  private static final String _SOURCE_ERROR =
                              "Error while reading source icon.";
  private static final String _IMAGE_RENDERER_ERROR =
                              "No ImageRenderer registered for image type ";
  private static final String _IMAGE_RENDERING_ERROR =
                              "The requested image could not be generated.";
  private static final String _IMAGE_ENCODER_ERROR =
                              "No ImageEncoder registered for encoding ";
  private static final String _MULTIPART_RESPONSE_WRITE_ERROR =
                              "Error while writing multipart image response";
  private static final String _INPUT_STREAM_CLOSE_ERROR =
                              "Error while closing input stream.";
  private static final String _INTERNAL_ERROR =
                              "Internal error";
  private static final String _STATUS_MESSAGE =
                              "<html><body>" +
                              "Image Servlet is ready for image requests" +
                              "</body></html>";
  // The UTF8 encoding name
  private static String _UTF8 = "UTF8";

  // The content type parameter name.
  private static final String 
    _CONTENT_TYPE_NAME =
      "content-type";
  // The boundary parameter name.
  private static final String 
    _BOUNDARY_NAME =
      "boundary";
  // The tecate-image-width header name.
  private static final String 
    _WIDTH_HEADER =
      "tecate-image-width";  
  // The tecate-image-height header name.
  private static final String 
    _HEIGHT_HEADER =
      "tecate-image-height";  
  // The tecate-error-status header name.
  private static final String 
    _ERROR_HEADER =
      "tecate-error-status";    
  // The multipart/form-data content type.
  private static final String 
    _MULTIPART_TYPE =
      "multipart/form-data";
  // The text/xml content type.
  private static final String
    _TEXT_XML_TYPE =
      "text/xml";  
  // The tecate-error-status failure value.
  private static final String 
    _FAILURE_STATUS =
      "failure";  

  // The default multipart boundary we'll use
  private static final String _BOUNDARY_VALUE =
                              "aab03xtecateboundaryx30baa";
  // The multipart request form field name containing the image properties
  private static final String _PROPERTIES_NAME   = "properties";
  // The multipart request form field name containing the source icon
  private static final String _SOURCE_NAME       = "source";
  // The multipart response form field name containing the image
  private static final String _IMAGE_NAME        = "image";
  // The multipart response form field name containing the click-through
  // image map.
  private static final String _MAP_NAME          = "map";

  // The size of the map for response properties
  private static final int _RESPONSE_PROPERTIES_SIZE = 4;
  // ----------  End Compile-time Constants ----------


  @Override
  protected void doGet(
    HttpServletRequest  request,
    HttpServletResponse response) throws ServletException, IOException
  {
    response.setContentType("text/html");
    PrintWriter out = response.getWriter();
    out.println(_STATUS_MESSAGE);
    out.flush();
  }


  @Override
  protected void doPost(
    HttpServletRequest  request,
    HttpServletResponse response) throws ServletException
  {
    Image image = null;

    // We create a Dictionary to hold response properties, such as width
    // and height.  We'll use an ArrayMap since the number of entries in
    // the map will be small.
    Dictionary responseProperties  = new ArrayMap(_RESPONSE_PROPERTIES_SIZE);

    // Create the error log with which this image context will be associated
    ErrorLog errorLog = ServletErrorLog.createErrorLog(getServletContext());
    // The context is built per request, so errors from this request go to a log tied to the
    // servlet context.
    ImageContextImpl context = 
      new ImageContextImpl(null, null, errorLog, null);

    try
    {
      // Get the ImageProviderRequest
      ImageProviderRequest imageRequest = _readRequest(context, request);

      // Find the image type
      ImageType imageType = _getImageType(context, imageRequest);

      // Get the Dictionary of render properties
      Dictionary renderProperties = imageRequest.getRenderProperties(context);

      // Render the image
      image = _renderImage(context,
                           imageType,
                           renderProperties,
                           responseProperties);
      
      // Send the response
      _sendResponse(context, response, renderProperties, responseProperties, image);
    }
    catch (TecateServletException tse)
    {
      // Only TecateServletExceptions get the error header and message; other runtime exceptions
      // escape to the container.
      _sendError(context, response, tse);
    }
    finally
    {
      // Make sure that the image resources get freed
      if (image != null)
        image.flush();
    }

  }


  // Handles any TecateServletExceptions thrown while reading the request.
  // Sets the appropriate error header and content type.  Writes the exception
  // message to the response.
  private void _sendError(
    ImageContext            context,
    HttpServletResponse     response,
    TecateServletException  tse)
  {
    response.setContentType("text/html");
    response.setHeader(_ERROR_HEADER, _FAILURE_STATUS);

    PrintWriter writer = null;
    try
    {
      writer = response.getWriter();
    }
    catch (IOException ioe)
    {
      // If this exception is thrown, we won't be able to return even an
      // error message to the client.  Just log the original for now.
      context.getErrorLog().log(null, ioe, 1);
    }
    // If no writer could be obtained, the client gets only the failure header and content type,
    // with an empty body.
    if (writer != null)
    {
      writer.println(tse.getMessage());
      writer.flush();
    }

    // Log the original exception
    if (!tse.isQuiet())
      context.getErrorLog().log(null, tse, 1);
  }


  // Sets the appropriate tecate response headers and sends the image
  private void _sendResponse(
    ImageContext        context,
    HttpServletResponse response,
    Dictionary          renderProperties,
    Dictionary          responseProperties,
    Image               image) throws TecateServletException
  {
    // Determine the encoding to use
    String encoding = _getEncoding(context, renderProperties);

    // Get some response properties
    Integer width  = (Integer) responseProperties.get(ImageConstants.WIDTH_RESPONSE_KEY);

    // Width and height headers are sent only if the renderer put them in the response properties;
    // they must be set before the body is written and the response committed.
    if (width != null)
      response.setHeader(_WIDTH_HEADER, width.toString());

    Integer height = (Integer) responseProperties.get(ImageConstants.HEIGHT_RESPONSE_KEY);

    if (height != null)
      response.setHeader(_HEIGHT_HEADER, height.toString());

    // If there's no click-through map, write the image as the response body.
    // If there is a click-through map, write a multipart response.
    Object mapAreas = 
      responseProperties.get(ImageConstants.IMAGE_MAP_AREAS_RESPONSE_KEY);
    // The presence of map areas alone decides the response shape, and the multipart writer casts
    // that value to MapArea[].
    if (mapAreas == null)
      _sendSimpleResponse(context, response, responseProperties, image, encoding);
    else
      _sendMultipartResponse(context, response, responseProperties, image, encoding);

  }


    // Writes a multipart response.
      private void _sendMultipartResponse(
        ImageContext        context,
        HttpServletResponse response, 
        Dictionary          responseProperties,
        Image               image,
        String              encoding)
        throws TecateServletException
      {
        // Write the multipart header
        String boundary = _BOUNDARY_VALUE;
        // The boundary is fixed, so the image bytes and map XML are assumed never to contain the
        // line "--" followed by this value.
        response.setContentType(
          _MULTIPART_TYPE + "; " + _BOUNDARY_NAME + "=" + boundary);

        OutputStream os = null;
        try
        {
          // Get a buffered output stream to write to. 
          os = new BufferedOutputStream(response.getOutputStream());

          // Get a PrintWriter to write the text
          PrintWriter writer = _getUTF8Writer(os);

          _writeImageDataPart(
            context, writer, os, boundary, image, encoding);

          // The map part starts with a blank line so the image data is ended by CRLF-style line
          // break before the next boundary line.
          _writeImageMapPart(context, writer, boundary, responseProperties);
                    
          // Write the final boundary and flush all output
          _writeBoundary(writer, boundary);
          writer.flush();
          // PrintWriter swallows IOExceptions, so checkError() is the only way a failed write of
          // the text parts shows up; without it a broken multipart body would be reported as
          // success.
          if (writer.checkError())
            _error(_MULTIPART_RESPONSE_WRITE_ERROR);
          
          // Closing the buffered stream pushes out bytes the encoder wrote past the last writer
          // flush; the closing boundary itself was already flushed through the writer above.
          os.close();
        }
        catch (IOException ioe)
        {
          _error(ioe);
        }
      }

        // Write the content for the image
        private void _writeImageDataPart(
          ImageContext context, PrintWriter writer, OutputStream os, String boundary, Image image, String encoding)
        throws TecateServletException, IOException
        {
          // Get the appropriate encoder
          ImageEncoder encoder = _getImageEncoder(context, encoding);
  
          // Write the boundary and headers
          _writeBoundary(writer, boundary);
          _writeDisposition(writer, _IMAGE_NAME, _IMAGE_NAME);
          // The encoding string doubles as the MIME type of the image part, such as image/gif.
          writer.println("Content-Type: " + encoding);
          writer.println();

          // The part headers go through the buffered writer while the image bytes go straight to
          // os, so the writer must be flushed first or the headers would land after the image
          // data.
          writer.flush();
  
          // Write the image data
          encoder.encodeImage(image, os);
         }
  
        // Write the content for the image map
        private void _writeImageMapPart(
            ImageContext context, PrintWriter writer, String boundary, Dictionary responseProperties)
        {
          // Write the content boundary and headers for the image map
          writer.println();
          _writeBoundary(writer, boundary);
          _writeDisposition(writer, _MAP_NAME, _MAP_NAME);
          writer.println("Content-Type: " +
                         _TEXT_XML_TYPE);
          writer.println();

          // Write the XML declaration followed by the image map data.
          writer.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
          ImageProviderRequestUtils.encodeImageMapAreas(context,
             "http://xmlns.oracle.com/uix/image",
             "imageMap",
             (MapArea[]) responseProperties.get(ImageConstants.IMAGE_MAP_AREAS_RESPONSE_KEY),
             writer);

          // Flush all the writing
          writer.flush();
        }



    private void _sendSimpleResponse(
      ImageContext        context,
      HttpServletResponse response, 
      Dictionary          responseProperties,
      Image               image,
      String              encoding)
      throws TecateServletException
    {
      // Get the appropriate encoder
      ImageEncoder encoder = _getImageEncoder(context, encoding);

      // Always write the content type header.
      response.setContentType(encoding);

      // Write the image to the output stream                  
      OutputStream os = null;
      try
      {
        os = new BufferedOutputStream(response.getOutputStream());
        encoder.encodeImage(image, os);
        os.close();
      }
      catch (IOException ioe)
      {
        _error(ioe);
      }
    }


  // Closes the given InputStream if it's not already null
  private void _closeInputStream(
    ImageContext context,
    InputStream  is)
  {
    if (is == null)
      return;

    try
    {
      is.close();
    }
    catch (IOException ioe)
    {
      context.getErrorLog().log(_INPUT_STREAM_CLOSE_ERROR,
                                ioe, 1);
    }
  }
  

  // Throws a TecateServletException with the given message
  private void _error(
    String message) throws TecateServletException
  {
    throw new TecateServletException(message);
  }

  // Throws a TecateServletException wrapping the given exception
  private void _error(
    Throwable t) throws TecateServletException
  {
    throw new TecateServletException(t);
  }

  // Throws a TecateServletException with the given message wrapping
  // the given exception.
  private void _error(
    String     message,
    Throwable t) throws TecateServletException
  {
    throw new TecateServletException(message, t);
  }
  
    // Throws a quiet TecateServletException, which is not logged again
    private void _errorQuiet() throws TecateServletException
    {
        // The null message means the error response body written by _sendError carries no text,
        // only the failure header.
        throw new TecateServletException((String)null, null, true);
      }



  //
  // Gets the encoding we should use for the response.
  //
  // @return The encoding String (e.g. "image/gif", "image/jpeg")
  //
  private String _getEncoding(
    ImageContext context,
    Dictionary   renderProperties) throws TecateServletException
  {
    // Get the encoding type and verify that it's valid
    String encoding = (String) renderProperties.get(ImageConstants.ENCODING_TYPE_KEY);

    // Requests with no encoding property get GIF output.
    if (encoding == null)
      encoding = "image/gif";

    // Called only to fail early on an unknown encoding before any response headers are written;
    // the returned encoder is discarded and looked up again when sending.
    _getImageEncoder(context, encoding);

    return encoding;
  }


  private ImageEncoder _getImageEncoder(
    ImageContext context,
    String       encoding) throws TecateServletException
  {
    // Get the appropriate encoder
    ImageEncoder encoder =
      ImageEncoderManager.getDefaultImageEncoderManager().getImageEncoder(encoding);

    if (encoder == null)
      _error(_IMAGE_ENCODER_ERROR + encoding);

    return encoder;
  }


  // Gets a UTF8 reader for the given InputStream
  private Reader _getUTF8Reader(
    ImageContext context,
    InputStream is) throws TecateServletException
  {
    BufferedReader br = null;
    try
    {
      // UTF8 is a standard Java charset name, so the UnsupportedEncodingException path is not
      // expected in practice.
      br = new BufferedReader(new InputStreamReader(is, _UTF8));
    }
    catch (UnsupportedEncodingException exc)
    {
      _error(exc);
    }

    return br;
  }


  // Gets a UTF8 PrintWriter for the given OutputStream
  private PrintWriter _getUTF8Writer(
    OutputStream os) throws TecateServletException
  {
    PrintWriter pw = null;
    try
    {
      pw = new PrintWriter(new OutputStreamWriter(os, _UTF8), false);
    }
    catch (UnsupportedEncodingException uee)
    {
      _error(uee);
    }

    return pw;
  }


  // Gets an XMLProvider
  private XMLProvider _getXMLProvider(
    ImageContext context) throws TecateServletException
  {

    XMLProvider xmlProvider = 
      XMLUtils.getXMLProvider(
        context.getConfiguration(), context.getErrorLog());

    if (xmlProvider == null)
      _error(_XML_PROVIDER_ERROR);

    return xmlProvider;
  }


  // Looks up the ImageType registered for the request's namespace and
  // local name.
  private ImageType _getImageType(
    ImageContext         context,
    ImageProviderRequest request) throws TecateServletException
  {
    ImageTypeManager manager =
      ImageTypeManager.getDefaultImageTypeManager();

    String uri       = request.getNamespaceURI();
    String localName = request.getLocalName();

    ImageType imageType = manager.getImageType(uri, localName);
    if (imageType == null)
      _error(_TYPE_ERROR + uri + "," + localName);

    return imageType;
  }



  private ImageProviderRequest _readRequest(
    ImageContext context,
    HttpServletRequest request) throws TecateServletException
  {
      // If it's a text/xml content type
      String contentType = request.getContentType();
      // getContentType() returns null when the request has no content type, which would throw here
      // before any TecateServletException; the match is also exact, so "text/xml; charset=..."
      // falls through to the multipart check and then the content type error.
      if( contentType.equals(_TEXT_XML_TYPE) )
      {
        return _readSimpleRequest(context, request);
      }
      // Else if it's a multipart request 
      else if (MultipartFormHandler.isMultipartRequest(request) )
      {
        return _readMultipartRequest(context, request);
      }

      else
      {
        // we don't support other content types.
        throw new TecateServletException(_CONTENT_TYPE_ERROR + contentType);
      }
  }


  private ImageProviderRequest _readMultipartRequest(
    ImageContext        context,
    HttpServletRequest  request) throws TecateServletException
  {

    InputStream is = null;
    try
    {
    

      MultipartFormHandler mfh = new MultipartFormHandler(request);
      
      // The first part should have the name "properties" and contain the image
      // properties
      MultipartFormItem mfi1 = mfh.getNextPart();
      // The properties part must come first and the source part second; names are compared
      // ignoring case, and any other order is rejected.
      if (mfi1 == null || !_PROPERTIES_NAME.equalsIgnoreCase(mfi1.getName()))
        _error(_PROPERTIES_ERROR);

      is = mfi1.getInputStream();
      ImageProviderRequest ipr = _readImageProperties(context, is);

      // The next item is the source icon
      MultipartFormItem mfi2 = mfh.getNextPart();
      if (mfi2 == null || !_SOURCE_NAME.equalsIgnoreCase(mfi2.getName()))
        _error(_SOURCE_ERROR);

      InputStreamProvider sourceProvider = _readSourceIcon(context, mfi2);
      
      // Return a new proxy ImageProviderRequest that wraps the base ImageProviderRequest
      // but overrides just the getRenderProperties method
      return new ProxyRequest(ipr, sourceProvider);
    }
    catch (IOException ioe)
    {
      _error(ioe);
    }
    finally
    {
      _closeInputStream(context, is);
    }

    // Should never get here
    _error(_INTERNAL_ERROR);
    return null;
  }
  
  
    private ImageProviderRequest _readSimpleRequest(
      ImageContext        context,
      HttpServletRequest  request) throws TecateServletException
    {
      ServletInputStream    sis  = null;
      ImageProviderRequest  ipr  = null;
      try
      {
        sis = request.getInputStream();
        ipr = _readImageProperties(context, sis);
        
      }
      catch (IOException ioe)
      {
        _error(ioe);
      }
      finally
      {
        _closeInputStream(context, sis);
      }

      // _error always throws, so ipr is returned only when parsing succeeded; _readImageProperties
      // never returns null.
      return ipr;
    }


  // Reads the properties and namespace from the given InputStream.
  // Creates an ImageProviderRequest from them.
  private ImageProviderRequest _readImageProperties(
    ImageContext context,
    InputStream  is) throws TecateServletException
  {
    // Get a reader that will read from the given InputStream, and
    // assume UTF8 encoding.
    Reader reader = _getUTF8Reader(context, is);

    // Get an XMLProvider instance
    XMLProvider xmlProvider = _getXMLProvider(context);
    InputSource inputSource = new InputSource(reader);
    ImageProviderRequest ipr = null;
    try
    {
      ipr = 
        ImageProviderRequestUtils.
           createImageProviderRequest(context,
                                      xmlProvider,
                                      inputSource);

    }
    catch (IOException ioe)
    {
      _error(_PROPERTIES_PARSING_ERROR, ioe);
    }
    catch (SAXException saxe)
    {
      _error(_PROPERTIES_PARSING_ERROR, saxe);
    }

    // If for some reason the ImageProviderRequest is null, throw
    // an exception.
    if (ipr == null)
      _error(_PROPERTIES_PARSING_ERROR);

    return ipr;
  }


  // Reads the source icon from the given MultipartFormItem.
  // Creates and returns an InputStreamProvider for it.
  private InputStreamProvider _readSourceIcon(
    ImageContext      context,
    MultipartFormItem mfi)
    throws TecateServletException
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try
    {
      mfi.writeFile(baos);
    }
    catch (IOException ioe)
    {
      _error(ioe);
    }

    return new ByteArrayInputStreamProvider(baos.toByteArray());
  }
  
  // Very naive InputStreamProvider.  Creates a new ByteArrayInputStream
  // from the byte array passed to the constructor.  Ignores the
  // InputStreamProvider caching properties.
  private static class ByteArrayInputStreamProvider
    implements InputStreamProvider
  {
    /**
     * The array is shared, not copied, and every stream opened reads the same bytes from the
     * start.
     */
    private byte[] _bytes;
    
    public ByteArrayInputStreamProvider(byte[] bytes)
    {
      _bytes = bytes;
    }
    
    public InputStream openInputStream()
    {                                                            
      return new ByteArrayInputStream(_bytes);
    }
    
    public String getDisplayName()
    {
      return null;
    }
  
    public Object getIdentifier()
    {
      return null;
    }
    
    /**
     * Reporting no change and no cache means callers never treat this source as stale or reuse a
     * cached result.
     */
    public boolean hasSourceChanged()
    {
      return false;
    }
    
    public Object getCachedResult()
    {
      return null;
    }

    public void setCachedResult(Object cachedResult)
    {
    }
  }

  
  // Does a simple rendering of the image using the information
  // in the given image type.
  // Returns a java.awt.Image.
  private Image _renderImage(
    ImageContext context,
    ImageType    imageType,
    Dictionary   renderProperties,
    Dictionary   responseProperties) throws TecateServletException
  {
    // Get an ImageRenderer from the given ImageType and render the
    // image with it.
        
    ImageRenderer imageRenderer =
      (ImageRenderer) imageType.getProperty(ImageType.IMAGE_RENDERER_PROPERTY);

    if (imageRenderer == null)
      _error(_IMAGE_RENDERER_ERROR + imageType);

    // Render the image (!)
    Image rendered =
      imageRenderer.renderImage(context,
                                renderProperties,
                                responseProperties);
    
    // Report and return errors
    if (rendered == null)
    {
      ErrorLog errorLog = context.getErrorLog();

      // If the log's verbosity allows it, print more detailed 
      // information, including the key/values in the render properties.
      if (errorLog.matchesVerbosity(3))
      {                       
        StringBuffer errorMessage = new StringBuffer();
        errorMessage.append(_IMAGE_RENDERING_ERROR);
        errorMessage.append("\n");
        errorMessage.append("Type: ");
        errorMessage.append(imageType);
        errorMessage.append("\n");

        Enumeration keys = renderProperties.keys();
        // Keys are listed in the Dictionary's own order, so the log output order is not stable
        // across implementations.
        while (keys.hasMoreElements())
        {
          Object key = keys.nextElement();
          Object value = renderProperties.get(key);

          // If this is a StringKey, use the underlying String
          if (key instanceof StringKey)
            key = ((StringKey) key).getString();

          errorMessage.append(key);
          errorMessage.append(": ");
          // A null value in the render properties would throw a NullPointerException here, ending
          // the detailed log; Dictionary implementations normally reject null values.
          errorMessage.append(value.toString());
          errorMessage.append("\n");
        }
  
        errorLog.log(errorMessage.toString(), null, 3);
      }

      // Rendering failures are logged here in detail only when verbosity allows; the quiet
      // exception keeps _sendError from logging a second time while still sending the failure
      // header.
      _errorQuiet();
    }

    return rendered;
  }




  // Writes a multipart boundary with the given value.
  // Does not flush the PrintWriter.
    private void _writeBoundary(
      PrintWriter writer,
      String      boundary)
    {
      // println uses the platform line separator, so part delimiters are CRLF only where that is
      // the platform default.
      writer.println("--" + boundary);
    }
  
    // Writes a multipart content-disposition header for the given name and
    // fileName parameters.  Assumes these properties are simple attribute
    // names.
    private void _writeDisposition(
      PrintWriter writer,
      String      name,
      String      fileName)
    {
      // Name and filename are written unescaped, so they must not contain quote characters.
      writer.print("content-disposition: form-data; name=\"");
      writer.print(name);
      writer.print("\"; filename=\"");
      writer.print(fileName);
      writer.print("\"");
      writer.println();
    }


  // Proxy ImageProviderRequest that wraps an ImageProviderRequest and injects
  // an InputStreamProvider into the Dictionary returned by getRenderProperties.
  private static final class ProxyRequest implements ImageProviderRequest
  {
    /**
     * Constructor
     * @param baseRequest the request to delegate to
     * @param inputStreamProvider the InputStreamProvider that should
     *   be added to the render properties
     */
    public ProxyRequest(
      ImageProviderRequest baseRequest,
      InputStreamProvider  inputStreamProvider)
    {
      _request             = baseRequest;
      _inputStreamProvider = inputStreamProvider;
    }

    // ---------------------------------------------------------------
    //
    // Implementation of the ImageProviderRequest method
    //
    // ---------------------------------------------------------------
  
    public String getNamespaceURI()
    {
      return _request.getNamespaceURI();
    }
  

    public String getLocalName()
    {
      return _request.getLocalName();
    }


    public Dictionary getRenderProperties(ImageContext context)
    {
      Dictionary renderProperties = _request.getRenderProperties(context);
      // With no properties or no provider, the base result is returned unchanged and no source
      // icon is added.
      if (renderProperties == null || _inputStreamProvider == null)
        return renderProperties;

      // Add the InputStreamProvider to the render properties.  The
      // InputStreamProvider is always added to the map, replacing any 
      // existing value
      renderProperties.put(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY,
                           _inputStreamProvider);

      return renderProperties;
    }


    // The cached ImageProviderRequest to which this class delegates all
    // functionality.
    private ImageProviderRequest _request;

    private InputStreamProvider _inputStreamProvider;
  }


}
