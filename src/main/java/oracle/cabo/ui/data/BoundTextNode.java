/*
 * Wraps a BoundValue as a node's text, evaluated against the rendering context when the text is
 * requested.
 */
package oracle.cabo.ui.data;

import oracle.cabo.ui.AbstractTextNode;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;

/**
 * Simple AbstractTextNode subclass that directly stores a bound value.
 */
public class BoundTextNode extends AbstractTextNode
{
  public BoundTextNode(BoundValue text)
  {
    this(text, null);
  }
  
  public BoundTextNode(BoundValue text, String id)
  {
    super(id);
    _value = text;
  }

  @Override
  protected Object getTextObject(RenderingContext context)
  {
    // A node built with a null BoundValue yields null text instead of failing.
    if (_value != null)
      return _value.getValue(context);

    return null;
  }
  
  @Override
  public Object getRawAttributeValue(
    RenderingContext context,
    AttributeKey     attribute
    )
  {
    // Only the text attribute is exposed, returned as the unevaluated BoundValue; every other
    // attribute reads as null.
    if (UIConstants.TEXT_ATTR == attribute)
      return _value;

    return null;
  }
  
  private BoundValue _value;
}
