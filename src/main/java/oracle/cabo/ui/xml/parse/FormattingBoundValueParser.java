/*
 * Combines exactly two child bound values into a FormattingBoundValue, passing them in document
 * order. Text is ignored, so only element children are counted.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.FormattingBoundValue;

/**
 * BoundValueParser for &lt;formattingValue&gt; element.
 */
class FormattingBoundValueParser
  extends GroupingBoundValueParser
{
  public FormattingBoundValueParser()
  {
  }
  
  public void addText(ParseContext context, char[] ch, int start, int length)
  {
    // ignore text
  }

  protected Object createBoundValue(ParseContext context,
                                    String       uri,
                                    String       localName,
                                    BoundValue[] values)
  {
    // The null check also covers an element with no children. One child or three children both
    // give a warning and null, never a partial value.
    if ((values == null) || (values.length != 2))
    {
      logWarning(context, "<"+ localName + "> does not have exactly two " +
                 "children.");
      return null;
    }
    else
    {
      return new FormattingBoundValue(values[0], values[1]);
    }
  }
}
