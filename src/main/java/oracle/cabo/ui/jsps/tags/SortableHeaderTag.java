package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.table.SortableHeaderBean;

/**
 * JSP tag that builds a SortableHeaderBean. Its setters follow the same literal and binding
 * pattern as the other tags.
 */
public class SortableHeaderTag extends BaseUINodeTag
{
  @Override
  protected MutableUINode createUINode()
  {
    // A new header bean is created for each node, so no attribute state carries over from another
    // instance.
    return new SortableHeaderBean();
  }

  /**
   * Whether this column is sortable or not.
   */
  public void  setSortable(String  value)
  {
    // Sortable is declared as String, not Boolean, so the literal is passed through unconverted
    // and is not limited to true or false.
    setAttributeValue(UIConstants.SORTABLE_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Whether this column is sortable or not.
   */
  public void  setSortableBinding(String  value)
  {
    // The binding is typed String to match setSortable, so literal and bound values reach the bean
    // as the same type.
    setBoundAttributeValue(UIConstants.SORTABLE_ATTR, 
                           parseBinding("sortable", String.class, value));
  }

  /**
   * The value of the component.
   */
  public void  setValue(String  value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * The value of the component.
   */
  public void  setValueBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.VALUE_ATTR, 
                           parseBinding("value", String.class, value));
  }

  /**
   * The abbreviated content of the component.
   */
  public void  setAbbreviation(String  value)
  {
    setAttributeValue(UIConstants.ABBREVIATION_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * The abbreviated content of the component.
   */
  public void  setAbbreviationBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ABBREVIATION_ATTR, 
                           parseBinding("abbreviation", String.class, value));
  }

  /**
   * The short identifying prompt for the component.
   */
  public void  setPrompt(String  value)
  {
    setAttributeValue(UIConstants.PROMPT_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * The short identifying prompt for the component.
   */
  public void  setPromptBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.PROMPT_ATTR, 
                           parseBinding("prompt", String.class, value));
  }

  /**
   * Link to long description of the component.
   */
  public void  setLongDescURL(String  value)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Link to long description of the component.
   */
  public void  setLongDescURLBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR, 
                           parseBinding("longDescURL", String.class, value));
  }

  /**
   * Name of the target frame.
   */
  public void  setTargetFrame(String  value)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Name of the target frame.
   */
  public void  setTargetFrameBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR, 
                           parseBinding("targetFrame", String.class, value));
  }

  /**
   * Vertical alignment.
   */
  public void  setvAlign(String  value)
  {
    // The setter name keeps a lowercase v after "set", so the bean property is vAlign, the same
    // name passed to parseBinding.
    setAttributeValue(UIConstants.V_ALIGN_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Vertical alignment.
   */
  public void  setvAlignBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.V_ALIGN_ATTR, 
                           parseBinding("vAlign", String.class, value));
  }

  /**
   * An indication of the type of the message to be displayed.
   */
  public void  setMessageType(String  value)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * An indication of the type of the message to be displayed.
   */
  public void  setMessageTypeBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, 
                           parseBinding("messageType", String.class, value));
  }

  /**
   * Tip text for the component.
   */
  public void  setTip(String  value)
  {
    setAttributeValue(UIConstants.TIP_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Tip text for the component.
   */
  public void  setTipBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.TIP_ATTR, 
                           parseBinding("tip", String.class, value));
  }

  /**
   * Message associated with the component.
   */
  public void  setMessage(String  value)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Message associated with the component.
   */
  public void  setMessageBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_ATTR, 
                           parseBinding("message", String.class, value));
  }

  /**
   * The anchor name for the component.
   */
  public void  setAnchor(String  value)
  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * The anchor name for the component.
   */
  public void  setAnchorBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ANCHOR_ATTR, 
                           parseBinding("anchor", String.class, value));
  }

  /**
   * Style class to use for the content of the component.
   */
  public void  setContentStyleClass(String  value)
  {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Style class to use for the content of the component.
   */
  public void  setContentStyleClassBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, 
                           parseBinding("contentStyleClass", String.class, value));
  }

  /**
   * Required to input a value or not.
   */
  public void  setRequired(String  value)
  {
    // Required is declared as String, not Boolean, so the literal text is stored unchanged.
    setAttributeValue(UIConstants.REQUIRED_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Required to input a value or not.
   */
  public void  setRequiredBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR, 
                           parseBinding("required", String.class, value));
  }

  /**
   * The primary client action of the object.
   */
  public void  setPrimaryClientAction(String  value)
  {
    // The literal must be convertible to ClientAction, because that class is passed as the target
    // type.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, 
                      ClientAction.class, 
                      value);
  }

  /**
   * The primary client action of the object.
   */
  public void  setPrimaryClientActionBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, 
                     parseBinding("primaryClientAction", ClientAction.class, value));
  }

  /**
   * Text associated with the object.
   */
  public void  setText(String  value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Text associated with the object.
   */
  public void  setTextBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR, 
                           parseBinding("text", String.class, value));
  }

  /**
   * Destination associated with the object.
   */
  public void  setDestination(String  value)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Destination associated with the object.
   */
  public void  setDestinationBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR, 
                           parseBinding("destination", String.class, value));
  }

  /**
   * The access key to use for the object.
   */
  public void  setAccessKey(String  value)
  {
    // The access key is converted to a Character, so the literal is expected to hold a single
    // character.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, 
                      Character.class, 
                      value);
  }

  /**
   * The access key to use for the object.
   */
  public void  setAccessKeyBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR, 
                           parseBinding("accessKey", Character.class, value));
  }

  /**
   * The id of the labeled node.
   */
  public void  setLabeledNodeId(String  value)
  {
    setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * The id of the labeled node.
   */
  public void  setLabeledNodeIdBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, 
                           parseBinding("labeledNodeId", String.class, value));
  }

  /**
   * Text truncation length.
   */
  public void  setTruncateAt(String  value)
  {
    // Truncation length is an Integer, so the literal must be numeric, for example "20".
    setAttributeValue(UIConstants.TRUNCATE_AT_ATTR, 
                      Integer.class, 
                      value);
  }

  /**
   * Text truncation length.
   */
  public void  setTruncateAtBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.TRUNCATE_AT_ATTR, 
                           parseBinding("truncateAt", Integer.class, value));
  }

  /**
   * Description of the object.
   */
  public void  setDescription(String  value)
  {
    setAttributeValue(UIConstants.DESCRIPTION_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Description of the object.
   */
  public void  setDescriptionBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.DESCRIPTION_ATTR, 
                           parseBinding("description", String.class, value));
  }

  /**
   * CSS style to use for this object.
   */
  public void  setInlineStyle(String  value)
  {
    // Converted to a Style object, the same as the inline style in the other tags.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, 
                      Style.class, 
                      value);
  }

  /**
   * CSS style to use for this object.
   */
  public void  setInlineStyleBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, 
                           parseBinding("inlineStyle", Style.class, value));
  }

  /**
   * Stylesheet styleClass to be applied to this element.
   */
  public void  setStyleClass(String  value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Stylesheet styleClass to be applied to this element.
   */
  public void  setStyleClassBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, 
                           parseBinding("styleClass", String.class, value));
  }

  /**
   * Short description of the element.
   */
  public void  setShortDesc(String  value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Short description of the element.
   */
  public void  setShortDescBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                           parseBinding("shortDesc", String.class, value));
  }

  /**
   * Code executed when the pointer button is clicked over this element.
   */
  public void  setOnClick(String  value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer button is clicked over this element.
   */
  public void  setOnClickBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, 
                           parseBinding("onClick", String.class, value));
  }

  /**
   * Code executed when the pointer button is double clicked over this element.
   */
  public void  setOnDoubleClick(String  value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer button is double clicked over this element.
   */
  public void  setOnDoubleClickBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, 
                           parseBinding("onDoubleClick", String.class, value));
  }

  /**
   * Code executed when the pointer button is pressed over this element.
   */
  public void  setOnMouseDown(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer button is pressed over this element.
   */
  public void  setOnMouseDownBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, 
                           parseBinding("onMouseDown", String.class, value));
  }

  /**
   * Code executed when the pointer button is released over this element.
   */
  public void  setOnMouseUp(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer button is released over this element.
   */
  public void  setOnMouseUpBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, 
                           parseBinding("onMouseUp", String.class, value));
  }

  /**
   * Code executed when the pointer is moved onto this element.
   */
  public void  setOnMouseOver(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer is moved onto this element.
   */
  public void  setOnMouseOverBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, 
                           parseBinding("onMouseOver", String.class, value));
  }

  /**
   * Code executed when the pointer is moved while it is over this element.
   */
  public void  setOnMouseMove(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer is moved while it is over this element.
   */
  public void  setOnMouseMoveBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, 
                           parseBinding("onMouseMove", String.class, value));
  }

  /**
   * Code executed when the pointer is moved away from this element.
   */
  public void  setOnMouseOut(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer is moved away from this element.
   */
  public void  setOnMouseOutBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, 
                           parseBinding("onMouseOut", String.class, value));
  }

  /**
   * Code executed when a key is typed over this element.
   */
  public void  setOnKeyPress(String  value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when a key is typed over this element.
   */
  public void  setOnKeyPressBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, 
                           parseBinding("onKeyPress", String.class, value));
  }

  /**
   * Code executed when a keyboard key is pressed over this element.
   */
  public void  setOnKeyDown(String  value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when a keyboard key is pressed over this element.
   */
  public void  setOnKeyDownBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, 
                           parseBinding("onKeyDown", String.class, value));
  }

  /**
   * Code executed when a keyboard key is released over this element.
   */
  public void  setOnKeyUp(String  value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when a keyboard key is released over this element.
   */
  public void  setOnKeyUpBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, 
                           parseBinding("onKeyUp", String.class, value));
  }

  /**
   * If true, renders the component.
   */
  public void  setRendered(String  value)
  {
    // A literal "false" becomes a Boolean value, not the non-empty string "false".
    setAttributeValue(UIConstants.RENDERED_ATTR, 
                      Boolean.class, 
                      value);
  }

  /**
   * If true, renders the component.
   */
  public void  setRenderedBinding(String  value)
  {
    // This binding writes the same key as setRendered, so the later of the two calls wins.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, 
                           parseBinding("rendered", Boolean.class, value));
  }

}
