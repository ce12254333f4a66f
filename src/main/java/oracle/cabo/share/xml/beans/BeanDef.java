package oracle.cabo.share.xml.beans;

import org.xml.sax.Attributes;

/**
 * Describes how an element makes a bean: the bean's class and the
 * properties its attributes, child elements and text set.
 */
public abstract class BeanDef
{
  /**
   * Creates the bean of an element.
   */
  public abstract Object createBean(String namespaceURI, String localName)
    throws InstantiationException, IllegalAccessException, ClassNotFoundException;

  /**
   * Returns the property of an attribute name, or null.
   */
  public abstract PropertyDef getPropertyDef(String name);

  /**
   * Returns the property of a namespaced attribute, or null.
   */
  public PropertyDef getPropertyDef(String namespaceURI, String name)
  {
    // By default no namespaced attribute maps to a property, so BeanParser logs each one as
    // unexpected.
    return null;
  }

  /**
   * Returns the property a child element sets, or null.
   */
  public PropertyDef getElementPropertyDef(
    String     namespaceURI,
    String     localName,
    Attributes attrs)
  {
    // By default the child's local name is the property name, whatever its namespace and
    // attributes.
    return getPropertyDef(localName);
  }

  /**
   * Returns true if the child element is itself the value of the property;
   * false if it wraps the values.
   */
  public boolean isInlineChildProperty(
    String      namespaceURI,
    String      localName,
    PropertyDef propertyDef)
  {
    // By default every child that names a property is taken as a wrapper of its values.
    return false;
  }

  /**
   * Returns the property that the text and the other child elements set,
   * or null.
   */
  public PropertyDef getDefaultPropertyDef()
  {
    return null;
  }
}
