/*
 * Maps the attributes of a hide/show tag onto a HideShowBean. createUINode supplies a new bean,
 * and each attribute has a pair of setters that write to the same UIConstants key. The plain
 * setter passes its raw attribute text to setAttributeValue along with the Java type the value
 * should take. The Binding setter first turns the text into a bound value with parseBinding, using
 * the attribute name and the same type, then stores it with setBoundAttributeValue. The class has
 * no fields of its own; all state goes through the inherited methods.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.HideShowBean;

public class HideShowTag extends BaseUINodeTag 
{
  public HideShowTag()
  {
  }

  /**
   * Returns a new HideShowBean on every call instead of reusing one. The return type is
   * MutableUINode to match the overridden method.
   */
  protected MutableUINode createUINode()
  {
    return (new HideShowBean());
  }
   
  /**
   * Passes the text unchanged with Boolean.class as the requested type. A page writing
   * selected="true" hands over the string "true", and Boolean is the type asked for SELECTED_ATTR.
   * Disclosed, formSubmitted, unvalidated and rendered below follow the same pattern.
   */
  public void setSelected(
    String  selected) 
  {
    setAttributeValue(UIConstants.SELECTED_ATTR,Boolean.class,selected);
  }

  /**
   * The first argument to parseBinding is the attribute name as literal text, spelled like the
   * setter's property. It and the type match the plain setter above, so both forms describe one
   * attribute of one type; keep them matched when editing either method.
   */
  public void setSelectedBinding(
    String  selected) 
  {
    setBoundAttributeValue(UIConstants.SELECTED_ATTR,parseBinding("selected",Boolean.class,selected));
  }

  /**
   * DISCLOSED_ATTR is a key separate from SELECTED_ATTR, even though both are requested as
   * Boolean. The two setter pairs write independently, and this class sets no link between them.
   */
  public void setDisclosed(
    String  disclosed) 
  {
    setAttributeValue(UIConstants.DISCLOSED_ATTR,Boolean.class,disclosed);
  }

  public void setDisclosedBinding(
    String  disclosed) 
  {
    setBoundAttributeValue(UIConstants.DISCLOSED_ATTR,parseBinding("disclosed",Boolean.class,disclosed));
  }

  /**
   * Text attributes request String.class, so the value is passed along with no change of type.
   * DisclosedText and undisclosedText are distinct keys, and each can be given as plain text or as
   * a binding on its own.
   */
  public void setDisclosedText(
    String  disclosedText) 
  {
    setAttributeValue(UIConstants.DISCLOSED_TEXT_ATTR,String.class,disclosedText);
  }

  public void setDisclosedTextBinding(
    String  disclosedText) 
  {
    setBoundAttributeValue(UIConstants.DISCLOSED_TEXT_ATTR,parseBinding("disclosedText",String.class,disclosedText));
  }

  public void setUndisclosedText(
    String  undisclosedText) 
  {
    setAttributeValue(UIConstants.UNDISCLOSED_TEXT_ATTR,String.class,undisclosedText);
  }

  public void setUndisclosedTextBinding(
    String  undisclosedText) 
  {
    setBoundAttributeValue(UIConstants.UNDISCLOSED_TEXT_ATTR,parseBinding("undisclosedText",String.class,undisclosedText));
  }

  /**
   * Requested as a plain String. Nothing here checks the form of the destination; the text goes
   * through exactly as the page gives it.
   */
  public void setDestination(
    String  destination) 
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR,String.class,destination);
  }

  public void setDestinationBinding(
    String  destination) 
  {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR,parseBinding("destination",String.class,destination));
  }

  public void setFormSubmitted(
    String  formSubmitted) 
  {
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR,Boolean.class,formSubmitted);
  }

  public void setFormSubmittedBinding(
    String  formSubmitted) 
  {
    setBoundAttributeValue(UIConstants.FORM_SUBMITTED_ATTR,parseBinding("formSubmitted",Boolean.class,formSubmitted));
  }

  public void setUnvalidated(
    String  unvalidated) 
  {
    setAttributeValue(UIConstants.UNVALIDATED_ATTR,Boolean.class,unvalidated);
  }

  public void setUnvalidatedBinding(
    String  unvalidated) 
  {
    setBoundAttributeValue(UIConstants.UNVALIDATED_ATTR,parseBinding("unvalidated",Boolean.class,unvalidated));
  }

  /**
   * FormName is a String key independent of formSubmitted above. The two are set by separate
   * calls, and nothing in this class ties one to the other.
   */
  public void setFormName(
    String  formName) 
  {
    setAttributeValue(UIConstants.FORM_NAME_ATTR,String.class,formName);
  }

  public void setFormNameBinding(
    String  formName) 
  {
    setBoundAttributeValue(UIConstants.FORM_NAME_ATTR,parseBinding("formName",String.class,formName));
  }

  /**
   * The render mode is requested as a String, so no list of allowed values is enforced in this
   * method.
   */
  public void setPartialRenderMode(
    String  partialRenderMode) 
  {
    setAttributeValue(UIConstants.PARTIAL_RENDER_MODE_ATTR,String.class,partialRenderMode);
  }

  public void setPartialRenderModeBinding(
    String  partialRenderMode) 
  {
    setBoundAttributeValue(UIConstants.PARTIAL_RENDER_MODE_ATTR,parseBinding("partialRenderMode",String.class,partialRenderMode));
  }

  /**
   * The single attribute string is passed with String[].class as the requested type. Any splitting
   * into elements is left to setAttributeValue, which receives the array type. The Binding form
   * below requests the same array type, so both forms describe an array.
   */
  public void setPartialTargets(
    String  partialTargets) 
  {
    setAttributeValue(UIConstants.PARTIAL_TARGETS_ATTR,String[].class,partialTargets);
  }

  public void setPartialTargetsBinding(
    String  partialTargets) 
  {
    setBoundAttributeValue(UIConstants.PARTIAL_TARGETS_ATTR,parseBinding("partialTargets",String[].class,partialTargets));
  }

  /**
   * Requests Style.class rather than String, so inline style text is asked for as a Style object.
   * StyleClass below stays a plain String.
   */
  public void setInlineStyle(
    String  inlineStyle) 
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,Style.class,inlineStyle);
  }

  public void setInlineStyleBinding(
    String  inlineStyle) 
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,parseBinding("inlineStyle",Style.class,inlineStyle));
  }

  public void setStyleClass(
    String  styleClass) 
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR,String.class,styleClass);
  }

  public void setStyleClassBinding(
    String  styleClass) 
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,parseBinding("styleClass",String.class,styleClass));
  }

  public void setShortDesc(
    String  shortDesc) 
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR,String.class,shortDesc);
  }

  public void setShortDescBinding(
    String  shortDesc) 
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,parseBinding("shortDesc",String.class,shortDesc));
  }

  /**
   * This setter and the event-handler setters after it, through onKeyUp, all request String.class,
   * so script text is passed on unparsed. Each handler has its own ATTR key and its own Binding
   * twin.
   */
  public void setOnClick(
    String  onClick) 
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR,String.class,onClick);
  }

  public void setOnClickBinding(
    String  onClick) 
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,parseBinding("onClick",String.class,onClick));
  }

  public void setOnDoubleClick(
    String  onDoubleClick) 
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,String.class,onDoubleClick);
  }

  public void setOnDoubleClickBinding(
    String  onDoubleClick) 
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,parseBinding("onDoubleClick",String.class,onDoubleClick));
  }

  public void setOnMouseDown(
    String  onMouseDown) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,String.class,onMouseDown);
  }

  public void setOnMouseDownBinding(
    String  onMouseDown) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,parseBinding("onMouseDown",String.class,onMouseDown));
  }

  public void setOnMouseUp(
    String  onMouseUp) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,String.class,onMouseUp);
  }

  public void setOnMouseUpBinding(
    String  onMouseUp) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,parseBinding("onMouseUp",String.class,onMouseUp));
  }

  public void setOnMouseOver(
    String  onMouseOver) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,String.class,onMouseOver);
  }

  public void setOnMouseOverBinding(
    String  onMouseOver) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,parseBinding("onMouseOver",String.class,onMouseOver));
  }

  public void setOnMouseMove(
    String  onMouseMove) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,String.class,onMouseMove);
  }

  public void setOnMouseMoveBinding(
    String  onMouseMove) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,parseBinding("onMouseMove",String.class,onMouseMove));
  }

  public void setOnMouseOut(
    String  onMouseOut) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,String.class,onMouseOut);
  }

  public void setOnMouseOutBinding(
    String  onMouseOut) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,parseBinding("onMouseOut",String.class,onMouseOut));
  }

  public void setOnKeyPress(
    String  onKeyPress) 
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,String.class,onKeyPress);
  }

  public void setOnKeyPressBinding(
    String  onKeyPress) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,parseBinding("onKeyPress",String.class,onKeyPress));
  }

  public void setOnKeyDown(
    String  onKeyDown) 
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,String.class,onKeyDown);
  }

  public void setOnKeyDownBinding(
    String  onKeyDown) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,parseBinding("onKeyDown",String.class,onKeyDown));
  }

  public void setOnKeyUp(
    String  onKeyUp) 
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR,String.class,onKeyUp);
  }

  public void setOnKeyUpBinding(
    String  onKeyUp) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,parseBinding("onKeyUp",String.class,onKeyUp));
  }

  /**
   * Rendered is requested as Boolean, so its text goes the same way as selected. This is the last
   * setter pair in the class.
   */
  public void setRendered(
    String  rendered) 
  {
    setAttributeValue(UIConstants.RENDERED_ATTR,Boolean.class,rendered);
  }

  public void setRenderedBinding(
    String  rendered) 
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,parseBinding("rendered",Boolean.class,rendered));
  }
}
