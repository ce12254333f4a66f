/*
 * Maps JSP tag attributes onto a SubTabLayoutBean. createUINode makes the bean, and each attribute
 * has a literal setter and a Binding setter sharing one UIConstants key. Literal values go to
 * setAttributeValue with a target class. Bindings go through parseBinding, with the tag name and
 * the same class, and then to setBoundAttributeValue. Besides the common style, event and rendered
 * attributes, this tag carries a partial render mode and a list of partial targets.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.SubTabLayoutBean;

public class SubTabLayoutTag extends BaseUINodeTag
{        
  /**
   * Returns a fresh SubTabLayoutBean each time it is called. Nothing here keeps it.
   */
  @Override
  protected MutableUINode createUINode()
  {
     return new SubTabLayoutBean();
  } 
  
  /**
   * The partial render mode is a String under PARTIAL_RENDER_MODE_ATTR. This class does not
   * restrict which mode names are given.
   */
  public void setPartialRenderMode(String propertyValue)
  {
    setAttributeValue(
        UIConstants.PARTIAL_RENDER_MODE_ATTR,
        String.class,
        propertyValue);
  }

 
  /**
   * Parsed with the name "partialRenderMode" and String.class, the same type as the literal
   * setter.
   */
  public void setPartialRenderModeBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.PARTIAL_RENDER_MODE_ATTR,
        parseBinding("partialRenderMode",
                     String.class,
                     binding));
  }

 
  /**
   * String[].class is the declared type, the only array-typed attribute in these tags. The single
   * string from the page is handed over tagged for an array of target names.
   */
  public void setPartialTargets(String propertyValue)
  {
    setAttributeValue(
        UIConstants.PARTIAL_TARGETS_ATTR,
        String[].class,
        propertyValue);
  }

 
  /**
   * The bound form also asks for String[].class, so a binding for PARTIAL_TARGETS_ATTR is declared
   * as an array of strings.
   */
  public void setPartialTargetsBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.PARTIAL_TARGETS_ATTR,
        parseBinding("partialTargets",
                     String[].class,
                     binding));
  }

 
  /**
   * Style.class makes the inline style a Style object, while styleClass stays a plain String.
   */
  public void setInlineStyle(String propertyValue)
  {
    setAttributeValue(
        UIConstants.INLINE_STYLE_ATTR,
        Style.class,
        propertyValue);
  }

 
  public void setInlineStyleBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.INLINE_STYLE_ATTR,
        parseBinding("inlineStyle",
                     Style.class,
                     binding));
  }

 
  /**
   * styleClass passes its value as a String under STYLE_CLASS_ATTR.
   */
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
   * shortDesc is a String, stored under SHORT_DESC_ATTR.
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
   * This pair and each onXxx pair after it pass String.class with its own ON_*_ATTR key, so
   * handler text reaches the bean as a string.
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
   * Mouse down, up, over, move and out each have a distinct key. Setting one leaves the others as
   * they were.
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
   * Key press, down and up handlers repeat the String pattern of the mouse handlers.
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
   * Boolean.class is passed, so a literal "false" is handed on tagged as a Boolean for
   * RENDERED_ATTR.
   */
  public void setRendered(String propertyValue)
  {
    setAttributeValue(
        UIConstants.RENDERED_ATTR,
        Boolean.class,
        propertyValue);
  }

 
  /**
   * Parsed under the name "rendered" with Boolean.class. It shares the key and type with
   * setRendered.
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
