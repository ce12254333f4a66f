/*
 * Maps the attributes of a JSP lovField tag onto a LovFieldBean, with the same pattern as
 * LovChoiceTag. createUINode supplies the bean, and each attribute has a literal setter and a
 * "...Binding" setter that the JSP container calls by JavaBeans naming. Literal setters pass the
 * raw string and a declared class to setAttributeValue; binding setters run parseBinding with the
 * attribute name and that class, then hand the result to setBoundAttributeValue under the same
 * key. Unlike LovChoiceTag, it has search description, client validaters, an enter action and text
 * sizing attributes such as rows, columns, maximumLength, wrap and secret, but no LOV init/select
 * hooks or selection attributes.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.form.LovFieldBean;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * LovFieldTag creates a lovField UIX component.
 */
public class LovFieldTag extends BaseUINodeTag
{
  /**
   * Create a UINode instance
   */
  @Override
  protected MutableUINode createUINode()
  {
    // A new bean is built on each call, so no instance is shared between tag uses; its type
    // matches the class name given by LovFieldTEI, and the two have to change together.
    return(new LovFieldBean());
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
    // "destination" is the tag attribute name given to parseBinding, and the result goes under the
    // same DESTINATION_ATTR key the literal setter uses.
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR,parseBinding("destination",
                                                         String.class,
                                                         destination));
  }

  /**
   * Property setter
   */
  public void setSearchDesc(String searchDesc)
  {
    // Text for the search description, declared as String and not parsed here.
    setAttributeValue(UIConstants.SEARCH_DESC_ATTR,String.class,searchDesc);
  }

  /**
   * Property setter
   */
  public void setSearchDescBinding(String searchDesc)
  {
    // The bound search description shares the SEARCH_DESC_ATTR key with the literal setter.
    setBoundAttributeValue(UIConstants.SEARCH_DESC_ATTR,parseBinding("searchDesc",
                                                         String.class,
                                                         searchDesc));
  }

  /**
   * Property setter
   */
  public void setOnBlurValidater(String onBlurValidater)
  {
    // Declared as a ClientValidater, not as text, so turning the raw string into a validater
    // object is left to the base class.
    setAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR,ClientValidater.class,onBlurValidater);
  }

  /**
   * Property setter
   */
  public void setOnBlurValidaterBinding(String onBlurValidater)
  {
    // parseBinding receives ClientValidater.class, so the expression is expected to yield a
    // validater for the blur check.
    setBoundAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR,parseBinding("onBlurValidater",
                                                         ClientValidater.class,
                                                         onBlurValidater));
  }

  /**
   * Property setter
   */
  public void setOnSubmitValidater(String onSubmitValidater)
  {
    // The submit-time validater has its own key, separate from the blur validater, so the two can
    // be set independently.
    setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR,ClientValidater.class,onSubmitValidater);
  }

  /**
   * Property setter
   */
  public void setOnSubmitValidaterBinding(String onSubmitValidater)
  {
    // The bound submit validater is also parsed with ClientValidater.class.
    setBoundAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR,parseBinding("onSubmitValidater",
                                                         ClientValidater.class,
                                                         onSubmitValidater));
  }

  /**
   * Property setter
   */
  public void setPrimaryClientAction(String primaryClientAction)
  {
    // Declared as a ClientAction, so the string is handed over as an action object, not as script
    // text.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,ClientAction.class,primaryClientAction);
  }

  /**
   * Property setter
   */
  public void setPrimaryClientActionBinding(String primaryClientAction)
  {
    // parseBinding gets ClientAction.class, so the expression should produce an action object.
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,parseBinding("primaryClientAction",
                                                                   ClientAction.class,
                                                                   primaryClientAction));
  }

  /**
   * Property setter
   */
  public void setEnterClientAction(String enterClientAction)
  {
    // The enter action is a second ClientAction under ENTER_CLIENT_ACTION_ATTR, kept apart from
    // the primary action's key.
    setAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR,ClientAction.class,enterClientAction);
  }

  /**
   * Property setter
   */
  public void setEnterClientActionBinding(String enterClientAction)
  {
    // The bound enter action follows the same parse-then-store order with ClientAction.class.
    setBoundAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR,parseBinding("enterClientAction",
                                                                 ClientAction.class,
                                                                 enterClientAction));
  }

  /**
   * Property setter
   */
  public void setText(String text)
  {
    // The field's text value, stored as a String under TEXT_ATTR.
    setAttributeValue(UIConstants.TEXT_ATTR,String.class,text);
  }

  /**
   * Property setter
   */
  public void setTextBinding(String text)
  {
    // The bound text shares the TEXT_ATTR key with the literal setter.
    setBoundAttributeValue(UIConstants.TEXT_ATTR,parseBinding("text",
                                                  String.class,
                                                  text));
  }

  /**
   * Property setter
   */
  public void setRows(String rows)
  {
    // rows is declared as Integer.class, so a value such as "3" is handed over as text for the
    // base class to treat as a count.
    setAttributeValue(UIConstants.ROWS_ATTR,Integer.class,rows);
  }

  /**
   * Property setter
   */
  public void setRowsBinding(String rows)
  {
    // The bound rows value is also parsed as Integer.
    setBoundAttributeValue(UIConstants.ROWS_ATTR,parseBinding("rows",
                                                  Integer.class,
                                                  rows));
  }

  /**
   * Property setter
   */
  public void setColumns(String columns)
  {
    // columns uses Integer.class, the same typing as rows.
    setAttributeValue(UIConstants.COLUMNS_ATTR,Integer.class,columns);
  }

  /**
   * Property setter
   */
  public void setColumnsBinding(String columns)
  {
    // The bound columns expression should produce a whole number.
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR,parseBinding("columns",
                                                     Integer.class,
                                                     columns));
  }

  /**
   * Property setter
   */
  public void setMaximumLength(String maximumLength)
  {
    // maximumLength is declared as Integer, so its text is passed on for numeric conversion.
    setAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR,Integer.class,maximumLength);
  }

  /**
   * Property setter
   */
  public void setMaximumLengthBinding(String maximumLength)
  {
    // The bound maximum length is parsed with Integer.class, matching the literal setter.
    setBoundAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR,parseBinding("maximumLength",
                                                            Integer.class,
                                                            maximumLength));
  }

  /**
   * Property setter
   */
  public void setWrap(String wrap)
  {
    // wrap is declared as a String, not a Boolean, so its value goes on as text.
    setAttributeValue(UIConstants.WRAP_ATTR,String.class,wrap);
  }

  /**
   * Property setter
   */
  public void setWrapBinding(String wrap)
  {
    // The bound wrap value keeps the String type of the literal setter.
    setBoundAttributeValue(UIConstants.WRAP_ATTR,parseBinding("wrap",
                                                  String.class,
                                                  wrap));
  }

  /**
   * Property setter
   */
  public void setSecret(String secret)
  {
    // secret is declared as Boolean.class, so text such as "true" is left to the base class to
    // convert.
    setAttributeValue(UIConstants.SECRET_ATTR,Boolean.class,secret);
  }

  /**
   * Property setter
   */
  public void setSecretBinding(String secret)
  {
    // The bound secret flag is parsed with Boolean.class as well.
    setBoundAttributeValue(UIConstants.SECRET_ATTR,parseBinding("secret",
                                                    Boolean.class,
                                                    secret));
  }

  /**
   * Property setter
   */
  public void setRequired(String required)
  {
    // required is a String here, as in LovChoiceTag, while showRequired below is a Boolean.
    setAttributeValue(UIConstants.REQUIRED_ATTR,String.class,required);
  }

  /**
   * Property setter
   */
  public void setRequiredBinding(String required)
  {
    // The bound required value keeps the String type.
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR,parseBinding("required",
                                                      String.class,
                                                      required));
  }

  /**
   * Property setter
   */
  public void setShowRequired(String showRequired)
  {
    // showRequired uses Boolean.class and a key separate from REQUIRED_ATTR.
    setAttributeValue(UIConstants.SHOW_REQUIRED_ATTR,Boolean.class,showRequired);
  }

  /**
   * Property setter
   */
  public void setShowRequiredBinding(String showRequired)
  {
    // The bound showRequired flag shares that Boolean typing.
    setBoundAttributeValue(UIConstants.SHOW_REQUIRED_ATTR,parseBinding("showRequired",
                                                           Boolean.class,
                                                           showRequired));
  }

  /**
   * Property setter
   */
  public void setNoAutoComplete(String noAutoComplete)
  {
    // noAutoComplete is declared as Boolean.class, so its text is passed on for conversion.
    setAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR,Boolean.class,noAutoComplete);
  }

  /**
   * Property setter
   */
  public void setNoAutoCompleteBinding(String noAutoComplete)
  {
    // The bound noAutoComplete flag goes under the same key as the literal setter.
    setBoundAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR,parseBinding("noAutoComplete",
                                                              Boolean.class,
                                                              noAutoComplete));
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
  public void setOnSelect(String onSelect)
  {
    // onSelect script text, under a key separate from onChange.
    setAttributeValue(UIConstants.ON_SELECT_ATTR,String.class,onSelect);
  }

  /**
   * Property setter
   */
  public void setOnSelectBinding(String onSelect)
  {
    // "onSelect" is the attribute name given to parseBinding.
    setBoundAttributeValue(UIConstants.ON_SELECT_ATTR,parseBinding("onSelect",
                                                       String.class,
                                                       onSelect));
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
    // Blur handler script, separate from the blur validater set by setOnBlurValidater.
    setAttributeValue(UIConstants.ON_BLUR_ATTR,String.class,onBlur);
  }

  /**
   * setter
   */
  public void setOnBlurBinding(String onBlur)
  {
    // Stored under ON_BLUR_ATTR, not under the validater's key.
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
                                                         String.class,
                                                         styleClass));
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
                                                        String.class,
                                                        shortDesc));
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
                                                      String.class,
                                                      onClick));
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
    // "onMouseUp" passed to parseBinding matches the setter's property name.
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
    // rendered is declared as Boolean.class, like readOnly, disabled and secret.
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
