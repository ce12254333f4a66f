package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.AndBoundValue;
import oracle.cabo.ui.data.bind.NotBoundValue;
import oracle.cabo.ui.data.bind.OrBoundValue;
import oracle.cabo.ui.data.bind.ToBooleanBoundValue;

/**
 * BoundValueParser for logical elements (&lt;and&gt;, &lt;or&gt; &lt;not&gt;).
 */
class LogicalBoundValueParser
  extends GroupingBoundValueParser
{
  public LogicalBoundValueParser()
  {
  }
  
  /**
   * Text is ignored so only element children become operands.
   */
  public void addText(ParseContext context, char[] ch, int start, int length)
  {
    // ignore text
  }

  protected Object createBoundValue(ParseContext context,
                                    String       uri,
                                    String       localName,
                                    BoundValue[] values)
  {
    // no values: return null
    if ((values == null) || (values.length == 0))
    {
      return null;
    }
    else
    {
      // We automatically wrap each argument in a ToBooleanBoundValue
      // if is not already such a BoundValue type - since the logical
      // nodes must always return a Boolean
      for (int i = 0; i < values.length; i++)
      {
        if (!(values[i] instanceof ToBooleanBoundValue))
          values[i] = new ToBooleanBoundValue(values[i]);
      }
      
      // One parser serves and, or and not; the local name picks the operator.
      if ("and".equals(localName))
      {
        return new AndBoundValue(values);
      }
      else if ("or".equals(localName))
      {
        return new OrBoundValue(values);
      }
      else if ("not".equals(localName))
      {
        // admittedly, arity (not) == 1, but whatever
        if (values.length > 1)
          logWarning(context, "Logical NOT operator has more than one child.");
        
        // Only the first child is negated; the rest are ignored after the warning.
        return new NotBoundValue(values[0]);
      }
      else
      {
        // Any other element name is logged and yields null.
        logUnexpectedElement(context, uri, localName);
        return null;
      }
    }
  }
}
