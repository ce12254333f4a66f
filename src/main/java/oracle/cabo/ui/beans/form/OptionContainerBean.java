/*
 * Holds a form control whose indexed children are OptionBean choices, plus attributes for which
 * choice is selected and a change handler. Options are appended by addOption in three forms, and
 * each one ends by passing an OptionBean to addIndexedChild. getOption and removeOption cast
 * whatever sits at the index to OptionBean, so they expect every child there to be one. The
 * selection can be given as an index, a value string or a Selection object, each stored in its own
 * attribute either literally or as a bound value. Static twins of the attribute accessors work on
 * any MutableUINode with the same keys.
 */
package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.state.Selection;

public class OptionContainerBean extends FormElementBean
{
  public OptionContainerBean(String type)
  {
    super(type);
  }

  public OptionContainerBean(String type, String name)
  {
    super(type, name);
  }

  public final OptionBean getOption(int index)
  {
    // This passes null as the first argument of getIndexedChild and casts the result, so the child
    // at that index must be an OptionBean.
    return (OptionBean) getIndexedChild(null, index);
  }

  public final OptionBean addOption(OptionBean optionBean)
  {
    // It returns the same bean it was given, so callers can keep configuring the option after
    // appending it.
    addIndexedChild(optionBean);
    return optionBean;
  }
  /**
   * A plain string becomes a new OptionBean with that text. addOption then calls the
   * addIndexedChild overload that takes a bean, not this String one, so the call does not recurse.
   */
  @Override
  public void addIndexedChild(String text) {
      addOption(text);
  }
  public final OptionBean addOption(String text)
  {
    OptionBean optionBean = new OptionBean(text);
    addIndexedChild(optionBean);
    return optionBean;
  }

  /**
   * Text and value go into the new option's own attributes; the container's selectedValue
   * attribute is not touched here.
   */
  public final OptionBean addOption(String text, String value)
  {
    OptionBean optionBean = new OptionBean(text, value);
    addIndexedChild(optionBean);
    return optionBean;
  }

  public final OptionBean removeOption(int index)
  {
    // The removed child is cast to OptionBean, so removing an index that holds a child of another
    // type fails at this cast.
    return (OptionBean) removeIndexedChild(index);
  }


  //
  // selectedIndex ATTRIBUTE
  //
  public final int getSelectedIndex()
  {
    // The value -1 is passed as the second argument to resolveInteger. The static getSelectedIndex
    // passes the same value, so both routes keep one fallback.
    return resolveInteger(getAttributeValue(SELECTED_INDEX_ATTR), -1);
  }

  public final void setSelectedIndex(int selectedIndex)
  {
    // The int is boxed through IntegerUtils.getInteger before storing.
    setAttributeValue(SELECTED_INDEX_ATTR, IntegerUtils.getInteger(selectedIndex));
  }

  public final void setSelectedIndexBinding(BoundValue bv)
  {
    setAttributeValue(SELECTED_INDEX_ATTR, bv);
  }

  public final void setSelectedIndexBinding(Object name)
  {
    setAttributeValue(SELECTED_INDEX_ATTR, new DataBoundValue(name));
  }

  public final void setSelectedIndexBinding(String dataName, String memberName, Object name)
  {
    setAttributeValue(SELECTED_INDEX_ATTR, new DataBoundValue(dataName, memberName, name));
  }

  //
  // selectedValue ATTRIBUTE
  //
  public final String getSelectedValue()
  {
    // selectedValue lives in its own attribute apart from selectedIndex and selection; setting one
    // of them here does not clear or update the others.
    return resolveString(getAttributeValue(SELECTED_VALUE_ATTR));
  }

  public final void setSelectedValue(String selectedValue)
  {
    setAttributeValue(SELECTED_VALUE_ATTR, selectedValue);
  }

  public final void setSelectedValueBinding(BoundValue bv)
  {
    setAttributeValue(SELECTED_VALUE_ATTR, bv);
  }

  public final void setSelectedValueBinding(Object name)
  {
    setAttributeValue(SELECTED_VALUE_ATTR, new DataBoundValue(name));
  }

  public final void setSelectedValueBinding(String dataName, String memberName, Object name)
  {
    setAttributeValue(SELECTED_VALUE_ATTR, new DataBoundValue(dataName, memberName, name));
  }

