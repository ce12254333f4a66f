package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.templates.ListOfValuesBean;

/**
 * A tag handler for the <code>listOfValues</code> tag.
 *
 */
public class ListOfValuesTag
  extends BaseUINodeTag
{
  /**
   * Each tag use builds a new ListOfValuesBean to receive the attributes set below.
   */
  @Override
  protected MutableUINode createUINode()
  {
    // Must stay the same class that ListOfValuesTEI.getClassName names.
    return new ListOfValuesBean();
  }


  /**
   * Sets the stateCheck attribute.
   * @param stateCheck stateCheck attribute
   */
  public void setStateCheck(String stateCheck)
  {
    // stateCheck is kept as a String under STATE_CHECK_ATTR.
    setAttributeValue(UIConstants.STATE_CHECK_ATTR, String.class, stateCheck);
  }


  /**
   * Sets the stateCheck attribute.
   * @param stateCheck stateCheck attribute
   */
  public void setStateCheckBinding(String stateCheck)
  {
    // Bound as a String under the name "stateCheck"; with both forms set, the last setter called
    // wins.
    setBoundAttributeValue(UIConstants.STATE_CHECK_ATTR, parseBinding("stateCheck", String.class, stateCheck));
  }

  /**
   * Sets the title attribute.
   * @param title title attribute
   */
  public void setTitle(String title)
  {
    // The title is stored as a plain String.
    setAttributeValue(UIConstants.TITLE_ATTR, String.class, title);
  }


  /**
   * Sets the title attribute.
   * @param title title attribute
   */
  public void setTitleBinding(String title)
  {
    setBoundAttributeValue(UIConstants.TITLE_ATTR, parseBinding("title", String.class, title));
  }
  
  /**
   * Sets the searchAreaMode attribute.
   * @param searchAreaMode searchAreaMode attribute
   */
  public void setSearchAreaMode(String searchAreaMode)
  {
    // searchAreaMode is stored as a raw String; no allowed values are checked by this tag.
    setAttributeValue(UIConstants.SEARCH_AREA_MODE_ATTR, String.class, searchAreaMode);
  }


  /**
   * Sets the searchAreaMode attribute.
   * @param searchAreaMode searchAreaMode attribute
   */
  public void setSearchAreaModeBinding(String searchAreaMode)
  {
    setBoundAttributeValue(UIConstants.SEARCH_AREA_MODE_ATTR, parseBinding("searchAreaMode", String.class, searchAreaMode));
  }

  /**
   * Sets the searchText attribute.
   * @param searchText searchText attribute
   */
  public void setSearchText(String searchText)
  {
    // searchText is stored as a String.
    setAttributeValue(UIConstants.SEARCH_TEXT_ATTR, String.class, searchText);
  }


  /**
   * Sets the searchText attribute.
   * @param searchText searchText attribute
   */
  public void setSearchTextBinding(String searchText)
  {
    setBoundAttributeValue(UIConstants.SEARCH_TEXT_ATTR, parseBinding("searchText", String.class, searchText));
  }

  /**
   * Sets the destination attribute.
   * @param destination destination attribute
   */
  public void setDestination(String destination)
  {
    // Destination is stored as a String, the same as on the link tag.
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, destination);
  }


  /**
   * Sets the destination attribute.
   * @param destination destination attribute
   */
  public void setDestinationBinding(String destination)
  {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR, parseBinding("destination", String.class, destination));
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
    // The binding must resolve to a Style value.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, inlineStyle));
  }

  /**
   * Sets the styleClass attribute.
   * @param styleClass styleClass attribute
   */
  public void setStyleClass(String styleClass)
  {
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
    // The short description is stored as a String.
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
    // Event handler attributes are passed through as String script text.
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
    // Converted to a Boolean; a false value stops the node from being rendered.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }


  /**
   * Sets the rendered attribute.
   * @param rendered rendered attribute
   */
  public void setRenderedBinding(String rendered)
  {
    // The bound form lets the rendered flag be worked out later instead of being fixed on the
    // page.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, rendered));
  }
}
