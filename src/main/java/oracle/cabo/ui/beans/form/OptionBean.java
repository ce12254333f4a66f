/*
 * Describes one choice in a list as a MarlinBean of type "option", holding its display text,
 * value, long description and a selected flag as attributes. Text, value and longDesc can each
 * hold a literal string, a caller's BoundValue, or a DataBoundValue built from a name or from a
 * data name, member name and name. Text alone also accepts a BundleBoundValue, and each form
 * replaces whatever the attribute held before. Instance methods work on this bean's own
 * attributes, and static twins read and write the same keys on any MutableUINode.
 * OptionContainerBean builds these through the text and text-plus-value constructors.
 */
package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class OptionBean extends MarlinBean
{

  public OptionBean()
  {
    super("option");
  }
  /**
   * Each convenience constructor calls this() first, so the "option" type is set before any
   * attribute is written.
   */
  public OptionBean(String text)
  {
    this();
    setText(text);
  }
  public OptionBean(String text, String value)
  {
    this();
    setText(text);
    setValue(value);
  }
  /**
   * This sets text, then value, then selected. Passing false still stores a boxed Boolean for
   * selected.
   */
  public OptionBean(String text, String value, boolean selected)
  {
    this();
    setText(text);
    setValue(value);
    setSelected(selected);
  }

  //
  // text ATTRIBUTE
  //
  public final String getText()
  {
    return resolveString(getAttributeValue(TEXT_ATTR));
  }

  public final void setText(String text)
  {
    setAttributeValue(TEXT_ATTR, text);
  }

  public final void setTranslatableText(String bundleClassName, String key)
  {
    setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundleClassName, key));
  }

  public final void setTextBinding(BoundValue bv)
  {
    setAttributeValue(TEXT_ATTR, bv);
  }

  /**
   * The given name is wrapped in a DataBoundValue that takes the place of any literal or
   * translatable text stored before.
   */
  public final void setTextBinding(Object name)
  {
    setAttributeValue(TEXT_ATTR, new DataBoundValue(name));
  }

  /**
   * The three-argument form builds its DataBoundValue from a data name, a member name and a name,
   * again replacing the stored text.
   */
  public final void setTextBinding(String dataName, String memberName, Object name)
  {
    setAttributeValue(TEXT_ATTR, new DataBoundValue(dataName, memberName, name));
  }

  //
  // selected ATTRIBUTE
  //
  public final boolean isSelected()
  {
    // False is passed as the second argument to resolveBoolean, the same as in the static
    // isSelected.
    return resolveBoolean(getAttributeValue(SELECTED_ATTR), false);
  }

  public final void setSelected(boolean selected)
  {
    setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(selected));
  }

  //
  // value ATTRIBUTE
  //
  public final String getValue()
  {
    return resolveString(getAttributeValue(VALUE_ATTR));
  }

  public final void setValue(String value)
  {
    setAttributeValue(VALUE_ATTR, value);
  }

  public final void setValueBinding(BoundValue bv)
  {
    setAttributeValue(VALUE_ATTR, bv);
  }

  /**
   * This mirrors setTextBinding(Object) for the value attribute; a binding and a literal value
   * share one key, so the later call wins.
   */
  public final void setValueBinding(Object name)
  {
    setAttributeValue(VALUE_ATTR, new DataBoundValue(name));
  }

  public final void setValueBinding(String dataName, String memberName, Object name)
  {
    setAttributeValue(VALUE_ATTR, new DataBoundValue(dataName, memberName, name));
  }

  //
  // longDesc ATTRIBUTE
  //
  public final String getLongDesc()
  {
    return resolveString(getAttributeValue(LONG_DESC_ATTR));
  }

  public final void setLongDesc(String longDesc)
  {
    setAttributeValue(LONG_DESC_ATTR, longDesc);
  }

  public final void setLongDescBinding(BoundValue bv)
  {
    setAttributeValue(LONG_DESC_ATTR, bv);
  }

  public final void setLongDescBinding(Object name)
  {
    setAttributeValue(LONG_DESC_ATTR, new DataBoundValue(name));
  }

  public final void setLongDescBinding(String dataName, String memberName, Object name)
  {
    setAttributeValue(LONG_DESC_ATTR, new DataBoundValue(dataName, memberName, name));
  }

  //
  // node-based versions of property setters and getters;
  // these methods update the MutableUINode - not the
  // element out of the MutableUserInterface document.
  //

  static public String getText(MutableUINode node)
  {
    // The static getters read from the given node, passing null as the first argument of
    // getAttributeValue, and use the same resolve helpers as the instance getters.
    return resolveString(node.getAttributeValue(null,TEXT_ATTR));
  }

  static public void setText(MutableUINode node, String text)
  {
    node.setAttributeValue(TEXT_ATTR, text);
  }

  /**
   * This stores a BundleBoundValue under TEXT_ATTR on the node, replacing any literal or
   * data-bound text there.
   */
  static public void setTranslatableText(MutableUINode node, String bundleClassName, String key)
  {
    node.setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundleClassName, key));
  }

  static public void setTextBinding(MutableUINode node, BoundValue bv)
  {
    node.setAttributeValue(TEXT_ATTR, bv);
  }

  static public void setTextBinding(MutableUINode node, Object name)
  {
    node.setAttributeValue(TEXT_ATTR, new DataBoundValue(name));
  }

  static public void setTextBinding(MutableUINode node, String dataName, String memberName, Object name)
  {
    node.setAttributeValue(TEXT_ATTR, new DataBoundValue(dataName, memberName, name));
  }

  static public boolean isSelected(MutableUINode node)
  {
    return resolveBoolean(node.getAttributeValue(null,SELECTED_ATTR), false);
  }

  static public void setSelected(MutableUINode node, boolean selected)
  {
    node.setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(selected));
  }

  static public String getValue(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null,VALUE_ATTR));
  }

  static public void setValue(MutableUINode node, String value)
  {
    node.setAttributeValue(VALUE_ATTR, value);
  }

  static public void setValueBinding(MutableUINode node, BoundValue bv)
  {
    node.setAttributeValue(VALUE_ATTR, bv);
  }

  static public void setValueBinding(MutableUINode node, Object name)
  {
    node.setAttributeValue(VALUE_ATTR, new DataBoundValue(name));
  }

  static public void setValueBinding(MutableUINode node, String dataName, String memberName, Object name)
  {
    node.setAttributeValue(VALUE_ATTR, new DataBoundValue(dataName, memberName, name));
  }

  static public String getLongDesc(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null,LONG_DESC_ATTR));
  }

  static public void setLongDesc(MutableUINode node, String longDesc)
  {
    node.setAttributeValue(LONG_DESC_ATTR, longDesc);
  }

  static public void setLongDescBinding(MutableUINode node, BoundValue bv)
  {
    node.setAttributeValue(LONG_DESC_ATTR, bv);
  }

  static public void setLongDescBinding(MutableUINode node, Object name)
  {
    node.setAttributeValue(LONG_DESC_ATTR, new DataBoundValue(name));
  }

  static public void setLongDescBinding(MutableUINode node, String dataName, String memberName, Object name)
  {
    node.setAttributeValue(LONG_DESC_ATTR, new DataBoundValue(dataName, memberName, name));
  }

  /**
   * The generated flag is not read. The bean is built with the caller's type instead of "option",
   * so subclasses keep these accessors under their own type.
   */
  protected OptionBean(boolean generated, String type){
    super(type);
  }
}
