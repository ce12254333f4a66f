/*
 * Builds a ResetButtonBean for a JSP tag and fills in its attributes from the tag's attribute
 * setters. createUINode supplies the bean. Every other method belongs to a pair for one attribute.
 * The plain setter passes the literal string and the attribute's expected type to
 * setAttributeValue. The Binding setter passes the tag attribute name, the same type and the
 * binding text to parseBinding, then stores the result with setBoundAttributeValue. Both setters
 * of a pair write the same UIConstants key, and the type class in each pair always matches.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.form.ResetButtonBean;

public class ResetButtonTag extends BaseUINodeTag
{
  /**
   * Each call builds a new ResetButtonBean rather than reusing one, so the setters below configure
   * a bean of their own.
   */
  protected MutableUINode createUINode()
  {
    return new ResetButtonBean();
  }

  /**
   * Passes the literal form name with String.class as its expected type; setFormNameBinding writes
   * to the same FORM_NAME_ATTR key.
   */
  public void setFormName(String formName)
  {
    setAttributeValue(UIConstants.FORM_NAME_ATTR,
                      String.class,
                      formName);
  }

  /**
   * The first argument to parseBinding is the tag attribute name "formName", which matches the
   * plain setter's name; keep the two in step if the attribute is renamed.
   */
  public void setFormNameBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.FORM_NAME_ATTR,
                           parseBinding("formName",
                                        String.class,
                                        binding));
  }

  /**
   * Unlike most attributes here, the primary client action is typed as ClientAction, so the tag
   * string goes with ClientAction.class rather than String.class.
   */
  public void setPrimaryClientAction(String primaryClientAction)
  {
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                      ClientAction.class,
                      primaryClientAction);
  }

  /**
   * Parses the binding against ClientAction.class, the same type the literal setter uses, so both
   * forms target one attribute type.
   */
  public void setPrimaryClientActionBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                           parseBinding("primaryClientAction",
                                        ClientAction.class,
                                        binding));
  }

  /**
   * The destination is passed as a String under DESTINATION_ATTR; its binding form below uses the
   * name "destination".
   */
  public void setDestination(String destination)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR,
                      String.class,
                      destination);
  }

  public void setDestinationBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR,
                           parseBinding("destination",
                                        String.class,
                                        binding));
  }

  /**
   * The parameter is named ident but feeds NAME_ATTR, the same key that setNameBinding writes
   * under the attribute name "name".
   */
  public void setName(String ident)
  {
    setAttributeValue(UIConstants.NAME_ATTR,
                      String.class,
                      ident);
  }

  public void setNameBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
                           parseBinding("name",
                                        String.class,
                                        binding));
  }

  /**
   * The button's text is typed as a String; setTextBinding writes the same TEXT_ATTR key.
   */
  public void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR,
                      String.class,
                      text);
  }

  public void setTextBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text",
                                        String.class,
                                        binding));
  }

  /**
   * The target frame is kept as a plain String under TARGET_FRAME_ATTR, paired with the binding
   * name "targetFrame".
   */
  public void setTargetFrame(String frame)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR,
                      String.class,
                      frame);
  }

  public void setTargetFrameBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR,
                           parseBinding("targetFrame",
                                        String.class,
                                        binding));
  }

  /**
   * LONG_DESC_ATTR is a separate key from SHORT_DESC_ATTR, which is set further down, so the two
   * descriptions never overwrite each other.
   */
  public void setLongDesc(String desc)
  {
    setAttributeValue(UIConstants.LONG_DESC_ATTR,
                      String.class,
                      desc);
  }

  public void setLongDescBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.LONG_DESC_ATTR,
                           parseBinding("longDesc",
                                        String.class,
                                        binding));
  }

  /**
   * Selected is typed Boolean, so the tag string is paired with Boolean.class; disabled and
   * rendered below use the same type.
   */
  public void setSelected(String isSelected)
  {
    setAttributeValue(UIConstants.SELECTED_ATTR,
                      Boolean.class,
                      isSelected);
  }

  public void setSelectedBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.SELECTED_ATTR,
                           parseBinding("selected",
                                        Boolean.class,
                                        binding));
  }

  /**
   * Disabled is paired with Boolean.class, so the literal text and any binding both target a
   * Boolean attribute.
   */
  public void setDisabled(String isDisabled)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR,
                      Boolean.class,
                      isDisabled);
  }

  public void setDisabledBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
                           parseBinding("disabled",
                                        Boolean.class,
                                        binding));
  }

  /**
   * The access key is typed Character, so the tag string goes with Character.class rather than
   * String.class.
   */
  public void setAccessKey(String accessKey)
  {
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR,
                      Character.class,
                      accessKey);
  }

  /**
   * The binding is parsed against Character.class to match the literal setter's type for
   * ACCESS_KEY_ATTR.
   */
  public void setAccessKeyBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR,
                           parseBinding("accessKey",
                                        Character.class,
                                        binding));
  }

  /**
   * From here on, the event handler attributes (focus, blur, click, mouse and key events) all pass
   * their text with String.class.
   */
  public void setOnFocus(String value)
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR,
                      String.class,
                      value);
  }

  public void setOnFocusBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR,
                           parseBinding("onFocus",
                                        String.class,
                                        binding));
  }

  public void setOnBlur(String value)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR,
                      String.class,
                      value);
  }

  public void setOnBlurBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR,
                           parseBinding("onBlur",
                                        String.class,
                                        binding));
  }

  /**
   * The inline style is the one attribute typed as Style, so its string goes with Style.class,
   * while styleClass just below stays a String.
   */
  public void setInlineStyle(String inlineStyle)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                      Style.class,
                      inlineStyle);
  }

  /**
   * Parses the binding against Style.class, the same type the literal inline style setter uses.
   */
  public void setInlineStyleBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle",
                                        Style.class,
                                        binding));
  }

  /**
   * The style class is a plain String and is a separate key from INLINE_STYLE_ATTR, so both can be
   * set on one button.
   */
  public void setStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                      String.class,
                      styleClass);
  }

  public void setStyleClassBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass",
                                        String.class,
                                        binding));
  }

  /**
   * The short description is a String under SHORT_DESC_ATTR, separate from the long description
   * set above.
   */
  public void setShortDesc(String desc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR,
                      String.class,
                      desc);
  }

  public void setShortDescBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc",
                                        String.class,
                                        binding));
  }

  /**
   * The click handler text is stored as a String under ON_CLICK_ATTR; the binding form uses the
   * name "onClick".
   */
  public void setOnClick(String onClick)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR,
                      String.class,
                      onClick);
  }

  public void setOnClickBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick",
                                        String.class,
                                        binding));
  }

  /**
   * The parameter is onDblClick, but the binding setter uses the full name "onDoubleClick", which
   * matches the attribute's tag name.
   */
  public void setOnDoubleClick(String onDblClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                      String.class,
                      onDblClick);
  }

  public void setOnDoubleClickBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick",
                                        String.class,
                                        binding));
  }

  /**
   * The mouse event setters that follow (down, up, over, move, out) each map to their own
   * UIConstants key with String.class.
   */
  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                      String.class,
                      onMouseDown);
  }

  public void setOnMouseDownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown",
                                        String.class,
                                        binding));
  }

  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                      String.class,
                      onMouseUp);
  }

  public void setOnMouseUpBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp",
                                        String.class,
                                        binding));
  }

  /**
   * The over, move and out handlers are three separate keys, so setting one leaves the others
   * untouched.
   */
  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                      String.class,
                      onMouseOver);
  }

  public void setOnMouseOverBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver",
                                        String.class,
                                        binding));
  }

  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                      String.class,
                      onMouseMove);
  }

  public void setOnMouseMoveBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove",
                                        String.class,
                                        binding));
  }

  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                      String.class,
                      onMouseOut);
  }

  public void setOnMouseOutBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut",
                                        String.class,
                                        binding));
  }

  /**
   * The key event setters (press, down, up) follow the same pattern, each with a String type and a
   * matching binding name.
   */
  public void setOnKeyPress(String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                      String.class,
                      onKeyPress);
  }

  public void setOnKeyPressBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress",
                                        String.class,
                                        binding));
  }

  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                      String.class,
                      onKeyDown);
  }

  public void setOnKeyDownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown",
                                        String.class,
                                        binding));
  }

  /**
   * The key-up handler is the last String-typed event attribute; the only remaining attribute is
   * rendered.
   */
  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                      String.class,
                      onKeyUp);
  }

  public void setOnKeyUpBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp",
                                        String.class,
                                        binding));
  }

  /**
   * Rendered is paired with Boolean.class, like selected and disabled, under RENDERED_ATTR.
   */
  public void setRendered(String rendered)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR,
                      Boolean.class,
                      rendered);
  }

  /**
   * Parses the binding against Boolean.class, matching the literal rendered setter so both forms
   * agree on the attribute type.
   */
  public void setRenderedBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered",
                                        Boolean.class,
                                        binding));
  }
}
