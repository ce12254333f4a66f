package oracle.cabo.ui.composite;

import oracle.bali.share.collection.OptimisticHashMap;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that returns an attribute of the composite's root node (the node the composite
 * renders), evaluated in the root's context.
 */
public class RootAttributeBoundValue implements BoundValue
{
  /**
   * Returns the shared BoundValue for the attribute.
   */
  public static RootAttributeBoundValue getBoundValue(AttributeKey key)
  {
    // Values are shared per attribute key. Each holds only the key, so any two for the same key
    // behave alike.
    RootAttributeBoundValue value = (RootAttributeBoundValue)_sValues.get(key);
    if (value == null)
    {
      value = new RootAttributeBoundValue(key);
      _sValues.put(key, value);
    }

    return value;
  }

  /**
   * Returns the root's attribute value, or null outside a composite.
   */
  public Object getValue(RenderingContext context)
  {
    // Outside a composite there is no parent context, so the value is null.
    RenderingContext rootContext = (context == null) ? null : context.getParentContext();
    if (rootContext == null)
      return null;

    // The attribute is read in the root's context, so a value bound on the root sees the page's
    // data, not the composite's.
    return rootContext.getAncestorNode(0).getAttributeValue(rootContext, _key);
  }

  private RootAttributeBoundValue(AttributeKey key)
  {
    _key = key;
  }

  private static final OptimisticHashMap _sValues = new OptimisticHashMap(101);

  private final AttributeKey _key;
}
