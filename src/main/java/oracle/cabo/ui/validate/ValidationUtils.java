package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.ui.RenderingContext;

/**
 * Shared checks of the validaters.
 */
class ValidationUtils
{
  /**
   * Validates a value by parsing it with the formatter: returns the parse problem, or null when
   * the value parses (or is null).
   */
  static ParseException[] validate(
    RenderingContext context,
    Formatter        formatter,
    String           value)
  {
    // A missing value is valid; only present text is parsed.
    if (value == null)
      return null;

    try
    {
      // The parsed object is discarded; only whether parsing throws matters.
      formatter.parseString(value, context.getLocaleContext());
      return null;
    }
    catch (ParseException e)
    {
      return new ParseException[]{e};
    }
  }

  private ValidationUtils()
  {
  }
}
