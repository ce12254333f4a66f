package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BodyBean;

/**
 * &lt;body&gt; tag
 */
public class BodyTag extends BaseUINodeTag
{
  /**
   * A fresh bean per start tag, so no state carries between uses.
   */
  protected MutableUINode createUINode()
  {
    return new BodyBean();
  }

  /**
   * Sets the onLoad attribute.
   * @param value EL expression.
   */
  public void setOnLoad(String value)
  {
    // Plain values are parsed when set; text the parser sees as a binding becomes an expression
    // instead.
    setAttributeValue(UIConstants.ON_LOAD_ATTR, String.class, value);
  }
  /**
   * Sets the onLoadBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnLoadBinding(String value)
  {
    // If onLoad is also given as plain text, that value becomes this binding's default.
    setBoundAttributeValue(UIConstants.ON_LOAD_ATTR, parseBinding ("onLoad", String.class, value));
  }
  /**
   * Sets the onUnload attribute.
   * @param value EL expression.
   */
  public void setOnUnload(String value)
  {
    setAttributeValue(UIConstants.ON_UNLOAD_ATTR, String.class, value);
  }
  /**
   * Sets the onUnloadBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnUnloadBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_UNLOAD_ATTR, parseBinding ("onUnload", String.class, value));
  }
  /**
   * Sets the navigationFormName attribute.
   * @param value EL expression.
   */
  public void setNavigationFormName(String value)
  {
    setAttributeValue(UIConstants.NAVIGATION_FORM_NAME_ATTR, String.class, value);
  }
  /**
   * Sets the navigationFormNameBinding attribute.
   * @param value JSTL expression.
   */
  public void setNavigationFormNameBinding(String value)
  {
    setBoundAttributeValue(UIConstants.NAVIGATION_FORM_NAME_ATTR, parseBinding ("navigationFormName", String.class, value));
  }
  /**
   * Sets the navigationExcludeNames attribute.
   * @param value EL expression.
   */
  public void setNavigationExcludeNames(String value)
  {
    // The text is coerced to a String array, so the attribute takes a list of names.
    setAttributeValue(UIConstants.NAVIGATION_EXCLUDE_NAMES_ATTR, String[].class, value);
  }
  /**
   * Sets the navigationExcludeNamesBinding attribute.
   * @param value JSTL expression.
   */
  public void setNavigationExcludeNamesBinding(String value)
  {
    setBoundAttributeValue(UIConstants.NAVIGATION_EXCLUDE_NAMES_ATTR, parseBinding ("navigationExcludeNames", String[].class, value));
  }
  /**
   * Sets the onNavigate attribute.
   * @param value EL expression.
   */
  public void setOnNavigate(String value)
  {
    setAttributeValue(UIConstants.ON_NAVIGATE_ATTR, String.class, value);
  }
  /**
   * Sets the onNavigateBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnNavigateBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_NAVIGATE_ATTR, parseBinding ("onNavigate", String.class, value));
  }
  /**
   * Sets the dirty attribute.
   * @param value EL expression.
   */
  public void setDirty(String value)
  {
    // Coerced to Boolean; setProperties combines it with dirtyBinding as a default.
    setAttributeValue(UIConstants.DIRTY_ATTR, Boolean.class, value);
  }
  /**
   * Sets the dirtyBinding attribute.
   * @param value JSTL expression.
   */
  public void setDirtyBinding(String value)
  {
    setBoundAttributeValue(UIConstants.DIRTY_ATTR, parseBinding ("dirty", Boolean.class, value));
  }
  /**
   * Sets the initialFocusId attribute.
   * @param value EL expression.
   */
  public void setInitialFocusId(String value)
  {
    setAttributeValue(UIConstants.INITIAL_FOCUS_ID_ATTR, String.class, value);
  }
  /**
   * Sets the initialFocusIdBinding attribute.
   * @param value JSTL expression.
   */
  public void setInitialFocusIdBinding(String value)
  {
    setBoundAttributeValue(UIConstants.INITIAL_FOCUS_ID_ATTR, parseBinding ("initialFocusId", String.class, value));
  }
  /**
   * Sets the requestedFocusId attribute.
   * @param value EL expression.
   */
  public void setRequestedFocusId(String value)
  {
    setAttributeValue(UIConstants.REQUESTED_FOCUS_ID_ATTR, String.class, value);
  }
  /**
   * Sets the requestedFocusIdBinding attribute.
   * @param value JSTL expression.
   */
  public void setRequestedFocusIdBinding(String value)
  {
    setBoundAttributeValue(UIConstants.REQUESTED_FOCUS_ID_ATTR, parseBinding ("requestedFocusId", String.class, value));
  }
  /**
   * Sets the firstClickPassed attribute.
   * @param value EL expression.
   */
  public void setFirstClickPassed(String value)
  {
    setAttributeValue(UIConstants.FIRST_CLICK_PASSED_ATTR, Boolean.class, value);
  }
  /**
   * Sets the firstClickPassedBinding attribute.
   * @param value JSTL expression.
   */
  public void setFirstClickPassedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.FIRST_CLICK_PASSED_ATTR, parseBinding ("firstClickPassed", Boolean.class, value));
  }
  /**
   * Sets the blockOnEverySubmit attribute.
   * @param value EL expression.
   */
  public void setBlockOnEverySubmit(String value)
  {
    setAttributeValue(UIConstants.BLOCK_ON_EVERY_SUBMIT_ATTR, Boolean.class, value);
  }
  /**
   * Sets the blockOnEverySubmitBinding attribute.
   * @param value JSTL expression.
   */
  public void setBlockOnEverySubmitBinding(String value)
  {
    setBoundAttributeValue(UIConstants.BLOCK_ON_EVERY_SUBMIT_ATTR, parseBinding ("blockOnEverySubmit", Boolean.class, value));
  }
  /**
   * Sets the inlineStyle attribute.
   * @param value EL expression.
   */
  public void setInlineStyle(String value)
  {
    // Text is coerced to a Style object rather than kept as a string.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }
  /**
   * Sets the inlineStyleBinding attribute.
   * @param value JSTL expression.
   */
  public void setInlineStyleBinding(String value)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding ("inlineStyle", Style.class, value));
  }
  /**
   * Sets the styleClass attribute.
   * @param value EL expression.
   */
  public void setStyleClass(String value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }
  /**
   * Sets the styleClassBinding attribute.
   * @param value JSTL expression.
   */
  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding ("styleClass", String.class, value));
  }
  /**
   * Sets the shortDesc attribute.
   * @param value EL expression.
   */
  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }
  /**
   * Sets the shortDescBinding attribute.
   * @param value JSTL expression.
   */
  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding ("shortDesc", String.class, value));
  }
  /**
   * Sets the onClick attribute.
   * @param value EL expression.
   */
  public void setOnClick(String value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }
  /**
   * Sets the onClickBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding ("onClick", String.class, value));
  }
  /**
   * Sets the onDoubleClick attribute.
   * @param value EL expression.
   */
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }
  /**
   * Sets the onDoubleClickBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding ("onDoubleClick", String.class, value));
  }
  /**
   * Sets the onMouseDown attribute.
   * @param value EL expression.
   */
  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }
  /**
   * Sets the onMouseDownBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding ("onMouseDown", String.class, value));
  }
  /**
   * Sets the onMouseUp attribute.
   * @param value EL expression.
   */
  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }
  /**
   * Sets the onMouseUpBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding ("onMouseUp", String.class, value));
  }
  /**
   * Sets the onMouseOver attribute.
   * @param value EL expression.
   */
  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }
  /**
   * Sets the onMouseOverBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding ("onMouseOver", String.class, value));
  }
  /**
   * Sets the onMouseMove attribute.
   * @param value EL expression.
   */
  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }
  /**
   * Sets the onMouseMoveBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding ("onMouseMove", String.class, value));
  }
  /**
   * Sets the onMouseOut attribute.
   * @param value EL expression.
   */
  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }
  /**
   * Sets the onMouseOutBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding ("onMouseOut", String.class, value));
  }
  /**
   * Sets the onKeyPress attribute.
   * @param value EL expression.
   */
  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }
  /**
   * Sets the onKeyPressBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding ("onKeyPress", String.class, value));
  }
  /**
   * Sets the onKeyDown attribute.
   * @param value EL expression.
   */
  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }
  /**
   * Sets the onKeyDownBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding ("onKeyDown", String.class, value));
  }
  /**
   * Sets the onKeyUp attribute.
   * @param value EL expression.
   */
  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }
  /**
   * Sets the onKeyUpBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding ("onKeyUp", String.class, value));
  }
  /**
   * Sets the rendered attribute.
   * @param value EL expression.
   */
  public void setRendered(String value)
  {
    // When renderedBinding is also set, this value is used as its default.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }
  /**
   * Sets the renderedBinding attribute.
   * @param value JSTL expression.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding ("rendered", Boolean.class, value));
  }
}
