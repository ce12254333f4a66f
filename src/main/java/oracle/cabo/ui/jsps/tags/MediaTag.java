/*
 * Maps the attributes of a JSP tag onto a media bean that the tag creates. createUINode supplies a
 * new MediaBean. Each attribute has two setters. The plain one hands the literal string to
 * setAttributeValue together with the type the attribute holds. The Binding one first turns the
 * string into a binding through parseBinding, keyed by the attribute's own name, then stores it
 * with setBoundAttributeValue. Both inherited methods come from BaseUINodeTag, and the class
 * declares no fields. Most attributes are typed String; innerWidth, innerHeight and playCount use
 * Integer, autostart and rendered use Boolean, and inlineStyle uses Style.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MediaBean;

public class MediaTag extends BaseUINodeTag
{
  /**
   * Factory override that returns a fresh MediaBean on every call, so two calls never yield the
   * same instance.
   */
  protected MutableUINode createUINode()
  {
    return new MediaBean();
  }

  /**
   * Width is passed with String.class rather than Integer.class, so the literal text stays text;
   * contrast innerWidth, which is declared as Integer.
   */
  public void setWidth(String value)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, String.class, value);
  }

  /**
   * The name given to parseBinding, "width", matches the tag attribute name, as in every Binding
   * setter here; the parsed result, not the raw string, is what reaches setBoundAttributeValue.
   */
  public void setWidthBinding(String value)
  {
    setBoundAttributeValue(UIConstants.WIDTH_ATTR,
                           parseBinding("width", String.class, value));
  }

  /**
   * Height mirrors width: the same String typing, stored under HEIGHT_ATTR.
   */
  public void setHeight(String value)
  {
    setAttributeValue(UIConstants.HEIGHT_ATTR, String.class, value);
  }

  public void setHeightBinding(String value)
  {
    setBoundAttributeValue(UIConstants.HEIGHT_ATTR,
                           parseBinding("height", String.class, value));
  }

  /**
   * innerWidth is the first attribute here typed Integer, so a literal such as "320" is handed
   * over with Integer.class as its target type instead of String.class.
   */
  public void setInnerWidth(String value)
  {
    setAttributeValue(UIConstants.INNER_WIDTH_ATTR, Integer.class, value);
  }

  /**
   * The binding is parsed against Integer.class as well, so the literal and bound forms of
   * innerWidth are declared with one type.
   */
  public void setInnerWidthBinding(String value)
  {
    setBoundAttributeValue(UIConstants.INNER_WIDTH_ATTR,
                           parseBinding("innerWidth", Integer.class, value));
  }

  public void setInnerHeight(String value)
  {
    setAttributeValue(UIConstants.INNER_HEIGHT_ATTR, Integer.class, value);
  }

  /**
   * Same Integer typing as the innerWidth binding, keyed "innerHeight".
   */
  public void setInnerHeightBinding(String value)
  {
    setBoundAttributeValue(UIConstants.INNER_HEIGHT_ATTR,
                           parseBinding("innerHeight", Integer.class, value));
  }

  public void setSource(String value)
  {
    setAttributeValue(UIConstants.SOURCE_ATTR, String.class, value);
  }

  public void setSourceBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SOURCE_ATTR,
                           parseBinding("source", String.class, value));
  }

  /**
   * autostart is declared Boolean, so its literal, for example "true", travels with Boolean.class.
   */
  public void setAutostart(String value)
  {
    setAttributeValue(UIConstants.AUTOSTART_ATTR, Boolean.class, value);
  }

  public void setAutostartBinding(String value)
  {
    setBoundAttributeValue(UIConstants.AUTOSTART_ATTR,
                           parseBinding("autostart", Boolean.class, value));
  }

  /**
   * playCount is the third Integer-typed attribute, after innerWidth and innerHeight.
   */
  public void setPlayCount(String value)
  {
    setAttributeValue(UIConstants.PLAY_COUNT_ATTR, Integer.class, value);
  }

  public void setPlayCountBinding(String value)
  {
    setBoundAttributeValue(UIConstants.PLAY_COUNT_ATTR,
                           parseBinding("playCount", Integer.class, value));
  }

  public void setContentType(String value)
  {
    setAttributeValue(UIConstants.CONTENT_TYPE_ATTR, String.class, value);
  }

  public void setContentTypeBinding(String value)
  {
    setBoundAttributeValue(UIConstants.CONTENT_TYPE_ATTR,
                           parseBinding("contentType", String.class, value));
  }

  public void setStandbyText(String value)
  {
    setAttributeValue(UIConstants.STANDBY_TEXT_ATTR, String.class, value);
  }

  public void setStandbyTextBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STANDBY_TEXT_ATTR,
                           parseBinding("standbyText", String.class, value));
  }

  public void setPlayer(String value)
  {
    setAttributeValue(UIConstants.PLAYER_ATTR, String.class, value);
  }

  public void setPlayerBinding(String value)
  {
    setBoundAttributeValue(UIConstants.PLAYER_ATTR,
                           parseBinding("player", String.class, value));
  }

  /**
   * controls is typed String, not Boolean, so its value is passed on as text.
   */
  public void setControls(String value)
  {
    setAttributeValue(UIConstants.CONTROLS_ATTR, String.class, value);
  }

  public void setControlsBinding(String value)
  {
    setBoundAttributeValue(UIConstants.CONTROLS_ATTR,
                           parseBinding("controls", String.class, value));
  }

  /**
   * inlineStyle is the only attribute declared with the Style type; the raw string is passed with
   * Style.class, and what becomes of it is up to setAttributeValue.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * The bound style is parsed against Style.class too, so literal and bound styles share one
   * declared type.
   */
  public void setInlineStyleBinding(String value)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, value));
  }

  public void setStyleClass(String value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, value));
  }

  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, value));
  }

  /**
   * The event-handler setters from onClick through onKeyUp are all typed String, so each handler
   * text goes to setAttributeValue exactly as written in the tag.
   */
  public void setOnClick(String value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, value));
  }

  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, value));
  }

  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, value));
  }

  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, value));
  }

  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, value));
  }

  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, value));
  }

  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, value));
  }

  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, value));
  }

  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, value));
  }

  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, value));
  }

  /**
   * rendered is the second Boolean attribute besides autostart; its literal goes to
   * setAttributeValue with Boolean.class.
   */
  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * Mirrors setRendered with a binding parsed under "rendered"; like every pair here, both setters
   * write the same RENDERED_ATTR key.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                            parseBinding("rendered", Boolean.class, value));
  }
}
