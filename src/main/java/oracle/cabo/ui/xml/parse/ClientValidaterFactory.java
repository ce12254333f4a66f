/*
 * Turns validater elements into validater objects, registering one factory for both
 * ClientValidater and ServerValidater and giving each element a fresh leaf parser that dispatches
 * on the element's local name. Literal attributes give a validater built at parse time. Data-bound
 * attributes give a BoundValue that builds the validater from the RenderingContext on each render.
 * Bound date, WML, regular expression and UTF-8 length validaters are shared through four lazily
 * created static maps keyed by pattern string or byte count, so each map must exist before the
 * BoundValue that reads it is handed out. Missing or unusable attributes yield null, in most cases
 * with a logged warning.
 */
package oracle.cabo.ui.xml.parse;

import java.io.UnsupportedEncodingException;

import oracle.bali.share.collection.OptimisticHashMap;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.ToBooleanBoundValue;
import oracle.cabo.ui.data.bind.ToIntegerBoundValue;
import oracle.cabo.ui.validate.ByteLengthValidater;
import oracle.cabo.ui.validate.ClientValidater;
import oracle.cabo.ui.validate.ColorValidater;
import oracle.cabo.ui.validate.DateValidater;
import oracle.cabo.ui.validate.DecimalValidater;
import oracle.cabo.ui.validate.RegExpValidater;
import oracle.cabo.ui.validate.ServerValidater;
import oracle.cabo.ui.validate.Utf8LengthValidater;
import oracle.cabo.ui.validate.WMLPatternValidater;

import org.xml.sax.Attributes;

/**
 * Parser factory for client-side validaters.
 */
public class ClientValidaterFactory implements ParserFactory
{
  /**
   * Returns the singleton shared instance.
   */
  static public ClientValidaterFactory sharedInstance()
  {
    // Every caller gets the same instance, built at class load; the factory has no instance
    // fields, so one object serves all managers.
    return _sInstance;
  }



  /**
   * Registers parsers with the manager.
   */
  public void registerSelf(ParserManager manager)
  {
    // Both validater types map to this factory under the same namespace, so either expected type
    // gets the same Parser and accepts the same element names.
    manager.registerFactory(ClientValidater.class,
                            "http://xmlns.oracle.com/uix/ui",
                            this);

    manager.registerFactory(ServerValidater.class,
                            "http://xmlns.oracle.com/uix/ui",
                            this);
  }



  /**
   * Implementation of ParserFactory.getParser().
   */
  public NodeParser getParser(ParseContext context,
                              String           namespace,
                              String           localName)
  {
    // Namespace and local name are ignored here because Parser checks the element name in
    // getNodeValue; Parser has no fields, so a new one per element carries nothing between
    // elements.
    return new Parser();
  }



  /**
   * The validater is built from the element's attributes alone, so this is a leaf parser with no
   * child elements.
   */
  static private class Parser extends LeafNodeParser
  {
    @Override
    protected Object getNodeValue(
        ParseContext context,
        String       namespace,
        String       localName,
        Attributes   attributes)
    {
      // The date element passes NO_STYLE for both defaults, so a date element with neither a
      // pattern nor a recognised style yields null.
      if ("wml".equals(localName))
        return _createWMLValidater(context, attributes);
      else if ("regExp".equals(localName))
        return _createRegExpValidater(context, attributes);
      else if ("decimal".equals(localName))
        return _createDecimalValidater(context, attributes);
      else if ("date".equals(localName))
        return __getDateValidater(context, attributes, DateValidater.NO_STYLE,
                                  DateValidater.NO_STYLE);
      else if ("color".equals(localName))
        return _createColorValidater(context, attributes);
      else if ("utf8Length".equals(localName))
        return _createUtf8Validater(context, attributes);
      else if ("byteLength".equals(localName))
        return _createByteLengthValidater(context, attributes);

      // Any other element name is logged as unexpected and produces no value.
      logUnexpectedElement(context, namespace, localName);
      return null;
    }

