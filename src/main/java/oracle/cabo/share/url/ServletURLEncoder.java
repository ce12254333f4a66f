package oracle.cabo.share.url;

import javax.servlet.http.HttpServletResponse;

/**
 * A URLEncoder that encodes URLs through the servlet response, so the
 * session survives without cookies.
 */
public class ServletURLEncoder implements URLEncoder
{
  /**
   * Creates an encoder for the response (null leaves URLs unchanged),
   * defaulting forms to defaultURL.
   */
  public ServletURLEncoder(HttpServletResponse response, String defaultURL)
  {
    _response = response;
    _defaultURL = defaultURL;
  }

  /**
   * Returns the URL as the response encodes it; a javascript: URL is
   * returned unchanged, since it is script, not an address.
   */
  public String encodeURL(String url)
  {
    // The prefix is matched ignoring case, so "JavaScript:..." is also left alone. A null URL
    // comes back as null.
    return ((_response == null) || (url == null) ||
            url.regionMatches(true, 0, _JAVASCRIPT, 0, _JAVASCRIPT.length()))
             ? url : _response.encodeURL(url);
  }

  /**
   * Returns the name unchanged.
   */
  public String encodeParameter(String name)
  {
    // Parameter names carry no session data, so they are written as they are.
    return name;
  }

  /**
   * Returns the default URL.
   */
  public String getDefaultURL()
  {
    return _defaultURL;
  }

  private static final String _JAVASCRIPT = "javascript:";

  private final HttpServletResponse _response;
  private final String _defaultURL;
}
