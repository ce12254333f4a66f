package oracle.cabo.ui.xml.parse;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.ToIntegerBoundValue;

/**
 * UINodeType that converts the value of the "percentComplete"
 * attribute from a String to an Integer, mapping "unknown" to -1.
 */
class ProcessingUINodeType extends BaseUINodeType
{
  public ProcessingUINodeType(UINodeType baseType)
  {
    super("http://xmlns.oracle.com/uix/ui",
          null,
          null,
          baseType);
  }

  /**
   * Overridden to force the value of "unknown" to
   * "-1" for percentComplete attributes.
   */
  @Override
  public Object convertAttributeValue(ParseContext context,
                                      AttributeKey key,
                                      String value)
  {
    //
    // If this isn't percentComplete, use the default
    // logic.
    //
    if (!UIConstants.PERCENT_COMPLETE_ATTR.equals(key))
      return super.convertAttributeValue(context, key, value);

    // Starts at -1 so both "unknown" and an unparsable value (after the error is logged) come out
    // as -1.
    int percentCompleteValue = -1;

    try
    {
      // Only the literal "unknown" is mapped; the match is case-sensitive, and parseInt enforces
      // no 0 to 100 range, so 150 passes through as 150.
      if (!_UNKNOWN_STRING.equals(value))
        percentCompleteValue = Integer.parseInt(value);
    }
    catch (NumberFormatException ne)
    {
      // Tell the user what they did wrong.
      ParseErrorUtils.log(context,
                          "Attribute\"" + key.getAttributeName() + "\"" +
                          "must be \"" + _UNKNOWN_STRING + "\" or an integer" +
                          " from 0 to 100 (inclusive)", null,
                          1);
    }

    // Still returns an Integer after a parse error, so a bad value renders as -1 instead of
    // stopping the parse.
    return IntegerUtils.getInteger(percentCompleteValue);
  }

  /**
   * Overridden to support the percentComplete attribute, and
   * convert the value "unknown" to "-1".
   */
  @Override
  public BoundValue convertBoundValue(ParseContext context,
                                      AttributeKey key,
                                      BoundValue value)
  {
    if (UIConstants.PERCENT_COMPLETE_ATTR.equals(key))
    {
      // Wraps the bound value before the base class sees it, so "unknown" is mapped at render time
      // just as it is for literal attributes.
      value = new PercentCompleteToIntegerBoundValue(value);
    }

    return super.convertBoundValue(context, key, value);
  }

  //
  // Binding the "percentComplete" data object
  //
  private static class PercentCompleteToIntegerBoundValue
    extends ToIntegerBoundValue
  {
    public PercentCompleteToIntegerBoundValue(BoundValue unconverted)
    {
      super(unconverted);
    }

    @Override
    protected Object convertValue(Object source)
    {
      //
      // Map "unknown" to -1
      //
      if (_UNKNOWN_STRING.equals(source.toString()))
        return IntegerUtils.getInteger(-1);

      return super.convertValue(source);
    }
  }

  private static final String _UNKNOWN_STRING = "unknown";
}