    private static Object _createWMLValidater(
      ParseContext context,
      Attributes   attributes)
    {
      // The result is handled in three ways below: a BoundValue for a data-bound attribute, a
      // String for a literal one, and anything else, including null, gives no validater.
      Object attrVal =
        BoundValueUtils.getAttributeWithDataBindings(context, attributes,
                                                     "pattern");

      if (attrVal instanceof BoundValue)
      {
        // The map must exist before the BoundValue is returned, because getValue reads the static
        // field without a null check.
        _createCachedWMLPatterns();

        final BoundValue pbv = (BoundValue)attrVal;

        return new BoundValue()
        {
          public Object getValue(RenderingContext context)
          {
            // A pattern that evaluates to null gives no validater for that render rather than an
            // exception.
            Object pv = pbv.getValue(context);
            if (pv == null)
              return null;

            String pattern = pv.toString();
            // Validaters are shared per pattern string across every bound WML element and thread:
            // the first render with a given pattern builds and stores one, and later renders with
            // that string reuse it.
            Object validater = _sCachedWMLPatterns.get(pattern);

            if (validater == null)
            {
              validater = new WMLPatternValidater(pattern);

              _sCachedWMLPatterns.put(pattern, validater);
            }

            return validater;
          }
        };
      }
      else if (attrVal instanceof String)
      {
        // A literal pattern builds its validater once, here, and is not placed in the cache.
        return new WMLPatternValidater((String)attrVal);
      }

      return null;
    }

    private static Object _createRegExpValidater(
      ParseContext context,
      Attributes   attributes)
    {
      Object attrVal =
        BoundValueUtils.getAttributeWithDataBindings(context, attributes,
                                                     "pattern");

      if (attrVal instanceof BoundValue)
      {
        // Same scheme as the WML case but with its own map, so equal pattern strings for different
        // validater kinds never share an entry.
        _createCachedRegExpPatterns();

        final BoundValue pbv = (BoundValue)attrVal;

        return new BoundValue()
        {
          public Object getValue(RenderingContext context)
          {
            Object pv = pbv.getValue(context);
            if (pv == null)
              return null;

            String pattern = pv.toString();
            Object validater = _sCachedRegExpPatterns.get(pattern);

            if (validater == null)
            {
              validater = new RegExpValidater(pattern);

              _sCachedRegExpPatterns.put(pattern, validater);
            }

            return validater;
          }
        };
      }
      else if (attrVal instanceof String)
      {
        return new RegExpValidater((String)attrVal);
      }

      return null;
    }

    private Object _createDecimalValidater(
      ParseContext context,
      Attributes   attributes)
    {
      // Only the raw attribute strings are read below, so these calls report a data binding on any
      // of the four numeric attributes.
      BoundValueUtils.warnOfUnsupportedDataBoundAttribute(
                         context, attributes, "maxPrecision");
      BoundValueUtils.warnOfUnsupportedDataBoundAttribute(
                         context, attributes, "maxScale");
      BoundValueUtils.warnOfUnsupportedDataBoundAttribute(
                         context, attributes, "maxValue");
      BoundValueUtils.warnOfUnsupportedDataBoundAttribute(
                         context, attributes, "minValue");

      // A DecimalValidater is returned even when no attribute is set or every value fails to
      // parse.
      DecimalValidater dv = new DecimalValidater();

      // Set the maxPrecision
      try
      {
        // Each setting parses in its own try block, so a bad value skips only that setting:
        // maxPrecision="x" logs a warning while maxScale="2" still calls setMaxScale(2).
        String temp = attributes.getValue("maxPrecision");
        if (temp != null)
          dv.setMaxPrecision(Integer.parseInt(temp));
      }
      catch (NumberFormatException nfe)
      {
        logWarning(context, "\"maxPrecision\" must be an integer.");
      }

      // Set the max scale
      try
      {
        String temp = attributes.getValue("maxScale");
        if (temp != null)
          dv.setMaxScale(Integer.parseInt(temp));
      }
      catch (NumberFormatException nfe)
      {
        logWarning(context, "\"maxScale\" must be an integer.");
      }

      // Set the max value
      try
      {
        // Bounds are parsed as doubles, so maxValue="1e3" sets 1000.0.
        String temp = attributes.getValue("maxValue");
        if (temp != null)
          dv.setMaxValue(Double.parseDouble(temp));
      }
      catch (NumberFormatException nfe)
      {
        logWarning(context, "\"maxValue\" must be a double.");
      }

      // Set the min value
      try
      {
        String temp = attributes.getValue("minValue");
        if (temp != null)
          dv.setMinValue(Double.parseDouble(temp));
      }
      catch (NumberFormatException nfe)
      {
        logWarning(context, "\"minValue\" must be a double.");
      }

      return dv;
    }

