package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * A train bean.
 */
public class TrainBean extends LinkContainerBean
{
  /**
   * Creates a TrainBean
   */
  public TrainBean()
  {
    super(false, "train");
  }


  /**
   * Gets the selected index in case the content has to scroll.
   */
  public final int getSelectedIndex()
  {
    // An unset selected index reads back as -1.
    return BaseWebBean.resolveInteger(getAttributeValue(SELECTED_INDEX_ATTR),
                                      -1);
  }


  /**
   * Sets the selected index in case the content has to scroll.
   */
  public final void setSelectedIndex(int value)
  {
    setAttributeValue(SELECTED_INDEX_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Returns the value of this TrainBean.
   */
  public final int getValue()
  {
    // Unlike the other integer getters, this one supplies no default, so the result for an unset
    // value depends on resolveInteger's own fallback.
    return BaseWebBean.resolveInteger(getAttributeValue(VALUE_ATTR));
  }


  /**
   * Sets the value of this TrainBean.
   */
  public final void setValue(int value)
  {
    setAttributeValue(VALUE_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * Sets the value of this TrainBean.
   */
  public final void setValue(long value)
  {
    // Stores a Long rather than an Integer, so the same attribute can hold either type; getValue
    // resolves it as an int, so values beyond the int range do not round-trip through getValue.
    setAttributeValue(VALUE_ATTR, new Long(value));
  }


  /**
   * Gets the maximum index (step) visited (clicked) in this trainbean so far
   */
  public final int getMaxVisited()
  {
    // An unset maximum visited step reads back as -1, meaning no step has been visited yet.
    return BaseWebBean.resolveInteger(getAttributeValue(MAX_VISITED_ATTR),
                                      -1);
  }


  /**
   * Sets the maximum index (step) visited (clicked) in this trainbean so far
   */
  public final void setMaxVisited(int maxVisited)
  {
    setAttributeValue(MAX_VISITED_ATTR, IntegerUtils.getInteger(maxVisited));
  }


  /**
   * Returns TrainBean property destination
   */
  public final String getDestination()
  {
    return BaseWebBean.resolveString(getAttributeValue(DESTINATION_ATTR));
  }


  /**
   * Sets destination
   */
  public final void setDestination(String destination)
  {
    setAttributeValue(DESTINATION_ATTR, destination);
  }


  /**
   * Indicates whether the trainbean will submit the containing form, if any.
   */
  public final boolean isFormSubmitted()
  {
    // No default is given here, while isUnvalidated defaults to false; the unset result comes from
    // resolveBoolean's own fallback.
    return BaseWebBean.resolveBoolean(getAttributeValue(FORM_SUBMITTED_ATTR));
  }


  /**
   * Indicates whether the trainbean will submit the containing form, if any.
   */
  public final void setFormSubmitted(boolean value)

  {
    setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(value));
  }


  /**
   * Returns the formName of the form containing this node
   */
  public final String getFormName()
  {
    return BaseWebBean.resolveString(getAttributeValue(FORM_NAME_ATTR));
  }


  /**
   * Sets the formName of the form containing this node
   */
  public final void setFormName(String formName)
  {
    setAttributeValue(FORM_NAME_ATTR, formName);
  }


  /**
   * Gets the unvalidated value.
   */
  public final boolean isUnvalidated()
  {
    // An unset unvalidated flag reads back as false.
    return BaseWebBean.resolveBoolean(getAttributeValue(UNVALIDATED_ATTR),
                                      false);
  }


  /**
   * Sets the unvalidated value.
   */
  public final void setUnvalidated(boolean value)

  {
    setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(value));
  }

  /**
   * Gets the isSubTrain value
   */
  public final boolean isSubTrain()
  {
    // No default is given, so an unset value follows resolveBoolean's own fallback.
    return BaseWebBean.resolveBoolean(
      getAttributeValue(SUB_TRAIN_ATTR));
  }

  /**
   * Sets the isSubTrain value
   */
  public final void setSubTrain(boolean value)
  {
    setAttributeValue(SUB_TRAIN_ATTR, BooleanUtils.getBoolean(value));
  }


  /**
   * Static accessors below mirror the instance ones on any MutableUINode, reading with a null
   * rendering context and using the same defaults.
   */
  static public int getSelectedIndex(MutableUINode node)
  {
    return BaseWebBean.resolveInteger(
        node.getAttributeValue(null, SELECTED_INDEX_ATTR),
        -1);
  }


  static public void setSelectedIndex(
      MutableUINode node,
      int           newValue)
  {
    node.setAttributeValue(SELECTED_INDEX_ATTR, IntegerUtils.getInteger(newValue));
  }


  /**
   * No default is supplied, matching the instance getValue.
   */
  static public int getValue(MutableUINode node)
  {
    return BaseWebBean.resolveInteger(
                   node.getAttributeValue(null, VALUE_ATTR));
  }


  static public void setValue(
      MutableUINode node,
      int           newValue)
  {
    node.setAttributeValue(VALUE_ATTR, IntegerUtils.getInteger(newValue));
  }

  /**
   * Stores a Long, the same as the instance setValue(long); reading through getValue(node) yields
   * an int.
   */
  static public void setValue(
      MutableUINode node,
      long           newValue)
  {
    node.setAttributeValue(VALUE_ATTR, new Long(newValue));
  }


  /**
   * Returns -1 when the node has no maximum visited value.
   */
  static public int getMaxVisited(MutableUINode node)
  {
    return BaseWebBean.resolveInteger(
        node.getAttributeValue(null, MAX_VISITED_ATTR),
        -1);
  }


  static public void setMaxVisited(
      MutableUINode node,
      int           newValue)
  {
    node.setAttributeValue(MAX_VISITED_ATTR, IntegerUtils.getInteger(newValue));
  }


  static public String getDestination(MutableUINode node)
  {
    return BaseWebBean.resolveString(
                   node.getAttributeValue(null, DESTINATION_ATTR));
  }


  static public void setDestination(
      MutableUINode node,
      String        newValue)
  {
    node.setAttributeValue(DESTINATION_ATTR, newValue);
  }


  static public boolean isFormSubmitted(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean(
                   node.getAttributeValue(null, FORM_SUBMITTED_ATTR));
  }


  static public void setFormSubmitted(
      MutableUINode node,
      boolean       newValue)
  {
    node.setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(newValue));
  }


  static public String getFormName(MutableUINode node)
  {
    return BaseWebBean.resolveString(
                   node.getAttributeValue(null, FORM_NAME_ATTR));
  }


  static public void setFormName(
      MutableUINode node,
      String        newValue)
  {
    node.setAttributeValue(FORM_NAME_ATTR, newValue);
  }


  /**
   * Defaults to false when unset, as the instance isUnvalidated does.
   */
  static public boolean isUnvalidated(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean(
                   node.getAttributeValue(null, UNVALIDATED_ATTR),
                   false);
  }


  static public void setUnvalidated(
      MutableUINode node,
      boolean       newValue)
  {
    node.setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(newValue));
  }


  static public boolean isSubTrain(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean(
                   node.getAttributeValue(null, SUB_TRAIN_ATTR));
  }


  static public void setSubTrain(
      MutableUINode node,
      boolean       newValue)
  {
    node.setAttributeValue(SUB_TRAIN_ATTR, BooleanUtils.getBoolean(newValue));
  }


  /**
   * Constructs a TrainBean
   */
  protected TrainBean(boolean isSubClass, String type)
  {
    // The isSubClass argument is ignored; false is always passed to the parent.
    super(false, type);
  }


}
