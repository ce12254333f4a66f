package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.table.SingleSelectionBean;

/**
 * JSP tag that builds a SingleSelectionBean. Each attribute has two setters: the plain one stores
 * a literal converted to the listed type, and the Binding one stores a parsed binding for the same
 * attribute key.
 */
public class SingleSelectionTag extends BaseUINodeTag
{
  @Override
  protected MutableUINode createUINode()
  {
    // Each call creates a new bean, so attribute values set on one tag instance are never shared
    // with another node.
    return new SingleSelectionBean();
  }

  /**
   * The primary client action of the object.
   */
  public void  setPrimaryClientAction(String  value)
  {
    // The literal is passed with ClientAction.class as its target type, so the string must be
    // convertible to a client action rather than being stored as plain text.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, 
                      ClientAction.class, 
                      value);
  }

  /**
   * The primary client action of the object.
   */
  public void  setPrimaryClientActionBinding(String  value)
  {
    // The name given to parseBinding is the JSP attribute name and must match the tag attribute,
    // while the first argument is the key stored on the node.
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, 
                     parseBinding("primaryClientAction", ClientAction.class, value));
  }

  /**
   * The selected index.
   */
  public void  setSelectedIndex(String  value)
  {
    // Declared as Integer, so the literal must parse as a whole number, for example "0" for the
    // first row.
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, 
                      Integer.class, 
                      value);
  }

  /**
   * The selected index.
   */
  public void  setSelectedIndexBinding(String  value)
  {
    // The binding is typed Integer as well, so a bound value resolves to the same type as a
    // literal one.
    setBoundAttributeValue(UIConstants.SELECTED_INDEX_ATTR, 
                           parseBinding("selectedIndex", Integer.class, value));
  }

  /**
   * Whether or not the object is selected.
   */
  public void  setSelected(String  value)
  {
    // Declared as Boolean, so the literal is read as true or false instead of being kept as text.
    setAttributeValue(UIConstants.SELECTED_ATTR, 
                      Boolean.class, 
                      value);
  }

  /**
   * Whether or not the object is selected.
   */
  public void  setSelectedBinding(String  value)
  {
    // Both this setter and setSelected write to SELECTED_ATTR, so whichever runs later decides the
    // value.
    setBoundAttributeValue(UIConstants.SELECTED_ATTR, 
                           parseBinding("selected", Boolean.class, value));
  }

  /**
   * Text associated with the object.
   */
  public void  setText(String  value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Text associated with the object.
   */
  public void  setTextBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR, 
                           parseBinding("text", String.class, value));
  }

  /**
   * Whether the element is disabled or not.
   */
  public void  setDisabled(String  value)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, 
                      Boolean.class, 
                      value);
  }

  /**
   * Whether the element is disabled or not.
   */
  public void  setDisabledBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR, 
                           parseBinding("disabled", Boolean.class, value));
  }

  /**
   * CSS style to use for this object.
   */
  public void  setInlineStyle(String  value)
  {
    // The inline style is converted to a Style object, not stored as the raw CSS string.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, 
                      Style.class, 
                      value);
  }

  /**
   * CSS style to use for this object.
   */
  public void  setInlineStyleBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, 
                           parseBinding("inlineStyle", Style.class, value));
  }

  /**
   * Stylesheet styleClass to be applied to this element.
   */
  public void  setStyleClass(String  value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Stylesheet styleClass to be applied to this element.
   */
  public void  setStyleClassBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, 
                           parseBinding("styleClass", String.class, value));
  }

  /**
   * Short description of the element.
   */
  public void  setShortDesc(String  value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Short description of the element.
   */
  public void  setShortDescBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                           parseBinding("shortDesc", String.class, value));
  }

  /**
   * Code executed when the pointer button is clicked over this element.
   */
  public void  setOnClick(String  value)
  {
    // Event handler attributes are stored as plain strings and are not parsed here.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer button is clicked over this element.
   */
  public void  setOnClickBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, 
                           parseBinding("onClick", String.class, value));
  }

  /**
   * Code executed when the pointer button is double clicked over this element.
   */
  public void  setOnDoubleClick(String  value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer button is double clicked over this element.
   */
  public void  setOnDoubleClickBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, 
                           parseBinding("onDoubleClick", String.class, value));
  }

  /**
   * Code executed when the pointer button is pressed over this element.
   */
  public void  setOnMouseDown(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer button is pressed over this element.
   */
  public void  setOnMouseDownBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, 
                           parseBinding("onMouseDown", String.class, value));
  }

  /**
   * Code executed when the pointer button is released over this element.
   */
  public void  setOnMouseUp(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer button is released over this element.
   */
  public void  setOnMouseUpBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, 
                           parseBinding("onMouseUp", String.class, value));
  }

  /**
   * Code executed when the pointer is moved onto this element.
   */
  public void  setOnMouseOver(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer is moved onto this element.
   */
  public void  setOnMouseOverBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, 
                           parseBinding("onMouseOver", String.class, value));
  }

  /**
   * Code executed when the pointer is moved while it is over this element.
   */
  public void  setOnMouseMove(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer is moved while it is over this element.
   */
  public void  setOnMouseMoveBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, 
                           parseBinding("onMouseMove", String.class, value));
  }

  /**
   * Code executed when the pointer is moved away from this element.
   */
  public void  setOnMouseOut(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer is moved away from this element.
   */
  public void  setOnMouseOutBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, 
                           parseBinding("onMouseOut", String.class, value));
  }

  /**
   * Code executed when a key is typed over this element.
   */
  public void  setOnKeyPress(String  value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when a key is typed over this element.
   */
  public void  setOnKeyPressBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, 
                           parseBinding("onKeyPress", String.class, value));
  }

  /**
   * Code executed when a keyboard key is pressed over this element.
   */
  public void  setOnKeyDown(String  value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when a keyboard key is pressed over this element.
   */
  public void  setOnKeyDownBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, 
                           parseBinding("onKeyDown", String.class, value));
  }

  /**
   * Code executed when a keyboard key is released over this element.
   */
  public void  setOnKeyUp(String  value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when a keyboard key is released over this element.
   */
  public void  setOnKeyUpBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, 
                           parseBinding("onKeyUp", String.class, value));
  }

  /**
   * If true, renders the component.
   */
  public void  setRendered(String  value)
  {
    // Declared as Boolean, so "false" becomes a Boolean value rather than a non-empty string.
    setAttributeValue(UIConstants.RENDERED_ATTR, 
                      Boolean.class, 
                      value);
  }

  /**
   * If true, renders the component.
   */
  public void  setRenderedBinding(String  value)
  {
    // A rendered binding is typed Boolean so that it resolves to the same kind of value as the
    // literal form.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, 
                           parseBinding("rendered", Boolean.class, value));
  }

}
