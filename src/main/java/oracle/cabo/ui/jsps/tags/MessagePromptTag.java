/*
 * Builds a MessagePromptBean for a JSP page and copies the tag's attributes onto it through the
 * base tag's attribute helpers. The JSP container calls one setter for each attribute written in
 * the tag. Each setter forwards the raw string together with a UIConstants key and the Java type
 * the value should take. Every attribute has two forms: a literal setter that hands the string to
 * setAttributeValue, and a "...Binding" setter that first passes it through parseBinding and then
 * stores the result with setBoundAttributeValue. Both forms of one attribute write the same key.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.message.MessagePromptBean;

/**
 * JSP custom tag which creates an association with prompt and input node.
 * 
 * @see oracle.cabo.ui.beans.message.MessagePromptBean
 */
public class MessagePromptTag extends BaseUINodeTag 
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
    // Returns a new bean on every call rather than a shared instance. The setters below only name
    // keys and target types, so this line alone decides the concrete node type the tag produces.
    return new MessagePromptBean();
  }
  
  
  //
  // Tag attribute setters 
  //
  public void setRequired(final String string)
  {
    // The required value is passed with String.class rather than Boolean.class, so it reaches
    // setAttributeValue typed as text. The binding form below uses the same class, and the two
    // must stay in step if the type is ever changed.
    setAttributeValue(
      UIConstants.REQUIRED_ATTR,
      String.class,
      string);
  }

  public void setRequiredBinding(final String string)
  {
    // parseBinding gets the attribute's JSP name as a separate string literal, "required", along
    // with the value type. Renaming the setter does not update this literal, so the two have to be
    // kept matching by hand.
    setBoundAttributeValue(
      UIConstants.REQUIRED_ATTR,
      parseBinding(
        "required",
        String.class,
        string));
  }


  public void setMessageType(final String string)
  {
    // The message type is kept as a plain String under MESSAGE_TYPE_ATTR, with no conversion class
    // beyond String.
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



  public void setPrompt(final String string)
  {
    // The prompt text is stored under PROMPT_ATTR, the same key the binding setter below writes.
    setAttributeValue(
      UIConstants.PROMPT_ATTR,
      String.class,
      string);
  }

  public void setPromptBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.PROMPT_ATTR,
      parseBinding(
        "prompt",
        String.class,
        string));
  }



  public void setLongDescURL(final String string)
  {
    // The long-description URL is passed as a String, not as a URL type, so no URL parsing is
    // requested from the base class here.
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
    // The target frame name travels as a String under TARGET_FRAME_ATTR.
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
   * The lowercase v matters for JavaBeans introspection. For setvAlign the derived property name
   * is "vAlign". A method named setVAlign would yield "VAlign", because Introspector.decapitalize
   * leaves a name unchanged when its first two letters are uppercase, so a vAlign attribute in the
   * page would not find it.
   */
  public void setvAlign(final String string)
  {
    setAttributeValue(
      UIConstants.V_ALIGN_ATTR,
      String.class,
      string);
  }

  /**
   * The same naming rule applies here: setvAlignBinding yields the property "vAlignBinding",
   * matching the "vAlign" name handed to parseBinding.
   */
  public void setvAlignBinding(final String string)
  {
    setBoundAttributeValue(
      UIConstants.V_ALIGN_ATTR,
      parseBinding(
        "vAlign",
        String.class,
        string));
  }



  public void setAccessKey(final String string)
  {
    // This is the one attribute in this tag typed as Character rather than String, so the base
    // class receives Character as the target type for the key.
    setAttributeValue(
      UIConstants.ACCESS_KEY_ATTR,
      Character.class,
      string);
  }

  public void setAccessKeyBinding(final String string)
  {
    // The binding form also names Character.class, so a bound access key and a literal one are
    // requested as the same type.
    setBoundAttributeValue(
      UIConstants.ACCESS_KEY_ATTR,
      parseBinding(
        "accessKey", 
        Character.class,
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


  public void setLabeledNodeId(final String string)
  {
    // The labeled node id is passed as a String under LABELED_NODE_ID_ATTR.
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

  public void setInlineStyle(final String string)
  {
    // The inline style is requested as a Style object, not a String. The binding form below names
    // the same class so both forms target one type.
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
    // The style class name is kept as a String, unlike the inline style above, which is requested
    // as Style.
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

  // Event handlers

  public void setOnClick(final String string)
  {
    // The click handler is passed as a String under ON_CLICK_ATTR. Each event setter that follows
    // repeats this literal and binding pattern with its own key.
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
    // The key handlers (press, down, up) follow the same pattern, each with a distinct UIConstants
    // key.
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
    // rendered is the only Boolean-typed attribute in this tag. Its value string is handed over
    // with Boolean.class as the target type.
    setAttributeValue(
      UIConstants.RENDERED_ATTR,
      Boolean.class,
      string);
  }

  public void setRenderedBinding(final String string)
  {
    // The bound form of rendered names Boolean.class too, so a binding is requested to produce the
    // same type as the literal.
    setBoundAttributeValue(
      UIConstants.RENDERED_ATTR,
      parseBinding(
        "rendered",
        Boolean.class,
        string));
  }


}
