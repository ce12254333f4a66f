/*
 * Parses an add element into an AddBoundValue over its child bound values, starting from the
 * integer in its "value" attribute.
 */
package oracle.cabo.ui.xml.parse;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.AddBoundValue;

import org.xml.sax.Attributes;

/**
 * BoundValue NodeParser for <add> nodes.
 */
class AddBoundValueParser extends GroupingBoundValueParser
{
  public AddBoundValueParser()
  {
  }
  

  @Override
  public void startElement(
    ParseContext     ctx,
    String           namespace,
    String           tagName,
    Attributes       attributes
    )
  {
    super.startElement(ctx, namespace, tagName, attributes);

    // A missing or non-integer value leaves the start at 0. For example, value="5" gives 5, while
    // value="x" silently gives 0.
    String startValueAsString = attributes.getValue("value");
    int startValue = 0;
    
    try
    {
      if (startValueAsString != null) 
        startValue = Integer.parseInt(startValueAsString);
    }
    catch (NumberFormatException nfe)
    {
    }
    
    _initialValue = IntegerUtils.getInteger(startValue);
  }

  
  @Override
  protected Object createBoundValue( 
    ParseContext     ctx,
    String           namespace,
    String           localName,
    BoundValue[]     boundValues
    )
  {
    // With no child bound values, no AddBoundValue is built and the element yields null.
    if (boundValues == null)
    {
      return null;
    }
    else
    {
      return new AddBoundValue(_initialValue, boundValues);
    }
  }


  private Integer _initialValue;
}
