package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Marlin interface to FormParameterBean
 */
public class FormParameterBean extends MarlinBean
{
  /**
   * The bean type is fixed as "formParameter".
   */
  public FormParameterBean()
  {
    super("formParameter");
  }

  /**
   * Calls the no-argument constructor first so the type is set before the name is stored.
   */
  public FormParameterBean(String name)
  {
    this();
    setName(name);
  }

  /**
   * Gets the <code>name</code> attribute
   * value.
   * @see #setName
   * @return a String representing the attribute value
   */
  final public String getName()
  {
    return resolveString(getAttributeValue(FormParameterBean.NAME_ATTR));
  }

  /**
   * Sets a value for the <code>name</code> attribute.
   * @param value the new attribute value
   * @see #getName
   */
  final public void setName(String  value)
  {
    setAttributeValue(FormParameterBean.NAME_ATTR, value);
  }

  public static String getName(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, FormParameterBean.NAME_ATTR));
  }

  public static void setName(MutableUINode node, String  value)
  {
    node.setAttributeValue(FormParameterBean.NAME_ATTR, value);
  }

  /**
   * The boolean only marks this overload and is ignored; subclasses pass their own type.
   */
  protected FormParameterBean(boolean notUsed, String type)
  {
    super(type);
  }
}