    private static Object _createColorValidater(
      ParseContext context,
      Attributes   attributes)
    {
      Object patternsAttr =
        BoundValueUtils.getAttributeWithDataBindings(context, attributes,
                                                     "patterns");
      Object allowsTransparentAttr =
        BoundValueUtils.getAttributeWithDataBindings(context, attributes,
                                                     "allowsTransparent");

      // Literal and absent values are wrapped in FixedBoundValue so both attributes take one
      // BoundValue path below; a literal patterns string is first split into name tokens, while an
      // absent one stays null inside the wrapper.
      if (!(patternsAttr instanceof BoundValue))
      {
        if (patternsAttr != null)
        {
          patternsAttr = XMLUtils.parseNameTokens(patternsAttr.toString());
        }

        patternsAttr = new FixedBoundValue(patternsAttr);
      }

      if (!(allowsTransparentAttr instanceof BoundValue))
        allowsTransparentAttr = new FixedBoundValue(allowsTransparentAttr);

      final BoundValue pbv = (BoundValue)patternsAttr;
      // Only a converted value equal to Boolean.TRUE turns transparency on, so a missing attribute
      // means false.
      final BoundValue tbv = new ToBooleanBoundValue((BoundValue)allowsTransparentAttr);

      return new BoundValue()
      {
        public Object getValue(RenderingContext context)
        {
          // Nothing is cached here: each render builds a new ColorValidater. A bound patterns
          // value must evaluate to a String[] or null, or the cast throws ClassCastException.
          String[] patterns = (String[])pbv.getValue(context);
          boolean transparent = Boolean.TRUE.equals(tbv.getValue(context));

          return new ColorValidater(patterns, transparent);
        }
      };
    }

    private Object _createUtf8Validater(
      ParseContext context,
      Attributes   attributes)
    {
      Object maxAttr =
        BoundValueUtils.getAttributeWithDataBindings(context, attributes,
                                                     "maximumBytes");

      if (maxAttr instanceof BoundValue)
      {
        // This map is keyed by the Integer byte count, not by a string.
        _createCachedUtf8Validaters();

        // The cast below expects the converted value to be an Integer, which is also used as the
        // cache key.
        final BoundValue pbv = new ToIntegerBoundValue((BoundValue)maxAttr);

        return new BoundValue()
        {
          public Object getValue(RenderingContext context)
          {
            Object pv = pbv.getValue(context);
            if (pv == null)
              return null;

            Object validater = _sCachedUtf8Validaters.get(pv);

            if (validater == null)
            {
              // Negative counts are clamped: a bound value of -5 builds Utf8LengthValidater(0),
              // stored under the key -5.
              int maxBytes = Math.max(0, ((Integer)pv).intValue());
              validater = new Utf8LengthValidater(maxBytes);

              _sCachedUtf8Validaters.put(pv, validater);
            }

            return validater;
          }
        };
      }
      else if (maxAttr instanceof String)
      {
        try
        {
          // A literal count is passed on as parsed, without the clamping used for bound values; a
          // non-integer logs a warning and falls through to null.
          int maxBytes = Integer.parseInt((String)maxAttr);
          return new Utf8LengthValidater(maxBytes);
        }
        catch (NumberFormatException nfe)
        {
          logWarning(context, "\"maximumBytes\" must be an integer.");
        }
      }

      return null;
    }

