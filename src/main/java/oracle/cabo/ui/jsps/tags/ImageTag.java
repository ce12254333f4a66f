/*
 * Builds an ImageBean for each use of the tag and fills its attributes from the string values
 * handed to the setters. createUINode supplies the node. Each attribute has a plain setter that
 * passes a UIConstants key, a target class and the raw string to setAttributeValue. It also has a
 * matching *Binding setter that passes the result of parseBinding, given the attribute's name and
 * the same class, to setBoundAttributeValue. The target classes differ from attribute to
 * attribute: ClientAction, String, Integer, Character, Boolean and Style all appear. The class
 * passed in each setter is the only place here that states what form that attribute's value takes.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.ImageBean;

public class ImageTag
  extends BaseUINodeTag
{
  /**
   * {@inheritDoc}
   */
  protected MutableUINode createUINode()
  {
    return new ImageBean();
  }  
  /**
   * The primary client action is passed with target class ClientAction.class instead of String.
   * The literal text must therefore be something setAttributeValue can turn into that type.
   */
  public void setPrimaryClientAction(String value)
	{
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                      ClientAction.class,
                      value);
	}
  /**
   * Binding form of the attribute above. The literal "primaryClientAction" is the name handed to
   * parseBinding, while the key written is the same PRIMARY_CLIENT_ACTION_ATTR, so both forms
   * target one attribute.
   */
  public void setPrimaryClientActionBinding(String value)
	{
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                           parseBinding("primaryClientAction",
                                        ClientAction.class,
                                        value));
	}
  /**
   * The image source is carried as plain String.class text, with no conversion to another type
   * chosen here.
   */
  public void setSource(String value)
	{
    setAttributeValue(UIConstants.SOURCE_ATTR,
                      String.class,
                      value);
	}
  /**
   * The source expression is parsed under the name "source" with String.class. The result goes to
   * the same SOURCE_ATTR key that the plain setter writes.
   */
  public void setSourceBinding(String value)
	{
    setBoundAttributeValue(UIConstants.SOURCE_ATTR,
                           parseBinding("source",
                                        String.class,
                                        value));
	}
  /**
   * Height is passed as String.class, not Integer. The text given is not treated as a number by
   * this tag, unlike borderWidth.
   */
  public void setHeight(String value)
	{
    setAttributeValue(UIConstants.HEIGHT_ATTR,
                      String.class,
                      value);
	}
  /**
   * The bound height keeps the same String.class target as the literal form. A binding and a
   * literal therefore produce values of one kind for HEIGHT_ATTR.
   */
  public void setHeightBinding(String value)
	{
    setBoundAttributeValue(UIConstants.HEIGHT_ATTR,
                           parseBinding("height",
                                        String.class,
                                        value));
	}
  /**
   * Width mirrors height: it is passed as String.class text, not as an Integer.
   */
  public void setWidth(String value)
	{
    setAttributeValue(UIConstants.WIDTH_ATTR,
                      String.class,
                      value);
	}
  public void setWidthBinding(String value)
	{
    setBoundAttributeValue(UIConstants.WIDTH_ATTR,
                           parseBinding("width",
                                        String.class,
                                        value));
	}
    /**
     * The method name keeps a lower-case h after "set". It pairs with the name "hAlign" that its
     * binding partner passes to parseBinding.
     */
    public void sethAlign(String value)
  	{
      setAttributeValue(UIConstants.H_ALIGN_ATTR,
                        String.class,
                        value);
	}
  public void sethAlignBinding(String value)
	{
    setBoundAttributeValue(UIConstants.H_ALIGN_ATTR,
                           parseBinding("hAlign",
                                        String.class,
                                        value));
	}
  /**
   * The long description URL is passed as String.class text. Nothing in this setter checks that
   * the text is a URL.
   */
  public void setLongDescURL(String value)
	{
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
                      String.class,
                      value);
	}
  public void setLongDescURLBinding(String value)
	{
    setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
                           parseBinding("longDescURL",
                                        String.class,
                                        value));
	}
  /**
   * The destination is String.class text stored under DESTINATION_ATTR.
   */
  public void setDestination(String value)
	{
    setAttributeValue(UIConstants.DESTINATION_ATTR,
                      String.class,
                      value);
	}
  public void setDestinationBinding(String value)
	{
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR,
                           parseBinding("destination",
                                        String.class,
                                        value));
	}
  /**
   * borderWidth is the only attribute on this tag passed with Integer.class. Its text, for example
   * "2", must be in a form setAttributeValue can turn into an Integer.
   */
  public void setBorderWidth(String value)
	{
    setAttributeValue(UIConstants.BORDER_WIDTH_ATTR,
                      Integer.class,
                      value);
	}
  /**
   * The binding is parsed with the same Integer.class target, so a bound border width is expected
   * to yield an Integer as well.
   */
  public void setBorderWidthBinding(String value)
	{
    setBoundAttributeValue(UIConstants.BORDER_WIDTH_ATTR,
                           parseBinding("borderWidth",
                                        Integer.class,
                                        value));
	}
  /**
   * The text attribute is plain String.class text.
   */
  public void setText(String value)
	{
    setAttributeValue(UIConstants.TEXT_ATTR,
                      String.class,
                      value);
	}
  public void setTextBinding(String value)
	{
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text",
                                        String.class,
                                        value));
	}
  /**
   * The image map type is passed as String.class. No fixed set of allowed values is enforced in
   * this setter.
   */
  public void setImageMapType(String value)
	{
    setAttributeValue(UIConstants.IMAGE_MAP_TYPE_ATTR,
                      String.class,
                      value);
	}
  public void setImageMapTypeBinding(String value)
	{
    setBoundAttributeValue(UIConstants.IMAGE_MAP_TYPE_ATTR,
                           parseBinding("imageMapType",
                                        String.class,
                                        value));
	}
  /**
   * accessKey is the only attribute here passed with Character.class, so the value must be usable
   * as a single character.
   */
  public void setAccessKey(String value)
	{
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR,
                      Character.class,
                      value);
	}
  /**
   * The bound access key is also parsed against Character.class, matching the literal form.
   */
  public void setAccessKeyBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR,
                           parseBinding("accessKey",
                                        Character.class,
                                        value));
	}
  /**
   * autoflip is typed Boolean.class, so its text must be a value setAttributeValue accepts as a
   * Boolean.
   */
  public void setAutoflip(String value)
	{
    setAttributeValue(UIConstants.AUTOFLIP_ATTR,
                      Boolean.class,
                      value);
	}
  public void setAutoflipBinding(String value)
	{
    setBoundAttributeValue(UIConstants.AUTOFLIP_ATTR,
                           parseBinding("autoflip",
                                        Boolean.class,
                                        value));
	}
  /**
   * inlineStyle is passed with Style.class, not String. Its text must be something that can become
   * a Style object.
   */
  public void setInlineStyle(String value)
	{
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                      Style.class,
                      value);
	}
  /**
   * The binding is parsed against Style.class under the name "inlineStyle", so a bound value is
   * expected to produce a Style.
   */
  public void setInlineStyleBinding(String value)
	{
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle",
                                        Style.class,
                                        value));
	}
  /**
   * styleClass is plain String.class text, while inlineStyle above takes a Style. The two style
   * attributes therefore take different value forms.
   */
  public void setStyleClass(String value)
	{
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                      String.class,
                      value);
	}
  public void setStyleClassBinding(String value)
	{
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass",
                                        String.class,
                                        value));
	}
  /**
   * The short description is String.class text under SHORT_DESC_ATTR.
   */
  public void setShortDesc(String value)
	{
    setAttributeValue(UIConstants.SHORT_DESC_ATTR,
                      String.class,
                      value);
	}
  public void setShortDescBinding(String value)
	{
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc",
                                        String.class,
                                        value));
	}



  /**
   * Every on* event attribute from here to setOnKeyUpBinding is passed with String.class. Each has
   * a binding partner parsed under its camel-case name, such as "onClick".
   */
  public void setOnClick(String value)
	{
    setAttributeValue(UIConstants.ON_CLICK_ATTR,
                      String.class,
                      value);
	}
  public void setOnClickBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick",
                                        String.class,
                                        value));
	}
  /**
   * Double-click handler text, typed String.class like the other event attributes.
   */
  public void setOnDoubleClick(String value)
	{
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                      String.class,
                      value);
	}
  public void setOnDoubleClickBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick",
                                        String.class,
                                        value));
	}
  /**
   * The mouse-down, mouse-up, mouse-over, mouse-move and mouse-out setters that follow differ only
   * in their key and binding name.
   */
  public void setOnMouseDown(String value)
	{
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                      String.class,
                      value);
	}
  public void setOnMouseDownBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown",
                                        String.class,
                                        value));
	}
  public void setOnMouseUp(String value)
	{
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                      String.class,
                      value);
	}
  public void setOnMouseUpBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp",
                                        String.class,
                                        value));
	}
  public void setOnMouseOver(String value)
	{
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                      String.class,
                      value);
	}
  public void setOnMouseOverBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver",
                                        String.class,
                                        value));
	}
  public void setOnMouseMove(String value)
	{
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                      String.class,
                      value);
	}
  public void setOnMouseMoveBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove",
                                        String.class,
                                        value));
	}
  public void setOnMouseOut(String value)
	{
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                      String.class,
                      value);
	}
  public void setOnMouseOutBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut",
                                        String.class,
                                        value));
	}
  /**
   * Key press, key down and key up follow the same String.class pattern as the mouse handlers.
   */
  public void setOnKeyPress(String value)
	{
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                      String.class,
                      value);
	}
  public void setOnKeyPressBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress",
                                        String.class,
                                        value));
	}
  public void setOnKeyDown(String value)
	{
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                      String.class,
                      value);
	}
  public void setOnKeyDownBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown",
                                        String.class,
                                        value));
	}
  public void setOnKeyUp(String value)
	{
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                      String.class,
                      value);
	}
  public void setOnKeyUpBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp",
                                        String.class,
                                        value));
	}
  /**
   * rendered is typed Boolean.class. The same pair of setters appears on ImportScriptTag and
   * InlineDatePickerTag in this package.
   */
  public void setRendered(String value)
	{
    setAttributeValue(UIConstants.RENDERED_ATTR,
                      Boolean.class,
                      value);
	}
  /**
   * The binding name "rendered" and the RENDERED_ATTR key match the literal setter, so both forms
   * write one attribute.
   */
  public void setRenderedBinding(String value)
	{
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered",
                                        Boolean.class,
                                        value));
	}
}
