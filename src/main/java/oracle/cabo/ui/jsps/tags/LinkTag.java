package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.nav.LinkBean;

/**
 * A tag handler for the <code>link</code> tag.
 *
 */
public class LinkTag
  extends BaseUINodeTag
{
  /**
   * Each tag instance builds its own LinkBean; the setters below only record attribute values,
   * which are then applied to the node this method returns.
   */
  @Override
  protected MutableUINode createUINode()
  {
    // A fresh bean per call, so attribute values set for one tag use are never shared with another
    // link on the page.
    return new LinkBean();
  }


  /**
   * Sets the primaryClientAction attribute.
   * @param primaryClientAction primaryClientAction attribute
   */
  public void setPrimaryClientAction(String primaryClientAction)
  {
    // The string is passed along with ClientAction.class, so the value is converted to a client
    // action rather than stored as raw text.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, primaryClientAction);
  }


  /**
   * Sets the primaryClientAction attribute.
   * @param primaryClientAction primaryClientAction attribute
   */
  public void setPrimaryClientActionBinding(String primaryClientAction)
  {
    // The Binding form parses the string as a bound value under the name "primaryClientAction" and
    // stores it with setBoundAttributeValue, so the attribute is resolved later instead of fixed
    // when the tag is read.
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, parseBinding("primaryClientAction", ClientAction.class, primaryClientAction));
  }

  /**
   * Sets the destination attribute.
   * @param destination destination attribute
   */
  public void setDestination(String destination)
  {
    // Destination is kept as a plain String; the tag does no checking or encoding of it here.
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, destination);
  }


  /**
   * Sets the destination attribute.
   * @param destination destination attribute
   */
  public void setDestinationBinding(String destination)
  {
    // If both destination and destinationBinding are given, which one wins depends on the order
    // the container calls the setters, since both write DESTINATION_ATTR.
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR, parseBinding("destination", String.class, destination));
  }

  /**
   * Sets the name attribute.
   * @param name name attribute
   */
  public void setName(String name)
  {
    // The name is stored as a String under NAME_ATTR.
    setAttributeValue(UIConstants.NAME_ATTR, String.class, name);
  }


  /**
   * Sets the name attribute.
   * @param name name attribute
   */
  public void setNameBinding(String name)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR, parseBinding("name", String.class, name));
  }

  /**
   * Sets the text attribute.
   * @param text text attribute
   */
  public void setText(String text)
  {
    // Text is kept as a String; the bound form below can supply it later instead of fixing it on
    // the page.
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, text);
  }


  /**
   * Sets the text attribute.
   * @param text text attribute
   */
  public void setTextBinding(String text)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR, parseBinding("text", String.class, text));
  }

  /**
   * Sets the targetFrame attribute.
   * @param targetFrame targetFrame attribute
   */
  public void setTargetFrame(String targetFrame)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class, targetFrame);
  }


  /**
   * Sets the targetFrame attribute.
   * @param targetFrame targetFrame attribute
   */
  public void setTargetFrameBinding(String targetFrame)
  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR, parseBinding("targetFrame", String.class, targetFrame));
  }

  /**
   * Sets the longDesc attribute.
   * @param longDesc longDesc attribute
   */
  public void setLongDesc(String longDesc)
  {
    setAttributeValue(UIConstants.LONG_DESC_ATTR, String.class, longDesc);
  }


  /**
   * Sets the longDesc attribute.
   * @param longDesc longDesc attribute
   */
  public void setLongDescBinding(String longDesc)
  {
    setBoundAttributeValue(UIConstants.LONG_DESC_ATTR, parseBinding("longDesc", String.class, longDesc));
  }

  /**
   * Sets the selected attribute.
   * @param selected selected attribute
   */
  public void setSelected(String selected)
  {
    // Given Boolean.class, the string is converted to a Boolean rather than kept as text, so a
    // value such as "true" becomes a Boolean attribute.
    setAttributeValue(UIConstants.SELECTED_ATTR, Boolean.class, selected);
  }


  /**
   * Sets the selected attribute.
   * @param selected selected attribute
   */
  public void setSelectedBinding(String selected)
  {
    setBoundAttributeValue(UIConstants.SELECTED_ATTR, parseBinding("selected", Boolean.class, selected));
  }

  /**
   * Sets the disabled attribute.
   * @param disabled disabled attribute
   */
  public void setDisabled(String disabled)
  {
    // Converted to a Boolean in the same way as selected.
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, disabled);
  }


  /**
   * Sets the disabled attribute.
   * @param disabled disabled attribute
   */
  public void setDisabledBinding(String disabled)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR, parseBinding("disabled", Boolean.class, disabled));
  }

  /**
   * Sets the accessKey attribute.
   * @param accessKey accessKey attribute
   */
  public void setAccessKey(String accessKey)
  {
    // Given Character.class, the value is stored as a Character, so the access key is expected to
    // be a single character.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, accessKey);
  }


  /**
   * Sets the accessKey attribute.
   * @param accessKey accessKey attribute
   */
  public void setAccessKeyBinding(String accessKey)
  {
    // Parsed as a Character binding, so whatever it resolves to must work as a Character.
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR, parseBinding("accessKey", Character.class, accessKey));
  }

  /**
   * Sets the onFocus attribute.
   * @param onFocus onFocus attribute
   */
  public void setOnFocus(String onFocus)
  {
    // Event handler attributes such as this one are passed through as String script text with no
    // conversion.
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, onFocus);
  }


  /**
   * Sets the onFocus attribute.
   * @param onFocus onFocus attribute
   */
  public void setOnFocusBinding(String onFocus)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR, parseBinding("onFocus", String.class, onFocus));
  }

  /**
   * Sets the onBlur attribute.
   * @param onBlur onBlur attribute
   */
  public void setOnBlur(String onBlur)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, onBlur);
  }


  /**
   * Sets the onBlur attribute.
   * @param onBlur onBlur attribute
   */
  public void setOnBlurBinding(String onBlur)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR, parseBinding("onBlur", String.class, onBlur));
  }

  /**
   * Sets the inlineStyle attribute.
   * @param inlineStyle inlineStyle attribute
   */
  public void setInlineStyle(String inlineStyle)
  {
    // Given Style.class, inline style text is converted to a Style object, unlike styleClass,
    // which stays a String.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
  }


  /**
   * Sets the inlineStyle attribute.
   * @param inlineStyle inlineStyle attribute
   */
  public void setInlineStyleBinding(String inlineStyle)
  {
    // The binding is parsed for a Style value, so it must resolve to a Style object rather than a
    // CSS string.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, inlineStyle));
  }

  /**
   * Sets the styleClass attribute.
   * @param styleClass styleClass attribute
   */
  public void setStyleClass(String styleClass)
  {
    // styleClass stays a plain String, unlike inlineStyle above.
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
  }


  /**
   * Sets the styleClass attribute.
   * @param styleClass styleClass attribute
   */
  public void setStyleClassBinding(String styleClass)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, styleClass));
  }

  /**
   * Sets the shortDesc attribute.
   * @param shortDesc shortDesc attribute
   */
  public void setShortDesc(String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, shortDesc);
  }


  /**
   * Sets the shortDesc attribute.
   * @param shortDesc shortDesc attribute
   */
  public void setShortDescBinding(String shortDesc)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, shortDesc));
  }

  /**
   * Sets the onClick attribute.
   * @param onClick onClick attribute
   */
  public void setOnClick(String onClick)
  {
    // The onClick script is stored as a String exactly as written in the page.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, onClick);
  }


  /**
   * Sets the onClick attribute.
   * @param onClick onClick attribute
   */
  public void setOnClickBinding(String onClick)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, onClick));
  }

  /**
   * Sets the onDoubleClick attribute.
   * @param onDoubleClick onDoubleClick attribute
   */
  public void setOnDoubleClick(String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, onDoubleClick);
  }


  /**
   * Sets the onDoubleClick attribute.
   * @param onDoubleClick onDoubleClick attribute
   */
  public void setOnDoubleClickBinding(String onDoubleClick)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, onDoubleClick));
  }

  /**
   * Sets the onMouseDown attribute.
   * @param onMouseDown onMouseDown attribute
   */
  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, onMouseDown);
  }


  /**
   * Sets the onMouseDown attribute.
   * @param onMouseDown onMouseDown attribute
   */
  public void setOnMouseDownBinding(String onMouseDown)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, onMouseDown));
  }

  /**
   * Sets the onMouseUp attribute.
   * @param onMouseUp onMouseUp attribute
   */
  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, onMouseUp);
  }


  /**
   * Sets the onMouseUp attribute.
   * @param onMouseUp onMouseUp attribute
   */
  public void setOnMouseUpBinding(String onMouseUp)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, onMouseUp));
  }

  /**
   * Sets the onMouseOver attribute.
   * @param onMouseOver onMouseOver attribute
   */
  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, onMouseOver);
  }


  /**
   * Sets the onMouseOver attribute.
   * @param onMouseOver onMouseOver attribute
   */
  public void setOnMouseOverBinding(String onMouseOver)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, onMouseOver));
  }

  /**
   * Sets the onMouseMove attribute.
   * @param onMouseMove onMouseMove attribute
   */
  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, onMouseMove);
  }


  /**
   * Sets the onMouseMove attribute.
   * @param onMouseMove onMouseMove attribute
   */
  public void setOnMouseMoveBinding(String onMouseMove)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, onMouseMove));
  }

  /**
   * Sets the onMouseOut attribute.
   * @param onMouseOut onMouseOut attribute
   */
  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, onMouseOut);
  }


  /**
   * Sets the onMouseOut attribute.
   * @param onMouseOut onMouseOut attribute
   */
  public void setOnMouseOutBinding(String onMouseOut)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, onMouseOut));
  }

  /**
   * Sets the onKeyPress attribute.
   * @param onKeyPress onKeyPress attribute
   */
  public void setOnKeyPress(String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, onKeyPress);
  }


  /**
   * Sets the onKeyPress attribute.
   * @param onKeyPress onKeyPress attribute
   */
  public void setOnKeyPressBinding(String onKeyPress)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, onKeyPress));
  }

  /**
   * Sets the onKeyDown attribute.
   * @param onKeyDown onKeyDown attribute
   */
  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, onKeyDown);
  }


  /**
   * Sets the onKeyDown attribute.
   * @param onKeyDown onKeyDown attribute
   */
  public void setOnKeyDownBinding(String onKeyDown)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, onKeyDown));
  }

  /**
   * Sets the onKeyUp attribute.
   * @param onKeyUp onKeyUp attribute
   */
  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, onKeyUp);
  }


  /**
   * Sets the onKeyUp attribute.
   * @param onKeyUp onKeyUp attribute
   */
  public void setOnKeyUpBinding(String onKeyUp)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, onKeyUp));
  }

  /**
   * Sets the rendered attribute.
   * @param rendered rendered attribute
   */
  public void setRendered(String rendered)
  {
    // Converted to a Boolean; this is what decides whether the link is rendered at all.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }


  /**
   * Sets the rendered attribute.
   * @param rendered rendered attribute
   */
  public void setRenderedBinding(String rendered)
  {
    // As a binding, the rendered flag can be worked out later instead of being fixed on the page.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, rendered));
  }
}
