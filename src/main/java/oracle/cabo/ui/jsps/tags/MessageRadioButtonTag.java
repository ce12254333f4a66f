/*
 * Builds a MessageRadioButtonBean for a JSP page and maps each tag attribute onto it. The JSP
 * container calls a setter for every attribute present in the tag. Each setter hands the raw
 * string, a UIConstants key and a target class to the base tag: directly through setAttributeValue
 * for a literal, or through parseBinding and then setBoundAttributeValue for the "...Binding"
 * form. The target classes used are String, Boolean, Character, Style and ClientAction. A literal
 * and a binding for the same attribute always write the same key.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.message.MessageRadioButtonBean;

/**
 * JSP custom tag which creates an <code>MessageRadioButtonBean</code> object.
 * 
 * @see oracle.cabo.ui.beans.message.MessageRadioButtonBean
 */
public class MessageRadioButtonTag extends BaseUINodeTag 
{

  /**
   * Create a <code>MutableUINode</code> object for this tag.
   *
   * @return the <code>MutableUINode</code> to be attached to the
   *         creating <code>UINodeTag</code>
   */
  @Override
  protected MutableUINode createUINode()
  {
    // Returns a new bean on every call. The setter methods only supply keys and types, so the bean
    // class chosen here is what fixes the produced node.
    return new MessageRadioButtonBean();
  }


  public void setPrompt(final String string)
  {
    // The prompt text is stored under PROMPT_ATTR as a String. Its binding counterpart below
    // writes the same key.
    setAttributeValue(
      UIConstants.PROMPT_ATTR,
      String.class,
      string);
  }

  public void setPromptBinding(final String string)
  {
    // The "prompt" literal is the JSP attribute name given to parseBinding. It is not derived from
    // the method name, so a rename must update it by hand.
    setBoundAttributeValue(
      UIConstants.PROMPT_ATTR,
      parseBinding(
        "prompt",
        String.class,
        string));
  }

  public void setLongDescURL(final String string)
  {
    // The long-description URL travels as a String, not a URL object.
    setAttributeValue(
      UIConstants.LONG_DESC_URL_ATTR,
      String.class,
      string);
  }

