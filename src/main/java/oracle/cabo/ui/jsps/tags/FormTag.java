package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.form.FormBean;

/**
 * <p>
 * Tag that creates a <code>FormBean</code>.
 * </p>
 */
public class FormTag extends BaseUINodeTag
{
  /**
   * A new FormBean is built per tag, so forms do not share state.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new FormBean();
  }
  /**
   * Sets the <code>name</code> attribute
   * @param value
   */
  public void setName(String value)
  {
    // The form name is kept as a literal string; the name binding shares the same attribute key.
    setAttributeValue(UIConstants.NAME_ATTR, String.class, value);
  }

  /**
   * Sets the <code>name</code> attribute
   * @param value
   */
  public void setNameBinding(String value)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
                           parseBinding("name", String.class, value));
  }

  /**
   * Sets the <code>destination</code> attribute
   * @param value
   */
  public void setDestination(String value)
  {
    // The destination is stored as a string, with no URL checking.
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, value);
  }

  /**
   * Sets the <code>destination</code> attribute
   * @param value
   */
  public void setDestinationBinding(String value)
  {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR,
                           parseBinding("destination", String.class, value));
  }

  /**
   * Sets the <code>method</code> attribute
   * @param value
   */
  public void setMethod(String value)
  {
    // The method value is passed through as given; it is not restricted to any set of values.
    setAttributeValue(UIConstants.METHOD_ATTR, String.class, value);
  }

  /**
   * Sets the <code>method</code> attribute
   * @param value
   */
  public void setMethodBinding(String value)
  {
    setBoundAttributeValue(UIConstants.METHOD_ATTR,
                           parseBinding("method", String.class, value));
  }

  /**
   * Sets the <code>targetFrame</code> attribute
   * @param value
   */
  public void setTargetFrame(String value)
  {
    // The target frame name is stored as an uninterpreted string.
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class, value);
  }

  /**
   * Sets the <code>targetFrame</code> attribute
   * @param value
   */
  public void setTargetFrameBinding(String value)
  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR,
                           parseBinding("targetFrame", String.class, value));
  }

  /**
   * Sets the <code>usesUpload</code> attribute
   * @param value
   */
  public void setUsesUpload(String value)
  {
    // usesUpload is converted to a Boolean, so the text must be a boolean literal.
    setAttributeValue(UIConstants.USES_UPLOAD_ATTR, Boolean.class, value);
  }

  /**
   * Sets the <code>usesUpload</code> attribute
   * @param value
   */
  public void setUsesUploadBinding(String value)
  {
    // The Boolean type passed here makes the bound upload flag resolve to true or false.
    setBoundAttributeValue(UIConstants.USES_UPLOAD_ATTR,
                           parseBinding("usesUpload", Boolean.class, value));
  }

  /**
   * Sets the <code>onSubmit</code> attribute
   * @param value
   */
  public void setOnSubmit(String value)
  {
    // The submit handler script is stored unchanged as a string.
    setAttributeValue(UIConstants.ON_SUBMIT_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onSubmit</code> attribute
   * @param value
   */
  public void setOnSubmitBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_SUBMIT_ATTR,
                           parseBinding("onSubmit", String.class, value));
  }

  /**
   * Sets the <code>noAutoComplete</code> attribute
   * @param value
   */
  public void setNoAutoComplete(String value)
  {
    // noAutoComplete is converted to a Boolean in the same way as usesUpload.
    setAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR, Boolean.class, value);
  }

  /**
   * Sets the <code>noAutoComplete</code> attribute
   * @param value
   */
  public void setNoAutoCompleteBinding(String value)
  {
    // The name "noAutoComplete" must match the JSP attribute exactly for the binding to be
    // reported correctly.
    setBoundAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR,
                           parseBinding("noAutoComplete", Boolean.class, value));
  }

  /**
   * Sets the <code>inlineStyle</code> attribute
   * @param value
   */
  public void setInlineStyle(String value)
  {
    // Inline style text is converted to a Style object.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * Sets the <code>inlineStyle</code> attribute
   * @param value
   */
  public void setInlineStyleBinding(String value)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, value));
  }

  /**
   * Sets the <code>styleClass</code> attribute
   * @param value
   */
  public void setStyleClass(String value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  /**
   * Sets the <code>styleClass</code> attribute
   * @param value
   */
  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, value));
  }

  /**
   * Sets the <code>shortDesc</code> attribute
   * @param value
   */
  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  /**
   * Sets the <code>shortDesc</code> attribute
   * @param value
   */
  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, value));
  }

  /**
   * Sets the <code>onClick</code> attribute
   * @param value
   */
  public void setOnClick(String value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onClick</code> attribute
   * @param value
   */
  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, value));
  }

  /**
   * Sets the <code>onDoubleClick</code> attribute
   * @param value
   */
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onDoubleClick</code> attribute
   * @param value
   */
  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, value));
  }

  /**
   * Sets the <code>onMouseDown</code> attribute
   * @param value
   */
  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseDown</code> attribute
   * @param value
   */
  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, value));
  }

  /**
   * Sets the <code>onMouseUp</code> attribute
   * @param value
   */
  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseUp</code> attribute
   * @param value
   */
  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, value));
  }

  /**
   * Sets the <code>onMouseOver</code> attribute
   * @param value
   */
  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseOver</code> attribute
   * @param value
   */
  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, value));
  }

  /**
   * Sets the <code>onMouseMove</code> attribute
   * @param value
   */
  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseMove</code> attribute
   * @param value
   */
  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, value));
  }

  /**
   * Sets the <code>onMouseOut</code> attribute
   * @param value
   */
  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseOut</code> attribute
   * @param value
   */
  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, value));
  }

  /**
   * Sets the <code>onKeyPress</code> attribute
   * @param value
   */
  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onKeyPress</code> attribute
   * @param value
   */
  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, value));
  }

  /**
   * Sets the <code>onKeyDown</code> attribute
   * @param value
   */
  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onKeyDown</code> attribute
   * @param value
   */
  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, value));
  }

  /**
   * Sets the <code>onKeyUp</code> attribute
   * @param value
   */
  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onKeyUp</code> attribute
   * @param value
   */
  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, value));
  }

  /**
   * Sets the <code>rendered</code> attribute
   * @param value
   */
  public void setRendered(String value)
  {
    // The rendered flag must parse as a Boolean.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * Sets the <code>rendered</code> attribute
   * @param value
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }
}
