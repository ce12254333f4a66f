package oracle.cabo.share.xml.beans;

import oracle.cabo.share.expl.Coercions;
import oracle.cabo.share.xml.ParseContext;

/**
 * One property of a bean made from XML.
 */
public abstract class PropertyDef
{
  /**
   * Returns the name of the property.
   */
  public abstract String getName();

  /**
   * Returns the type of the property.
   */
  public abstract Class getPropertyType();

  /**
   * Returns the value of the property of a bean.
   */
  public abstract Object getValue(ParseContext context, Object bean);

  /**
   * Sets the property of a bean.
   */
  public abstract void setValue(ParseContext context, Object bean, Object value);

  /**
   * Converts text to a value of the property's type.
   */
  public Object parseText(ParseContext context, String text)
    throws IllegalArgumentException
  {
    // Conversion to the property type goes through the expression context. Text that cannot be
    // converted throws IllegalArgumentException.
    return Coercions.coerce(context.getExpressionContext(), text,
                            getPropertyType());
  }

  /**
   * Converts text written in a namespace to a value of the property.
   */
  public Object parseText(ParseContext context, String namespaceURI, String text)
    throws IllegalArgumentException
  {
    // By default the namespace is ignored. Subclasses override this to read text by namespace.
    return parseText(context, text);
  }
}