    private Object _createByteLengthValidater(
      ParseContext context,
      Attributes   attributes)
    {
      // Only the literal encoding string is read below, so this reports any data binding on it.
      BoundValueUtils.warnOfUnsupportedDataBoundAttribute(
                         context, attributes, "encoding");

      // get the encoding
      final String encoding =
        getRequiredAttribute(context, attributes, "encoding");

      // With no encoding there is no validater, whatever maximumBytes says.
      if (encoding == null)
        return null;

      // validate the encoding
      try
      {
        // An unsupported encoding is reported here at parse time and gives null; the render-time
        // catch further down returns null without any warning.
        CaboHttpUtils.validateEncoding(encoding);
      }
      catch (UnsupportedEncodingException uee)
      {
        logWarning(context, 
                   "The encoding \"" + encoding + "\" is not a supported " +
                   "encoding.");
        return null;
      }

      // get the maximum bytes
      Object maxAttr = 
        BoundValueUtils.getAttributeWithDataBindings(context, attributes,
                                                     "maximumBytes");

      if (maxAttr instanceof BoundValue)
      {
        final BoundValue pbv = new ToIntegerBoundValue((BoundValue)maxAttr);

        // Unlike the UTF-8 case there is no cache: each render builds a new ByteLengthValidater
        // for the fixed encoding.
        return new BoundValue()
        {
          public Object getValue(RenderingContext context)
          {
            Object pv = pbv.getValue(context);
            if (pv == null)
              return null;

            // Any Number is accepted and clamped at zero, so a bound value of -3 builds a
            // validater with a limit of 0.
            int maxBytes = Math.max(0, ((Number)pv).intValue());
            try
            {
              return new ByteLengthValidater(maxBytes, encoding);
            }
            catch (UnsupportedEncodingException uee)
            {
              return null;
            }
          }
        };
      }
      else if (maxAttr instanceof String)
      {
        try
        {
          // A non-integer logs a warning and falls through to null, while an encoding failure
          // returns null at once without a warning.
          int maxBytes = Integer.parseInt((String)maxAttr);
          return new ByteLengthValidater(maxBytes, encoding);
        }
        catch (UnsupportedEncodingException uee)
        {
          return null;
        }
        catch (NumberFormatException nfe)
        {
          logWarning(context, "\"maximumBytes\" must be an integer.");
        }
      }

      return null;
    }
  }



