/*
 * Configures a TrainBean from JSP tag attributes. createUINode builds a new bean on each call.
 * Each attribute has a literal setter and a Binding setter that write the same UIConstants key.
 * The literal setter passes the tag string and a type to setAttributeValue, and the Binding setter
 * passes the result of parseBinding to setBoundAttributeValue. The train attributes are typed:
 * selectedIndex, value and maxVisited as Integer, and formSubmitted, unvalidated and subTrain as
 * Boolean. The style, description and event attributes repeat the String and Style pattern that
 * TotalRowTag and TreeTag also use.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.nav.TrainBean;

public class TrainTag extends BaseUINodeTag 
{
  /**
   * A fresh TrainBean is created on each call, so the attributes set in one call go to that call's
   * own bean.
   */
  protected MutableUINode createUINode()
  {
    return new TrainBean();
  }

  /**
   * selectedIndex is declared Integer, so a literal such as "2" is passed with Integer.class
   * rather than being kept as text.
   */
  public void setSelectedIndex(String selectedIndex)
  {
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, Integer.class, selectedIndex);
  }

  /**
   * The name "selectedIndex" given to parseBinding is the attribute name without the Binding
   * suffix; every Binding setter below follows the same convention.
   */
  public void setSelectedIndexBinding(String selectedIndexB)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.SELECTED_INDEX_ATTR, 
                           parseBinding("selectedIndex", Integer.class, selectedIndexB));
  }

  /**
   * value is a separate Integer attribute stored under VALUE_ATTR, distinct from
   * SELECTED_INDEX_ATTR even though both take an Integer.
   */
  public void setValue(String value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, Integer.class, value);
  }

  public void setValueBinding(String valueB)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.VALUE_ATTR, 
                           parseBinding("value", Integer.class, valueB));
  }

  /**
   * maxVisited is also Integer-typed; its literal and bound forms both use Integer.class.
   */
  public void setMaxVisited(String max)
  {
    setAttributeValue(UIConstants.MAX_VISITED_ATTR, Integer.class, max);
  }

  public void setMaxVisitedBinding(String maxB)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.MAX_VISITED_ATTR, 
                           parseBinding("maxVisited", Integer.class, maxB));
  }

  /**
   * destination stays a String, the same type TotalRowTag gives it.
   */
  public void setDestination(String dest)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, dest);
  }

  public void setDestinationBinding(String destB)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR, 
                           parseBinding("destination", String.class, destB));
  }

  /**
   * formSubmitted is Boolean, so a literal like "true" is passed with Boolean.class.
   */
  public void setFormSubmitted(String formSubmitted)
  {
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, Boolean.class, formSubmitted);
  }

  public void setFormSubmittedBinding(String formSubmittedB)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, 
                           parseBinding("formSubmitted", Boolean.class, formSubmittedB));
  }

  /**
   * formName is String-typed, and FORM_NAME_ATTR is written by both setFormName and
   * setFormNameBinding.
   */
  public void setFormName(String name)
  {
    setAttributeValue(UIConstants.FORM_NAME_ATTR, String.class, name);
  }

  public void setFormNameBinding(String nameB)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.FORM_NAME_ATTR, 
                           parseBinding("formName", String.class, nameB));
  }

  /**
   * unvalidated is Boolean, like formSubmitted.
   */
  public void setUnvalidated(String unvalidated)
  {
    setAttributeValue(UIConstants.UNVALIDATED_ATTR, Boolean.class, unvalidated);
  }

  public void setUnvalidatedBinding(String unvalidatedB)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.UNVALIDATED_ATTR, 
                           parseBinding("unvalidated", Boolean.class, unvalidatedB));
  }

  /**
   * subTrain is Boolean, like formSubmitted and unvalidated.
   */
  public void setSubTrain(String subTrain)
  {
    setAttributeValue(UIConstants.SUB_TRAIN_ATTR, Boolean.class, subTrain);
  }

  public void setSubTrainBinding(String subTrainB)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.SUB_TRAIN_ATTR, 
                           parseBinding("subTrain", Boolean.class, subTrainB));
  }

  /**
   * inlineStyle is the only attribute in this tag typed Style, in both its literal and Binding
   * forms.
   */
  public void setInlineStyle(String text) 
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, text);
  }
  
  public void setInlineStyleBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, text));
  }

  /**
   * styleClass is a plain String, unlike inlineStyle.
   */
  public void setStyleClass(String text) 
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, text);
  }
  
  public void setStyleClassBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, text));
  }

  /**
   * shortDesc is String-typed in both forms.
   */
  public void setShortDesc(String text) 
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, text);
  }
  
  public void setShortDescBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, text));
  }
  
  /**
   * onClick and the event attributes after it, through onKeyUp, are all String-typed in both forms
   * and parsed under their own attribute names.
   */
  public void setOnClick(String text) 
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, text);
  }
  
  public void setOnClickBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, text));
  }
  
  public void setOnDoubleClick(String text) 
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, text);
  }
  
  public void setOnDoubleClickBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, text));
  }
  
  public void setOnMouseDown(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, text);
  }
  
  public void setOnMouseDownBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, text));
  }
  
  public void setOnMouseUp(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, text);
  }
  
  public void setOnMouseUpBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, text));
  }
  
  public void setOnMouseOver(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, text);
  }
  
  public void setOnMouseOverBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, text));
  }
  
  public void setOnMouseMove(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, text);
  }
  
  public void setOnMouseMoveBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, text));
  }
  
  public void setOnMouseOut(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, text);
  }
  
  public void setOnMouseOutBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, text));
  }
  
  public void setOnKeyPress(String text) 
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, text);
  }
  
  public void setOnKeyPressBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, text));
  }
  
  public void setOnKeyDown(String text) 
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, text);
  }
  
  public void setOnKeyDownBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, text));
  }
  
  public void setOnKeyUp(String text) 
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, text);
  }
  
  public void setOnKeyUpBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, text));
  }
  
  /**
   * rendered is Boolean in both forms; it is the fourth Boolean attribute here, after
   * formSubmitted, unvalidated and subTrain.
   */
  public void setRendered(String text) 
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, text);
  }
  
  public void setRenderedBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, text));
  }
}