  //
  // selection ATTRIBUTE
  //
  public final Selection getSelection()
  {
    // The stored object is cast directly to Selection with no resolve step, unlike the string and
    // integer getters.
    return (Selection) getAttributeValue(SELECTION_ATTR);
  }

  public final void setSelection(Selection selection)
  {
    setAttributeValue(SELECTION_ATTR, selection);
  }

  public final void setSelectionBinding(BoundValue bv)
  {
    setAttributeValue(SELECTION_ATTR, bv);
  }

  public final void setSelectionBinding(Object name)
  {
    setAttributeValue(SELECTION_ATTR, new DataBoundValue(name));
  }

  public final void setSelectionBinding(String dataName, String memberName, Object name)
  {
    setAttributeValue(SELECTION_ATTR, new DataBoundValue(dataName, memberName, name));
  }


  //
  // onChange ATTRIBUTE
  //
  public final String getOnChange()
  {
    return resolveString(getAttributeValue(ON_CHANGE_ATTR));
  }

  public final void setOnChange(String onChange)
  {
    setAttributeValue(ON_CHANGE_ATTR, onChange);
  }

  //
  // node-based versions of property setters and getters;
  // these methods update the MutableUINode - not the
  // element out of the MutableUserInterface document.
  //

  static public int getSelectedIndex(MutableUINode node)
  {
    // The static getters read from the given node with null as the first argument of
    // getAttributeValue, and keep the same helpers and fallbacks as the instance getters.
    return resolveInteger(node.getAttributeValue(null,SELECTED_INDEX_ATTR), -1);
  }

  static public void setSelectedIndex(MutableUINode node, int selectedIndex)
  {
    node.setAttributeValue(SELECTED_INDEX_ATTR, IntegerUtils.getInteger(selectedIndex));
  }

  static public void setSelectedIndexBinding(MutableUINode node, BoundValue bv)
  {
    node.setAttributeValue(SELECTED_INDEX_ATTR, bv);
  }

  static public void setSelectedIndexBinding(MutableUINode node, Object name)
  {
    node.setAttributeValue(SELECTED_INDEX_ATTR, new DataBoundValue(name));
  }

  static public void setSelectedIndexBinding(MutableUINode node, String dataName, String memberName, Object name)
  {
    node.setAttributeValue(SELECTED_INDEX_ATTR, new DataBoundValue(dataName, memberName, name));
  }

  static public String getSelectedValue(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null,SELECTED_VALUE_ATTR));
  }

  static public void setSelectedValue(MutableUINode node, String selectedValue)
  {
    node.setAttributeValue(SELECTED_VALUE_ATTR, selectedValue);
  }

  static public void setSelectedValueBinding(MutableUINode node, BoundValue bv)
  {
    node.setAttributeValue(SELECTED_VALUE_ATTR, bv);
  }

  static public void setSelectedValueBinding(MutableUINode node, Object name)
  {
    node.setAttributeValue(SELECTED_VALUE_ATTR, new DataBoundValue(name));
  }

  static public void setSelectedValueBinding(MutableUINode node, String dataName, String memberName, Object name)
  {
    node.setAttributeValue(SELECTED_VALUE_ATTR, new DataBoundValue(dataName, memberName, name));
  }

  static public Selection getSelection(MutableUINode node)
  {
    // As in the instance getter, the stored object is cast to Selection with no resolve step.
    return (Selection) node.getAttributeValue(null,SELECTION_ATTR);
  }

  static public void setSelection(MutableUINode node, Selection selection)
  {
    node.setAttributeValue(SELECTION_ATTR, selection);
  }

  static public void setSelectionBinding(MutableUINode node, BoundValue bv)
  {
    node.setAttributeValue(SELECTION_ATTR, bv);
  }

  static public void setSelectionBinding(MutableUINode node, Object name)
  {
    node.setAttributeValue(SELECTION_ATTR, new DataBoundValue(name));
  }

  static public void setSelectionBinding(MutableUINode node, String dataName, String memberName, Object name)
  {
    node.setAttributeValue(SELECTION_ATTR, new DataBoundValue(dataName, memberName, name));
  }

  static public String getOnChange(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null,ON_CHANGE_ATTR));
  }

  static public void setOnChange(MutableUINode node, String onChange)
  {
    node.setAttributeValue(ON_CHANGE_ATTR, onChange);
  }

  protected OptionContainerBean(boolean generated, String type){
    // The generated flag is not read; this delegates to the public one-argument constructor with
    // the caller's type.
    this(type);
  }
}
