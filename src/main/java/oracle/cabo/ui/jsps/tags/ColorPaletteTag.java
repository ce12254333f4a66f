/*
 * JSP tag handler that creates a ColorPaletteBean and fills its attributes from the tag. Each
 * attribute has two setters. The literal one passes the raw page string and the attribute's type
 * to setAttributeValue. The Binding one passes the attribute name, the same type and the
 * expression to parseBinding, then stores the result with setBoundAttributeValue. Both write the
 * same UIConstants key. The palette's colors come in as DataObjectList values; its width is an
 * Integer, and the style and event attributes are Style, String or Boolean.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.color.ColorPaletteBean;
import oracle.cabo.ui.data.DataObjectList;

/**
 * Tag for oracle.cabo.ui.beans.color.ColorPaletteBean
 */
public class ColorPaletteTag
  extends BaseUINodeTag
{

  /**
   * A new ColorPaletteBean is returned on every call, so each tag instance fills its own node.
   */
  protected MutableUINode createUINode()
  {
    return new ColorPaletteBean();
  }

  /**
   * colorData is typed DataObjectList, so the page string is handed to the base tag with that
   * class as its expected type rather than stored as text.
   */
  public void setColorData(String value)
  {
    setAttributeValue(UIConstants.COLOR_DATA_ATTR,
                      DataObjectList.class, value);
  }

  /**
   * The name "colorData" given to parseBinding matches this setter's attribute, and the class
   * matches the plain setter above.
   */
  public void setColorDataBinding(String value)
  {
    setBoundAttributeValue(UIConstants.COLOR_DATA_ATTR, parseBinding("colorData",
      DataObjectList.class, value));
  }
  
  /**
   * Custom colors go under their own key, CUSTOM_COLOR_DATA_ATTR, separate from COLOR_DATA_ATTR,
   * with the same DataObjectList type.
   */
  public void setCustomColorData(String value)
  {
    setAttributeValue(UIConstants.CUSTOM_COLOR_DATA_ATTR,
                      DataObjectList.class, value);
  }

  public void setCustomColorDataBinding(String value)
  {
    setBoundAttributeValue(UIConstants.CUSTOM_COLOR_DATA_ATTR, parseBinding("customColorData",
      DataObjectList.class, value));
  }
  
   /**
    * width is declared Integer, so the string is passed with Integer.class.
    */
   public void setWidth(String value)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR,
                      Integer.class, value);
  }

  public void setWidthBinding(String value)
  {
    setBoundAttributeValue(UIConstants.WIDTH_ATTR, parseBinding("width",
      Integer.class, value));
  }


  /**
   * inlineStyle is typed Style; styleClass below keeps the class name as a String.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }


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


  /**
   * shortDesc is a String.
   */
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
   * Each event attribute from onClick through onKeyUp is typed String and uses its own UIConstants
   * key in both setters of its pair.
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
   * rendered is passed with Boolean.class.
   */
  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }


  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }


}
