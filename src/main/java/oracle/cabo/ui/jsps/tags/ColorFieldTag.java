/*
 * JSP tag handler that creates a ColorFieldBean and copies each tag attribute onto it.
 * createUINode supplies the node, and every other method is a setter for one tag attribute.
 * Setters come in pairs. The plain form passes the attribute's raw page string and its expected
 * type to setAttributeValue from BaseUINodeTag. The Binding form first gives parseBinding the
 * attribute name, the same type and the expression, then stores the result with
 * setBoundAttributeValue. Both setters of a pair write the same UIConstants key, so a type change
 * must be made in both.
 */
package oracle.cabo.ui.jsps.tags;

import java.awt.Color;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.color.ColorFieldBean;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * Tag for oracle.cabo.ui.beans.color.ColorFieldBean.
 */
public class ColorFieldTag  
  extends BaseUINodeTag
{
  /**
   * Overrides the base tag's factory hook; a fresh ColorFieldBean is built on each call, so two
   * tag instances never populate the same node object.
   */
  protected MutableUINode createUINode()
  {
    return new ColorFieldBean();
  }


  /**
   * destination is declared as a plain String, so the page text goes to the base tag unchanged
   * with String.class as its type.
   */
  public void setDestination(String value)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, value);
  }

  /**
   * The string given to parseBinding is the tag attribute's own name, and the class is the type
   * the bound result should have; every Binding setter below follows this shape with its own name
   * and type.
   */
  public void setDestinationBinding(String value)
  {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR, parseBinding("destination", String.class, value));
  }
  
  /**
   * The value attribute is typed java.awt.Color, so the literal string is handed over with
   * Color.class rather than being kept as text; the Binding form below passes the same class.
   */
  public void setValue(String value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, Color.class, value);
  }

  public void setValueBinding(String value)
  {
    setBoundAttributeValue(UIConstants.VALUE_ATTR, parseBinding("value", Color.class, value));
  }
  
  /**
   * compact is declared Boolean, like secret, readOnly and disabled further down.
   */
  public void setCompact(String value)
  {
    setAttributeValue(UIConstants.COMPACT_ATTR, Boolean.class, value);
  }

  public void setCompactBinding(String value)
  {
    setBoundAttributeValue(UIConstants.COMPACT_ATTR, parseBinding("compact", Boolean.class, value));
  }
  
  /**
   * The palette id is recorded as a String under PALETTE_ID_ATTR.
   */
  public void setPaletteId(String value)
  {
    setAttributeValue(UIConstants.PALETTE_ID_ATTR, String.class, value);
  }

  public void setPaletteIdBinding(String value)
  {
    setBoundAttributeValue(UIConstants.PALETTE_ID_ATTR, parseBinding("paletteId", String.class, value));
  }

	  /**
	   * Validaters are typed ClientValidater, so this key holds a validater object, not script
	   * text; the separate onBlur handler further down uses ON_BLUR_ATTR with String.
	   */
	  public void setOnBlurValidater(String value)
	  {
	    setAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR, ClientValidater.class, value);
	  }
	
	  public void setOnBlurValidaterBinding(String value)
	  {
	    setBoundAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR, parseBinding("onBlurValidater", ClientValidater.class, value));
	  }
		  
	  /**
	   * The submit-time validater uses its own key, ON_SUBMIT_VALIDATER_ATTR, with the same
	   * ClientValidater type as the blur-time one above.
	   */
	  public void setOnSubmitValidater(String value)
	  {
	    setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR, ClientValidater.class, value);
	  }
	
	  public void setOnSubmitValidaterBinding(String value)
	  {
	    setBoundAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR, parseBinding("onSubmitValidater", ClientValidater.class, value));
	  }

 		/**
 		 * primaryClientAction and enterClientAction are typed ClientAction and use their own keys,
 		 * distinct from the String onClick and onKeyPress attributes set later.
 		 */
 		public void setPrimaryClientAction(String value)
 		{
 		setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, value);
 		}
 		
 		
 		public void setPrimaryClientActionBinding(String value)
 		{
 		setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
 		                       parseBinding("primaryClientAction",
 		                                    ClientAction.class,
 		                                    value));
 		}
		  
      public void setEnterClientAction(String value)
      {
        setAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR, ClientAction.class, value);
      }


      public void setEnterClientActionBinding(String value)
      {
        setBoundAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR,
                               parseBinding("enterClientAction",
                                            ClientAction.class,
                                            value));
      }


  /**
   * text is a String; the value attribute above carries the Color, and this is a separate key.
   */
  public void setText(String value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, value);
  }


  public void setTextBinding(String value)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text", String.class, value));
  }


  /**
   * rows, columns and maximumLength are each declared Integer, so the page string goes to the base
   * tag with Integer.class as its target type.
   */
  public void setRows(String value)
  {
    setAttributeValue(UIConstants.ROWS_ATTR, Integer.class, value);
  }


  public void setRowsBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ROWS_ATTR,
                           parseBinding("rows", Integer.class, value));
  }


  public void setColumns(String value)
  {
    setAttributeValue(UIConstants.COLUMNS_ATTR, Integer.class, value);
  }


  public void setColumnsBinding(String value)
  {
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR,
                           parseBinding("columns", Integer.class, value));
  }


  public void setMaximumLength(String value)
  {
    setAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, Integer.class, value);
  }


  public void setMaximumLengthBinding(String value)
  {
    setBoundAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR,
                           parseBinding("maximumLength", Integer.class, value));
  }


  /**
   * wrap is typed String, not Boolean, so its value is kept as text.
   */
  public void setWrap(String value)
  {
    setAttributeValue(UIConstants.WRAP_ATTR, String.class, value);
  }


  public void setWrapBinding(String value)
  {
    setBoundAttributeValue(UIConstants.WRAP_ATTR,
                           parseBinding("wrap", String.class, value));
  }


  /**
   * secret is passed with Boolean.class.
   */
  public void setSecret(String value)
  {
    setAttributeValue(UIConstants.SECRET_ATTR, Boolean.class, value);
  }


  public void setSecretBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SECRET_ATTR,
                           parseBinding("secret", Boolean.class, value));
  }


  /**
   * required is declared with String.class, while showRequired just below uses Boolean.class; keep
   * each pair's plain and Binding setters on the same type.
   */
  public void setRequired(String value)
  {
    setAttributeValue(UIConstants.REQUIRED_ATTR, String.class, value);
  }


  public void setRequiredBinding(String value)
  {
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR,
                           parseBinding("required", String.class, value));
  }


  public void setShowRequired(String value)
  {
    setAttributeValue(UIConstants.SHOW_REQUIRED_ATTR, Boolean.class, value);
  }


  public void setShowRequiredBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHOW_REQUIRED_ATTR,
                           parseBinding("showRequired", Boolean.class, value));
  }


  /**
   * noAutoComplete is a Boolean flag under NO_AUTO_COMPLETE_ATTR.
   */
  public void setNoAutoComplete(String value)
  {
    setAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR, Boolean.class, value);
  }


  public void setNoAutoCompleteBinding(String value)
  {
    setBoundAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR,
                           parseBinding("noAutoComplete", Boolean.class, value));
  }


  /**
   * onChange and onSelect hold script text, so both are typed String.
   */
  public void setOnChange(String value)
  {
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, value);
  }


  public void setOnChangeBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR,
                           parseBinding("onChange", String.class, value));
  }


  public void setOnSelect(String value)
  {
    setAttributeValue(UIConstants.ON_SELECT_ATTR, String.class, value);
  }


  public void setOnSelectBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_SELECT_ATTR,
                           parseBinding("onSelect", String.class, value));
  }


  /**
   * name is stored as a String under NAME_ATTR.
   */
  public void setName(String value)
  {
    setAttributeValue(UIConstants.NAME_ATTR, String.class, value);
  }


  public void setNameBinding(String value)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
                           parseBinding("name", String.class, value));
  }


  /**
   * readOnly and the disabled pair after it are both Boolean flags.
   */
  public void setReadOnly(String value)
  {
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, value);
  }


  public void setReadOnlyBinding(String value)
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR,
                           parseBinding("readOnly", Boolean.class, value));
  }


  public void setDisabled(String value)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, value);
  }


  public void setDisabledBinding(String value)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
                           parseBinding("disabled", Boolean.class, value));
  }


  /**
   * From onFocus through onKeyUp every pair is typed String and differs only in its UIConstants
   * key and parseBinding name.
   */
  public void setOnFocus(String value)
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, value);
  }


  public void setOnFocusBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR,
                           parseBinding("onFocus", String.class, value));
  }


  public void setOnBlur(String value)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, value);
  }


  public void setOnBlurBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR,
                           parseBinding("onBlur", String.class, value));
  }


  /**
   * inlineStyle is the only attribute here typed as oracle.cabo.style.Style, so its string is
   * handed over with Style.class; styleClass, just below, stays a String.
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
   * shortDesc is stored as a String under SHORT_DESC_ATTR.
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
   * Mouse handlers from onClick through onMouseOut each map one tag attribute to its own String
   * key.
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


  /**
   * onKeyPress, onKeyDown and onKeyUp are three separate String keys; none of them touches
   * ENTER_CLIENT_ACTION_ATTR.
   */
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