  /**
   * Get a date validater from the pattern attribute, or else from the
   * time and date style attributes.
   * @param context
   * @param attributes
   * @param defaultTimeStyle the time style used when neither style attribute is set
   * @param defaultDateStyle the date style used when neither style attribute is set
   * @return a validater, a BoundValue yielding one, or null
   */
  static Object __getDateValidater(
    ParseContext context,
    Attributes   attributes,
    int          defaultTimeStyle,
    int          defaultDateStyle)
  {
    // First check for a pattern attribute
    Object attrVal = BoundValueUtils.getAttributeWithDataBindings(context,
                                                                  attributes,
                                                                  "pattern");
    // A pattern, bound or literal, takes precedence; the style attributes are read only when
    // pattern is neither a BoundValue nor a String.
    if (attrVal instanceof BoundValue)
    {
      // Date validaters share one pattern-keyed map across every caller of this method.
      _createCachedDatePatterns();

      final BoundValue pbv = (BoundValue)attrVal;

      return new BoundValue()
      {
        public Object getValue(RenderingContext context)
        {
          Object pv = pbv.getValue(context);
          if (pv == null)
            return null;

          String pattern = pv.toString();
          Object validater = _sCachedDatePatterns.get(pattern);

          if (validater == null)
          {
            validater = new DateValidater(pattern);

            _sCachedDatePatterns.put(pattern, validater);
          }

          return validater;
        }
      };
    }
    else if (attrVal instanceof String)
    {
      return new DateValidater((String)attrVal);
    }

    // Only literal style names are read below, so these calls report a data binding on either
    // style attribute.
    BoundValueUtils.warnOfUnsupportedDataBoundAttribute(context,
                                                        attributes,
                                                        "timeStyle");
    BoundValueUtils.warnOfUnsupportedDataBoundAttribute(context,
                                                        attributes,
                                                        "dateStyle");
    // NO_STYLE means the style is unset or unrecognised.
    int timeStyle = _getDateFormatStyle(attributes.getValue("timeStyle"));
    int dateStyle = _getDateFormatStyle(attributes.getValue("dateStyle"));

    // If no style is specified on either 'timeStyle' or 'dateStyle', then
    // fall back to the defaults.
    if ((timeStyle == DateValidater.NO_STYLE) && (dateStyle == DateValidater.NO_STYLE))
    {
      // Defaults apply only when neither attribute yields a style; with timeStyle="short" alone,
      // dateStyle stays NO_STYLE.
      timeStyle = defaultTimeStyle;
      dateStyle = defaultDateStyle;
    }

    // If only one style is set, the other stays NO_STYLE and is passed on as is.
    if ((timeStyle == DateValidater.NO_STYLE) && (dateStyle == DateValidater.NO_STYLE))
      return null;

    // Reached with at least one real style: dateStyle="long" alone gives DateValidater(NO_STYLE,
    // LONG). With NO_STYLE defaults and no styles, the method has already returned null.
    return new DateValidater(timeStyle, dateStyle);
  }

  /**
   * Values FULL to SHORT equal the java.text.DateFormat FULL, LONG, MEDIUM and SHORT values.
   * "shortish" gives SHORTISH. Null and unknown names give NO_STYLE with no warning.
   */
  private static int _getDateFormatStyle(String sStyle)
  {
    if (sStyle == null)
      return DateValidater.NO_STYLE;

    if ("full".equals(sStyle))
      return DateValidater.FULL;

    if ("long".equals(sStyle))
      return DateValidater.LONG;

    if ("medium".equals(sStyle))
      return DateValidater.MEDIUM;

    if ("shortish".equals(sStyle))
      return DateValidater.SHORTISH;

    if ("short".equals(sStyle))
      return DateValidater.SHORT;

    return DateValidater.NO_STYLE;
  }

  /**
   * Synchronized so concurrent first calls create the map only once; later calls find it set and
   * do nothing. The same holds for the three creators below.
   */
  static synchronized void _createCachedDatePatterns()
  {
    if (_sCachedDatePatterns == null)
      _sCachedDatePatterns = new OptimisticHashMap(11);
  }

  static synchronized void _createCachedWMLPatterns()
  {
    if (_sCachedWMLPatterns == null)
      _sCachedWMLPatterns = new OptimisticHashMap(11);
  }

  static synchronized void _createCachedRegExpPatterns()
  {
    if (_sCachedRegExpPatterns == null)
      _sCachedRegExpPatterns = new OptimisticHashMap(11);
  }

  static synchronized void _createCachedUtf8Validaters()
  {
    if (_sCachedUtf8Validaters == null)
      _sCachedUtf8Validaters = new OptimisticHashMap(11);
  }

  /**
   * Each map stays null until the first data-bound element of its kind is parsed, then is shared
   * by every render through the BoundValues that read it.
   */
  static OptimisticHashMap _sCachedDatePatterns;
  static OptimisticHashMap _sCachedWMLPatterns;
  static OptimisticHashMap _sCachedRegExpPatterns;
  static OptimisticHashMap _sCachedUtf8Validaters;

  static private final ClientValidaterFactory _sInstance =
    new ClientValidaterFactory();
}
