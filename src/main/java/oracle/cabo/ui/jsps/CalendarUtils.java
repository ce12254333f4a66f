package oracle.cabo.ui.jsps;

import javax.servlet.ServletRequest;

import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Utilities shared by Calendar-specific JSPs.
 */
class CalendarUtils
{
  public static MarlinBean createCalendar(
    ServletRenderingContext context
    )
  {
    ServletRequest request = context.getServletRequest();

    // Each parameter below is optional. A missing one leaves the matching attribute unset.
    MarlinBean bean = new MarlinBean("calendar");

    // Set the source, if it is appropriate

    String source = request.getParameter("source");
    if (source != null)
      bean.setAttributeValue(UIConstants.ID_ATTR, source);

    // Set the min
    String minValue = request.getParameter(
            UIConstants.MIN_VALUE_ATTR.getAttributeName());
    if (minValue != null)
      bean.setAttributeValue(UIConstants.MIN_VALUE_ATTR,
                             parseTime(minValue));

    // Set the max
    String maxValue = request.getParameter(
            UIConstants.MAX_VALUE_ATTR.getAttributeName());
    if (maxValue != null)
      bean.setAttributeValue(UIConstants.MAX_VALUE_ATTR,
                             parseTime(maxValue));

    // Set the value
    String value = request.getParameter(
            UIConstants.VALUE_ATTR.getAttributeName());
    if (value != null)
      bean.setAttributeValue(UIConstants.VALUE_ATTR,
                             parseTime(value));

    // A calendar forwarded to by the date event of a page (the page's URI
    // and the token of its saved state) posts the picked day back to it
    String uri = request.getParameter("uri");
    String tok = request.getParameter("tok");
    if ((uri != null) && (tok != null) && uri.startsWith("/") &&
        !uri.startsWith("//") && !uri.startsWith("/\\"))
      bean.setAttributeValue(UIConstants.DESTINATION_ATTR,
        EncoderUtils.appendURLArguments(uri, new String[]{
          "event", "date", "type", "post", "tok", tok}));

    // Set the scrolled value
    String scrolledValue = request.getParameter(
      UIConstants.SCROLLED_VALUE_ATTR.getAttributeName());
    if (scrolledValue != null)
    {
      bean.setAttributeValue(UIConstants.SCROLLED_VALUE_ATTR,
                             Long.valueOf(scrolledValue));
    }

    return bean;
  }


  private static Long parseTime(String time)
  {
    if (time == null)
      return null;

    // For example, "5:123" gives hours 5 and becomes "60123", which parses as 60123. With no
    // colon, or a colon at index 0, the string is parsed as it stands.
    int colonIndex = time.indexOf(':');
    // For "prefix:rest", the prefix is incremented by one and
    // joined to the rest with a "0" in between
    if (colonIndex > 0)
    {
      long hours = Long.parseLong(time.substring(0, colonIndex));

      StringBuffer buffer = new StringBuffer(
        Long.toString(hours + 1));
      buffer.append("0").append(time.substring(colonIndex + 1));
      time = buffer.toString();
    }

    return Long.valueOf(time);
  }


  private CalendarUtils() {}
}
