/*
 * Builds the calendar page URLs and parses a field's date text for the date picker. Both URL
 * methods share one builder. It checks the jsp target, clamps the date into the min/max range,
 * encodes the return URI and appends the picker's parameters so the calendar can pass them back.
 * The two methods differ only in whether a context path prefix is stripped from the jsp.
 * convertStringToDate picks a formatter from a pattern, a date style or the locale's short style,
 * applies any minute offset as its time zone, and parses the text of the field named by source.
 */
package oracle.cabo.servlet.event.mobile;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Dictionary;
import java.util.Locale;
import java.util.SimpleTimeZone;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.EncoderUtils;

public class DateEventUtils
{
  private DateEventUtils()
  {
  }
  /**
   * Creates the URL to display another calendar component (via a redirect).
   */
  public static String getCalendarRedirectURL(Dictionary pageEvent,
                                              String uri,
                                              String tok,
                                              long value)
  {
    return _getCalendarURL(pageEvent, uri, tok, value, true);
  }  
  /**
   * Creates the URL to display another calendar component (via a forward).
   */
  public static String getCalendarForwardURL(Dictionary pageEvent,
                                              String uri,
                                              String tok,
                                              long value)
  {
    return _getCalendarURL(pageEvent, uri, tok, value, false);
  }
  /**
   * Reads its options from the page event map; uri, tok and value come from the caller, with value
   * in milliseconds.
   */
  private static String _getCalendarURL(Dictionary pageEvent, 
                                        String uri,
                                        String tok,
                                        long value,
                                        boolean isRedirect)
  {
    // A forward needs "/path/to/whatever.jsp" and a redirect needs
    // "/whatever.jsp". This boolean is used later in this method
    // to determine whether we ned to strip off context path.
    boolean trimContextPath = !isRedirect;
    
    String monthValue = _toString(pageEvent.get(_MONTH_PARAM));
    String yearValue = _toString(pageEvent.get(_YEAR_PARAM));
    String encoding = _toString(pageEvent.get(_ENC_PARAM));
    String tzOffset = _toString(pageEvent.get(_TZ_OFFSET_PARAM));
    String minDate = _toString(pageEvent.get(_MIN_VALUE_PARAM));
    String maxDate = _toString(pageEvent.get(_MAX_VALUE_PARAM));
    String source = _toString(pageEvent.get(_SOURCE_PARAM));
    
    // JSP target gives us the JSP to redirect to.
    String jsp = _toString(pageEvent.get(_JSP_PARAM));
    // The jsp becomes the start of the URL, so anything but a local path is refused before
    // building begins.
    if ((jsp != null) && !_isLocalPath(jsp))
      throw new IllegalArgumentException("Invalid jsp parameter: " + jsp);
    // The config name is passed through, if it exists
    String configName = _toString(pageEvent.get(_CONFIG_NAME_PARAM));
    // The context URI is passed through, if it exists
    String contextURI = _toString(pageEvent.get(_CONTEXT_URI_PARAM));
    
    // The locale is passed through, if it exists
    String loc = _toString(pageEvent.get(_LOC_PARAM));

    String scrollValue = null;
    // Both month and year are needed, and they are added as numbers: month "5" and year "24" give
    // scrolledValue 29. If either fails to parse, no scrolledValue is written.
    if ((monthValue != null) && (yearValue != null))
    {
      try
      {
        long scrollLong = 
          Long.parseLong(monthValue) + Long.parseLong(yearValue);
        scrollValue = String.valueOf(scrollLong);
      }
      catch (NumberFormatException nfe)
      {
        // No scrolled value then
      }
    }

    long minVal = _DEFAULT_MIN;
    if (minDate != null)
    {
      try
      {
        minVal = Long.parseLong(minDate);
      } catch (NumberFormatException ne)
      {
        // An unparseable minValue is replaced by the default, so the URL carries the bound
        // actually applied rather than the bad text; maxValue below is handled the same way.
        minDate = String.valueOf(minVal);

      }
    }
    // The minimum is applied first and the maximum second. With value 5, minValue 10 and maxValue
    // 8, the value becomes 10 and then 8.
    if (value < minVal)
    {
      value = minVal;
    }
    // Long.MAX_VALUE leaves the value unbounded above unless maxValue is given.
    long maxVal = _DEFAULT_MAX;
    if (maxDate != null)
    {
      try
      {
        maxVal = Long.parseLong(maxDate);
      } catch (NumberFormatException ne)
      {
        maxDate = String.valueOf(maxVal);
      }
    }
    if (value > maxVal)
    {
      value = maxVal;
    }

    try
    {
      // The return URI is encoded in the page's enc when given, else in UTF-8.
      uri = EncoderUtils.encodeString(uri,
                                        (encoding == null) ?
                                        "UTF-8" :
                                        encoding);
    }
    catch (UnsupportedEncodingException use)
    { /* Bad encoding - leave the URI unencoded */
    }
    // Name and value pairs in order; tok, value and source are what the later post and cancel
    // events read back.
    String[] parms = new String[] {_URI_PARAM,
                                    uri,
                                    _TOK_PARAM,
                                    tok,
                                    _VALUE_PARAM,
                                    String.valueOf(value),
                                    _SOURCE_PARAM,
                                    source};

    StringBuffer sb = new StringBuffer();


    // If JSP contains the context url, we better strip that off - if we are 
    // using Forward.
    String theJSP = jsp;
    // With jsp "/app/cal.jsp" and contextURI "/app", a forward targets "/cal.jsp", while a
    // redirect keeps "/app/cal.jsp".
    if (trimContextPath && (jsp != null) && (contextURI != null) &&
        jsp.startsWith(contextURI))
      theJSP = jsp.substring(contextURI.length());
    EncoderUtils.appendURLArguments(sb, theJSP,
                                      parms);

    // These optional parameters are appended after the argument list as their text arrived,
    // without the encoding applied to uri. minValue and maxValue are skipped when null or empty,
    // the others only when null.
    if (scrollValue != null)
    {
      sb
        .append('&')
        .append(_SCROLLED_VALUE_PARAM);
      sb.append('=').append(scrollValue);
    }     
    if ((minDate != null) && (minDate.length() != 0))
    {
      sb
        .append('&')
        .append(_MIN_VALUE_PARAM);
      sb.append('=').append(minDate);
    }
    if ((maxDate != null) && (maxDate.length() != 0))
    {
      sb
        .append('&')
        .append(_MAX_VALUE_PARAM);
      sb.append('=').append(maxDate);
    }
    if (encoding != null)
    {
      sb
        .append('&')
        .append(_ENC_PARAM);
      sb.append('=').append(encoding);
    }
    if (loc != null)
    {
      sb
        .append('&')
        .append(_LOC_PARAM);
      sb.append('=').append(loc);
    }
    if (tzOffset != null)
    {
      sb
        .append('&')
        .append(_TZ_OFFSET_PARAM);
      sb.append('=').append(tzOffset);
    }
    if (configName != null)
    {
      sb
        .append('&')
        .append(_CONFIG_NAME_PARAM);
      sb.append('=').append(configName);
    }
    if (contextURI != null)
    {
      sb
        .append('&')
        .append(_CONTEXT_URI_PARAM);
      sb.append('=').append(contextURI);
    }    
    return sb.toString();
  }
  /**
   * Parses the source field's text into a Date, using the pattern or
   * date style and time zone offset from the page event.
   */

