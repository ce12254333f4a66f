package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.form.ListBean;
import oracle.cabo.ui.state.Selection;

/**
 * A tag handler for the <code>list</code> tag.  
 * 
 */
public class ListTag 
  extends BaseUINodeTag
{
  /**
   * Each tag use builds a new ListBean to receive the attributes set below.
   */
  @Override
  protected MutableUINode createUINode()
  {
    // A fresh bean per call, so attribute values from one list are never shared with another.
    return new ListBean();
  }
            

  /**
   * Sets the multiple attribute.  
   * @param multiple multiple attribute
   */
  public void setMultiple(String multiple)
  {
    // Given Boolean.class, the string is converted to a Boolean.
    setAttributeValue(UIConstants.MULTIPLE_ATTR, Boolean.class, multiple);
  }


  /**
   * Sets the multiple attribute.  
   * @param multiple multiple attribute
   */
  public void setMultipleBinding(String multiple)
  {
    setBoundAttributeValue(UIConstants.MULTIPLE_ATTR, parseBinding("multiple", Boolean.class, multiple));
  }
            
  /**
   * Sets the size attribute.  
   * @param size size attribute
   */
  public void setSize(String size)
  {
    // Given Integer.class, size is stored as an Integer, so the text must be a whole number.
    setAttributeValue(UIConstants.SIZE_ATTR, Integer.class, size);
  }


  /**
   * Sets the size attribute.  
   * @param size size attribute
   */
  public void setSizeBinding(String size)
  {
    // The size binding is parsed for an Integer value.
    setBoundAttributeValue(UIConstants.SIZE_ATTR, parseBinding("size", Integer.class, size));
  }
            
  /**
   * Sets the selectedIndex attribute.  
   * @param selectedIndex selectedIndex attribute
   */
  public void setSelectedIndex(String selectedIndex)
  {
    // The selected index is stored as an Integer.
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, Integer.class, selectedIndex);
  }


  /**
   * Sets the selectedIndex attribute.  
   * @param selectedIndex selectedIndex attribute
   */
  public void setSelectedIndexBinding(String selectedIndex)
  {
    // Bound as an Integer under the name "selectedIndex".
    setBoundAttributeValue(UIConstants.SELECTED_INDEX_ATTR, parseBinding("selectedIndex", Integer.class, selectedIndex));
  }
            
  /**
   * Sets the selectedValue attribute.  
   * @param selectedValue selectedValue attribute
   */
  public void setSelectedValue(String selectedValue)
  {
    // selectedValue is a String, while selectedIndex is an Integer; the two set separate
    // attributes, and this tag does not check that they agree.
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, String.class, selectedValue);
  }


  /**
   * Sets the selectedValue attribute.  
   * @param selectedValue selectedValue attribute
   */
  public void setSelectedValueBinding(String selectedValue)
  {
    setBoundAttributeValue(UIConstants.SELECTED_VALUE_ATTR, parseBinding("selectedValue", String.class, selectedValue));
  }
            
  /**
   * Sets the selection attribute.  
   * @param selection selection attribute
   */
  public void setSelection(String selection)
  {
    // Given Selection.class, the value is converted to a Selection object rather than stored as
    // text.
    setAttributeValue(UIConstants.SELECTION_ATTR, Selection.class, selection);
  }


  /**
   * Sets the selection attribute.  
   * @param selection selection attribute
   */
  public void setSelectionBinding(String selection)
  {
    // The binding must resolve to a Selection value.
    setBoundAttributeValue(UIConstants.SELECTION_ATTR, parseBinding("selection", Selection.class, selection));
  }
            
  /**
   * Sets the onChange attribute.  
   * @param onChange onChange attribute
   */
  public void setOnChange(String onChange)
  {
    // onChange script is passed through as a String.
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, onChange);
  }


  /**
   * Sets the onChange attribute.  
   * @param onChange onChange attribute
   */
  public void setOnChangeBinding(String onChange)
  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR, parseBinding("onChange", String.class, onChange));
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
   * Sets the readOnly attribute.  
   * @param readOnly readOnly attribute
   */
  public void setReadOnly(String readOnly)
  {
    // readOnly and disabled are separate Boolean attributes, each set on its own.
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, readOnly);
  }


  /**
   * Sets the readOnly attribute.  
   * @param readOnly readOnly attribute
   */
  public void setReadOnlyBinding(String readOnly)
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR, parseBinding("readOnly", Boolean.class, readOnly));
  }
            
  /**
   * Sets the disabled attribute.  
   * @param disabled disabled attribute
   */
  public void setDisabled(String disabled)
  {
    // Converted to a Boolean in the same way as readOnly.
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
   * Sets the onFocus attribute.  
   * @param onFocus onFocus attribute
   */
  public void setOnFocus(String onFocus)
  {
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
    // Given Style.class, inline style text is converted to a Style object.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
  }


  /**
   * Sets the inlineStyle attribute.  
   * @param inlineStyle inlineStyle attribute
   */
  public void setInlineStyleBinding(String inlineStyle)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, inlineStyle));
  }
            
  /**
   * Sets the styleClass attribute.  
   * @param styleClass styleClass attribute
   */
  public void setStyleClass(String styleClass)
  {
    // styleClass stays a plain String.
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
    // Converted to a Boolean; this decides whether the list is rendered.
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
