package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;

/**
 * BoundValueParser for &lt;defaultingValue&gt; element.
 */
class DefaultingBoundValueParser
  extends GroupingBoundValueParser
{
  public DefaultingBoundValueParser()
  {
  }
  
  /**
   * Only child elements count as candidates; without this override each run of text would join the
   * list as an extra fixed value.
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
      int count = values.length;
      
      // A single child needs no defaulting wrapper, so it is returned as is.
      if (count == 1)
        return values[0];
      
      // nest <defaultingValues> so that last child is the fallthrough value
      // and first child is initial candidate the followed by the others
      // this is at least always correct, even if it's not always efficient
      DefaultingBoundValue span = new DefaultingBoundValue(
        values[count - 2], values[count - 1]);

      if (count > 2)
        for (int nextValueIndex = count - 3; nextValueIndex >= 0;
             nextValueIndex--)
        {
          span = new DefaultingBoundValue(values[nextValueIndex], span);
        }
         
      return span;
    }
  }
}