  public void setLongDescURLBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.LONG_DESC_URL_ATTR,
      parseBinding(
        "longDescURL",
        String.class,
        string));
  }

  public void setTargetFrame(final String string)
  {
    // The target frame name is passed as a String under TARGET_FRAME_ATTR.
    setAttributeValue(
      UIConstants.TARGET_FRAME_ATTR,
      String.class,
      string);
  }

  public void setTargetFrameBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.TARGET_FRAME_ATTR,
      parseBinding(
        "targetFrame",
        String.class,
        string));
  }

  /**
   * For JavaBeans introspection, setvAlign yields the property "vAlign". A method named setVAlign
   * would yield "VAlign", because a name whose first two letters are uppercase is not
   * decapitalized, and a vAlign attribute would then find no setter.
   */
  public void setvAlign(final String string)
  {
    setAttributeValue(
      UIConstants.V_ALIGN_ATTR,
      String.class,
      string);
  }

  public void setvAlignBinding(final String string)
  {
    // The same rule applies here: setvAlignBinding maps to "vAlignBinding", matching the "vAlign"
    // name passed to parseBinding.
    setBoundAttributeValue(
      UIConstants.V_ALIGN_ATTR,
      parseBinding(
        "vAlign",
        String.class,
        string));
  }



  public void setMessageType(final String string)
  {
    // The message type is a String under MESSAGE_TYPE_ATTR, the same key and type used by the
    // prompt tag for this attribute.
    setAttributeValue(
      UIConstants.MESSAGE_TYPE_ATTR,
      String.class,
      string);
  }

  public void setMessageTypeBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.MESSAGE_TYPE_ATTR,
      parseBinding(
        "messageType",
        String.class,
        string));
  }


  public void setTip(final String string)
  {
    // The tip text is stored as a String under TIP_ATTR.
    setAttributeValue(
      UIConstants.TIP_ATTR,
      String.class,
      string);
  }

  public void setTipBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.TIP_ATTR,
      parseBinding(
        "tip",
        String.class,
        string));
  }



  public void setMessage(final String string)
  {
    // The message text goes under MESSAGE_ATTR, a separate key from MESSAGE_TYPE_ATTR above, so
    // setting one never touches the other.
    setAttributeValue(
      UIConstants.MESSAGE_ATTR,
      String.class,
      string);
  }

  public void setMessageBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.MESSAGE_ATTR,
      parseBinding(
        "message",
        String.class,
        string));
  }



  public void setAnchor(final String string)
  {
    setAttributeValue(
      UIConstants.ANCHOR_ATTR,
      String.class,
      string);
  }

  public void setAnchorBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ANCHOR_ATTR,
      parseBinding(
        "anchor",
        String.class,
        string));
  }



  public void setContentStyleClass(final String string)
  {
    // The content style class is a String under its own key, CONTENT_STYLE_CLASS_ATTR, separate
    // from STYLE_CLASS_ATTR further down.
    setAttributeValue(
      UIConstants.CONTENT_STYLE_CLASS_ATTR,
      String.class,
      string);
  }

  public void setContentStyleClassBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.CONTENT_STYLE_CLASS_ATTR,
      parseBinding(
        "contentStyleClass",
        String.class,
        string));
  }




  public void setRequired(final String string)
  {
    // required is passed with String.class, not Boolean.class, so the base class receives text as
    // the target type. The binding form below uses the same class.
    setAttributeValue(
      UIConstants.REQUIRED_ATTR,
      String.class,
      string);
  }

  public void setRequiredBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.REQUIRED_ATTR,
      parseBinding(
        "required",
        String.class,
        string));
  }




  public void setLabeledNodeId(final String string)
  {
    // The labeled node id is a String under LABELED_NODE_ID_ATTR.
    setAttributeValue(
      UIConstants.LABELED_NODE_ID_ATTR,
      String.class,
      string);
  }

  public void setLabeledNodeIdBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.LABELED_NODE_ID_ATTR,
      parseBinding(
        "labeledNodeId",
        String.class,
        string));
  }



  public void setPrimaryClientAction(final String string)
  {
    // This is the only attribute here requested as a ClientAction object. The tag string is handed
    // over with that class as the target type.
    setAttributeValue(
      UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
      ClientAction.class,
      string);
  }

  public void setPrimaryClientActionBinding(final String string)
  {
    // The binding form names ClientAction.class as well, so a bound action and a literal one are
    // requested as the same type.
    setBoundAttributeValue(
      UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
      parseBinding(
        "primaryClientAction",
        ClientAction.class,
        string));
  }






  //
  // Attributes from MessageRadioButtonBean
  //

  public void setText(final String string)
  {
    // The radio button's text is stored as a String under TEXT_ATTR.
    setAttributeValue(
      UIConstants.TEXT_ATTR,
      String.class,
      string);
  }

  public void setTextBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.TEXT_ATTR,
      parseBinding(
        "text",
        String.class,
        string));
  }


  public void setValue(final String string)
  {
    // value is passed as a String under VALUE_ATTR.
    setAttributeValue(
      UIConstants.VALUE_ATTR,
      String.class,
      string);
  }

  public void setValueBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.VALUE_ATTR,
      parseBinding(
        "value",
        String.class,
        string));
  }



  public void setSelected(final String string)
  {
    // selected is requested as Boolean, while the selectedValue attribute below is a String under
    // a different key. The two are independent entries as far as this tag is concerned.
    setAttributeValue(
      UIConstants.SELECTED_ATTR,
      Boolean.class,
      string);
  }

  public void setSelectedBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.SELECTED_ATTR,
      parseBinding(
        "selected",
        Boolean.class,
        string));
  }


  public void setSelectedValue(final String string)
  {
    // selectedValue is a String stored under SELECTED_VALUE_ATTR, separate from both VALUE_ATTR
    // and SELECTED_ATTR.
    setAttributeValue(
      UIConstants.SELECTED_VALUE_ATTR,
      String.class,
      string);
  }

  public void setSelectedValueBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.SELECTED_VALUE_ATTR,
      parseBinding(
        "selectedValue",
        String.class,
        string));
  }



  public void setOnChange(final String string)
  {
    // The change handler is a String under ON_CHANGE_ATTR, set in the same literal and binding
    // pattern as the other event attributes.
    setAttributeValue(
      UIConstants.ON_CHANGE_ATTR,
      String.class,
      string);
  }

  public void setOnChangeBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ON_CHANGE_ATTR,
      parseBinding(
        "onChange",
        String.class,
        string));
  }



  public void setAccessKey(final String string)
  {
    // The access key is requested as a Character rather than a String. The binding form below
    // names the same class.
    setAttributeValue(
      UIConstants.ACCESS_KEY_ATTR,
      Character.class,
      string);
  }

  public void setAccessKeyBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ACCESS_KEY_ATTR,
      parseBinding(
        "accessKey", 
        Character.class,
        string));
  }




  public void setName(final String string)
  {
    // The name is passed as a String under NAME_ATTR.
    setAttributeValue(
      UIConstants.NAME_ATTR,
      String.class,
      string);
  }

  public void setNameBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.NAME_ATTR,
      parseBinding(
        "name",
        String.class,
        string));
  }



  public void setReadOnly(final String string)
  {
    // readOnly, disabled, selected and rendered are the attributes this tag types as Boolean. Each
    // one hands its string over with Boolean.class.
    setAttributeValue(
      UIConstants.READ_ONLY_ATTR,
      Boolean.class,
      string);
  }

  public void setReadOnlyBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.READ_ONLY_ATTR,
      parseBinding(
        "readOnly",
        Boolean.class,
        string));
  }


  
  public void setDisabled(final String string)
  {
    // disabled uses Boolean.class in both its literal and binding forms, keyed by DISABLED_ATTR.
    setAttributeValue(
      UIConstants.DISABLED_ATTR,
      Boolean.class,
      string);
  }

  public void setDisabledBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.DISABLED_ATTR,
      parseBinding(
        "disabled",
        Boolean.class,
        string));
  }


  public void setOnFocus(final String string)
  {
    // The focus handler is a String under ON_FOCUS_ATTR. The blur handler below follows the same
    // pattern with ON_BLUR_ATTR.
    setAttributeValue(
      UIConstants.ON_FOCUS_ATTR,
      String.class,
      string);
  }

  public void setOnFocusBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ON_FOCUS_ATTR,
      parseBinding(
        "onFocus",
        String.class,
        string));
  }


  public void setOnBlur(final String string)
  {
    setAttributeValue(
      UIConstants.ON_BLUR_ATTR,
      String.class,
      string);
  }

  public void setOnBlurBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ON_BLUR_ATTR,
      parseBinding(
        "onBlur",
        String.class,
        string));
  }



  //
  // Attributes from BaseUINodeTag base class
  //


  public void setInlineStyle(final String string)
  {
    // The inline style is requested as a Style object. Its binding form names Style.class too, so
    // both forms target one type.
    setAttributeValue(
      UIConstants.INLINE_STYLE_ATTR,
      Style.class,
      string);
  }

  public void setInlineStyleBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.INLINE_STYLE_ATTR,
      parseBinding(
        "inlineStyle",
        Style.class,
        string));
  }



  public void setStyleClass(final String string)
  {
    // The style class is kept as a String, unlike the inline style, which is requested as Style.
    setAttributeValue(
      UIConstants.STYLE_CLASS_ATTR,
      String.class,
      string);
  }

  public void setStyleClassBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.STYLE_CLASS_ATTR,
      parseBinding(
        "styleClass",
        String.class,
        string));
  }



  public void setShortDesc(final String string)
  {
    // The short description is passed as a String under SHORT_DESC_ATTR.
    setAttributeValue(
      UIConstants.SHORT_DESC_ATTR,
      String.class,
      string);
  }

  public void setShortDescBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.SHORT_DESC_ATTR,
      parseBinding(
        "shortDesc", 
        String.class,
        string));
  }




  //
  // Event handlers
  //


  public void setOnClick(final String string)
  {
    // The click handler is a String under ON_CLICK_ATTR. The mouse and key handlers after it
    // repeat this pair of setters, each with its own key.
    setAttributeValue(
      UIConstants.ON_CLICK_ATTR,
      String.class,
      string);
  }

  public void setOnClickBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ON_CLICK_ATTR,
      parseBinding(
        "onClick",
        String.class,
        string));
  }

  public void setOnDoubleClick(final String string)
  {
    setAttributeValue(
      UIConstants.ON_DOUBLE_CLICK_ATTR,
      String.class,
      string);
  }

  public void setOnDoubleClickBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ON_DOUBLE_CLICK_ATTR,
      parseBinding(
        "onDoubleClick",
        String.class,
        string));
  }

  public void setOnMouseDown(final String string)
  {
    setAttributeValue(
      UIConstants.ON_MOUSE_DOWN_ATTR,
      String.class,
      string);
  }

  public void setOnMouseDownBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_DOWN_ATTR,
      parseBinding(
        "onMouseDown",
        String.class,
        string));
  }

  public void setOnMouseUp(final String string)
  {
    setAttributeValue(
      UIConstants.ON_MOUSE_UP_ATTR,
      String.class,
      string);
  }

  public void setOnMouseUpBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_UP_ATTR,
      parseBinding(
        "onMouseUp",
        String.class,
        string));
  }

  public void setOnMouseOver(final String string)
  {
    setAttributeValue(
      UIConstants.ON_MOUSE_OVER_ATTR,
      String.class,
      string);
  }

  public void setOnMouseOverBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_OVER_ATTR,
      parseBinding(
        "onMouseOver",
        String.class,
        string));
  }

  public void setOnMouseMove(final String string)
  {
    setAttributeValue(
      UIConstants.ON_MOUSE_MOVE_ATTR,
      String.class,
      string);
  }

  public void setOnMouseMoveBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_MOVE_ATTR,
      parseBinding(
        "onMouseMove",
        String.class,
        string));
  }

  public void setOnMouseOut(final String string)
  {
    setAttributeValue(
      UIConstants.ON_MOUSE_OUT_ATTR,
      String.class,
      string);
  }

  public void setOnMouseOutBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_OUT_ATTR,
      parseBinding(
        "onMouseOut",
        String.class,
        string));
  }


  public void setOnKeyPress(final String string)
  {
    // The key handlers (press, down, up) each use a distinct UIConstants key and String.class,
    // like the mouse handlers above.
    setAttributeValue(
      UIConstants.ON_KEY_PRESS_ATTR,
      String.class,
      string);
  }

  public void setOnKeyPressBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ON_KEY_PRESS_ATTR,
      parseBinding(
        "onKeyPress",
        String.class,
        string));
  }


  public void setOnKeyDown(final String string)
  {
    setAttributeValue(
      UIConstants.ON_KEY_DOWN_ATTR,
      String.class,
      string);
  }

  public void setOnKeyDownBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ON_KEY_DOWN_ATTR,
      parseBinding(
        "onKeyDown",
        String.class,
        string));
  }


  public void setOnKeyUp(final String string)
  {
    setAttributeValue(
      UIConstants.ON_KEY_UP_ATTR,
      String.class,
      string);
  }

  public void setOnKeyUpBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.ON_KEY_UP_ATTR,
      parseBinding(
        "onKeyUp",
        String.class,
        string));
  }



  //  
  // Bindable attributes from UINodeTag base class
  //


  public void setRendered(final String string)
  {
    // rendered hands its string over with Boolean.class as the target type under RENDERED_ATTR.
    setAttributeValue(
      UIConstants.RENDERED_ATTR,
      Boolean.class,
      string);
  }

  public void setRenderedBinding(final String string)
  {
    // The bound rendered value is requested as Boolean too, matching the literal form above.
    setBoundAttributeValue(
      UIConstants.RENDERED_ATTR,
      parseBinding(
        "rendered",
        Boolean.class,
        string));
  }





}
