/*
 * Maps JSP tag attributes onto a StyledTextBean. createUINode supplies the bean, and each
 * attribute is handled by a pair of setters that share one UIConstants key. The plain setter
 * passes the raw string and a target class to setAttributeValue. The Binding setter first gives
 * the string to parseBinding, along with the attribute's tag name and the same class, then stores
 * the result through setBoundAttributeValue. So a page can give text, destination, access key,
 * truncation, style, event handlers and rendering either as a literal or as a binding.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.StyledTextBean;

public class StyledTextTag extends BaseUINodeTag
{        
  /**
   * Each call returns a new StyledTextBean. This class keeps no reference to it, so nothing here
   * is shared between calls.
   */
  @Override
  protected MutableUINode createUINode()
  {
     return new StyledTextBean();
  } 
  
  /**
   * ClientAction.class is the declared target type, not String. The string given here is tagged
   * for a client action object rather than for plain text.
   */
  public void setPrimaryClientAction(String propertyValue)
  {
    setAttributeValue(
        UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
        ClientAction.class,
        propertyValue);
  }

 
  /**
   * The literal "primaryClientAction" is what parseBinding receives as the attribute name. It is a
   * separate string from PRIMARY_CLIENT_ACTION_ATTR, so renaming one does not rename the other.
   * Both must be changed together if the attribute is renamed.
   */
  public void setPrimaryClientActionBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
        parseBinding("primaryClientAction",
                     ClientAction.class,
                     binding));
  }

 
  /**
   * Text is declared as String.class, so the value is stored under TEXT_ATTR as a string; no
   * numeric or object type is asked for.
   */
  public void setText(String propertyValue)
  {
    setAttributeValue(
        UIConstants.TEXT_ATTR,
        String.class,
        propertyValue);
  }

 
  /**
   * Same key as setText. A bound text value and a literal one end up under TEXT_ATTR, through
   * setBoundAttributeValue and setAttributeValue respectively.
   */
  public void setTextBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.TEXT_ATTR,
        parseBinding("text",
                     String.class,
                     binding));
  }

 
  /**
   * Destination is passed as a plain String, with no URL type. Whatever string the page supplies
   * is handed on as given.
   */
  public void setDestination(String propertyValue)
  {
    setAttributeValue(
        UIConstants.DESTINATION_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setDestinationBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.DESTINATION_ATTR,
        parseBinding("destination",
                     String.class,
                     binding));
  }

 
  /**
   * Character.class is the target type here, the only Character-typed attribute in this class. The
   * literal form differs in type from the String attributes around it.
   */
  public void setAccessKey(String propertyValue)
  {
    setAttributeValue(
        UIConstants.ACCESS_KEY_ATTR,
        Character.class,
        propertyValue);
  }

 
  /**
   * The bound access key is parsed with Character.class as well, so both forms of the pair ask for
   * the same type.
   */
  public void setAccessKeyBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.ACCESS_KEY_ATTR,
        parseBinding("accessKey",
                     Character.class,
                     binding));
  }

 
  /**
   * The labeled node id is a String under LABELED_NODE_ID_ATTR. The string itself is not checked
   * against other nodes in this class.
   */
  public void setLabeledNodeId(String propertyValue)
  {
    setAttributeValue(
        UIConstants.LABELED_NODE_ID_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setLabeledNodeIdBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.LABELED_NODE_ID_ATTR,
        parseBinding("labeledNodeId",
                     String.class,
                     binding));
  }

 
  /**
   * Integer.class is passed, so the truncation point is declared numeric. For example, a page
   * value of "20" is handed over tagged as Integer, not as text.
   */
  public void setTruncateAt(String propertyValue)
  {
    setAttributeValue(
        UIConstants.TRUNCATE_AT_ATTR,
        Integer.class,
        propertyValue);
  }

 
  /**
   * Uses the tag name "truncateAt" with Integer.class, matching the type used by setTruncateAt for
   * TRUNCATE_AT_ATTR.
   */
  public void setTruncateAtBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.TRUNCATE_AT_ATTR,
        parseBinding("truncateAt",
                     Integer.class,
                     binding));
  }

 
  /**
   * Description and shortDesc are separate attributes with separate keys, DESCRIPTION_ATTR and
   * SHORT_DESC_ATTR. Setting one does not set the other.
   */
  public void setDescription(String propertyValue)
  {
    setAttributeValue(
        UIConstants.DESCRIPTION_ATTR,
        String.class,
        propertyValue);
  }

 
  public void setDescriptionBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.DESCRIPTION_ATTR,
        parseBinding("description",
                     String.class,
                     binding));
  }

 
  /**
   * Style.class marks the inline style as a Style object rather than a raw string. This is unlike
   * styleClass below, which stays a String.
   */
  public void setInlineStyle(String propertyValue)
  {
    setAttributeValue(
        UIConstants.INLINE_STYLE_ATTR,
        Style.class,
        propertyValue);
  }

 
  /**
   * The binding form uses Style.class too. A bound inline style is therefore declared with the
   * same type as a literal one.
   */
  public void setInlineStyleBinding(String binding)
  {
    setBoundAttributeValue(
        UIConstants.INLINE_STYLE_ATTR,
        parseBinding("inlineStyle",
                     Style.class,
                     binding));
  }

 
  /**
   * styleClass is typed String, so a class name goes through as text under STYLE_CLASS_ATTR.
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
   * This pair and each onXxx pair after it pass String.class under its own ON_*_ATTR key. Handler
   * text is handed on as a string in every case.
   */
  public void setOnClick(String propertyValue)
  {
    setAttributeValue(
        UIConstants.ON_CLICK_ATTR,
        String.class,
        propertyValue);
  }

 
  /**
   * The name "onClick" given to parseBinding keeps the camel case of the setter, while the key is
   * ON_CLICK_ATTR.
   */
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
   * Mouse handlers for down, up, over, move and out each have their own key. Setting one leaves
   * the others untouched.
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
   * Key handlers for press, down and up follow the same String pattern as the mouse handlers
   * above.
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
   * Boolean.class is the declared type. A literal such as "false" is handed on tagged as a Boolean
   * for RENDERED_ATTR rather than as text.
   */
  public void setRendered(String propertyValue)
  {
    setAttributeValue(
        UIConstants.RENDERED_ATTR,
        Boolean.class,
        propertyValue);
  }

 
  /**
   * The bound rendered value is parsed with Boolean.class under the name "rendered". Literal and
   * bound values thus share one type and one key.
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
