/*
 * Builds a MessageFormatBoundValue from a format attribute and the element's children.
 * startElement reads the fast flag and the format; a data-bound format is used as it is, and a
 * plain one is wrapped in a FixedBoundValue. The inherited grouping collects the children, with
 * text kept as fixed values, and createBoundValue combines them.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.MessageFormatBoundValue;

import org.xml.sax.Attributes;

/**
 * BoundValueParser for &lt;messageFormat&gt; element.
 */
class MessageFormatBoundValueParser
  extends GroupingBoundValueParser
{
  public MessageFormatBoundValueParser()
  {
  }

  public void startElement(ParseContext context,
                           String       uri,
                           String       localName,
                           Attributes   atts)
  {
    super.startElement(context, uri, localName, atts);
    // Any value other than exactly "false", including a missing attribute, turns fast on.
    _fast = !"false".equals(
      atts.getValue("fast"));
      
    // The result may be a BoundValue from a data binding or a plain value, which the branch below
    // separates.
    Object format = BoundValueUtils.getAttributeWithDataBindings(
      context, atts, "format");

    if (format == null)  
    {
      // logs the missing required attribute
      getRequiredAttribute(context, atts, "format");
    }
    else
    {
      if (format instanceof BoundValue)
        _formatValue = (BoundValue)format;
      else
        _formatValue = new FixedBoundValue(format);
    }
  }
  
  protected Object createBoundValue(ParseContext context,
                                    String       uri,
                                    String       localName,
                                    BoundValue[] values)
  {
    // With no children or no format the result is null, with no warning beyond any logged in
    // startElement.
    if (values == null)
      return null;
    if (_formatValue == null)
      return null;
    
    return new MessageFormatBoundValue(_formatValue, values, _fast);
  }

  private BoundValue _formatValue;
  private boolean    _fast;
}
