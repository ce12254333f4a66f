package oracle.cabo.ui.collection;

import java.util.Enumeration;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;

/**
 * A map of attribute values keyed by AttributeKey.
 */
public interface AttributeMap extends Cloneable
{
  /** Returns the value of an attribute, or null. */
  public Object getAttribute(RenderingContext context, AttributeKey attrKey);

  /** Sets (or, with null, removes) an attribute. */
  public void setAttribute(AttributeKey attrKey, Object value);

  /** Returns the keys of the attributes set, or null. */
  public Enumeration attributeKeys(RenderingContext context);

  /** Returns the number of attributes set. */
  public int size(RenderingContext context);

  /** Returns a copy of this map. */
  public Object clone();
}
