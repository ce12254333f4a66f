package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that returns an attribute of the nearest ancestor node (above the node being
 * rendered) with a given namespace and local name, or null when there is no such ancestor.
 */
public class AncestorAttributeBoundValue implements BoundValue
{
  /**
   * Creates a BoundValue for the attribute of the nearest such ancestor.
   */
  public AncestorAttributeBoundValue(String attrName, String localName, String namespace)
  {
    _key = AttributeKey.getAttributeKey(attrName);
    _localName = localName;
    _namespace = namespace;
  }

  /**
   * Returns the attribute value of the nearest matching ancestor.
   */
  public Object getValue(RenderingContext context)
  {
    // The context must not be null.
    int count = context.getAncestorNodeCount();
    // Index 0, the node being rendered, is skipped, and the search runs outward, so the nearest
    // match wins.
    for (int i = 1; i < count; i++)
    {
      UINode node = context.getAncestorNode(i);
      // localName must not be null; a null namespace matches only nodes without a namespace.
      if (_localName.equals(node.getLocalName()) &&
          ((_namespace == null) ? (node.getNamespaceURI() == null)
                                : _namespace.equals(node.getNamespaceURI())))
        return node.getAttributeValue(context, _key);
    }

    return null;
  }

  private final AttributeKey _key;
  private final String       _localName;
  private final String       _namespace;
}
