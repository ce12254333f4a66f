package oracle.cabo.servlet.url;

import java.io.UnsupportedEncodingException;

import javax.servlet.ServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.share.util.CaboHttpUtils;

/**
 * A page encoder that requires a specific URL extension for the page name.
 * The extension will be appended to the page name. This encoder will perform extra processing
 * in environments where <code>pathInfo</code> is null for page names
 * with extensions.
 *
 * <p>For a complete description about how URLs are composed by the page
 * encoding mechanism, see 
 * {@link oracle.cabo.servlet.http.HttpEncodingMode HttpEncodingMode}.
 *
 */
public class ExtensionPageEncoder extends DefaultPageEncoder
{
  public ExtensionPageEncoder(BajaContext bc, String baseURL, String extension)
  {
    super(bc, baseURL);

    if (extension == null)
    {
      // A null extension is rejected because it is appended to every page URL.
      throw new NullPointerException();
    }
    
    _pageExtension = extension;
    if (bc != null)
    {
      // The page name is taken from the "servletPath", since the "pathInfo"
      // may be null when the page name ends with an extension.
      String servletPath = getContext().getServletRequest().getServletPath();
      if (servletPath != null)
      {
        // We found the servlet path, let's break it down to its most essential element.
        int extensionIndex = servletPath.lastIndexOf(extension);
        if (extensionIndex > 0)
        {
          // Chop off the extension
          _pageName = servletPath.substring(0, extensionIndex);
        }
        else
        {
          _pageName = servletPath;
        }
        
        // This assumes a non-empty servlet path; an empty one throws
        // StringIndexOutOfBoundsException.
        if (_pageName.charAt(0) == '/')
        {
          // Take out the leading slash
          _pageName = _pageName.substring(1);
        }
      }
    }
  }
  ///////////////////////////////////////////////////////////////////////////
  //
  // Overriden methods
  ///////////////////////////////////////////////////////////////////////////

  // Not javadoc'd, inherited
  protected String decodeFullPageName()
  {
    BajaContext context = getContext();
    if (context == null)
    {
      return "";
    }
    
    ServletRequest request = context.getServletRequest();
    String pageName = request.getParameter(_PAGE_QUERY_PARAMETER);
    if (_pageExtension != null)
    {
      if (pageName == null)
      {
        // Page has no properties, just a name
        pageName = _pageName;
      }
      else
      {
        // Assemble the page properties and the name into a full string for decoding
        pageName = _pageName + "$" + pageName;
      }
    }
    
    try
    {
      pageName = 
        CaboHttpUtils.decodeRequestParameter(pageName, getRequestCharacterEncoding(),
                            (byte[]) null);
    }
    catch (UnsupportedEncodingException e)
    {
      getErrorLog().logError(e);
    }
    
    return pageName;
  }

  // Not javadoc'd, inherited
  protected String assembleURL(
    String baseURL,
    String pageName,
    String pageProps,
    String query)
  {
    // See how long our final buffer will be, in case there is more than
    // one part
    int size = baseURL == null ? 0 : baseURL.length();
    if (pageName != null)   size += (1 + pageName.length());
    if (pageProps != null)  size += _PAGE_QUERY_START.length() + pageProps.length();
    if (query != null)      size += (1 + query.length());

    // Now grab all of the parts for the final URL and add them in
    StringBuffer buffer = new StringBuffer(size);

    // The base URL is used as a prefix (it may be encoded)
    if (baseURL != null)
    {
      if (_pageName == null)
      {
        // No page name associated with the request, so the base URL
        // is followed by a slash
        buffer.append(baseURL);
        buffer.append('/');
      }
      else if (pageName == null)
      {
        // No page for final path, that means we want the base URL
        // as-is
        buffer.append(baseURL);
      }
      else
      {
        // Strip off the page's part of the base URL that will be replaced
        // by the final page's name
        buffer.append(baseURL.substring(0, baseURL.lastIndexOf(_pageName)));
      }
    }

    // Append any potential path from adding the page. Use an application-
    // specific extension if necessary.
    if (pageName != null)
    {
      buffer.append(pageName);
      buffer.append(_pageExtension);
    }

    // Append any potential query properties from adding the Page
    if (pageProps != null)
    {
      buffer.append(_PAGE_QUERY_START);
      // The leading '$' of the properties is dropped, since "?bajaPage=" already starts the value.
      buffer.append(pageProps.substring(1));
    }

    // Finally, add the query string if it is non-null
    if (query != null)
    {
      // Correctly choose ampersand vs question mark as delimiter
      if (pageProps != null || (baseURL != null && baseURL.lastIndexOf('?') >= 0))
      {
        // If previous query exists, need ampersand
        buffer.append('&');
      }
      else
      {
        // No previous query exists, need question mark
        buffer.append('?');
      }

      buffer.append(query);
    }        

    return new String(buffer);
  }

  boolean __arePagePropertiesInPathInfo()
  {
    return false;
  }
  
  // What is the extension for the page name?
  private String _pageExtension;
  private String _pageName;
  
  // What is the query parameter for page properties?
  private static final String _PAGE_QUERY_PARAMETER = "bajaPage";
  private static final String _PAGE_QUERY_START = "?" + _PAGE_QUERY_PARAMETER + "=";
}
