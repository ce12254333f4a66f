/*
 * Maps JSP tag attributes onto a NavigationBarBean. The JSP container calls one public setter per
 * attribute, following JavaBean naming. Each plain setter passes three things to the inherited
 * setAttributeValue: the matching UIConstants key, the Java type the value should take, and the
 * raw attribute text. Each ...Binding setter instead passes the result of parseBinding, for the
 * same name and type, to setBoundAttributeValue. The paging numbers (blockSize, value, minValue,
 * maxValue, maxVisited) are typed Integer, formSubmitted, unvalidated and rendered are typed
 * Boolean, inlineStyle is typed Style, and the rest are typed String.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.nav.NavigationBarBean;

/**
 * Tag class for JSP access to:
 *  oracle.cabo.ui.beans.nav.NavigationBarBean
 */ 
public class NavigationBarTag extends BaseUINodeTag
{
  /**
   * Returns a new NavigationBarBean on each call rather than a cached instance. This is the only
   * place this tag names its bean class in code, while NavigationBarTEI names the same class as a
   * string, so the two must change together.
   */
  protected MutableUINode createUINode()
  {
    return new NavigationBarBean();
  }
    
  /**
   * blockSize is declared with Integer.class, so text such as "10" is handed on with Integer as
   * its target type rather than as a plain string.
   */
  public void setBlockSize(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.BLOCK_SIZE_ATTR, Integer.class, value);
  }
  
  /**
   * Every Binding setter passes parseBinding the bare attribute name without the Binding suffix,
   * here "blockSize", plus the same type as its plain setter. It stores the result under the same
   * key, so a blockSizeBinding attribute and a blockSize attribute both address BLOCK_SIZE_ATTR.
   */
  public void setBlockSizeBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.BLOCK_SIZE_ATTR, parseBinding("blockSize", Integer.class, value));
  }
  
  /**
   * value is typed Integer on this tag, whereas OptionTag types the same VALUE_ATTR key as String,
   * so the type must be kept per tag when setters are copied between tags.
   */
  public void setValue(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.VALUE_ATTR, Integer.class, value);
  }
  
  public void setValueBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.VALUE_ATTR, parseBinding("value", Integer.class, value));
  }
  
  /**
   * minValue and maxValue use Integer like value, so all three range attributes are handed on with
   * the same target type.
   */
  public void setMinValue(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.MIN_VALUE_ATTR, Integer.class, value);
  }
  
  public void setMinValueBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.MIN_VALUE_ATTR, parseBinding("minValue", Integer.class, value));
  }
  
  public void setMaxValue(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.MAX_VALUE_ATTR, Integer.class, value);
  }
  
  public void setMaxValueBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.MAX_VALUE_ATTR, parseBinding("maxValue", Integer.class, value));
  }
  
  /**
   * name, destination and typeText are plain String attributes, passed on with no numeric or
   * boolean target type.
   */
  public void setName(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.NAME_ATTR, String.class, value);
  }
  
  public void setNameBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.NAME_ATTR, parseBinding("name", String.class, value));
  }
  
  public void setDestination(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.DESTINATION_ATTR, String.class, value);
  }
  
  public void setDestinationBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.DESTINATION_ATTR, parseBinding("destination", String.class, value));
  }
  
  public void setTypeText(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.TYPE_TEXT_ATTR, String.class, value);
  }
  
  public void setTypeTextBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.TYPE_TEXT_ATTR, parseBinding("typeText", String.class, value));
  }
  
  /**
   * formSubmitted is typed Boolean, so its text goes on with Boolean.class as the target type.
   */
  public void setFormSubmitted(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.FORM_SUBMITTED_ATTR, Boolean.class, value);
  }
  
  public void setFormSubmittedBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.FORM_SUBMITTED_ATTR, parseBinding("formSubmitted", Boolean.class, value));
  }
  
  /**
   * showAll is declared with String.class, not Boolean.class like formSubmitted and unvalidated,
   * so its text is passed on with String as the target type.
   */
  public void setShowAll(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.SHOW_ALL_ATTR, String.class, value);
  }
  
  public void setShowAllBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.SHOW_ALL_ATTR, parseBinding("showAll", String.class, value));
  }
  
  public void setFormName(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.FORM_NAME_ATTR, String.class, value);
  }
  
  public void setFormNameBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.FORM_NAME_ATTR, parseBinding("formName", String.class, value));
  }
  
  /**
   * unvalidated is typed Boolean, the same as formSubmitted.
   */
  public void setUnvalidated(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.UNVALIDATED_ATTR, Boolean.class, value);
  }
  
  public void setUnvalidatedBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.UNVALIDATED_ATTR, parseBinding("unvalidated", Boolean.class, value));
  }
  
  /**
   * maxVisited is typed Integer, matching the other paging numbers on this tag.
   */
  public void setMaxVisited(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.MAX_VISITED_ATTR, Integer.class, value);
  }
  
  public void setMaxVisitedBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.MAX_VISITED_ATTR, parseBinding("maxVisited", Integer.class, value));
  }
  
  /**
   * inlineStyle is the only attribute here whose target type is oracle.cabo.style.Style, rather
   * than a boxed primitive or String.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.INLINE_STYLE_ATTR, oracle.cabo.style.Style.class, value);
  }
  
  public void setInlineStyleBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", oracle.cabo.style.Style.class, value));
  }
  
  public void setStyleClass(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }
  
  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, value));
  }
  
  public void setShortDesc(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.SHORT_DESC_ATTR, String.class, value);
  }
  
  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, value));
  }
  
  /**
   * The event-handler attributes from onClick through onKeyUp all use String. Their parseBinding
   * names are the setter names with the first letter lowered, for example "onDoubleClick" for
   * setOnDoubleClickBinding.
   */
  public void setOnClick(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_CLICK_ATTR, String.class, value);
  }
  
  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, value));
  }
  
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }
  
  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, value));
  }
  
  public void setOnMouseDown(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }
  
  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, value));
  }
  
  public void setOnMouseUp(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }
  
  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, value));
  }
  
  public void setOnMouseOver(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }
  
  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, value));
  }
  
  public void setOnMouseMove(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }
  
  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, value));
  }
  
  public void setOnMouseOut(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }
  
  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, value));
  }
  
  public void setOnKeyPress(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }
  
  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, value));
  }
  
  public void setOnKeyDown(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }
  
  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, value));
  }
  
  public void setOnKeyUp(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }
  
  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, value));
  }
  
  /**
   * rendered is typed Boolean, like the other flag attributes on this tag.
   */
  public void setRendered(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.RENDERED_ATTR, Boolean.class, value);
  }
  
  /**
   * This is the last binding pair. Any new attribute needs both a plain setter and a Binding
   * setter that share one key and one type.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, value));
  }
  
}