  public static Date convertStringToDate(Dictionary pageEvent,
                                               LocaleContext lCtx)
  {
    // A pattern takes precedence over a date style
    String pattern = _toString(pageEvent.get(_PATTERN_PARAM));
    // A pattern wins over a date style, and the locale's short style applies when neither is
    // usable.
    String dateStyle = _toString(pageEvent.get(_DATE_STYLE_PARAM));
    String tzOffset = _toString(pageEvent.get(_TZ_OFFSET_PARAM));
    String sourceText = _toString(pageEvent.get(_SOURCE_PARAM));
    // source holds the name of the input field, and the text is that field's own parameter, so a
    // source of "d1" reads parameter "d1".
    sourceText = _toString(pageEvent.get(sourceText));


    Locale l = lCtx.getLocale();
    Date    result    = null;
    DateFormat defaultFormatter = _getDateStyleFormatter(DateFormat.SHORT, l);
    DateFormat formatter = defaultFormatter;

    if (pattern == null)
    {
      if (dateStyle != null)
      {
        try
          {
          // dStl is read as a DateFormat style number such as DateFormat.SHORT or DateFormat.LONG.
          formatter =_getDateStyleFormatter(Integer.parseInt(dateStyle), l);
        }
        catch (NumberFormatException nfe)
        {
            // Couldn't convert the date style, so use the default formatter
          formatter = defaultFormatter;
        }
      }
        
    } else // Use a pattern
    {
      formatter =  _getPatternFormatter(pattern, l);
    }
    
    if (tzOffset != null)
    {
      // The offset is given in minutes
      try
      {
        // Minutes become milliseconds: "-300" gives -300 * 60 * 1000 = -18000000. That is a fixed
        // zone five hours behind UTC with no daylight saving.
        int tz = Integer.parseInt(tzOffset) * 60 * 1000;
        formatter.setTimeZone(new SimpleTimeZone(tz, ""));
      }
      catch (NumberFormatException nfe)
      { 
       // Nope, give up
      }
    }

    // Missing text or text that fails to parse yields the current time, so the result is never
    // null.
    if (sourceText != null)
    {
      try
      {
          result = formatter.parse(sourceText);
      }
      catch (ParseException pe)
      {
        result = (new Date());
      }
    }
     else // there's nothing to parse
      {
        result = (new Date());
      }
    
    return result;
  }


  
  
