package oracle.cabo.servlet.url;

import java.io.UnsupportedEncodingException;

import javax.servlet.ServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.share.util.CaboHttpUtils;

/**
 * This encoder is used in JSP environments. The user must
 * use the <code>&lt;uix:event&gt;<code> tag to pass in any
 * page properties (otherwise they will be dropped). This is because
 * the page name cannot be encoded any other way in JSPs.
 *
 * <p>For a complete description about how URLs are composed by the page
 * encoding mechanism, see 
 * {@link oracle.cabo.servlet.http.HttpEncodingMode HttpEncodingMode}.
 *
 * @see #encodeEventURL
 */
public class JspPageEncoder extends DefaultPageEncoder
{
  ///////////////////////////////////////////////////////////////////////////
  //
  // Public methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * This encoder takes responsibility for parsing the HTTP request URL.
   * @param context The {@link oracle.cabo.servlet.BajaContext BajaContext}
   * for the application
   * @param baseURL the base request URL
   */
  public JspPageEncoder(BajaContext context, String baseURL)
  {
    super(context, baseURL);
    
    if (baseURL != null)
    {
      // The requested page becomes the response page so generated URLs keep the current page.
      setResponsePage(decodeRequestedPage());
    }
  }
  
  // Not javadoc'd, inherited
  protected String decodeFullPageName()
  {
    BajaContext context = getContext();
    if (context == null)
    {
      return "";
    }
    
    ServletRequest request = context.getServletRequest();
    // The page name and properties come from the "bajaPage" parameter; when it is absent the name
    // is null.
    String pageName = request.getParameter(_PAGE_QUERY_PARAMETER);

    try
    {
      pageName = CaboHttpUtils.decodeRequestParameter(pageName, 
                                   getRequestCharacterEncoding(),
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
    if (pageName != null)   size += (_PAGE_QUERY_START.length() + pageName.length());
    if (pageProps != null)  size += pageProps.length();
    if (query != null)      size += (1 + query.length());

    // Now grab all of the parts for the final URL and add them in
    StringBuffer buffer = new StringBuffer(size);

    // The base URL is used as a prefix (it may be encoded)
    if (baseURL != null)
    {
      // Add base URL as-is with no additional characters
      buffer.append(baseURL);
    }

    // Append initial query parameter followed by final page name
    if (pageName != null)
    {
      // Properties are appended straight after the name inside the bajaPage value, e.g.
      // "?bajaPage=p$k=v".
      buffer.append(_PAGE_QUERY_START);
      buffer.append(pageName);
      // Append any potential query properties from adding the Page
      if (pageProps != null)
      {
        buffer.append(pageProps);
      }
    }

    // Finally, add the query string if it is non-null
    if (query != null)
    {
      // Correctly choose ampersand vs question mark as delimiter
      // If we have any properties appended to the page query parameter
      // or the base URL contains a question mark, then we need to add
      // to the list of query parameters, else we start the list
      if (pageName != null || baseURL != null && baseURL.indexOf('?') >= 0)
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

  // What is the query parameter for page properties?
  private static final String _PAGE_QUERY_PARAMETER = "bajaPage";
  private static final String _PAGE_QUERY_START = "?" + _PAGE_QUERY_PARAMETER + "=";
}
