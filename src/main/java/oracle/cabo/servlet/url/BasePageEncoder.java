package oracle.cabo.servlet.url;

import java.io.UnsupportedEncodingException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpUtils;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.PageEventImpl;
import oracle.cabo.servlet.util.ContextUtils;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.url.ServletURLEncoder;
import oracle.cabo.share.util.CaboHttpUtils;

/**
 * The abstract base class for page encoders. A BasePageEncoder knows how to
 * encode entire URLs as well as how to determine the requested Page and Page
 * event. Specific methods for encoding/decoding paths and query strings are
 * left as abstract for subclasses. Typically subclasses should create one
 * page encoder for each HttpRequest.
 *
 * <p>For a complete description about how URLs are composed by the page
 * encoding mechanism, see 
 * {@link oracle.cabo.servlet.http.HttpEncodingMode HttpEncodingMode}.
 *
 * <p>The encode routines in this page encoder
 * make the following assumptions:
 * <ul>
 * <li>Base URL should already be encoded into the final URL. This is in
 *     agreement with the usual use of servlet encoding routines in JSP pages.
 *     However, this allows the encoding of values into the individual path
 *     segments (eg, ";isController").
 * <li>
 * <li>Any query string elements are appended to the end of the final URL,
 *     and they have not yet been encoded. Encoding will only be done if a
 *     character encoding is being used for requests.</li>
 * </ul>
 *
 * @see oracle.cabo.servlet.url.PageEncoder
 * @see oracle.cabo.servlet.url.ServletPageEncoderFactory
 * @see oracle.cabo.servlet.http.HttpEncodingMode
 */
