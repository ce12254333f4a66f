package oracle.cabo.share.url;

/**
 * Encodes the URLs and parameter names that a page writes.
 */
public interface URLEncoder
{
  /**
   * Returns the URL encoded, e.g. with session information added.
   */
  public String encodeURL(String url);

  /**
   * Returns the name under which a parameter is written.
   */
  public String encodeParameter(String name);

  /**
   * Returns the URL that forms are submitted to by default.
   */
  public String getDefaultURL();
}
