/*
 * Maps the attributes of a JSP lovChoice tag onto a LovChoiceBean. createUINode supplies the bean,
 * and each attribute has a pair of setters that the JSP container calls by JavaBeans naming: one
 * for a literal value and one for the matching "...Binding" attribute. Literal setters pass the
 * raw string and the attribute's declared class to setAttributeValue. Binding setters first run
 * parseBinding with the attribute name and the same class, then store the result with
 * setBoundAttributeValue under the same UIConstants key. The class declares no fields, so all
 * stored state and any type conversion belong to BaseUINodeTag.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.form.LovChoiceBean;
import oracle.cabo.ui.state.Selection;

/**
 * LovChoiceTag creates a lovChoice UIX component.
 */
public class LovChoiceTag extends BaseUINodeTag
{
  /**
   * Create a UINode instance
   */
  @Override
  protected MutableUINode createUINode()
  {
    // A new bean is built on each call, so no bean instance is shared between uses of the tag; its
    // type matches the class name that LovChoiceTEI reports, and the two have to change together.
    return(new LovChoiceBean());
  }

  /**
   * Property setter
   */
  public void setDestination(String destination)
  {
    // String.class is the declared type, so the destination is handed to the base class as text
    // with nothing to convert.
    setAttributeValue(UIConstants.DESTINATION_ATTR,String.class,destination);
  }

