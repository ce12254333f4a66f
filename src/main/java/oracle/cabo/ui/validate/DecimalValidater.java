package oracle.cabo.ui.validate;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Dictionary;
import java.util.Locale;

import oracle.bali.share.collection.OptimisticHashMap;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.nls.DecimalFormatContext;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.desktop.HtmlLafUtils;

/**
 * Validates whether a String is a Decimal.
 *
 * SimpleDecimalValidator currently limited by the NumberFormat class
 * that it uses, as well as the limitations and eccentricities of Double.
 */
public class DecimalValidater extends BaseClientValidater
                              implements Formatter
{
  /**
   * Construt an DecimalValidater with no limitations.
   */
  public DecimalValidater()
  {
  }

  /**
   * {@inheritDoc}
   */
  public ParseException[] validate(
    RenderingContext arc,
    String stringValue)
  {
    return ValidationUtils.validate(arc, this, stringValue);
  }

  /**
   * {@inheritDoc}
   */
  public String formatObject(Object value, LocaleContext ic)
  {
    if (value != null)
    {
      // localize
      NumberFormat format = _getNumberFormat(ic);
      if (format != null)
        return format.format(value);
      else // no need to localize
        return value.toString();
    }

    return null;
  }

  /**
   * {@inheritDoc}
   */
  public Object parseString(String value, LocaleContext ic)
    throws ParseException
  {
    try
    {
      Number n;
      NumberFormat format = _getNumberParser(ic);
      if (format != null)
      {
        ParsePosition pos = new ParsePosition(0);
        n = format.parse(value, pos);
        if ((n == null) || (pos.getIndex() != value.trim().length()))
          throw new ParseException("Unparseable number: \"" + value + "\"",
                                   pos.getIndex());
      }
      else
        n = Double.valueOf(value);

      if (_maxValue != -1.0 && n.doubleValue() > _maxValue)
        throw new NumberFormatException("The value "+n+" is greater than the maximum value "+_maxValue);

      if (_minValue != -1.0 && n.doubleValue() < _minValue)
        throw new NumberFormatException("The value "+n+" is less than the minimum value "+_minValue);

      return n;
    }
    catch (NumberFormatException nfe) { throw new ParseException(nfe.getMessage(),-2); }
  }

  /**
   * {@inheritDoc}
   */
  public String getValidationFormat(
    RenderingContext context,
    UINode nodeContext)
  {
    return getLookAndFeelString(context, "DECIMAL_VALIDATION_FORMAT");
  }

  /**
   * Set the maximum precision.
   * @param precision The maximum precision (number of integer digits)
   * @see #setMaxScale
   */
  public void setMaxPrecision(int precision)
  {
    _maxPrecision = precision;
  }

  /**
   * Set the maximum scale.
   * @param scale The maximum scale (number of fraction digits)
   * @see #setMaxPrecision
   */
  public void setMaxScale(int scale)
  {
    _maxScale = scale;
  }

  /**
   * Set the maximum value.
   * @param value The maximum value allowed.
   * @see #setMinValue
   */
  public void setMaxValue(double value)
  {
    _maxValue = value;
  }

  /**
   * Set the minimum value.
   * @param value The minimum value allowed.
   * @see #setMaxValue
   */
  public void setMinValue(double value)
  {
    _minValue = value;
  }

  /**
   * Implemention of HTMLClientValidater#getHTMLValidation
   */
  protected String getHTMLValidation(RenderingContext arc)
  {
    // localizing on a per-Locale, per-Look-And-Feel basis
    LocaleContext lc = arc.getLocaleContext();
    String laf = arc.getLookAndFeel().getClass().getName();
    Locale l = lc.getLocale();

    Dictionary valMap = (Dictionary)_valMap.get(l);
    if (valMap == null)
    {
      valMap = new OptimisticHashMap(7);
      _valMap.put(l, valMap);
    }

    String html = (String) valMap.get(laf);

    if (html == null)
    {
      html = _createHTMLValidation(arc);
      // In progress race: it doesn't matter.
      valMap.put(laf, html);
    }

    return html;
  }

  /**
   * Implentation of HTMLClientValidater#getHTMLLibReference
   */
  protected String getHTMLLibReference()
  {
    return "DecimalFormat()";
  }

  private String _createHTMLValidation(RenderingContext arc)
  {
    double[] valArray =
      { _maxPrecision, _maxScale, _maxValue, _minValue };

    // idx is set to the number of valid values that we have.
    int idx = 0;
    for (int i = 0; i < valArray.length; i++)
    {
      if (valArray[i] != -1.0)
        idx++;
    }

    final int baseLength = 18;
    final int perValueLength = 80;
    final int messagesLength = 19;
    StringBuffer sb = new StringBuffer(baseLength +
                                       (perValueLength * idx) +
                                       messagesLength);

    sb.append("new DecimalFormat(");
    if (idx > 0)
    {
      int written = 0;

      sb.append('{');

      if (_maxPrecision != -1)
      {
        sb.append("LID:'");
        HtmlLafUtils.escapeJS(sb, getLookAndFeelString(arc, "DECIMAL_VALIDATION_FORMAT_LESS_INT_DIGITS"));
        ++written;
      }
      if (_maxScale != -1)
      {
        if (written > 0)
          sb.append("',");

        sb.append("LFD:'");
        HtmlLafUtils.escapeJS(sb, getLookAndFeelString(arc, "DECIMAL_VALIDATION_FORMAT_LESS_FRACT_DIGITS"));
        ++written;
      }
      if (_maxValue != -1.0)
      {
        if (written > 0)
          sb.append("',");

        sb.append("LV:'");
        HtmlLafUtils.escapeJS(sb, getLookAndFeelString(arc, "DECIMAL_VALIDATION_FORMAT_LESS_VALUE"));
        ++written;
      }
      if (_minValue != -1.0)
      {
        if (written > 0)
          sb.append("',");

        sb.append("MV:'");
        HtmlLafUtils.escapeJS(sb, getLookAndFeelString(arc, "DECIMAL_VALIDATION_FORMAT_MORE_VALUE"));
        ++written;
      }

      sb.append("'}");

      int writtenValues = 0;
      for (int i = 0; writtenValues < idx; i++)
      {
        sb.append(',');

        if (valArray[i] != -1.0)
        {
          if (_sARG_TYPES[i] == Double.TYPE)
            sb.append(valArray[i]);
          else if (_sARG_TYPES[i] == Integer.TYPE)
            sb.append(IntegerUtils.getString((int)valArray[i]));
          writtenValues++;
        }
        else
        {
          // we write out "(void 0)"
          sb.append("(void 0)");
        }
      }
    }
    sb.append(").validate(%value%)");

    return sb.toString();
  }

  private NumberFormat _getNumberFormat(LocaleContext ic)
  {
    Locale          l = ic.getLocale();
    Dictionary      mepsMap = (Dictionary)_nfMap.get(l);

    if (mepsMap == null)
    {
      mepsMap = new OptimisticHashMap(7);
      _nfMap.put(l, mepsMap);
    }

    DecimalFormatContext fc = ic.getDecimalFormatContext();
    Object format = mepsMap.get(fc);
    if (format == null)
    {
      format = _createNumberFormat(ic, false);

      // In progress race: it doesn't matter.
      // Store the result, which could be null.
      mepsMap.put(fc, format != null ? format : _NULL);
    }
    else if (format == _NULL)
    {
      format = null;
    }

    return (NumberFormat)format;
  }

  private NumberFormat _getNumberParser(LocaleContext ic)
  {
    Locale          l = ic.getLocale();
    Dictionary      mepsMap = (Dictionary)_npMap.get(l);

    if (mepsMap == null)
    {
      mepsMap = new OptimisticHashMap(7);
      _npMap.put(l, mepsMap);
    }

    DecimalFormatContext fc = ic.getDecimalFormatContext();
    Object format = mepsMap.get(fc);
    if (format == null)
    {
      format = _createNumberFormat(ic, true);

      // In progress race: it doesn't matter.
      // Store the result, which could be null.
      mepsMap.put(fc, format != null ? format : _NULL);
    }
    else if (format == _NULL)
    {
      format = null;
    }

    return (NumberFormat)format;
  }

  /**
   * Create a NumberFormat for the converter based on the specified
   * LocaleContext.
   *
   * @param ic the LocaleContext
   * @param parseOnly Should we use this number for parsing or displaying? */
  private NumberFormat _createNumberFormat(LocaleContext ic, boolean parseOnly)
  {
    // Grouping is only used when parsing.
    NumberFormat format = NumberFormat.getInstance(ic.getLocale());
    format.setGroupingUsed(parseOnly);

    if (format instanceof DecimalFormat)
    {
      try
      {
        DecimalFormat dFormat = (DecimalFormat)format;
        if (_maxPrecision != -1)
          dFormat.setMaximumIntegerDigits(_maxPrecision);
        if (_maxScale != -1)
          dFormat.setMaximumFractionDigits(_maxScale);

        // Override the locale's separators with any set on the
        // DecimalFormatContext.
        DecimalFormatContext fc = ic.getDecimalFormatContext();
        char ds = fc.getDecimalSeparator();
        char gs = fc.getGroupingSeparator();
        if ((ds != '\u0000') || (gs != '\u0000'))
        {
          DecimalFormatSymbols dfs = dFormat.getDecimalFormatSymbols();
          if (ds != '\u0000')
            dfs.setDecimalSeparator(ds);
          if (gs != '\u0000')
            dfs.setGroupingSeparator(gs);
          dFormat.setDecimalFormatSymbols(dfs);
        }
      }
      catch (ClassCastException cce){  } // Ok, bail on the maxes!!
    }

    return format;
  }

  private int _maxPrecision = -1;
  private int _maxScale = -1;
  private double _maxValue = -1;
  private double _minValue = -1;

  private static final Object _NULL = new Object(); // Stand-in for null

  // Map to save off the NumberFormat's that we've looked up
  // for a given LocaleContext.
  private OptimisticHashMap _npMap = new OptimisticHashMap(7);
  private OptimisticHashMap _nfMap = new OptimisticHashMap(7);
  private OptimisticHashMap _valMap = new OptimisticHashMap(7);

  private static final Class[] _sARG_TYPES =
    { Integer.TYPE, Integer.TYPE, Double.TYPE, Double.TYPE };
}
