/*
 * Checks and normalizes text against a WML input pattern. Each format letter takes one character,
 * a count digit or '*' before it widens that to a run, and a backslash makes the next pattern
 * character a literal. parseString walks the pattern once while advancing an index through the
 * text. It checks each character with _parseWMLChar and collects the accepted, possibly
 * case-changed, characters, failing unless the text is used up exactly. validate reaches
 * parseString through ValidationUtils, and the client renderings emit the escaped pattern for HTML
 * or the raw one for WML.
 */
package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.desktop.HtmlLafUtils;

/**
 * Validates a rudimentary input pattern for WML
 */
public class WMLPatternValidater extends BaseClientValidater
                                 implements Formatter
{
  /**
   * Construct an WMLPatternValidator that is "anything goes"
   */
  public WMLPatternValidater()
  {
    // "*M" takes any number of characters, including none, and upper-cases each, so every string
    // passes.
    this("*M");
  }

  /**
   * Construct a WMLPatternValidater for the given pattern.
   * @param pattern The WML input pattern.
   */
  public WMLPatternValidater(String pattern)
  {
    if (pattern == null) throw new IllegalArgumentException();

    _pattern = pattern;
  }

  /**
   * Retrieve the WML pattern.
   * @return The pattern for the WML.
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
    return ValidationUtils.validate(arc, this, stringValue);
  }

  /**
   * {@inheritDoc}
   */
  public String formatObject(Object value, LocaleContext ic)
  {
    return value.toString();
  }

  /**
   * {@inheritDoc}
   */
  public Object parseString(String text, LocaleContext ic)
    throws ParseException
  {
    String pattern = _pattern;
    final int patternLen = pattern.length();
    final int textLen = text.length();
    StringBuffer parsed = new StringBuffer(textLen);

    int idx = 0;
    // reqd and to are the least and most characters the next format letter may consume; each
    // letter or literal resets them to one.
    int reqd = 1;
    int to = 1;

    boolean literal = false;
    for (int p = 0; p < patternLen; p++)
    {
      char check = pattern.charAt(p);

      if (check == '\\')
      {
        literal = true;
      }
      else if (literal)
      {
        literal = false;

        // A literal must match the text exactly and is skipped, not appended to the parsed result.
        if (idx < textLen && text.charAt(idx) == check)
        {
          reqd = 1;
          to = 1;
          idx++;
        }
        else
          throw new ParseException("", idx);
      }
      else if (check == '*')
      {
        reqd = 0;
        to = Integer.MAX_VALUE;
      }
      else if (Character.isDigit(check))
      {
        reqd = 0;
        // Only this one digit sets the upper bound, so "3N" accepts zero to three digits.
        to = Character.digit(check, 10);
      }
      else
      {
        // Consume the required characters, then any optional ones
        // up to the count limit.
        int checkidx = idx + reqd;
        // Position textLen+1 marks that the required characters would run past the end.
        if (checkidx > textLen)
          throw new ParseException("Insufficient characters", textLen+1);

        for (; idx < checkidx; idx++)
        {
          char iCheck = text.charAt(idx);
          try
          {
            parsed.append(_parseWMLChar(check, iCheck));
          }
          catch(Exception e) {
            throw new ParseException("", idx);
          }
        }

        int diff = to - reqd;
        // Optional extras are capped by the text left, which also keeps an unbounded '*' from
        // overflowing. For pattern "N3a" and text "5ab", N takes '5', then checkidx is 1 and
        // min(3-1, 3) = 2, so 'a' and 'b' are consumed.
        checkidx += Math.min(textLen - checkidx, diff);

        for (; idx < checkidx; idx++)
        {
          char iCheck = text.charAt(idx);

          try
          {
            parsed.append(_parseWMLChar(check, iCheck));
          }
          catch(Exception e) {
          throw new ParseException("", idx);
          }
        }

        reqd = 1;
        to = 1;
      }
    }

    // Leftover text means the pattern ended before the input did.
    if (idx == textLen)
    {
      return parsed.toString();
    }
    else
    {
      throw new ParseException("Value to long", idx);
    }
  }

  /**
   * Implemention of HTMLClientValidater#getHTMLValidation
   */
  protected String getHTMLValidation(RenderingContext arc)
  {
    String pattern = _getJavaScriptPattern();

    StringBuffer sb = new StringBuffer(22 + pattern.length()+ 20);
    sb.append("new WMLPatternFormat('");
    sb.append(pattern);
    sb.append("').validate(%value%)");

    return sb.toString();
  }

  /**
   * Implemention of WMLClientValidater#getWMLValidation
   */
  protected String getWMLValidation(RenderingContext arc)
  {
    return _pattern;
  }

  /**
   * Implentation of HTMLClientValidater#getHTMLLibReference
   */
  protected String getHTMLLibReference()
  {
    return "WMLPatternFormat()";
  }

  private String _getJavaScriptPattern()
  {
    if (_jsPattern == null)
      _jsPattern = HtmlLafUtils.escapeJS(_pattern);

    return _jsPattern;
  }

  /**
   * Returns the character, upper- or lower-cased for M and m, or throws IllegalArgumentException
   * on a mismatch or unknown letter. parseString turns that into a ParseException at the failing
   * index. A and a allow punctuation, since they only exclude digits and the other case.
   */
  char _parseWMLChar(char format, char v)
  {
    boolean check = true;
    char    out = v;

    switch (format)
    {
      case 'A':
        check = !Character.isDigit(v) && !Character.isLowerCase(v);
        break;

      case 'M':
        out = Character.toUpperCase(v);
        break;

      case 'N':
        check = Character.isDigit(v);
        break;

      case 'X':
        check = Character.isUpperCase(v);
        break;

      case 'a':
        check = !Character.isDigit(v) && !Character.isUpperCase(v);
        break;

      case 'm':
        out = Character.toLowerCase(v);
        break;

      case 'x':
        check = Character.isLowerCase(v);
        break;

      default:
        throw new IllegalArgumentException("Unknown forat character:" + format);
    }

    if (check)
      return out;
    else
      throw new IllegalArgumentException("Format mismatch between:"+format+" and "+v);
  }

  private String _pattern;
  private String _jsPattern;
}
