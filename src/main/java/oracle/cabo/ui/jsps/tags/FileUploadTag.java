/*
 * Builds a file upload node and maps each JSP attribute of the tag onto one UIConstants attribute
 * key. Every attribute has a pair of setters. The plain setter stores the text with a target type
 * through setAttributeValue. The Binding setter passes the tag attribute name, the same type and
 * the binding text to parseBinding, then stores the result through setBoundAttributeValue. The
 * literal and bound forms go through separate calls, so a page may give either form or both for
 * one attribute.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.form.FileUploadBean;

public class FileUploadTag extends BaseUINodeTag
{
  /**
   * Returns a new FileUploadBean on each call rather than reusing one.
   */
  @Override
  protected MutableUINode createUINode()
    { return new FileUploadBean(); }

  public void setName(String name)
  {
    setAttributeValue(UIConstants.NAME_ATTR,String.class,name);
  }

  public void setNameBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
                           parseBinding("name",String.class,binding));
  }

  /**
   * Columns are the only attribute here typed Integer, in both the literal and the bound setter. A
   * change to that type must be made in both places.
   */
  public void setColumns(String columns)
  {
    setAttributeValue(UIConstants.COLUMNS_ATTR,Integer.class,columns);
  }

  public void setColumnsBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR,
                           parseBinding("columns",Integer.class,binding));
  }

  /**
   * The required attribute is typed String in both of its setters, while rendered is typed
   * Boolean. Changing one setter's type without the other would make the literal and bound forms
   * of the attribute disagree.
   */
  public void setRequired(String bool)
  {
    setAttributeValue(UIConstants.REQUIRED_ATTR,String.class,bool);
  }

  public void setRequiredBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR,
                           parseBinding("required",String.class,binding));
  }

  /**
   * Inline style text is typed Style, not String, in both forms. All other style-related text here
   * stays a String.
   */
  public void setInlineStyle(String style)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,Style.class,style);
  }

  public void setInlineStyleBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle",Style.class,binding));
  }

  public void setStyleClass(String styleclass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR,String.class,styleclass);
  }

  public void setStyleClassBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass",String.class,binding));
  }

  public void setShortDesc(String desc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR,String.class,desc);
  }

  public void setShortDescBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc",String.class,binding));
  }

  /**
   * The event-handler attributes from onClick through onKeyUp all take String values and follow
   * the same literal-and-binding pattern.
   */
  public void setOnClick(String click)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR,String.class,click);
  }

  /**
   * The name passed to parseBinding matches the setter's attribute name as spelled in the tag, for
   * example "onClick" here. A new pair of setters should keep that correspondence.
   */
  public void setOnClickBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick",String.class,binding));
  }

  public void setOnDoubleClick(String click)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,String.class,click);
  }

  public void setOnDoubleClickBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick",String.class,binding));
  }

  public void setOnMouseDown(String click)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,String.class,click);
  }

  public void setOnMouseDownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown",String.class,binding));
  }

  public void setOnMouseUp(String click)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,String.class,click);
  }

  public void setOnMouseUpBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp",String.class,binding));
  }

  public void setOnMouseOver(String click)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,String.class,click);
  }

  public void setOnMouseOverBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver",String.class,binding));
  }

  public void setOnMouseMove(String click)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,String.class,click);
  }

  public void setOnMouseMoveBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove",String.class,binding));
  }

  public void setOnMouseOut(String click)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,String.class,click);
  }

  public void setOnMouseOutBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut",String.class,binding));
  }

  public void setOnKeyPress(String click)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,String.class,click);
  }

  public void setOnKeyPressBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress",String.class,binding));
  }

  public void setOnKeyDown(String click)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,String.class,click);
  }

  public void setOnKeyDownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown",String.class,binding));
  }

  public void setOnKeyUp(String click)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR,String.class,click);
  }

  public void setOnKeyUpBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp",String.class,binding));
  }

  /**
   * Rendered is typed Boolean in both forms, unlike the String-typed required attribute above.
   */
  public void setRendered(String bool)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR,Boolean.class,bool);
  }

  public void setRenderedBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered",Boolean.class,binding));
  }

}
