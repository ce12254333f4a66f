/*
 * Maps the attributes of an icon tag onto an IconBean, which createUINode creates new on each
 * call. For every attribute, a plain setter passes the raw text and the requested type to
 * setAttributeValue. A Binding setter turns the same text into a bound value with parseBinding and
 * stores it under the same key with setBoundAttributeValue. The name attribute is requested as a
 * NamespaceURI, not a String. All other text attributes here use String, Style or Boolean.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.IconBean;

public class IconTag extends BaseUINodeTag 
{
  public IconTag()
  {
  }

  /**
   * Returns a new IconBean on every call, typed as MutableUINode to match the overridden method.
   */
  protected MutableUINode createUINode()
  {
    return new IconBean();
  }

  /**
   * Requests NamespaceURI.class for NAME_ATTR, so the name text is asked for as a
   * namespace-qualified value. IconKeyTag uses String for the same key.
   */
  public void setName(
    String  name) 
  {
    setAttributeValue(UIConstants.NAME_ATTR,NamespaceURI.class,name);
  }

  /**
   * Parses the binding with the same NamespaceURI type as the plain setter, so both forms of name
   * describe one type.
   */
  public void setNameBinding(
    String  name) 
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,parseBinding("name",NamespaceURI.class,name));
  }

  /**
   * Inline style text is requested as a Style object; styleClass below remains a String.
   */
  public void setInlineStyle(
    String  inlineStyle) 
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,Style.class,inlineStyle);
  }

  public void setInlineStyleBinding(
    String  inlineStyle) 
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,parseBinding("inlineStyle",Style.class,inlineStyle));
  }

  public void setStyleClass(
    String  styleClass) 
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR,String.class,styleClass);
  }

  public void setStyleClassBinding(
    String  styleClass) 
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,parseBinding("styleClass",String.class,styleClass));
  }

  public void setShortDesc(
    String  shortDesc) 
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR,String.class,shortDesc);
  }

  public void setShortDescBinding(
    String  shortDesc) 
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,parseBinding("shortDesc",String.class,shortDesc));
  }

  /**
   * OnClick and the handler setters after it, through onKeyUp, request String.class and pass
   * script text on unparsed. Each has its own ATTR key and a Binding twin.
   */
  public void setOnClick(
    String  onClick) 
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR,String.class,onClick);
  }

  public void setOnClickBinding(
    String  onClick) 
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,parseBinding("onClick",String.class,onClick));
  }

  public void setOnDoubleClick(
    String  onDoubleClick) 
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,String.class,onDoubleClick);
  }

  public void setOnDoubleClickBinding(
    String  onDoubleClick) 
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,parseBinding("onDoubleClick",String.class,onDoubleClick));
  }

  public void setOnMouseDown(
    String  onMouseDown) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,String.class,onMouseDown);
  }

  public void setOnMouseDownBinding(
    String  onMouseDown) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,parseBinding("onMouseDown",String.class,onMouseDown));
  }

  public void setOnMouseUp(
    String  onMouseUp) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,String.class,onMouseUp);
  }

  public void setOnMouseUpBinding(
    String  onMouseUp) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,parseBinding("onMouseUp",String.class,onMouseUp));
  }

  public void setOnMouseOver(
    String  onMouseOver) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,String.class,onMouseOver);
  }

  public void setOnMouseOverBinding(
    String  onMouseOver) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,parseBinding("onMouseOver",String.class,onMouseOver));
  }

  public void setOnMouseMove(
    String  onMouseMove) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,String.class,onMouseMove);
  }

  public void setOnMouseMoveBinding(
    String  onMouseMove) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,parseBinding("onMouseMove",String.class,onMouseMove));
  }

  public void setOnMouseOut(
    String  onMouseOut) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,String.class,onMouseOut);
  }

  public void setOnMouseOutBinding(
    String  onMouseOut) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,parseBinding("onMouseOut",String.class,onMouseOut));
  }

  public void setOnKeyPress(
    String  onKeyPress) 
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,String.class,onKeyPress);
  }

  public void setOnKeyPressBinding(
    String  onKeyPress) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,parseBinding("onKeyPress",String.class,onKeyPress));
  }

  public void setOnKeyDown(
    String  onKeyDown) 
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,String.class,onKeyDown);
  }

  public void setOnKeyDownBinding(
    String  onKeyDown) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,parseBinding("onKeyDown",String.class,onKeyDown));
  }

  public void setOnKeyUp(
    String  onKeyUp) 
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR,String.class,onKeyUp);
  }

  public void setOnKeyUpBinding(
    String  onKeyUp) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,parseBinding("onKeyUp",String.class,onKeyUp));
  }

  /**
   * Rendered is requested as Boolean, and it is the last setter pair in this class.
   */
  public void setRendered(
    String  rendered) 
  {
    setAttributeValue(UIConstants.RENDERED_ATTR,Boolean.class,rendered);
  }

  public void setRenderedBinding(
    String  rendered) 
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,parseBinding("rendered",Boolean.class,rendered));
  }
}
