package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.validate.Formatter;

/**
 * A BoundValue that formats its value into text with a Formatter (fixed, or given by a
 * BoundValue) in the rendering's locale. Null values, or no formatter, give null.
 */
public class FormattingBoundValue implements BoundValue
{
  /**
   * Formats the value with the formatter the second value gives.
   */
  public FormattingBoundValue(BoundValue value, BoundValue formatter)
  {
    _value = value;
    _formatter = formatter;
  }

  /**
   * Formats the value with the formatter.
   */
  public FormattingBoundValue(BoundValue value, Formatter formatter)
  {
    this(value, new FixedBoundValue(formatter));
  }

  /**
   * Returns the formatted text.
   */
  public Object getValue(RenderingContext context)
  {
    Object value = _value.getValue(context);
    // The formatter BoundValue must give a Formatter or null. Any other object fails the cast with
    // ClassCastException.
    Formatter formatter = (Formatter)_formatter.getValue(context);
    // Both values are evaluated before this check, so the formatter runs even when the value is
    // null.
    if ((value == null) || (formatter == null))
      return null;

    return formatter.formatObject(value, context.getLocaleContext());
  }

  private final BoundValue _value;
  private final BoundValue _formatter;
}
