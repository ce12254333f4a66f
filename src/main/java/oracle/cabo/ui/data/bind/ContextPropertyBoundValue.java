package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that returns a property of the rendering context.
 */
public class ContextPropertyBoundValue implements BoundValue
{
  /**
   * Creates a BoundValue for the property of that namespace and key.
   */
  public ContextPropertyBoundValue(String namespace, Object key)
  {
    _namespace = namespace;
    _key = key;
  }

  /**
   * Returns the property's value.
   */
  public Object getValue(RenderingContext context)
  {
    // The property is read on every call, so changes made during the rendering are seen.
    return context.getProperty(_namespace, _key);
  }

  private final String _namespace;
  private final Object _key;
}
