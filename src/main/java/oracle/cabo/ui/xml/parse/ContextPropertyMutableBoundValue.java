/*
 * Reads through ContextPropertyBoundValue and writes to the same namespace and key of the
 * rendering context, so a value set is the value later read in that context.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.MutableBoundValue;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;

/**
 * A property of the rendering context that can also be assigned.
 */
class ContextPropertyMutableBoundValue extends ContextPropertyBoundValue
  implements MutableBoundValue
{
  public ContextPropertyMutableBoundValue(String namespace, Object key)
  {
    // The namespace and key are kept here as well, because setValue needs them to write the
    // property.
    super(namespace, key);
    _namespace = namespace;
    _key = key;
  }

  public void setValue(RenderingContext context, Object value)
  {
    context.setProperty(_namespace, _key, value);
  }

  private final String _namespace;
  private final Object _key;
}
