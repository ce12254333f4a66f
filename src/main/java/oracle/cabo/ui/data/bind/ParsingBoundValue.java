package oracle.cabo.ui.data.bind;

import java.text.ParseException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.validate.Formatter;

/**
 * A BoundValue that parses the text of its value with the Formatter the second value gives, in
 * the rendering's locale. Text that does not parse is reported and gives null.
 */
public class ParsingBoundValue implements BoundValue
{
  /**
   * Parses the value with the formatter the second value gives.
   */
  public ParsingBoundValue(BoundValue value, BoundValue formatter)
  {
    _value = value;
    _formatter = formatter;
  }

  /**
   * Returns the parsed object.
   */
  public Object getValue(RenderingContext context)
  {
    Object value = _value.getValue(context);
    // The formatter BoundValue must give a Formatter or null; other objects fail the cast.
    Formatter formatter = (Formatter)_formatter.getValue(context);
    if ((value == null) || (formatter == null))
      return null;

    try
    {
      // The value's text is parsed, so non-String values go through toString first.
      return formatter.parseString(value.toString(), context.getLocaleContext());
    }
    catch (ParseException e)
    {
      // Only ParseException is reported and turned into null, and other exceptions propagate.
      DataBoundValue.handleException(context, e);
      return null;
    }
  }

  private final BoundValue _value;
  private final BoundValue _formatter;
}
