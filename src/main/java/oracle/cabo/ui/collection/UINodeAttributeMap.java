package oracle.cabo.ui.collection;

import java.util.Enumeration;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A read-only AttributeMap of the attributes of one base node, read in the
 * context getRenderingContext() gives.
 */
public abstract class UINodeAttributeMap implements AttributeMap
{
  public Object getAttribute(RenderingContext context, AttributeKey attrKey)
  {
    UINode node = getUINode(context);
    // With no base node every attribute reads as null. The node is found with the given context,
    // but read in getRenderingContext(context).
    return (node == null) ? null : node.getAttributeValue(getRenderingContext(context), attrKey);
  }

  public void setAttribute(AttributeKey attrKey, Object value)
  {
    // The map is read-only, so every set throws.
    throw new UnsupportedOperationException();
  }

  public Enumeration attributeKeys(RenderingContext context)
  {
    UINode node = getUINode(context);
    return (node == null) ? null : node.getAttributeNames(getRenderingContext(context));
  }

  public int size(RenderingContext context)
  {
    // Size walks the attribute names on each call, so it costs one pass. No base node gives 0.
    Enumeration keys = attributeKeys(context);
    int count = 0;
    if (keys != null)
      for (; keys.hasMoreElements(); keys.nextElement())
        count++;
    return count;
  }

  public Object clone()
  {
    try
    {
      // The copy is shallow and shares any fields a subclass holds.
      return super.clone();
    }
    catch (CloneNotSupportedException cnse)
    {
      throw new IllegalStateException();
    }
  }

  /**
   * Returns the base node, or null.
   */
  protected abstract UINode getUINode(RenderingContext context);

  /**
   * Returns the context the base node is read in; by default the one given.
   */
  protected RenderingContext getRenderingContext(RenderingContext context)
  {
    return context;
  }
}
