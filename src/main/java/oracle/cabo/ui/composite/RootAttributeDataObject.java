/*
 * Answers data lookups with attribute values of the ancestor node at index 0 of the parent
 * rendering context, evaluated against that parent context. One shared instance is published
 * through a fixed data provider. A null selector or context, or a context with no parent, yields
 * null.
 */
package oracle.cabo.ui.composite;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.provider.FixedDataProvider;

/**
 * DataObject that returns attributes of the "root" node
 */
class RootAttributeDataObject implements DataObject
{
  public static final DataProvider getDataProvider()
  {
    return _sProvider;
  }

  public Object selectValue(RenderingContext context, Object selector)
  {
    if (selector != null && context != null)
    {
      // Find the top-level context, which should have a node
      // identical to the current node
      RenderingContext rootContext = context.getParentContext(); 
      if (rootContext == null)
        return null;

      AttributeKey key;
      // The exact class is compared, so a subclass of AttributeKey is converted through its string
      // form instead of being cast.
      if (selector.getClass() == AttributeKey.class)
        key = (AttributeKey)selector;
      else
        key = AttributeKey.getAttributeKey(selector.toString());

      Object value = rootContext.getAncestorNode(0).
                       getAttributeValue(rootContext, key);

      return value;

    }
    return null;
  }

  private static final DataProvider _sProvider =
    new FixedDataProvider("http://xmlns.oracle.com/uix/ui", "rootAttr", new RootAttributeDataObject());

}
