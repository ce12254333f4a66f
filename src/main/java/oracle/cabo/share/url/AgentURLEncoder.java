package oracle.cabo.share.url;

import oracle.cabo.share.agent.Agent;

/**
 * A wrapper for a URLEncoder, that adds agent info into the URL.
 */
public class AgentURLEncoder implements URLEncoder
{

  /**
   * @param wrapped The encoder to delegate to; must not be null.
   * @param agent   The agent to add to URLs; if null, URLs are left unchanged.
   */
  public AgentURLEncoder(URLEncoder wrapped, Agent agent)
  {
    // The wrapped encoder is used by every method, so it is rejected up front rather than failing
    // later.
    if (wrapped == null)
      throw new IllegalArgumentException();

    _baseEncoder = wrapped;
    // The agent string is built once here, so later changes to the agent do not reach encoded
    // URLs.
    if (agent != null)
      _agentString = "_agent="+agent.exportAgent();
    else
      _agentString = null;

  }

  /**
   *
   * @param url The unencoded URL to modify.
   * @return An encoded URL containing agent information.
   */
  public String encodeURL(String url)
  {
    // With no agent or a null URL the URL goes to the wrapped encoder unchanged.
    if (_agentString != null && url != null)
    {
      final int initialLen = url.length();
      // Capacity is the URL plus one separator plus the agent parameter, so the buffer never
      // grows.
      final StringBuffer newURLBuf = new StringBuffer(initialLen+1+_agentString.length());
      newURLBuf.append(url);
      // A URL that already has a query gets '&'; otherwise '?' starts one. A '#' anchor is not
      // looked for, so the parameter lands after it.
      newURLBuf.append((url.indexOf('?') == -1)? '?': '&');
      newURLBuf.append(_agentString);
      url = newURLBuf.toString();
    }
    // The agent parameter is added before delegating, so the wrapped encoder also encodes it.
    return _baseEncoder.encodeURL(url);
  }


  public String encodeParameter(String value)
  {
    return _baseEncoder.encodeParameter(value);
  }


  public String getDefaultURL()
  {
    return _baseEncoder.getDefaultURL();
  }

  private final URLEncoder _baseEncoder;
  private final String _agentString;

}