public abstract class BasePageEncoder 
  extends ServletURLEncoder 
  implements PageEncoder, PageDecoder
{
  /**
   * Get the request character encoding for the specified 
   * BajaContext. The result may be null if the request's character
   * encoding couldn't be determined and it was not set externally.
   *
   * @param bc The BajaContext whose request character encoding 
   *           will be returned
   * @return The character encoding that should be used for decoding strings
   *         from the BajaContext's request  
   * @see #getRequestCharacterEncoding
   * @see #setRequestCharacterEncoding
   */
  public static String getRequestCharacterEncoding(BajaContext bc)
  {
    // The encoder's own setting wins; the request's encoding is consulted only when that is null
    // and the container is Servlet 2.3 or later.
    ServletRequest request = bc.getServletRequest();
    ServletContext servletContext = (ServletContext) bc.getService(ServletContext.class, null);
    
    String charEnc = bc.getPageDecoder().getRequestCharacterEncoding();
    
    // If not explicitly set on the request
    // and if spec is Servlet 2.3 or higher 
    // ask the request itself
    if (charEnc == null && _isServlet23(servletContext)) 
    {
      charEnc = request.getCharacterEncoding();
    }
    
    return charEnc;
  }

  /**
   * Create a BasePageEncoder for the specified
   * BajaContext.
   *
   * @param bajaContext the baja context
   * @param baseURL     the base URL prefix for encoded URLs created by this
   *                    encoder. The URL will be encoded assuming that
   *                    request character encoding will be done so the
   *                    values should be the original values.
   */
  public BasePageEncoder(
    BajaContext  bajaContext,
    String       baseURL)
  {
    // The response is passed up only when a context exists, so a null context still builds an
    // encoder.
    super(bajaContext == null ? null : bajaContext.getServletResponse(), null);


    _context = bajaContext;
    
    if (baseURL != null)
    {
      // One trailing slash is dropped because assembleURL adds its own '/' before the page name;
      // "/app/" becomes "/app".
      if (baseURL.endsWith("/"))
      {
        baseURL = baseURL.substring(0, baseURL.length() - 1);
      }
      _baseURL = baseURL;
    }
    else
    {
      _baseURL = _getDefaultBaseURL();
    }
    
    // Set the default character encoding scheme
    try
    {
      // The default encoding is "UTF-8" before Servlet 2.3; from 2.3 on the container decodes in
      // the request's encoding, so it is null and no decoding is done.
      setRequestCharacterEncoding(getDefaultCharacterEncoding(bajaContext));
    }
    catch (UnsupportedEncodingException e)
    {
      // Log it, but otherwise ignore this Exception
      // Normally, this shouldn't happen.
      getErrorLog().logError(e);
      
      // Turn off request character encoding 
      _encoding = null;
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  //
  // PageEncoder interface
  ///////////////////////////////////////////////////////////////////////////
  
  /**
   * Returns the default page URL. This URL is the one that is to
   * be used when there is no page event extension.
   * This may be a controller & context-sensitive "home" page.
   * <p>If the response page is set
   * (via the {@link #setResponsePage setResponsePage} method), then that
   * value is used as the basis for the URL. Otherwise
   * it defaults to the value derived from the
   * current {@link #decodeRequestedPage request page}.
   * @return the default page URL
   */
  public String getDefaultURL()
  {
    // The default URL is cached until setResponsePage clears it; a request attribute can override
    // the computed value.
    if (_defaultURL == null)
    {
      BajaContext context = getContext();
      if (context != null)
      {
        _defaultURL = (String)context.getServletRequest().getAttribute(
          "oracle.cabo.servlet.url.defaultURL");
      }
      if (_defaultURL == null)
      {
        Page pageToUse = _responsePage;
        if (pageToUse == null)
        {
          pageToUse = decodeRequestedPage();
        }

        _defaultURL = encodePageAndEvent(true, pageToUse, (String) null, 
           (Dictionary) null);
      }
    }
    
    return _defaultURL;
  }

  /**
   * Returns a <code>String</code> URL with the given page properties appended
   * on the end using the encoding scheme appropriate for this PageEncoder.
   * The base URL is used as a prefix, but the given page and its properties
   * are the final part of the URL.
   * <p>This method is equivalent to:
   * <code>
   *   encodePageAndEvent(true, page, (String) null, (Dictionary) null);
   * </code>
   *
   * @param page The page whose properties and page name are to be encoded
   * @return A <code>String</code> representing the URL string with the page
   * in it
   */
  public final String encodePageURL(Page page)
  {
    return encodePageAndEvent(true, page, (String) null, (Dictionary) null);
  }

  /**
   * Returns a <code>String</code> URL with the given page properties
   * and page event properties appended to the URL. The base URL is used
   * as a prefix if <code>includeHost</code> is <code>true</code>.
   *
   * @param includeHost If <code>true</code> then the base URL will be
   *                    prepended to the result URL.
   * @param page The page whose properties and page name are to be encoded
   * @param event The event name that is used to set up the Dictionary
   * @param values A Dictionary of page event properties
   * @return A <code>String</code> representing the URL string with the page
   * in it
   * @see #encodeEventURL
   */
  public final String encodePageAndEvent(
    boolean     includeHost,
    Page        page,
    String      event,
    Dictionary  values)
  {
    String baseURL = includeHost ? getBaseURL() : null;
    
    return encodePageAndEvent(baseURL, page, event, values);
  }
  
  // Not javadoc'd, inherited from PageEncoder interface
  public String encodePageAndEvent(String baseURL, Page page, String event,
    Dictionary values)
  {
    String  finalPageName = page == null ? null : page.getName();
    String  path = encodePageProperties(page);
    String  query = assembleQueryString(event, values);
    String  anchor = null;
    
    // Grab anchor portion of URL
    if (baseURL != null)
    {
      // Anything from '#' on is moved past the page path and query, since a fragment must end the
      // URL; "a#x" with query "q" gives "a?q#x".
      int anchorIndex = baseURL.indexOf('#');
      if (anchorIndex >= 0)
      {
        anchor = baseURL.substring(anchorIndex);
        baseURL = baseURL.substring(0, anchorIndex);
      }
    }
    
    // Assemble all of these elements as a URL
    String finalURL = assembleURL(baseURL, finalPageName, path, query);
    
    // Add back the anchor name
    if (anchor != null)
    {
      finalURL = finalURL + anchor;
    }
    
    return finalURL;
  }
  
  /**
   * Returns an encoded URL appropriate for the event passed in. The
   * dictionary contains the value parameters for the event. It can be null to
   * indicate no dictionary was specified.
   * <p>This method is equivalent to:
   * <code>
   *   encodePageAndEvent(true, getResponsePage(), event, values);
   * </code>
   *
   * @param event  The event name, or null.
   * @param values The values corresponding to the event, or null.
   * @return The URL that used to process the page event
   * @see #decodeRequestedPageEvent
   */
  public String encodeEventURL(
    String     event,
    Dictionary values)
  {
    Page page = _responsePage;
    if (page == null)
    {
      page = decodeRequestedPage();
    }

    return encodePageAndEvent(true, page, event, values); 
  }

  public abstract String encodePage(Page page);
  
  /**
   * Returns the result of encoding the
   * {@link #getResponsePage current response page}.
   * @return result the encoded value
   */
  public String encodeResponsePage()
  {
    return encodePage(_responsePage);
  }
  
  /**
   * Sets the page to be used as the response page on page encode
   * requests.
   * If this value is <code>null</code>, then the
   * {@link #decodeRequestedPage requested page} is used instead.
   * @param page the response page.
   */
  public void setResponsePage(Page page)
  {
    _responsePage = page;
    // The cached default URL depends on the response page, so it is cleared here.
    _defaultURL = null;
  }

  /**
   * Decodes the path information for the request in order to extract information
   * about the page to be displayed. The page name may be <code>null</code>
   * for pages without names.
   * @return The page decoded from the request URL
   */
  public abstract Page decodeRequestedPage();

  /**
   * Returns the page for the given page name. This encoder may do some
   * additional processing to create the final page. This method should be
   * called to get any standard pages that should always be shared in case
   * the page encoder may be providing unique pages (eg, for controller).
   *
   * @param pageName The page name to use in decoding. For pages that have no
   *        name, this may be the stringified root page.
   * @return The decoded page
   */
  public abstract Page decodePage(String pageName);

  /**
   * Looks at the request and returns a {@link PageEvent}
   * object corresponding to the page event request values. 
   * The event name is retrieved using the 
   * {@link #DEFAULT_EVENT_KEY event parameter} and the page is 
   * retrieved by performing a {@link #decodeRequestedPage} call.
   * @return The event request.
   * @see #encodeEventURL
   */
  public final PageEvent decodeRequestedPageEvent()
  {
    // The decoded event is cached, so later calls return the same object; a null context returns
    // null without caching.
    if (_requestedEvent == null)
    {
      BajaContext context = getContext();
      if (context == null)
      {
        return null;
      }

      ServletRequest request = context.getServletRequest();
      Dictionary     values = _createParameterDictionary(request);
      
      _requestedEvent = decodePageEventImpl(values);
    }
    
    return _requestedEvent;
  }

  /**
   * Decodes a {@link PageEvent} object from the given parameter values.
   * This is the counterpart to the {@link #encodePageAndEvent}
   * call. The event name is retrieved using
   * the {@link #DEFAULT_EVENT_KEY event parameter} and the page is
   * retrieved by performing a {@link #decodeRequestedPage} call.
   * <p>The values are extracted from the dictionary and converted into
   * decoded values if the character encoding for this encoder has
   * been set (calls to {@link #setRequestCharacterEncoding
   * setRequestCharacterEncoding} and {@link #getRequestCharacterEncoding
   * getRequestCharacterEncoding} get/set this value).</blockquote>
   * @param values The parameter values to convert to the event.
   * @return the response event.
   */
  public final PageEvent decodePageEvent(Dictionary values)
  {
    return decodePageEventImpl(values);
  }

  /**
   * Decodes a {@link PageEvent} object using the
   * given query string (after converting to a Dictionary the values can be
   * retrieved by using  the
   * {@link ServletRequest#getParameterValues} method with the default key).
   * <p>This method is equivalent to:<br>
   * <code>
   *   decodePageEvent(HttpUtils.parseQueryString(query)));
   * </code><br>
   * The event name is retrieved using the
   * {@link #DEFAULT_EVENT_KEY event parameter}.
   * @param queryString The query string for extracting the event
   * @return the response event.
   */
  public final PageEvent decodePageEvent(String queryString)
  {
    return decodePageEvent(HttpUtils.parseQueryString(queryString));
  }

  /**
   * Returns the server character encoding scheme for decoding request parameter
   * values. This will return <code>null</code> if no conversion is
   * required.
   * 
   * @return the character encoding scheme.
   */
  public String getRequestCharacterEncoding()
  {
    return _encoding;
  }

  /**
   * Sets the server character encoding scheme for decoding request
   * values into strings. The character encoding scheme may be
   * <code>null</code> in this method call. This value defaults to the default
   * character encoding scheme retrieved from the
   * {@link BajaContext BajaContext}.
   * @param encoding the encoding.
   */
  public void setRequestCharacterEncoding(String encoding) 
    throws UnsupportedEncodingException
  {
    CaboHttpUtils.validateEncoding(encoding);
    _encoding = encoding;
  }

  ///////////////////////////////////////////////////////////////////////////
  //
  // Other public methods
  ///////////////////////////////////////////////////////////////////////////
  
  /**
   * Decodes all of the parameter values in the given dictionary according
   * to the given character encoding scheme. Note that this creates a new
   * dictionary when an encoding is given; String array values are decoded
   * in place. Values that are neither Strings nor String arrays are dropped.
   * URL escaping and character encoding are assumed appropriate to be
   * applied to all the parameter values.
   * @param values the parameter values.
   * @param charEncoding the character encoding
   * @return the dictionary of decoded values
   */
  static public Dictionary decodeParameterDictionary(Dictionary values, 
                                                     String charEncoding)
    throws UnsupportedEncodingException
  {
    Dictionary newValues = values;
    
    if (charEncoding != null)
    {
      // Only a non-null encoding builds a new table; with null the input dictionary itself is
      // returned. Keys are cast to String, so a non-String key throws ClassCastException.
      newValues = new Hashtable(values.size());
      Enumeration keysEnum = values.keys();
      // One scratch buffer is shared by every decode call in this loop.
      byte[] copyBuffer = new byte[256];
    
      while (keysEnum.hasMoreElements())
      {
        Object key       = keysEnum.nextElement();
        Object valueList = values.get(key);
        String newKey = CaboHttpUtils.decodeRequestParameter((String) key, charEncoding,
          copyBuffer);
    
        // Convert SINGLE value
        if (valueList instanceof String)
        {
          String valueToDecode = (String) valueList;
          valueList = CaboHttpUtils.decodeRequestParameter(valueToDecode, charEncoding, 
            copyBuffer);

          newValues.put(newKey, valueList);
        }
        // Decode MULTI values - valueList is an array of strings
        else if (valueList instanceof String[])
        {
          String[] stringArray = (String[]) valueList;
          int length = stringArray.length;
  
          for (int i=0; i<length; i++)
          {
            // Array values are decoded in place, so the caller's arrays change too.
            stringArray[i] = CaboHttpUtils.decodeRequestParameter(stringArray[i], 
              charEncoding, copyBuffer);
          }
  
          valueList = stringArray;

          newValues.put(newKey, valueList);
        }
      }
    }
    
    return newValues;
  }
  
  ///////////////////////////////////////////////////////////////////////////
  //
  // Protected/Package/Private methods
  ///////////////////////////////////////////////////////////////////////////

   //////////////////////////////////////////////////////////////////////////
   // Abstract methods for subclasses to implement
   //////////////////////////////////////////////////////////////////////////

   /**
    * Encode the properties of the Page into their encoded format. The
    * encoded form might include the page name (if it can't be computed
    * elsewhere) and any hints to reconstruct this Page's state (such as
    * the persisted State manager's identifier).
    * The String should be returned in the correct URL-encoded format
    * for being appended to the base URL value (e.g., ";localState=true").
    * @param page the page that is being encoded
    * @return the encoded properties or null if none of interest
    */
   abstract protected String encodePageProperties(Page page);
  
  ///////////////////////////////////////////////////////////////////////////
  //
  // Private methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Creates a Dictionary generated from the parameter values for the
   * specified usage context. The dictionary maps request parameter keys to
   * parameter value. The values have not yet been converted using the
   * character encoding scheme and should be the same as those returned
   * from the ServletRequest.
   *
   * @param request The ServletRequest from which we will pull
   *        the parameter values
   *
   * @return The Dictionary of parameter values. This value may be
   *         null if there are no parameters.
   * @see decodeRequestParameter
   */
  private Dictionary _createParameterDictionary(ServletRequest request)
  {
    // We can't decode if we aren't in a context
    if (request == null)
    {
      return null;
    }

    Hashtable dict = null;
      
    // Step through the parameter names and grab the appropriate
    // values for each of them.
    Enumeration valNames = request.getParameterNames();
    if (valNames != null)
    {
      while (valNames.hasMoreElements())
      {
        // Create the hashtable if we actually have any parameter values
        if (dict == null)
        {
          // The table is created lazily, so a request with no parameters yields null rather than
          // an empty table.
          dict = new Hashtable(23);
        }

        // Keys are never converted
        String key = (String) valNames.nextElement();
        String[] valueArray = request.getParameterValues(key);
        // Keys with no values are skipped, single values are stored as a String and several as a
        // String[], which is what decodeParameterDictionary expects.
        if (valueArray == null || valueArray.length == 0)
        {
          // No values for this key
        }
        else if (valueArray.length == 1)
        {
          // Convert single element arrays into simple strings
          dict.put(key, valueArray[0]);
        }
        else
        {
          // Keep only the String arrays
          dict.put(key, valueArray);
        }
      }
    }

    return dict;
  }
  
  /**
   * Assembles the base URL, page path, and query string to
   * create the final URL. The following logic is used by
   * this routine to assemble its final URL string:
   * <ol>
   * <li>If the query string is not null and the base URL has a query
   *     string, then the final query is preceded by an ampersand.</li>
   * <li>If the query string is not null and the base URL does not
   *     have a query string, then the final query is preceded by a
   *     questin mark.</li>
   * </ol>
   *
   * @param baseURL   The base URL prefix for the page and query
   * @param pageName  The encoded final page path
   * @param pageProps the properties of the page that is being assembled
   * @param queryString The final query string (without a leading "?")
   * @return A String representing the final complete URL
   */
   protected String assembleURL(
    String baseURL,
    String pageName,
    String pageProps,
    String queryString)
  {
    // See how long our final buffer will be, in case there is more than
    // one part
    int size = baseURL == null ? 0 : baseURL.length();
    // Each optional part adds its length plus one for the '/' or '?'/'&' separator.
    if (pageName != null)   size += (1 + pageName.length());
    if (pageProps != null)  size += pageProps.length();
    if (queryString != null)  size += (1 + queryString.length());

    // Now grab all of the parts for the final URL and add them in
    StringBuffer path = new StringBuffer(size);

    if (baseURL != null)
    {
      path.append(baseURL);
    }

    if (pageName != null)
    {
      path.append('/');
      path.append(pageName);
    }

    // Append any potential query properties from adding the Page
    if (pageProps != null)
    {
      path.append(pageProps);
    }

    // Finally, add the query string if it is non-null
    if (queryString != null)
    {
      // Correctly choose ampersand vs question mark as delimiter
      if (baseURL != null && baseURL.lastIndexOf('?') >= 0)
      {
        // If previous query exists, need ampersand
        path.append('&');
      }
      else
      {
        // No previous query exists, need question mark
        path.append('?');
      }

      path.append(queryString);
    }    

    return new String(path);
  }

  
  /**
   * Returns the base URL to be used to encode path and query
   * information. This value will not have been modified by
   * encoding operations (such as URL escaping, character
   * encoding, etc).
   * @return the base URL
   */
  protected String getBaseURL()
  {
    return _baseURL;
  }
  
  private String _getDefaultBaseURL()
  {
    BajaContext context = getContext();
    if(context == null)
    {
      // With no context the base URL is empty, so encoded URLs start with the page path.
      return "";
    }
      
    return CaboHttpUtils.getFullServletPath(context.getServletRequest());
  }
  
  /**
   * Returns the assembled query string so the base URL can be assembled.
   * The keys and values are URL escaped as they are appended.
   * @param pageEventName the event name
   * @param values the parameters to be assembled into the query string
   * @return the query string to be assembled into the final URL
   */
  protected String assembleQueryString(String pageEventName, Dictionary values)
  {
    if (values == null && pageEventName == null)
    {
      return null;
    }
    
    StringBuffer queryBuffer = new StringBuffer();
    boolean isFirst = true;
    
    // Add default parameter if used
    if (pageEventName != null)
    {
      // The event name is written under the "event" key ahead of the other parameters.
      _appendParameterPair(queryBuffer, encodeParameter(_DEFAULT_EVENT_KEY), 
                           pageEventName);
      isFirst = false;
    }
    
    if (values != null)
    {
      Enumeration keys = values.keys();
      
      // Make sure that this Dictionary yields an enumerator.
      if (keys != null)
      {
        // Process all of the values from the Dictionary
        while (keys.hasMoreElements())
        {
          // Keys are cast to String; arrays expand into repeated key=value pairs, e.g. {a:[1,2]}
          // gives "a=1&a=2".
          String key       = (String) keys.nextElement();
          Object valueList = values.get(key);
          
          // Separate every parameter but the first one with an ampersand
          if (isFirst)
          {
            isFirst = false;
          }
          else
          {
            queryBuffer.append('&');
          }
          
          // Convert value to single string if necessary
          if (valueList instanceof String[])
          {
            String[] stringArray = (String[]) valueList;
            
            for (int i=0; i<stringArray.length; i++)
            {
              if (i > 0)
              {
                queryBuffer.append('&');
              }
              _appendParameterPair(queryBuffer, key, stringArray[i]);
            }
          }
          else
          {
            // A value of any other non-array type is cast to String and throws if it is not one.
            _appendParameterPair(queryBuffer, key, (String) valueList); 
          }
        }
      }
    }
    
    // We have no pending ampersand to close this buffer
    return new String(queryBuffer);
  }

  /**
   * Decodes a {@link PageEvent} object using the
   * given dictionary of parameters and the
   * {@link #getRequestCharacterEncoding server character encoding scheme}.
   * This is the counterpart to the
   * encodePageEvent call and may be required to decode the values.
   * @param values The dictionary of parameter values to use to derive
   * the page
   * @return A page event object for the event request
   */
  protected PageEvent decodePageEventImpl(Dictionary values)
  {
    // We can't decode anything if there aren't any parameters
    if (values == null || values.isEmpty())
    {
      return null;
    }

    // Decode the parameter values using the character encoding
    Dictionary newParams = decodeParameters(values, getRequestCharacterEncoding());
    
    // This call always returns a new PageEvent object since a non-null
    // dictionary should represent external event values.
    return new PageEventImpl(decodeRequestedPage(), 
                             newParams, 
                             encodeParameter(_DEFAULT_EVENT_KEY));
  }

  /**
   * Decodes and returns the result of decoding the
   * given dictionary values using the default character decoding.
   * @param values The dictionary of values to be decoded
   * @param encoding the encoding to be used to decode the given dictionary
   * @return A dictionary of the decoded values
   */
  protected Dictionary decodeParameters(Dictionary values, String encoding)
  {
    // Decode the parameter values using the character encoding
    try
    {
      return decodeParameterDictionary(values, encoding);
    }
    catch (UnsupportedEncodingException e)
    {
      // Log it, but otherwise ignore this Exception
      // Normally, this shouldn't happen.
      getErrorLog().logError(e);
    
      // Assume no character encoding 
      return values;
    }
  }

   //
   // Internal class methods
   //
   private static void _appendParameterPair(
     StringBuffer buffer, 
     String       key, 
     String       value)
   {
     // Only append pairs that are not null
     if ((value != null) && (key != null))
     {
       // Append given key with correct character set encoding
       EncoderUtils.appendUIXQueryParameter(buffer, key);
       buffer.append('=');
       EncoderUtils.appendUIXQueryParameter(buffer, value);
     }
   }

   //
   // Instance methods
   //

   // Returns the error log
   protected ErrorLog getErrorLog()
   {
     // Simply return existing one
     if (_log != null)
     {
       return _log;
     }

     // Create a new one
     BajaContext context = getContext();
     // The log is created once and cached; without a context a standalone BaseErrorLog is used.
     if (context == null)
     {
       _log = new BaseErrorLog();
     }
     else
     {
       _log = context.getErrorLog();
     }

     return _log;
   }

   protected BajaContext getContext()
   {
     return _context;
   }

   /**
    * Get the default character encoding for specified 
    * BajaContext. If specified BajaContext is null, 
    * or servlet spec is less than 2.3, then return default value of "UTF-8".
    * Otherwise the container decodes the parameters in the request's
    * character encoding, which is set to "UTF-8" if the request has none,
    * and null is returned.
    * @see javax.servlet.ServletRequest#getCharacterEncoding()
    * @return default character encoding
    */
   protected String getDefaultCharacterEncoding(BajaContext bc)
     throws UnsupportedEncodingException
   {
     if (bc != null)
     {
       // Set default to the BajaContext's request 
       // character encoding only if servlet spec is
       // 2.3 or higher
       ServletContext servletContext = (ServletContext) bc.getService(ServletContext.class, null);
      
       if (_isServlet23(servletContext))
       {
         // A request that names no encoding (as browsers post) would be decoded in one the
         // container picks; it is given UTF-8, the encoding pages are written in by default.
         ServletRequest request = bc.getServletRequest();
         if (request.getCharacterEncoding() == null)
           request.setCharacterEncoding("UTF-8");
         return null;
       }
     }

     return "UTF-8";
   }

   // Is the container Servlet 2.3 or later (3.0 and 4.0 included)?
   private static boolean _isServlet23(ServletContext servletContext)
   {
     int major = ContextUtils.getMajorVersion(servletContext);
     return (major > 2) || ((major == 2) && (ContextUtils.getMinorVersion(servletContext) >= 3));
   }

   //
   // Instance data
   //
   private BajaContext _context;  // The current BajaContext
   private ErrorLog    _log;      // The error log for this page encoder
   private String      _encoding; // Character encoding for requests (null if none)
   private Page        _responsePage;  // What I think should show up in the response
   private String      _defaultURL; // The default URL
   private String      _baseURL; // The base URL prefix (already encoded)

   private PageEvent   _requestedEvent;

   // What is the name of the default parameter that indicates the event?
   private static final String _DEFAULT_EVENT_KEY   = "event"; 
}
