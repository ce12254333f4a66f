package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.validate.DateValidater;

/**
 * This is an envelope tag that allows a DateValidater to be nested inside
 * a form item tag to make validation simple.
 */
public class DateValidaterTag extends BaseAttributeTag
{
  @Override
  protected Object createValue()
  {
    // An explicit pattern wins; the time and date styles are then ignored even if set.
    if (_pattern != null)
      return new DateValidater(_pattern);
    else
    {
      int timeStyle = _parseStyle(_timeStyle);
      int dateStyle = _parseStyle(_dateStyle);
      // Time style is passed before date style, the reverse of the setter order below.
      return new DateValidater(timeStyle, dateStyle);
    }
  }

  // NO_STYLE is the default style, SHORTISH the "shortish" style
  private int _parseStyle(String s)
  {
    // A missing attribute maps to NO_STYLE, the default style.
    if (s == null)
      return DateValidater.NO_STYLE;
    else if ("full".equals(s))
      return DateValidater.FULL;
    else if ("long".equals(s))
      return DateValidater.LONG;
    else if ("medium".equals(s))
      return DateValidater.MEDIUM;
    else if ("short".equals(s))
      return DateValidater.SHORT;
    else if ("shortish".equals(s))
      return DateValidater.SHORTISH;
    else
    {
      try
      {
        // Any other integer is passed through unchecked, so values outside SHORTISH..SHORT reach
        // DateValidater as given.
        return Integer.parseInt(s);
      }
      catch (NumberFormatException e)
      {
        // Unrecognized names fall back to the default style rather than failing the page.
        return DateValidater.NO_STYLE;
      }
    }

  }

  /**
   * Sets the format pattern
   */
  public void setPattern(String p)
  {
    _pattern = p;
  }

  /**
   * Sets the time format style
   */
  public void setTimeStyle(String p)
  {
    _timeStyle = p;
  }

  /**
   * Sets the date format style
   */
  public void setDateStyle(String p)
  {
    _dateStyle = p;
  }

  private String _dateStyle;
  private String _timeStyle;
  private String _pattern;
}
