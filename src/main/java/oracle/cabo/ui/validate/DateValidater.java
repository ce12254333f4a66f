package oracle.cabo.ui.validate;

import java.io.IOException;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Dictionary;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;

import oracle.bali.share.collection.OptimisticHashMap;
import oracle.cabo.share.nls.DateFormatContext;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.HtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.FormRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

/**
 * Validates that an input String can be converted to a
 * Date object within the current locale.
 * @see Date
 * @see SimpleDateFormat
 *
 */
public class DateValidater extends    BaseClientValidater
                           implements Formatter
{
  /**
   * indicates no date examples in a date format
   */
  public static final int NO_STYLE  = -1;
  /**
   * full date example in a date format
   */
  public static final int FULL      = DateFormat.FULL;
   /**
    * long date example in a date format
    */
  public static final int LONG      = DateFormat.LONG;
   /**
    * medium date example in a date format
    */
  public static final int MEDIUM    = DateFormat.MEDIUM;
   /**
    * short date example in a date format
    */
  public static final int SHORT     = DateFormat.SHORT;
   /**
    * style to use an abbreviated 4-letter
    * year instead of YY like the SHORT style does.
    * @see DateValidater(int, int)
    */
  public static final int SHORTISH  = -2;
  
  /**
   * Creates a DateValidater with short time and date styles.
   */
  public DateValidater()
  {
    this(SHORT, SHORT);
  }
  
  /**
   * A constructor that takesin a date pattern.
   */
  public DateValidater(String pattern)
  {
    this(pattern, null);
  }
  
  /**
   * Creates a DateValidater with a pattern and a secondary
   * pattern.
   * @param <code>pattern</code> the main pattern
   * @param <code>secondaryPattern</code> an additional pattern
   *        passed to the client-side validation
   * @see SimpleDateFormat
   */
  public DateValidater(String pattern, String secondaryPattern)
  {
    // Pattern constructors leave both styles NO_STYLE until _scanPattern sets them from the
    // letters the pattern uses.
    _pattern = pattern;
    _secondaryPattern = secondaryPattern;
    _scanPattern();
  }
  
  /**
   * Creates a DateValidater with the given time style
   * and no date style.
   * @see DateFormat
   */
  public DateValidater(int timeStyle)
  {
    this(timeStyle, NO_STYLE);
  }
  
  /**
   * Creates a DateValidater with the possible date components
   * set as described by the given styles.
   * @param <code>timeStyle</code> the style used for times
   *        (NO_STYLE disables the time portion)
   * @param <code>dateStyle</code> the style used for dates
   *        (NO_STYLE disables the date portion)
   * @see DateFormat
   * @see SimpleDateFormat
   */
  public DateValidater(int timeStyle, int dateStyle)
  {
    // At least one of time or date must be requested. SHORTISH as a time style is folded to SHORT,
    // since the 4-digit year only concerns dates; as a date style it is kept and widened later.
    if ((timeStyle == NO_STYLE) && (dateStyle == NO_STYLE))
    {
      throw new IllegalArgumentException("No date format specified.");
    }

    if (timeStyle == SHORTISH) // force short because 4-letter only applies to dates
    {
      timeStyle = SHORT;
    }

    _timeStyle = timeStyle;
    _dateStyle = dateStyle;
  }
  
  @Override
  public void writeDependencies(RenderingContext context,
                                UINode node) throws IOException
  {
    super.writeDependencies(context, node);
    
    // A named field registers its JS pattern in the page-global _dfs map. The declaration is
    // guarded so an existing _dfs is kept.
    Object pathName = node.getAttributeValue(context, UIConstants.NAME_ATTR);
    
    if (pathName != null)
    {
      OutputMethod output = context.getOutputMethod();
      
      output.startElement("script");
      XhtmlLafRenderer.renderScriptDeferAttribute(context);
      XhtmlLafRenderer.renderScriptTypeAttribute(context);

      // Written once per rendering context; the key is private to this class.
      if (context.getProperty("http://xmlns.oracle.com/uix/ui",
                              _PATTERN_WRITTEN_KEY) == null)
      {
        context.setProperty("http://xmlns.oracle.com/uix/ui",
                            _PATTERN_WRITTEN_KEY,
                            Boolean.TRUE);
        
        
        output.writeText("if(window['_dfs'] == (void 0)){var _dfs=new Object();}");
      }
      
      output.writeText("_dfs[\"");
      output.writeText(context.transformName(pathName.toString()));
      output.writeText("\"]=");
      output.writeText(_getJSPattern(context.getLocaleContext()));
      
      output.endElement("script");
    }
    
    // Separately, an id attribute registers the Java-side pattern with the form, even when there
    // is no name.
    pathName = node.getAttributeValue(context, UIConstants.ID_ATTR);
    
    if (pathName != null)
    {
      FormRenderer.addPatternMapping(
        context,
        pathName.toString(),
        _convertStyleToPattern(context.getLocaleContext()));
    }
  }

  /**
   * Returns the pattern used for this DateValidater.
   * If <code>null</code> is returned, calls will be made
   * to the getTimeStyle and getDateStyle methods
   */
  final public String getPattern()
  {
    return _pattern;
  }

  /**
   * returns the number of "columns" in the example
   * date format.
   */
  public int getColumns(LocaleContext context)
  {
    // An explicit pattern counts its own length; otherwise the locale's derived pattern plus 2 is
    // used, or 8 if none can be derived.
    if (_pattern != null)
    {
      return _pattern.length();
    }

    String style = _convertStyleToPattern(context);
    
    if (style != null)
    {
      return style.length() + 2;
    }
    
    return 8;
  }

  /**
   * returns the number of "columns" in the example
   * date format.
   */
  public int getColumns()
  {
    // Without a locale no style pattern can be derived, so only an explicit pattern gives anything
    // other than 8.
    if (_pattern != null)
    {
      return _pattern.length();
    }

    return 8;
  }

  /**
   * Returns the style of time formatting used or
   * NO_STYLE when custom patterns are being used.
   * @see #getPattern
   */
  final public int getTimeStyle()
  {
    // An explicit pattern wins, so styles set by _scanPattern are hidden from callers.
    if (_pattern != null)
    {
      return NO_STYLE;
    }

    return _timeStyle;
  }

  
  /**
   * Returns the style of date formatting used or
   * NO_STYLE when custom patterns are being used.
   * @see #getPattern
   */
  public final int getDateStyle()
  {
    if (_pattern != null)
    {
      return NO_STYLE;
    }

    return _dateStyle;
  }
  
  
  public ParseException[] validate(
    RenderingContext context,
    String             string)
  {
    return ValidationUtils.validate(context, this, string);
  }
  
  
  public Object parseString(
    String         string,
    LocaleContext  localeContext) throws ParseException
  {
    // Parses with a copy of the cached strict format for the context's locale, time zone and date
    // format context.
    return ((DateFormat)_getDateFormat(localeContext).clone()).parseObject(string);
  }

  public String formatObject(
    Object        value,
    LocaleContext localeContext)
  {
    if (value != null)
    {
      return ((DateFormat)_getDateFormat(localeContext).clone()).format( value );
    }
    return null;
  }


  /**
   * @see ClientValidater#getValidationFormat
   */
  public String getValidationFormat(RenderingContext context, UINode node)
  {
    String translationKey;

    // Uses the raw styles rather than the getters, so for a custom pattern the key follows what
    // _scanPattern found.
    if (_timeStyle == NO_STYLE)
    {
      translationKey = "DATE_VALIDATION_FORMAT";
    }
    else if (_dateStyle == NO_STYLE)
    {
      translationKey = "TIME_VALIDATION_FORMAT";
    }
    else
    {
      translationKey = "DATE_TIME_VALIDATION_FORMAT";
    }

    return getLookAndFeelString(context, translationKey);
  }


  @Override
  protected String getHTMLValidation(RenderingContext context)
  {
    String sdf = _getJSPattern(context.getLocaleContext());
    
    if (sdf != null)
    {
      // "new SimpleDateFormat(" is 21 characters and ").validate(%value%)" is 19; sdf already
      // carries its quotes.
      StringBuffer retval = new StringBuffer(
        21 +                // "new SimpleDateFormat("
        sdf.length() +      // 'mm/dd/yyyy' including quotes
        19                  // ").validate(%value%") -- leaving out quote char
        );
      
      retval.append("new SimpleDateFormat(");
      retval.append(sdf);
      retval.append(").validate(%value%)");
      return retval.toString();      
    }
    
    return null;
  }
  

  @Override
  protected String getHTMLLibReference()
  {
    return "SimpleDateFormat()";
  }

  /*
   * Caches DateFormats per locale, then per time zone,
   * then per date format context.
   */
  private DateFormat _getDateFormat(LocaleContext localeContext)
  {
    Locale              locale   = localeContext.getLocale();
    TimeZone            timeZone = localeContext.getTimeZone();
    DateFormatContext   dfc      = localeContext.getDateFormatContext();

    Dictionary tzHash   = (Dictionary)_localeFormats.get(locale);

    if (tzHash == null)
    {
      tzHash = new OptimisticHashMap(7);
      _localeFormats.put(locale, tzHash);
    }

    Object    tzKey      = ((timeZone != null) ? timeZone : _NULL_TIMEZONE_KEY);
    Dictionary formatHash = (Dictionary)tzHash.get(tzKey);

    if (formatHash == null)
    {
      formatHash = new OptimisticHashMap(7);
      tzHash.put(tzKey, formatHash);
    }

    DateFormat dateFormat = (DateFormat)formatHash.get(dfc);

    if (dateFormat == null)
    {
      int timeStyle = _timeStyle;
      int dateStyle = _dateStyle;
    
      // SHORTISH is the same as SHORT for java
      if (dateStyle == SHORTISH) 
      {
        dateStyle = SHORT;
      }

      if (getPattern() == null)
      {

        if (timeStyle != NO_STYLE)
        {
          if (dateStyle != NO_STYLE)
          {
            dateFormat = DateFormat.getDateTimeInstance(dateStyle,
                                                        timeStyle,
                                                        locale);
          }
          else
          {
            dateFormat = DateFormat.getTimeInstance(timeStyle, locale);
          }
        }
        else
        {
          dateFormat = DateFormat.getDateInstance(dateStyle, locale);
        }
      }
      else
      {
        dateFormat = _getSimpleDateFormat(getPattern(), locale);
      }

      // Parsing is strict: out-of-range fields such as a 13th month are rejected instead of rolled
      // over.
      dateFormat.setLenient(false);

      if (timeZone != null)
      {
        dateFormat.setTimeZone(timeZone);
      }

      // Only a SimpleDateFormat gets the 4-digit widening and the two-digit year start; other
      // DateFormats skip both.
      if (dateFormat instanceof SimpleDateFormat)
      {
        SimpleDateFormat sdf = (SimpleDateFormat)dateFormat;

        // Tests the original style, since the local copy was mapped to SHORT above. The widened
        // format is the one cached.
        if (_dateStyle == SHORTISH)
        {
          sdf = _get4YearFormat(sdf, locale);
          sdf.setLenient(false);
          if (timeZone != null)
          {
            sdf.setTimeZone(timeZone);
          }
          dateFormat = sdf;
        }

        // With a lenient calendar, month 0 day 0 rolls back to 31 December of the previous year;
        // for example, 1950 gives a start of 31 Dec 1949.
        int twoDigitYearStart = dfc.getTwoDigitYearStart();
        sdf.set2DigitYearStart(
          new GregorianCalendar(twoDigitYearStart, 0, 0).getTime());
      }


      formatHash.put(dfc, dateFormat);
    }


    return dateFormat;
  }
  
  
  /**
   * Widens an unquoted year field shorter than four letters by adding y's before it, so "M/d/yy"
   * becomes "M/d/yyyy". Patterns with no year, or with four or more y's, are returned unchanged.
   */
  private SimpleDateFormat _get4YearFormat(SimpleDateFormat sdf, Locale locale)
  {
    String pattern = sdf.toPattern();
    int x = pattern.length();
    int start = -1;
    int len = 0;
    boolean inString = false;

    for (int i = 0; i < x; i++)
    {
      char c = pattern.charAt(i);

      switch (c)
      {

        case 'y':

          if (!inString)
          {
            if (start < 0)
              start = i;

            ++len;
          }

          break;

        case '\'':

          if (!inString)
          {
            inString = true;
          }
          else if (i + 1 < x &&
                   '\'' == pattern.charAt(i + 1))
          {
            // A doubled quote inside quoted text is a literal quote and does not end the quoted
            // part.
            ++i;
          }
          else
          {
            inString = false;
          }

          break;
      }
    }


    if (len > 0 && len < 4)
    {
      StringBuffer buff = new StringBuffer(x + 4 - len);

      if (start > 0)
        buff.append(pattern.substring(0, start));

      int sublen = len;


      while (len < 4)
      {
        buff.append('y');
        ++len;
      }

      if (start < x)
        buff.append(pattern.substring(start, x));

      sdf = _getSimpleDateFormat(buff.toString(), locale);
    }

    return sdf;
  }


  private SimpleDateFormat _getSimpleDateFormat(String patt, Locale locale)
  {
    SimpleDateFormat sdf;

    String variant = locale.getVariant();
    
    // Variants starting with ORACLE, in any case, take the names of months, days and eras and the
    // AM/PM markers from the LocaleElements bundle.
    if (variant != null && variant.toUpperCase().startsWith("ORACLE"))
    {
      try
      {
        ResourceBundle bundle = ResourceBundle.getBundle(_ORA_LOCALE_ELEMENTS_BASE,
                                                         locale);

        String ar[]; // any one of am/pm strings, long month names,
                     // or short month names.

        DateFormatSymbols dfs = new DateFormatSymbols(locale);
        Object object;

        // getStringArray throws MissingResourceException for an absent key, so one missing entry
        // drops all overrides and falls back to the plain locale.
        object = bundle.getStringArray("AmPmMarkers");

        if (object != null)
        {
          ar = (String[])object;
          dfs.setAmPmStrings(ar);
        }

        object = bundle.getStringArray("Eras");

        if (object != null)
        {
          ar = (String[])object;
          dfs.setEras(ar);
        }

        object = bundle.getStringArray("MonthNames");

        if (object != null)
        {
          ar = (String[])object;
          dfs.setMonths(ar);
        }

        object = bundle.getStringArray("MonthAbbreviations");
        if (object != null)
        {
          ar = (String[])object;
          dfs.setShortMonths(ar);
        }

        object = bundle.getStringArray("DayAbbreviations");

        if (object != null)
        {
          ar = (String[])object;
          dfs.setShortWeekdays(ar);
        }
        
        object = bundle.getStringArray("DayNames");

        if (object != null)
        {
          ar = (String[])object;
          dfs.setWeekdays(ar);
        }

        sdf = new SimpleDateFormat(patt, dfs);
      }
      catch (MissingResourceException e)
      {
        sdf = new SimpleDateFormat(patt, locale);
      }
    }
    else
    {
      sdf = new SimpleDateFormat(patt, locale);
    }

    return sdf;
  }

  /**
   * Cached per locale only, not per time zone. The result is the quoted, JS-escaped pattern, such
   * as 'M/d/yy', or ['main','secondary'] when a secondary pattern exists. Formats without a
   * SimpleDateFormat pattern cache the _NO_JS_PATTERN marker.
   */
  private String _getJSPattern(LocaleContext localeContext)
  {
    Locale     locale = localeContext.getLocale();

    if (_jsPatterns == null)
    {
      _jsPatterns = new OptimisticHashMap(13);
    }

    String result = (String)_jsPatterns.get(locale);
    
    if (result == null)
    {
      String pattern = getPattern();
    
      if (pattern == null)
      {
        DateFormat df = _getDateFormat(localeContext); 
      
        if (df != null && df instanceof SimpleDateFormat)
        {
          pattern = ((SimpleDateFormat)df).toPattern();
        }
        else
        {
          pattern = _NO_JS_PATTERN;
        }
      }
      
      String secondaryPattern = _secondaryPattern;
    
      if (pattern != null)
      {
        // Identity comparison: only the marker itself skips quoting and escaping.
        if (pattern != _NO_JS_PATTERN)
        {
          // This is a starting capacity only; the buffer grows if escaping adds more.
          int capacity = pattern.length() * 2 + 2; // -- Quotes
          
          if (secondaryPattern != null)
            capacity += 3 + secondaryPattern.length() * 2;
      
          StringBuffer buff = new StringBuffer(capacity);

          if (secondaryPattern != null)
            buff.append('[');
            
          buff.append('\'');
          HtmlLafUtils.escapeJS(buff, pattern);
          buff.append('\'');
          
          if (secondaryPattern != null)
          {
            buff.append(",'");
            HtmlLafUtils.escapeJS(buff, secondaryPattern);
            buff.append("']");
          }
        
          result = buff.toString();
        }
        else
        {
          result = pattern;
        }
    
        _jsPatterns.put(locale, result);
      }
    }
    
    return result;
  }

  /**
   * compares two DateValidaters by their pattern, secondary
   * pattern and styles.
   */
  public boolean equals( Object o )
  {
    if ( o == this ) { return true; }

    if ( !( o instanceof DateValidater ) ) { return false; }

    DateValidater that = (DateValidater) o;

    if ( that._timeStyle != _timeStyle ) { return false; }

    if ( that._dateStyle != _dateStyle ) { return false; }


    String thatPattern = that._pattern;

    if ( thatPattern == null )
    {
      if ( _pattern != null ) { return false; }
    }
    else
    {
      if ( !thatPattern.equals( _pattern ) ) { return false; }
    }

    String thatSecondaryPattern = that._secondaryPattern;

    if ( thatSecondaryPattern == null)
    {
      if ( _secondaryPattern != null ) { return false; }
    }
    else
    {
      if ( !thatSecondaryPattern.equals( _secondaryPattern ) ) { return false; }
    }


    return true;
  }


  /**
   * hashcode calculated from pattern and styles.
   */
  public int hashCode()
  {
    // Computed once and cached, with -1 meaning not yet computed, so a result of -1 is recomputed
    // on each call. The fields it reads are set only during construction.
    if ( _hashCode == -1 )
    {
      int i = 0;

      if ( _pattern != null )
      {
        i = _pattern.hashCode();
      }

      if ( _secondaryPattern != null )
      {
        i = i ^ _secondaryPattern.hashCode();
      }

      i |= _timeStyle * 97;
      i |= _dateStyle * 101;

      _hashCode = i;
    }

    return _hashCode;
  }

  /**
   * Sets _dateStyle or _timeStyle to SHORT when the pattern holds an unquoted date or time letter,
   * so getValidationFormat can pick a key. Text between single quotes is skipped. A pattern with
   * neither kind of letter leaves both NO_STYLE.
   */
  private void _scanPattern()
  {
    String pattern = _pattern;

    if ( pattern == null ) { return; }

    boolean inString = false;
    int     len = pattern.length();

    for ( int i = 0 ; i < len ; ++i )
    {
      char c = pattern.charAt( i );
      if ( inString )
      {
        if ( c == '\'' ) { inString = false; }

        continue;
      }
      switch ( c )
      {
        case 'G':    // Era designator
        case 'y':    // Year
        case 'D':    // Day in year
        case 'M':    // Month in year
        case 'd':    // Day of month
        case 'F':    // Day of week in month
        case 'w':    // Week in year
        case 'W':    // Week in month
        case 'E':    // Day of week: (e.g. Tuesday)
          _dateStyle = SHORT;

          break;
        case 'a':    // AM/PM marker; always use e.g. "AM"
        case 'H':    // Hour in day (0-23)
        case 'k':    // Hour in day (1-24)
        case 'K':    // Hour in am/pm (0-11)
        case 'h':    // Hour in am/pm (1-12)
        case 'm':    // Minute in hour
        case 's':    // Second in minute
        case 'S':    // Millisecond
          _timeStyle = SHORT;

          break;
      }

      if ( c == '\'' ) { inString = true; }
    }
  }

  /**
   * Returns the explicit pattern if set, otherwise the pattern of the locale's cached
   * SimpleDateFormat, or null for other formats.
   */
  private final String _convertStyleToPattern( LocaleContext context )
  {
    if (_pattern != null)
    {
      return _pattern;
    }

    DateFormat df = _getDateFormat(context);
    
    String pattern = null;
    
    if (df != null && df instanceof SimpleDateFormat)
    {
      pattern = ((SimpleDateFormat)df).toPattern();
    }
    
    return pattern;
  }


  /**
   * Nested by locale, then time zone, then DateFormatContext, ending in a DateFormat. Each
   * validater keeps its own cache.
   */
  private OptimisticHashMap _localeFormats = new OptimisticHashMap(11);
  private String _pattern;
  private String _secondaryPattern;
  private int    _timeStyle = NO_STYLE;
  private int    _dateStyle = NO_STYLE;
  private transient int _hashCode = -1;
  
  // Marker compared by identity for formats with no JS pattern
  private static final String _NO_JS_PATTERN = new String();
  /**
   * Created on first use by _getJSPattern.
   */
  private OptimisticHashMap _jsPatterns;
  
  private static final Object _PATTERN_WRITTEN_KEY = new Object();  
  
    /**
     * Cache key used when the locale context has no time zone.
     */
    private static final Object _NULL_TIMEZONE_KEY = new Object();
  private static final String _ORA_LOCALE_ELEMENTS_BASE =
    "oracle.cabo.ui.laf.oracle.desktop.resource.LocaleElements";
}