  /**
   * Keeps null as null so that absent parameters skip their branches.
   */
  private static String _toString(Object o)
  {
    return (o != null) ? 
           o.toString() :
           null;
  }
  /**
   * Accepts a path only if, after tabs and line breaks are dropped and the ends trimmed, it does
   * not begin with two slashes or backslashes in any mix. It must also have no colon before its
   * first slash, backslash, question mark or hash. "cal.jsp" and "/a/b:c" pass; "//host/x" and
   * "x:y/z" are refused.
   */
  private static boolean _isLocalPath(String path)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < path.length(); i++)
    {
      char c = path.charAt(i);
      // Dropping these first means a tab between the two leading slashes still counts as a double
      // slash.
      if ((c != '\t') && (c != '\n') && (c != '\r'))
        sb.append(c);
    }
    String p = sb.toString().trim();
    if ((p.length() > 1) &&
        ((p.charAt(0) == '/') || (p.charAt(0) == '\\')) &&
        ((p.charAt(1) == '/') || (p.charAt(1) == '\\')))
      return false;
    for (int i = 0; i < p.length(); i++)
    {
      char c = p.charAt(i);
      if (c == ':')
        return false;
      if ((c == '/') || (c == '\\') || (c == '?') || (c == '#'))
        break;
    }
    return true;
  }
  private static DateFormat _getDateStyleFormatter(int dateStyle,
                                                    Locale locale)
  {
    DateFormat formatter = null;
    
    formatter = DateFormat.getDateInstance(dateStyle,   
                                           locale);                                            
    return formatter;
  }
  private static DateFormat _getPatternFormatter(String pattern, 
                                                  Locale locale)
  {
    DateFormat formatter = null;
    // A blank pattern falls back to the locale's short date style instead of building a
    // SimpleDateFormat from it.
    if ((pattern == null) || (pattern.trim().length() == 0))
    {
      formatter = DateFormat.getDateInstance(DateFormat.SHORT, locale);
    }
    else
      formatter = new SimpleDateFormat(pattern, locale);      
    return formatter;
  }
  /**
   * Parameter names shared with the picker handlers and the calendar page; tok, value and loc must
   * match the handlers' constants.
   */
  private static final String _TOK_PARAM        = "tok";
  private static final String _VALUE_PARAM      = "value";
  private static final String _SOURCE_PARAM     = "source";
  
  private static final String _URI_PARAM        = "uri";
  private static final String _YEAR_PARAM       = "year";
  private static final String _MONTH_PARAM      = "month";
  private static final String _ENC_PARAM        = "enc";
  private static final String _TZ_OFFSET_PARAM  = "tzOffset";
  private static final String _MIN_VALUE_PARAM  = "minValue";
  private static final String _MAX_VALUE_PARAM  = "maxValue";
  private static final String _JSP_PARAM        = "jsp";
  private static final String _CONFIG_NAME_PARAM   = "configName";
  private static final String _CONTEXT_URI_PARAM = "contextURI";
  private static final String _LOC_PARAM = "loc";  
  private static final String _SCROLLED_VALUE_PARAM = "scrolledValue";
  
  /**
   * ptn and dStl are read only when parsing text and are never copied into the calendar URL.
   */
  private static final String _PATTERN_PARAM    = "ptn";
  private static final String _DATE_STYLE_PARAM = "dStl";
  
  
  /**
   * The year argument is counted from 1900, so -1899 means year 1. The default lower bound is
   * midnight on February 1 of year 1 in the JVM's default time zone.
   */
  private static long _DEFAULT_MIN = new Date(-1899, Calendar.FEBRUARY, 01, 
                                              0,0).getTime();
  private static long _DEFAULT_MAX = Long.MAX_VALUE;


}
