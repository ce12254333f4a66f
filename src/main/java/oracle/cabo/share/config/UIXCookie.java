package oracle.cabo.share.config;

import java.util.TimeZone;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.share.data.ServletRequestParameters;

/**
 * The cookie in which the client keeps the user's time zone and
 * accessibility mode, as "tz~&lt;time zone id&gt;~am~&lt;mode&gt;".
 */
public class UIXCookie
{
  /**
   * Returns the cookie of the request; when it has none, a new empty
   * cookie added to the response if create is true, else null.
   */
  public static UIXCookie getUIXCookie(HttpServletRequest  request,
                                       HttpServletResponse response,
                                       boolean             create)
  {
    // A null request is treated as having no cookies.
    Cookie[] cookies = (request == null) ? null : request.getCookies();
    for (int i = 0; (cookies != null) && (i < cookies.length); i++)
    {
      // The first cookie with this name is used; any later ones are ignored.
      if (_COOKIE_NAME.equals(cookies[i].getName()))
        return new UIXCookie(cookies[i].getValue());
    }

    if (!create)
      return null;

    // With create set, a new empty cookie is still returned when there is no response to add it
    // to.
    if (response != null)
      response.addCookie(new Cookie(_COOKIE_NAME, ""));
    return new UIXCookie("");
  }

  /**
   * Returns the user's time zone, or null.
   */
  public TimeZone getTimeZone()
  {
    String id = _get(_TIME_ZONE_KEY);
    // TimeZone.getTimeZone gives GMT for an id it does not know, not null.
    return (id == null) ? null : TimeZone.getTimeZone(id);
  }

  /**
   * Returns the user's AccessibilityMode, or null.
   */
  public Object getAccessibilityMode()
  {
    // An unknown or missing mode name gives null.
    return AccessibilityMode.__getMode(_get(_ACCESSIBILITY_KEY));
  }

  private UIXCookie(String value)
  {
    // Key/value pairs are decoded from the cookie value into _values; an empty value leaves it
    // empty.
    ServletRequestParameters.decodeCompoundKeyValues(value, 0, _values);
  }

  private String _get(String key)
  {
    String[] values = (String[])_values.get(key);
    // Only the first value of a repeated key is used.
    return (values == null) ? null : values[0];
  }

  private final ArrayMap _values = new ArrayMap(2);

  private static final String _COOKIE_NAME = "oracle.uix";
  private static final String _TIME_ZONE_KEY = "tz";
  private static final String _ACCESSIBILITY_KEY = "am";
}
