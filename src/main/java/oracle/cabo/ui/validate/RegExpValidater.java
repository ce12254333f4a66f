package oracle.cabo.ui.validate;

import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.desktop.HtmlLafUtils;

/**
 * Regexp based validater
 */
public class RegExpValidater extends BaseClientValidater
                              implements ServerValidater
{
  /**
   * Construct a RegExpValidater for the given pattern.
   * @param pattern The regular expression pattern which expresses the regular expression.
   */
  public RegExpValidater(String pattern)
  {
    if (pattern == null) throw new IllegalArgumentException();

    _pattern = pattern;
  }

  /**
   * Retrieve the regexp pattern.
   * @return The pattern for the regexp.
   */
  public final String getPattern()
  {
    return _pattern;
  }

  /**
   * {@inheritDoc}
   */
  public ParseException[] validate(
    RenderingContext arc,
    String stringValue)
  {
    // Do the actual checking here..
    if (_compiled == null)
    {
      // The pattern compiles lazily on first use and is cached; a bad pattern yields "Invalid
      // Format" on every call without being cached.
      try
      {
        _compiled = Pattern.compile(getPattern());
      }
      catch (PatternSyntaxException pse)
      {
        return new ParseException[] { new ParseException(
          "Invalid Format", -2)  };
      }
    }

    Matcher matcher = _compiled.matcher(stringValue);
    // matches() already requires the whole input to match, so the group comparison should always
    // agree with it.
    return (matcher.matches() && matcher.group().equals(stringValue))
      ? null
      : new ParseException[] { new ParseException(
          "No match", -2)  };

  }

  /**
   * Implemention of HTMLClientValidater#getHTMLValidation
   */
  protected String getHTMLValidation(RenderingContext arc)
  {
    String pattern = _getJavaScriptPattern();

    // Sized for the 18-character prefix, the escaped pattern and roughly 20 characters of suffix.
    StringBuffer sb = new StringBuffer(18 + pattern.length() + 20);
    sb.append("new RegExpFormat('");
    sb.append(pattern);
    sb.append("').validate(%value%)");

    return sb.toString();
  }

  /**
   * Implentation of HTMLClientValidater#getHTMLLibReference
   */
  protected String getHTMLLibReference()
  {
    return "RegExpFormat()";
  }

  private String _getJavaScriptPattern()
  {
    if (_jsPattern == null)
      _jsPattern = HtmlLafUtils.escapeJS(_pattern);

    return _jsPattern;
  }

  private String _pattern;
  private transient String _jsPattern;
  /**
   * Transient, so after deserialization the pattern is compiled again on the next validate call.
   */
  private transient Pattern _compiled;
}
