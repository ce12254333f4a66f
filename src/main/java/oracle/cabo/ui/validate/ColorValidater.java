package oracle.cabo.ui.validate;

import java.awt.Color;
import java.io.IOException;
import java.text.ParseException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.text.ColorFormat;
import oracle.cabo.share.text.RGBColorFormat;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

/**
 * Ensures that the locale-independent string can be
 * parsed into a Color object.
 * @see RGBColorFormat
 *
 */
public class ColorValidater extends    BaseClientValidater
                            implements Formatter
{
  /**
   * A list of default color patterns
   */
  public static final String[] DEFAULT_COLOR_FORMAT_PATTERNS = {"#RRGGBB",
                                                                "r,g,b"};

  /**
   * Shared by all callers; calling setTransparentAllowed on it changes behaviour for every user of
   * sharedInstance.
   */
  private static final ColorValidater _sInstance = new ColorValidater();

  /**
   * Returns the shared ColorValidater instance, which uses the
   * default patterns and allows transparent colors.
   */
  static public ColorValidater sharedInstance()
  {
    return _sInstance;
  }
  
  /**
   * For a named field, emits a script block that maps its transformed name to its pattern, or an
   * Array of patterns, in _cfs, and marks it in _cfts when transparency is allowed.
   */
  @Override
  public void writeDependencies(RenderingContext context,
                                UINode node) throws IOException
  {
    super.writeDependencies(context, node);
    
    String pathName = _getTransformedName(context, node);
    
    if (pathName != null)
    {
      OutputMethod output = context.getOutputMethod();
      
      output.startElement("script");
      XhtmlLafRenderer.renderScriptDeferAttribute(context);
      XhtmlLafRenderer.renderScriptTypeAttribute(context);
      
      // The globals are declared only once per rendering context. The key is private to this
      // class, so date validaters track their own flag.
      if (context.getProperty("http://xmlns.oracle.com/uix/ui", 
                              _PATTERN_WRITTEN_KEY) == null)
      {
        context.setProperty("http://xmlns.oracle.com/uix/ui",
                            _PATTERN_WRITTEN_KEY,
                            Boolean.TRUE);
        output.writeText("_cfTrans=\"");
        output.writeText(_getTransparentString(context.getLocaleContext()));
        output.writeText("\";");
        output.writeText("var _cfs=new Object();");
        output.writeText("var _cfts=new Object();");
      }

      String[] patterns = _patterns;
      output.writeText("_cfs[\"");
      output.writeText(pathName);
      output.writeText("\"]=");
      
      if (patterns.length == 1)
      {
        output.writeText("\"");
        output.writeText(patterns[0]);
        output.writeText("\"");
      }
      else
      {
        output.writeText("new Array(");
        for (int i=0; i<patterns.length; i++)
        {
          output.writeText("\"");
          output.writeText(patterns[i]);
          output.writeText("\"");
          
          if (i < patterns.length - 1)
            output.writeText(",");
        }
        output.writeText(")");
      }
      
      output.writeText(";");
      
      if (_mayTrans)
      {
        output.writeText("_cfts[\"");
        output.writeText(pathName);
        output.writeText("\"]=true;");
      }
      
      output.endElement("script");
    }
  }
  

  /**
   * Creates a ColorValidater with a series of
   * color format strings and a flag to turn
   * on support for transparency.
   * @param formatPatterns the String array of
   *        color format patterns understood by
   *        RGBColorFormat
   * @param transparentAllowed set to <code>true</code>
   *        if the localized transparent string is considered
   *        valid
   */
  public ColorValidater(
    String[] formatPatterns,
    boolean  transparentAllowed)
  {
    // A null array falls back to the defaults. The array is stored as given, not copied, and must
    // hold at least one pattern because formatting uses the first.
    _patterns = (formatPatterns == null) ? DEFAULT_COLOR_FORMAT_PATTERNS :
                                           formatPatterns;
    _mayTrans = transparentAllowed;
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
    // The localized transparent string is checked before any pattern, and only when transparency
    // is allowed.
    if (_mayTrans && (string != null))
    {
      if (string.equals(_getTransparentString(localeContext)))
      {
        return _TRANSPARENT_COLOR;
      }
    }
    
    String[]       formatPatterns = _patterns;
    ParseException pe = null;
    
    // Patterns are tried in order and the first that parses wins. If all fail, the last failure is
    // thrown; an empty pattern array returns null.
    for (int i = 0; i < formatPatterns.length; i++)
    {
      try
      {
        return _getColorFormat(localeContext, formatPatterns[i]).parse(string);
      }
      catch (ParseException exc)
      {
        pe = exc;
      }
    }
    
    if (pe != null)
      throw pe;
      
    return null;
  }
  
  /**
   * Returns a formatted string for the given Color
   * object.
   * This will format to the first format pattern
   * given in the constructor.  If that pattern is 
   * "#rrggbb", then a red Color object
   * will format to "#ff0000".
   */
  public String formatObject(
    Object        value,
    LocaleContext localeContext)
  {
    if (value != null)
    {
      // A fully transparent color becomes the localized transparent string only when allowed;
      // otherwise the first pattern formats it like any other color.
      if (_mayTrans && (value instanceof Color) && 
          (((Color) value).getAlpha() == 0))
      {
        return _getTransparentString(localeContext);
      }

      return _getFormattingColorFormat(localeContext).format(value);
    }

    return null;
  }


  /**
   * @see ClientValidater#getValidationFormat
   */
  public String getValidationFormat(RenderingContext context, UINode node)
  {
    return getLookAndFeelString(context,
                                "COLOR_VALIDATION_FORMAT");
  }

  
  /**
   * Returns the length of the longest accepted pattern,
   * including the transparent string when it is allowed.
   */
  public int getColumns(LocaleContext context)
  {
    // The width is the longest of the transparent string (when allowed) and every pattern's
    // formatted length.
    int result = 0;
    
    if (_mayTrans)
      result = _getTransparentString(context).length();
    
    for (int i=0; i<_patterns.length; i++)
    {
      result = Math.max(result, (new RGBColorFormat(_patterns[i])).length());
    }
    
    return result;
  }


  /**
   * Turning transparency on/off is only needed for
   * ColorValidaters that require a subtly different
   * format.
   * The given argument dictates whether transparent
   * colors (those with an alpha component of zero),
   * are "valid".
   */
  public void setTransparentAllowed(boolean newValue)
  {
    _mayTrans = newValue;
  }
  
  
  /**
   * Indicates whether or not the ColorValidater
   * recognizes the localized transparent string.
   */
  public boolean isTransparentAllowed()
  {
    return _mayTrans;
  }

  @Override
  protected String getHTMLValidation(RenderingContext context)
  {
    // Each fixed part is 19 characters: "new RGBColorFormat(" and ").validate(%value%)". The total
    // is only a starting capacity.
    StringBuffer buffer = new StringBuffer(19 +
                                           _getPatternsArgSize() +
                                           19);
    
    buffer.append("new RGBColorFormat(");
    _appendPatternsArg(buffer);
    buffer.append(").validate(%value%)");

    return buffer.toString();
  }
  
  
  @Override
  protected String getHTMLLibReference()
  {
    return "ColorFormat()";
  }

  private ColorFormat _getFormattingColorFormat(
    LocaleContext localeContext)
  {
    return _getColorFormat(localeContext, _patterns[0]);
  }

  private ColorFormat _getColorFormat(
    LocaleContext localeContext,
    String        pattern)
  {
    return new RGBColorFormat(pattern);
  }

  /**
   * Read from the bundle on every call, not cached.
   */
  private String _getTransparentString(LocaleContext localeContext)
  {
    return localeContext.getBundle(
      "oracle.cabo.ui.laf.oracle.desktop.resource.BLAFBundle").getObject(
                                               "COLOR_FORMAT_TRANSPARENT").toString();
  }
  
  private int _getPatternsArgSize()
  {
    String[] patterns = _patterns;
    int      patternCount = patterns.length;
    
    if (patternCount == 1)
      return patterns[0].length();
      
    // Eleven covers "new Array(" plus its closing parenthesis. For "#RRGGBB" and "r,g,b" this
    // gives 11 + 10 + 8 = 29.
    int result = 11;
    
    for (int i=0; i<patternCount; i++)
    {
      // Add data plus quotes plus comma
      result += patterns[i].length() + 3; 
    }
    
    return result;
  }
  
  /**
   * Writes one quoted pattern alone, or an Array of them when there are several, with no trailing
   * comma.
   */
  private void _appendPatternsArg(StringBuffer buffer)
  {
    String[] patterns = _patterns;
    int      patternCount = patterns.length;

    if (patternCount == 1)
    {
      buffer.append("'");
      buffer.append(patterns[0]);
      buffer.append("'");
    }
    else
    {
      buffer.append("new Array(");
        
      for (int i=0; i<patternCount; i++)
      {
        buffer.append("'");
        buffer.append(patterns[i]);
        buffer.append("'" );
        
        // Don't have dangling separator
        if (i < patternCount - 1) 
          buffer.append(",");
      }

      buffer.append(")");
    }
  }
  
  private static String _getTransformedName(
    RenderingContext context,
    UINode           node)
  {
    Object nameValue = node.getAttributeValue(context, UIConstants.NAME_ATTR);
    
    if (nameValue != null)
    {
      return context.transformName(nameValue.toString());
    }
    
    return null;
  }

  private ColorValidater()
  {
    this(DEFAULT_COLOR_FORMAT_PATTERNS, true);
  }


  private String[] _patterns;
  private boolean  _mayTrans;
  
  /**
   * Compared by identity as a rendering-context property key.
   */
  private static final Object _PATTERN_WRITTEN_KEY = new Object();  

  /**
   * Returned for the transparent string: black with zero alpha.
   */
  private static final Color _TRANSPARENT_COLOR = new Color(0, 0, 0, 0);
}