  /**
   * Property setter
   */
  public void setDestinationBinding(String destination)
  {
    // The literal "destination" is the tag attribute name given to parseBinding and matches the
    // setter's property name; the parsed binding is stored under the same DESTINATION_ATTR key the
    // literal setter uses.
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR,parseBinding("destination",
                                                         String.class,
                                                         destination));
  }

  /**
   * Property setter
   */
  public void setOnLovInit(String onLovInit)
  {
    // Script text for the LOV init hook, declared as String.class and not parsed here.
    setAttributeValue(UIConstants.ON_LOV_INIT_ATTR,String.class,onLovInit);
  }

  /**
   * Property setter
   */
  public void setOnLovInitBinding(String onLovInit)
  {
    // parseBinding gets "onLovInit", the attribute name without its Binding suffix, and the result
    // goes under the key setOnLovInit writes.
    setBoundAttributeValue(UIConstants.ON_LOV_INIT_ATTR,parseBinding("onLovInit",
                                                         String.class,
                                                         onLovInit));
  }

  /**
   * Property setter
   */
  public void setOnLovSelect(String onLovSelect)
  {
    // Script for the LOV select hook; like the other handler attributes in this class it is
    // declared as String.
    setAttributeValue(UIConstants.ON_LOV_SELECT_ATTR,String.class,onLovSelect);
  }

  /**
   * Property setter
   */
  public void setOnLovSelectBinding(String onLovSelect)
  {
    // The binding for onLovSelect; if the attribute is renamed, the literal name passed here has
    // to change with the setter.
    setBoundAttributeValue(UIConstants.ON_LOV_SELECT_ATTR,parseBinding("onLovSelect",
                                                           String.class,
                                                           onLovSelect));
  }

  /**
   * Property setter
   */
  public void setFormSubmitted(String formSubmitted)
  {
    // Declared as Boolean.class even though the tag hands over a string, so turning text such as
    // "true" into a Boolean is left to setAttributeValue.
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR,Boolean.class,formSubmitted);
  }

  /**
   * Property setter
   */
  public void setFormSubmittedBinding(String formSubmitted)
  {
    // The binding is also parsed with Boolean.class, so literal and bound formSubmitted values
    // share one declared type.
    setBoundAttributeValue(UIConstants.FORM_SUBMITTED_ATTR,parseBinding("formSubmitted",
                                                            Boolean.class,
                                                            formSubmitted));
  }

  /**
   * Property setter
   */
  public void setPrimaryClientAction(String primaryClientAction)
  {
    // Declared as a ClientAction, not as script text, so any conversion of the raw string into an
    // action object happens in the base class.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,ClientAction.class,primaryClientAction);
  }

  /**
   * Property setter
   */
  public void setPrimaryClientActionBinding(String primaryClientAction)
  {
    // parseBinding is given ClientAction.class, so the expression is expected to yield an action
    // object, not a string.
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,parseBinding("primaryClientAction",
                                                                   ClientAction.class,
                                                                   primaryClientAction));
  }

  /**
   * Property setter
   */
  public void setRequired(String required)
  {
    // required is declared as String.class, unlike readOnly and disabled which use Boolean.class,
    // so its value goes on as text.
    setAttributeValue(UIConstants.REQUIRED_ATTR,String.class,required);
  }

  /**
   * Property setter
   */
  public void setRequiredBinding(String required)
  {
    // The bound form keeps the String type of the literal required setter.
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR,parseBinding("required",
                                                      String.class,
                                                      required));
  }

  /**
   * Property setter
   */
  public void setSelectedIndex(String selectedIndex)
  {
    // Declared as Integer.class, so a value such as "2" is handed over as text for the base class
    // to treat as an integer index.
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR,Integer.class,selectedIndex);
  }

  /**
   * Property setter
   */
  public void setSelectedIndexBinding(String selectedIndex)
  {
    // The bound index also uses Integer.class, so the expression should produce a whole number.
    setBoundAttributeValue(UIConstants.SELECTED_INDEX_ATTR,parseBinding("selectedIndex",
                                                            Integer.class,
                                                            selectedIndex));
  }

  /**
   * Property setter
   */
  public void setSelectedValue(String selectedValue)
  {
    // The chosen entry's value as text, under a different key from selectedIndex, so setting one
    // does not overwrite the other here.
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR,String.class,selectedValue);
  }

  /**
   * Property setter
   */
  public void setSelectedValueBinding(String selectedValue)
  {
    // The bound selected value, String-typed like the literal form.
    setBoundAttributeValue(UIConstants.SELECTED_VALUE_ATTR,parseBinding("selectedValue",
                                                            String.class,
                                                            selectedValue));
  }

  /**
   * Property setter
   */
  public void setSelection(String selection)
  {
    // Declared with the Selection state class, not a simple type, so the literal string is handed
    // over for whatever conversion the base class applies to Selection.
    setAttributeValue(UIConstants.SELECTION_ATTR,Selection.class,selection);
  }

  /**
   * Property setter
   */
  public void setSelectionBinding(String selection)
  {
    // parseBinding receives Selection.class, so the expression is expected to yield a Selection
    // object.
    setBoundAttributeValue(UIConstants.SELECTION_ATTR,parseBinding("selection",
                                                       Selection.class,
                                                       selection));
  }

  /**
   * Property setter
   */
  public void setOnChange(String onChange)
  {
    // onChange script text, String-typed like the other event attributes.
    setAttributeValue(UIConstants.ON_CHANGE_ATTR,String.class,onChange);
  }

  /**
   * Property setter
   */
  public void setOnChangeBinding(String onChange)
  {
    // Both onChange setters write ON_CHANGE_ATTR; the binding form parses first and then stores.
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR,parseBinding("onChange",
                                                       String.class,
                                                       onChange));
  }

  /**
   * Property setter
   */
  public void setName(String name)
  {
    // The field name is stored as text under NAME_ATTR.
    setAttributeValue(UIConstants.NAME_ATTR,String.class,name);
  }

  /**
   * Property setter
   */
  public void setNameBinding(String name)
  {
    // A bound name goes to the same NAME_ATTR key as the literal one.
    setBoundAttributeValue(UIConstants.NAME_ATTR,parseBinding("name",
                                                  String.class,
                                                  name));
  }

  /**
   * Property setter
   */
  public void setReadOnly(String readOnly)
  {
    // readOnly uses Boolean.class, so its text is passed on for conversion to a Boolean.
    setAttributeValue(UIConstants.READ_ONLY_ATTR,Boolean.class,readOnly);
  }

  /**
   * Property setter
   */
  public void setReadOnlyBinding(String readOnly)
  {
    // The bound readOnly is parsed with Boolean.class as well.
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR,parseBinding("readOnly",
                                                       Boolean.class,
                                                       readOnly));
  }

  /**
   * Property setter
   */
  public void setDisabled(String disabled)
  {
    // disabled follows the same Boolean typing as readOnly.
    setAttributeValue(UIConstants.DISABLED_ATTR,Boolean.class,disabled);
  }

  /**
   * Property setter
   */
  public void setDisabledBinding(String disabled)
  {
    // Same key and declared type as the literal disabled setter.
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,parseBinding("disabled",
                                                      Boolean.class,
                                                      disabled));
  }

  /**
   * setter
   */
  public void setOnFocus(String onFocus)
  {
    // Focus handler script, kept as a String.
    setAttributeValue(UIConstants.ON_FOCUS_ATTR,String.class,onFocus);
  }

  /**
   * setter
   */
  public void setOnFocusBinding(String onFocus)
  {
    // The attribute name "onFocus" passed here matches the literal setter's property.
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR,parseBinding("onFocus",
                                                      String.class,
                                                      onFocus));
  }

  /**
   * setter
   */
  public void setOnBlur(String onBlur)
  {
    // Blur handler script, kept as a String.
    setAttributeValue(UIConstants.ON_BLUR_ATTR,String.class,onBlur);
  }

  /**
   * setter
   */
  public void setOnBlurBinding(String onBlur)
  {
    // Stored under ON_BLUR_ATTR, the key setOnBlur also writes.
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR,parseBinding("onBlur",
                                                     String.class,onBlur));
  }

  /**
   * Property setter
   */
  public void setInlineStyle(String inlineStyle)
  {
    // Declared as Style.class, not String, so the text is handed over for the base class to turn
    // into a Style object.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,Style.class,inlineStyle);
  }

  /**
   * Property setter
   */
  public void setInlineStyleBinding(String inlineStyle)
  {
    // parseBinding gets Style.class, so the expression is expected to produce a Style.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,parseBinding("inlineStyle",
                                                          Style.class,
                                                          inlineStyle));
  }

  /**
   * Property setter
   */
  public void setStyleClass(String styleClass)
  {
    // styleClass stays a String, unlike inlineStyle, which is typed as Style.
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR,String.class,styleClass);
  }

  /**
   * Property setter
   */
  public void setStyleClassBinding(String styleClass)
  {
    // The bound style class is String-typed like the literal form.
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,parseBinding("styleClass",
                                                         String.class,styleClass));
  }

  /**
   * Property setter
   */
  public void setShortDesc(String shortDesc)
  {
    // Short description text under SHORT_DESC_ATTR.
    setAttributeValue(UIConstants.SHORT_DESC_ATTR,String.class,shortDesc);
  }

  /**
   * Property setter
   */
  public void setShortDescBinding(String shortDesc)
  {
    // The bound short description shares the key of the literal setter.
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,parseBinding("shortDesc",
                                                        String.class,shortDesc));
  }

  /**
   * Property setter
   */
  public void setOnClick(String onClick)
  {
    // This and the mouse and key handler setters below all declare String.class, so their values
    // go on as script text.
    setAttributeValue(UIConstants.ON_CLICK_ATTR,String.class,onClick);
  }

  /**
   * Property setter
   */
  public void setOnClickBinding(String onClick)
  {
    // Bound click handler under ON_CLICK_ATTR.
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,parseBinding("onClick",
                                                      String.class,onClick));
  }

  /**
   * Property setter
   */
  public void setOnDoubleClick(String onDoubleClick)
  {
    // Double-click script; the key is ON_DOUBLE_CLICK_ATTR, not ON_CLICK_ATTR.
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,String.class,onDoubleClick);
  }

  /**
   * Property setter
   */
  public void setOnDoubleClickBinding(String onDoubleClick)
  {
    // The call is split over several lines but follows the same parse-then-store order as the
    // other binding setters.
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick",
                                        String.class,
                                        onDoubleClick));
  }

  /**
   * Property setter
   */
  public void setOnMouseDown(String onMouseDown)
  {
    // Mouse-down script text.
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,String.class,onMouseDown);
  }

  /**
   * Property setter
   */
  public void setOnMouseDownBinding(String onMouseDown)
  {
    // The bound mouse-down handler shares the key of the literal one.
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,parseBinding("onMouseDown",
                                                           String.class,
                                                           onMouseDown));
  }

  /**
   * Property setter
   */
  public void setOnMouseUp(String onMouseUp)
  {
    // Mouse-up script text.
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,String.class,onMouseUp);
  }

  /**
   * Property setter
   */
  public void setOnMouseUpBinding(String onMouseUp)
  {
    // The attribute name "onMouseUp" passed to parseBinding matches the setter's property name.
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,parseBinding("onMouseUp",
                                                         String.class,
                                                         onMouseUp));
  }

  /**
   * Property setter
   */
  public void setOnMouseOver(String onMouseOver)
  {
    // Mouse-over script text.
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,String.class,onMouseOver);
  }

  /**
   * Property setter
   */
  public void setOnMouseOverBinding(String onMouseOver)
  {
    // The bound mouse-over handler uses the same String type as the literal setter.
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,parseBinding("onMouseOver",
                                                           String.class,
                                                           onMouseOver));
  }

  /**
   * Property setter
   */
  public void setOnMouseMove(String onMouseMove)
  {
    // Mouse-move script text.
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,String.class,onMouseMove);
  }

  /**
   * Property setter
   */
  public void setOnMouseMoveBinding(String onMouseMove)
  {
    // The bound mouse-move handler goes under ON_MOUSE_MOVE_ATTR.
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,parseBinding("onMouseMove",
                                                           String.class,
                                                           onMouseMove));
  }

  /**
   * Property setter
   */
  public void setOnMouseOut(String onMouseOut)
  {
    // Mouse-out script text.
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,String.class,onMouseOut);
  }

  /**
   * Property setter
   */
  public void setOnMouseOutBinding(String onMouseOut)
  {
    // The bound mouse-out handler shares the key of the literal one.
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,parseBinding("onMouseOut",
                                                          String.class,
                                                          onMouseOut));
  }

  /**
   * Property setter
   */
  public void setOnKeyPress(String onKeyPress)
  {
    // Key-press script text.
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,String.class,onKeyPress);
  }

  /**
   * Property setter
   */
  public void setOnKeyPressBinding(String onKeyPress)
  {
    // The bound key-press handler is parsed with String.class.
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,parseBinding("onKeyPress",
                                                          String.class,
                                                          onKeyPress));
  }

  /**
   * Property setter
   */
  public void setOnKeyDown(String onKeyDown)
  {
    // Key-down script text.
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,String.class,onKeyDown);
  }

  /**
   * Property setter
   */
  public void setOnKeyDownBinding(String onKeyDown)
  {
    // The bound key-down handler goes under ON_KEY_DOWN_ATTR.
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,parseBinding("onKeyDown",
                                                         String.class,
                                                         onKeyDown));
  }

  /**
   * Property setter
   */
  public void setOnKeyUp(String onKeyUp)
  {
    // Key-up script text, the last of the handler attributes.
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR,String.class,onKeyUp);
  }

  /**
   * Property setter
   */
  public void setOnKeyUpBinding(String onKeyUp)
  {
    // The bound key-up handler shares the key of the literal one.
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,parseBinding("onKeyUp",
                                                       String.class,
                                                       onKeyUp));
  }

  /**
   * setter
   */
  public void setRendered(String rendered)
  {
    // rendered is declared as Boolean.class, like readOnly and disabled.
    setAttributeValue(UIConstants.RENDERED_ATTR,Boolean.class,rendered);
  }

  /**
   * setter
   */
  public void setRenderedBinding(String rendered)
  {
    // The bound rendered flag is parsed with Boolean.class and closes the list of attribute pairs.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,parseBinding("rendered",
                                                      Boolean.class,rendered));
  }

}
