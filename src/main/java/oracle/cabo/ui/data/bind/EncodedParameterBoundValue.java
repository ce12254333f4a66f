package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that returns a parameter name as the rendering's URLEncoder encodes it.
 */
public class EncodedParameterBoundValue implements BoundValue
{
  /**
   * Creates a BoundValue for the parameter name.
   */
  public EncodedParameterBoundValue(String name)
  {
    _name = name;
  }

  /**
   * Returns the encoded parameter name.
   */
  public Object getValue(RenderingContext context)
  {
    // Encoding is done per call with the URLEncoder of the given context.
    return context.getURLEncoder().encodeParameter(_name);
  }

  private final String _name;
}
