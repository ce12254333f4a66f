package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.IfBoundValue;
import oracle.cabo.ui.data.bind.ToBooleanBoundValue;

/**
 * BoundValueParser for &lt;if&gt; element.  If it has zero child BoundValue
 * elements, we return null; otherwise we create a generic IfBoundValue
 * from its first one to three children.
 */
class IfBoundValueParser
  extends GroupingBoundValueParser
{
  public IfBoundValueParser()
  {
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
      // We automatically wrap the first argument in a ToBooleanBoundValue
      // if it is not already such a BoundValue - since the <if>
      // node must always return a Boolean
      if (!(values[0] instanceof ToBooleanBoundValue))
        values[0] = new ToBooleanBoundValue(values[0]);

      // Missing second or third children become null; children after the third are ignored without
      // warning. Example: two children give (test, second, null).
      return new IfBoundValue(
        values[0],
        (values.length >= 2 ? values[1] : null),
        (values.length >= 3 ? values[2] : null));
    }
  }
}
