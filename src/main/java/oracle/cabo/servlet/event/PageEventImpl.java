package oracle.cabo.servlet.event;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.NoSuchElementException;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.Page;
import oracle.cabo.share.data.ServletRequestParameters;
import oracle.cabo.share.url.EncoderUtils;

/**
 * Default, simple implementation of the PageEvent interface.
 */
public class PageEventImpl extends EventObject implements PageEvent
{
  /**
   * Constructor that assigns parameters from an HttpServletRequest.
   * @param origin The page from which the event was fired (the
   *        originating page).
   * @param request The HTTP request.
   * @param nameParameter The key name that defines the incoming event
   *        Name (e.g. "_event").
   */
  public PageEventImpl(
    Page                     origin,
    HttpServletRequest       request,
    String                   nameParameter
    )
  {
    // origin page must be non-null; EventObject won't allow null and we
    // need this in our PageEvent interface:
    super((origin == null) ? new Page(null) : origin);

    // Parameters are normalized once, so later lookups see either a String or a String[].
    _params = ServletRequestParameters.createRequestDictionary(request);
    _nameKey = nameParameter;
  }


  /**
   * Constructor that assigns parameters from a dictionary.
   * @param origin The page from which the event was fired (the
   *        originating page).
   * @param parameters A dictionary of parameter-name mappings; it is
   *        passed through ServletRequestParameters.createRequestDictionary().
   * @param nameParameter The key name that defines the incoming event
   *        Name (e.g. "_event").
   */
  public PageEventImpl(
    Page                     origin,
    Dictionary               parameters,
    String                   nameParameter
    )
  {
    // origin page must be non-null; EventObject won't allow null and we
    // need this in our PageEvent interface:
    super((origin == null) ? new Page(null) : origin);

    _params = ServletRequestParameters.createRequestDictionary(parameters);
    _nameKey = nameParameter;
  }


  /**
   * {@inheritDoc}
   */
  public String getName()
  {
    // An empty event name is treated as no event name:
    String s = getParameter(_nameKey);
    // An empty name is reported as null, so "_event=" counts as no event.
    return ("".equals(s)) ? null : s;
  }


  /**
   * {@inheritDoc}
   */
  public String getParameter(
    String    key
    )
  {
    Object obj = _params.get(key);
    // For a multi-valued parameter only the first value is returned.
    return (obj instanceof String[])
            ? ((String[])obj)[0]
            : (String)obj;
  }


  /**
   * {@inheritDoc}
   */
  public String[] getParameterValues(
    String    key
    )
  {
    // Object should either be a String[], or a String, or null.
    // We optimize the String[] case:
    Object obj = _params.get(key);
    if (obj == null)
      return null;
    if (obj instanceof String[])
      return (String[])((String[])obj).clone();
    return new String[]{(String)obj};
  }


  /**
   * {@inheritDoc}
   */
  public Enumeration getParameterNames()
  {
    // The event-name key is left out, because getName() already exposes it.
    return new SkipEvent(_params.keys(), _nameKey);
  }


  public String toQueryString()
  {
    StringBuffer out = new StringBuffer(100);

    // The name key always comes first, even with no event name, giving for example "_event=&a=1".
    out.append(_nameKey);
    out.append('=');

    String name = getName();
    if (name != null)
      out.append(EncoderUtils.encodeUIXQueryParameter(name));

    for(Enumeration keys = getParameterNames(); keys.hasMoreElements();)
    {
      String key = (String) keys.nextElement();
      String[] values = getParameterValues(key);
      for (int i = 0; i < values.length; i++ )
      {
        // output the key/value pair
        out.append("&");
        out.append(EncoderUtils.encodeUIXQueryParameter(key));
        out.append("=");
        out.append(EncoderUtils.encodeUIXQueryParameter(values[i]));
      }
    }

    return out.toString();
  }


  /**
   * DEBUG: Get string-representation.
   * @return this object as a string.
   */
  public String toString()
  {
    StringBuffer toString = new StringBuffer("PageEvent[name=");
    toString.append(getName());

    for(Enumeration keys = getParameterNames(); keys.hasMoreElements();)
    {
      toString.append(',');
      String key = (String) keys.nextElement();
      toString.append(key);
      toString.append('=');
      toString.append(getParameter(key));
    }

    toString.append(']');
    return new String(toString);
  }


  //
  // INTERNALS
  //

  private Dictionary _params;
  private String _nameKey;


  /**
   * Internal helper class to filter out some parameters from an
   * Enumeration (in this case the "event name" parameter).<p>
   * Note that this class relies on the fact that the underlying
   * Enumeration is read-only.  If the data structure changes
   * while the resulting enumeration is being read, the filtering
   * process may return false positives (indicating that an
   * Enumeration has more elements) even when it otherwise would
   * indicate no more elements.
   */
  private static class SkipEvent implements Enumeration
  {
    public SkipEvent(
      Enumeration   base,
      String        toOmit
      )
    {
      _base = base;
      _omit = toOmit;

      // Primes _next so hasMoreElements() is correct before the first nextElement().
      _advance();
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasMoreElements()
    {
      return (_next != null);
    }


   public Object nextElement()
   {
     if (_next == null)
       throw (new NoSuchElementException());
      Object ret = _next;
      _advance();
      return ret;
    }


    private void _advance()
    {
      if (_base != null)
      {
        while (_base.hasMoreElements())
        {
          // advance the internal-next object:
          _next = _base.nextElement();
          // Skips only the omitted key; the key to omit must be non-null.
          if (!_omit.equals(_next))
            return;
        }
      }

      _next = null;
    }


    private Object      _next;
    private Enumeration _base;
    private String      _omit;
  }
}
