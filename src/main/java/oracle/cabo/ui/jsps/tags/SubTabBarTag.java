/*
 * Maps JSP tag attributes onto a SubTabBarBean. createUINode makes the bean, and every attribute
 * has a literal setter and a Binding setter that write the same UIConstants key. The literal
 * setter passes the raw string with a target class to setAttributeValue. The Binding setter passes
 * the tag name, class and string to parseBinding, then stores the result with
 * setBoundAttributeValue. Beyond the shared style, event and rendered attributes, this tag adds a
 * selected index and an orientation.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.nav.SubTabBarBean;

public class SubTabBarTag extends BaseUINodeTag
{        
  /**
   * Returns a new SubTabBarBean on each call. No instance is held in this class.
   */
  @Override
  protected MutableUINode createUINode()
  {
     return new SubTabBarBean();
  } 
  
  /**
   * Integer.class is the target type, so the selected index is declared numeric. For example, "2"
   * is passed tagged as an Integer under SELECTED_INDEX_ATTR.
   */
  public void setSelectedIndex(String propertyValue)
  {
    setAttributeValue(
        UIConstants.SELECTED_INDEX_ATTR,
        Integer.class,
        propertyValue);
  }

 
  /**
   * The binding is parsed under the name "selectedIndex" with Integer.class. This matches the type
   * of the literal setter for the same key.
   */
  public void setSelectedIndexBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.SELECTED_INDEX_ATTR,
        parseBinding("selectedIndex",
                     Integer.class,
                     binding));
  }

 
  /**
   * Orientation is typed String, so the value is passed as text. This class places no limit on
   * which strings are accepted.
   */
  public void setOrientation(String propertyValue)
  {
    setAttributeValue(
        UIConstants.ORIENTATION_ATTR,
        String.class,
        propertyValue);
  }

 
  /**
   * Uses the name "orientation" and String.class, sharing ORIENTATION_ATTR with setOrientation.
   */
  public void setOrientationBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.ORIENTATION_ATTR,
        parseBinding("orientation",
                     String.class,
                     binding));
  }

 
  /**
   * Style.class marks inline style as a Style object, unlike styleClass, which stays a String.
   */
  public void setInlineStyle(String propertyValue)
  {
    setAttributeValue(
        UIConstants.INLINE_STYLE_ATTR,
        Style.class,
        propertyValue);
  }

 
  /**
   * The bound inline style is declared with Style.class too, matching the literal form.
   */
  public void setInlineStyleBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.INLINE_STYLE_ATTR,
        parseBinding("inlineStyle",
                     Style.class,
                     binding));
  }

 
  public void setStyleClass(String propertyValue)
  {
    setAttributeValue(
        UIConstants.STYLE_CLASS_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setStyleClassBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.STYLE_CLASS_ATTR,
        parseBinding("styleClass",
                     String.class,
                     binding));
  }

 
  /**
   * shortDesc is passed as a String under SHORT_DESC_ATTR.
   */
  public void setShortDesc(String propertyValue)
  {
    setAttributeValue(
        UIConstants.SHORT_DESC_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setShortDescBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.SHORT_DESC_ATTR,
        parseBinding("shortDesc",
                     String.class,
                     binding));
  }

 
  /**
   * This pair and each onXxx pair that follows pass String.class under its own ON_*_ATTR key.
   * Handler script reaches the bean as a string.
   */
  public void setOnClick(String propertyValue)
  {
    setAttributeValue(
        UIConstants.ON_CLICK_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setOnClickBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.ON_CLICK_ATTR,
        parseBinding("onClick",
                     String.class,
                     binding));
  }

 
  public void setOnDoubleClick(String propertyValue)
  {
    setAttributeValue(
        UIConstants.ON_DOUBLE_CLICK_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setOnDoubleClickBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.ON_DOUBLE_CLICK_ATTR,
        parseBinding("onDoubleClick",
                     String.class,
                     binding));
  }

 
  /**
   * Mouse down, up, over, move and out each use a separate key, so one handler never overwrites
   * another.
   */
  public void setOnMouseDown(String propertyValue)
  {
    setAttributeValue(
        UIConstants.ON_MOUSE_DOWN_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setOnMouseDownBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.ON_MOUSE_DOWN_ATTR,
        parseBinding("onMouseDown",
                     String.class,
                     binding));
  }

 
  public void setOnMouseUp(String propertyValue)
  {
    setAttributeValue(
        UIConstants.ON_MOUSE_UP_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setOnMouseUpBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.ON_MOUSE_UP_ATTR,
        parseBinding("onMouseUp",
                     String.class,
                     binding));
  }

 
  public void setOnMouseOver(String propertyValue)
  {
    setAttributeValue(
        UIConstants.ON_MOUSE_OVER_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setOnMouseOverBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.ON_MOUSE_OVER_ATTR,
        parseBinding("onMouseOver",
                     String.class,
                     binding));
  }

 
  public void setOnMouseMove(String propertyValue)
  {
    setAttributeValue(
        UIConstants.ON_MOUSE_MOVE_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setOnMouseMoveBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.ON_MOUSE_MOVE_ATTR,
        parseBinding("onMouseMove",
                     String.class,
                     binding));
  }

 
  public void setOnMouseOut(String propertyValue)
  {
    setAttributeValue(
        UIConstants.ON_MOUSE_OUT_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setOnMouseOutBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.ON_MOUSE_OUT_ATTR,
        parseBinding("onMouseOut",
                     String.class,
                     binding));
  }

 
  /**
   * Key press, down and up handlers follow the same String-typed pattern as the mouse handlers.
   */
  public void setOnKeyPress(String propertyValue)
  {
    setAttributeValue(
        UIConstants.ON_KEY_PRESS_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setOnKeyPressBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.ON_KEY_PRESS_ATTR,
        parseBinding("onKeyPress",
                     String.class,
                     binding));
  }

 
  public void setOnKeyDown(String propertyValue)
  {
    setAttributeValue(
        UIConstants.ON_KEY_DOWN_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setOnKeyDownBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.ON_KEY_DOWN_ATTR,
        parseBinding("onKeyDown",
                     String.class,
                     binding));
  }

 
  public void setOnKeyUp(String propertyValue)
  {
    setAttributeValue(
        UIConstants.ON_KEY_UP_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setOnKeyUpBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.ON_KEY_UP_ATTR,
        parseBinding("onKeyUp",
                     String.class,
                     binding));
  }

 
  /**
   * Boolean.class is the type, so "true" or "false" from the page is handed on tagged as a Boolean
   * under RENDERED_ATTR.
   */
  public void setRendered(String propertyValue)
  {
    setAttributeValue(
        UIConstants.RENDERED_ATTR,
        Boolean.class,
        propertyValue);
  }

 
  /**
   * Parsed under the name "rendered" with Boolean.class. The literal and bound forms share one key
   * and one type.
   */
  public void setRenderedBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.RENDERED_ATTR,
        parseBinding("rendered",
                     Boolean.class,
                     binding));
  }

}
