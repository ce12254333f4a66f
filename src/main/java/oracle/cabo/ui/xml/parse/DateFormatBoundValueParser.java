/*
 * Builds a formatting bound value from the single child of a date-format element. startElement
 * runs the grouping setup and then gets a date validater from the element's attributes. The
 * inherited endElement passes the collected children to createBoundValue, which wraps the first
 * child with that validater. Text is dropped, so only element children count.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.FormattingBoundValue;
import oracle.cabo.ui.validate.DateValidater;
import oracle.cabo.ui.validate.Formatter;

import org.xml.sax.Attributes;

/**
 * BoundValueParser for &lt;dateFormat&gt; element.
 */
class DateFormatBoundValueParser
  extends GroupingBoundValueParser
{
  public DateFormatBoundValueParser()
  {
  }
  
  public void startElement(ParseContext context,
                           String      uri,
                           String      localName,
                           Attributes  atts)
  {
    // Must run first, because the parent creates the empty child list that addCompletedChild fills
    // later.
    super.startElement(context, uri, localName, atts);

    // The result is kept as a plain Object because its runtime type picks which
    // FormattingBoundValue constructor is used in createBoundValue.
    _validater = ClientValidaterFactory.__getDateValidater(
      context, atts, DateValidater.NO_STYLE, DateValidater.SHORT);
  }

  /**
   * Only the element child is formatted, so text around it is not taken as the value.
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
      // Extra children only produce a warning: values[0] is formatted and the rest are dropped.
      if (values.length > 1)
        logWarning(context, "<"+ localName + "> element only " +
                            "supports one child");

      // A validater that is itself a BoundValue goes to the BoundValue constructor; otherwise it
      // is cast to Formatter for the other constructor.
      if (_validater instanceof BoundValue)
        return new FormattingBoundValue(values[0],
                                        (BoundValue)_validater);
      else
        return new FormattingBoundValue(values[0],
                                        (Formatter)_validater);
    }
  }
  
  /**
   * Set in startElement and read in createBoundValue for the same element.
   */
  private Object _validater;
}
