/*
 * Acts as the JSP tag handler that fills in a MessageRichTextEditorBean: createUINode supplies the
 * bean, and every other public method is a setter that receives one tag attribute as the raw
 * string written on the page. Attributes come in pairs. The plain setter passes setAttributeValue
 * a UIConstants key, the class the value is meant to take, and the string. The Binding setter
 * passes the string, the attribute's name and the same class to parseBinding, then stores the
 * result through setBoundAttributeValue under the same key. The class declares no fields, so all
 * attribute state lives in the inherited storage.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.message.MessageRichTextEditorBean;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * MessageRichTextEditorTag is the JSP tag for the MessageRichTextEditorBean.
 * @see oracle.cabo.ui.beans.message.MessageRichTextEditorBean
 */
public class MessageRichTextEditorTag extends BaseUINodeTag
{
  /**
   * Empty because the class declares no fields; a JSP container creates a tag handler through a
   * public no-argument constructor, so this one must stay public and take no arguments.
   */
  public MessageRichTextEditorTag()
  {
  }

  /**
   * Overrides the inherited factory method; each call builds a new MessageRichTextEditorBean, and
   * this class keeps no reference to it.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new MessageRichTextEditorBean();
  }

  /**
   * Passes the page text unchanged, and String.class tells setAttributeValue that the prompt stays
   * a string. Setters here that name another class, such as Integer, Boolean or Character, leave
   * the conversion of the text to setAttributeValue, so a value that does not fit that class is
   * handled there and not in this tag.
   */
  public void setPrompt(String prompt)
  {
    setAttributeValue(UIConstants.PROMPT_ATTR, String.class, prompt);
  }

  /**
   * The literal "prompt" is the attribute name without the Binding suffix, and parseBinding
   * receives it along with the class and the expression. Every Binding setter below has this
   * shape, so renaming an attribute means changing the method name and the literal together. The
   * class given here must stay equal to the one in the plain setter, or the literal and bound
   * forms would ask for different types under one key.
   */
  public void setPromptBinding(String prompt)
  {
    setBoundAttributeValue(UIConstants.PROMPT_ATTR,
                           parseBinding("prompt", String.class, prompt));
  }

  /**
   * The long description URL goes in as String.class; this tag does not check its form.
   */
  public void setLongDescURL(String longDescURL)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, String.class, longDescURL);
  }

  public void setLongDescURLBinding(String longDescURL)
  {
    setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
                           parseBinding("longDescURL", String.class, longDescURL));
  }

  /**
   * The target frame is plain text, so String.class is passed and no conversion is asked for.
   */
  public void setTargetFrame(String targetFrame)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class, targetFrame);
  }

  public void setTargetFrameBinding(String targetFrame)
  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR,
                           parseBinding("targetFrame", String.class, targetFrame));
  }

  /**
   * The lowercase v is significant: under JavaBeans naming, setvAlign exposes the property vAlign,
   * while a setVAlign would expose VAlign, because a name whose first two letters are capitals
   * keeps its case. The tag attribute name therefore depends on this exact spelling, and so does
   * setvAlignBinding.
   */
  public void setvAlign(String vAlign)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, String.class, vAlign);
  }

  /**
   * The literal "vAlign" matches the property name that setvAlign exposes, keeping the bound
   * form's attribute name in step with the plain one.
   */
  public void setvAlignBinding(String vAlign)
  {
    setBoundAttributeValue(UIConstants.V_ALIGN_ATTR,
                           parseBinding("vAlign", String.class, vAlign));
  }

  /**
   * The message type is passed as String.class; this tag does not restrict which values are
   * allowed.
   */
  public void setMessageType(String messageType)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, messageType);
  }

  public void setMessageTypeBinding(String messageType)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
                           parseBinding("messageType", String.class, messageType));
  }

  public void setTip(String tip)
  {
    setAttributeValue(UIConstants.TIP_ATTR, String.class, tip);
  }

  public void setTipBinding(String tip)
  {
    setBoundAttributeValue(UIConstants.TIP_ATTR,
                           parseBinding("tip", String.class, tip));
  }

  public void setMessage(String message)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, String.class, message);
  }

  public void setMessageBinding(String message)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_ATTR,
                           parseBinding("message", String.class, message));
  }

  public void setAnchor(String anchor)
  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, String.class, anchor);
  }

  public void setAnchorBinding(String anchor)
  {
    setBoundAttributeValue(UIConstants.ANCHOR_ATTR,
                           parseBinding("anchor", String.class, anchor));
  }

  /**
   * Writes to CONTENT_STYLE_CLASS_ATTR, a different constant from the STYLE_CLASS_ATTR that
   * setStyleClass uses.
   */
  public void setContentStyleClass(String contentStyleClass)
  {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, String.class, contentStyleClass);
  }

  public void setContentStyleClassBinding(String contentStyleClass)
  {
    setBoundAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR,
                           parseBinding("contentStyleClass", String.class, contentStyleClass));
  }

  /**
   * Character.class is passed instead of String.class, so setAttributeValue is asked for a single
   * character. What a longer or empty string yields depends on that conversion, not on this
   * method.
   */
  public void setAccessKey(String accessKey)
  {
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, accessKey);
  }

  /**
   * Keeps Character.class to match setAccessKey, so the bound and literal forms ask for the same
   * type.
   */
  public void setAccessKeyBinding(String accessKey)
  {
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR,
                           parseBinding("accessKey", Character.class, accessKey));
  }

  /**
   * The rich-text-mode height and length are passed as String.class, while the text-mode height
   * and length further down are passed as Integer.class. This height therefore reaches
   * setAttributeValue as text and is not converted to a number here. Changing one pair to match
   * the other would change the type stored under its key.
   */
  public void setRichTextModeDisplayHeight(String richTextModeDisplayHeight)
  {
    setAttributeValue(UIConstants.RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR, String.class,
                      richTextModeDisplayHeight);
  }

  public void setRichTextModeDisplayHeightBinding(String richTextModeDisplayHeight)
  {
    setBoundAttributeValue(UIConstants.RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                           parseBinding("richTextModeDisplayHeight", String.class,
                                        richTextModeDisplayHeight));
  }

  public void setRichTextModeDisplayLength(String richTextModeDisplayLength)
  {
    setAttributeValue(UIConstants.RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR, String.class,
                      richTextModeDisplayLength);
  }

  public void setRichTextModeDisplayLengthBinding(String richTextModeDisplayLength)
  {
    setBoundAttributeValue(UIConstants.RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR,
                           parseBinding("richTextModeDisplayLength",
                                        String.class, richTextModeDisplayLength));
  }

  /**
   * Integer.class asks for a whole number, so the page value for the text-mode height must be
   * numeric text such as "10" for the conversion to produce 10.
   */
  public void setTextModeDisplayHeight(String textModeDisplayHeight)
  {
    setAttributeValue(UIConstants.TEXT_MODE_DISPLAY_HEIGHT_ATTR, Integer.class,
                      textModeDisplayHeight);
  }

  public void setTextModeDisplayHeightBinding(String textModeDisplayHeight)
  {
    setBoundAttributeValue(UIConstants.TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                           parseBinding("textModeDisplayHeight", Integer.class,
                                        textModeDisplayHeight));
  }

  /**
   * Integer.class again, mirroring setTextModeDisplayHeight rather than the String-typed
   * rich-text-mode length.
   */
  public void setTextModeDisplayLength(String textModeDisplayLength)
  {
    setAttributeValue(UIConstants.TEXT_MODE_DISPLAY_LENGTH_ATTR, Integer.class,
                      textModeDisplayLength);
  }

  public void setTextModeDisplayLengthBinding(String textModeDisplayLength)
  {
    setBoundAttributeValue(UIConstants.TEXT_MODE_DISPLAY_LENGTH_ATTR,
                           parseBinding("textModeDisplayLength", Integer.class,
                                        textModeDisplayLength));
  }

  /**
   * This flag and the following group flags, up to the hyperlink button, are passed as
   * Boolean.class, so each page value is read as a true or false value by setAttributeValue.
   */
  public void setFontBar(String fontBar)
  {
    setAttributeValue(UIConstants.FONT_BAR_ATTR, Boolean.class, fontBar);
  }

  public void setFontBarBinding(String fontBar)
  {
    setBoundAttributeValue(UIConstants.FONT_BAR_ATTR,
                           parseBinding("fontBar", Boolean.class, fontBar));
  }

  public void setEditGroup(String editGroup)
  {
    setAttributeValue(UIConstants.EDIT_GROUP_ATTR, Boolean.class, editGroup);
  }

  public void setEditGroupBinding(String editGroup)
  {
    setBoundAttributeValue(UIConstants.EDIT_GROUP_ATTR,
                           parseBinding("editGroup", Boolean.class, editGroup));
  }

  public void setStyleGroup(String styleGroup)
  {
    setAttributeValue(UIConstants.STYLE_GROUP_ATTR, Boolean.class, styleGroup);
  }

  public void setStyleGroupBinding(String styleGroup)
  {
    setBoundAttributeValue(UIConstants.STYLE_GROUP_ATTR,
                           parseBinding("styleGroup", Boolean.class, styleGroup));
  }

  public void setAlignmentGroup(String alignmentGroup)
  {
    setAttributeValue(UIConstants.ALIGNMENT_GROUP_ATTR, Boolean.class, alignmentGroup);
  }

  public void setAlignmentGroupBinding(String alignmentGroup)
  {
    setBoundAttributeValue(UIConstants.ALIGNMENT_GROUP_ATTR,
                           parseBinding("alignmentGroup", Boolean.class, alignmentGroup));
  }

  public void setBulletsGroup(String bulletsGroup)
  {
    setAttributeValue(UIConstants.BULLETS_GROUP_ATTR, Boolean.class, bulletsGroup);
  }

  public void setBulletsGroupBinding(String bulletsGroup)
  {
    setBoundAttributeValue(UIConstants.BULLETS_GROUP_ATTR,
                           parseBinding("bulletsGroup", Boolean.class, bulletsGroup));
  }
  
  public void setIndentationGroup(String indentationGroup)
  {
    setAttributeValue(UIConstants.INDENTATION_GROUP_ATTR, Boolean.class, indentationGroup);
  }

  public void setIndentationGroupBinding(String indentationGroup)
  {
    setBoundAttributeValue(UIConstants.INDENTATION_GROUP_ATTR,
                           parseBinding("indentationGroup", Boolean.class, indentationGroup));
  }
  
  /**
   * Passed as Boolean.class like the group flags above it.
   */
  public void setHyperlinkButton(String hyperlinkButton)
  {
    setAttributeValue(UIConstants.HYPERLINK_BUTTON_ATTR, Boolean.class, hyperlinkButton);
  }

  public void setHyperlinkButtonBinding(String hyperlinkButton)
  {
    setBoundAttributeValue(UIConstants.HYPERLINK_BUTTON_ATTR,
                           parseBinding("hyperlinkButton", Boolean.class, hyperlinkButton));
  }
  
  /**
   * Passed as plain String.class; the value is not parsed as a URI here, so any text reaches
   * setAttributeValue unchanged.
   */
  public void setImageUploadUri(String imageUploadUri)
  {
    setAttributeValue(UIConstants.IMAGE_UPLOAD_URI_ATTR, String.class, imageUploadUri);
  }

  public void setImageUploadUriBinding(String imageUploadUri)
  {
    setBoundAttributeValue(UIConstants.IMAGE_UPLOAD_URI_ATTR,
                           parseBinding("imageUploadUri", String.class, imageUploadUri));
  }
  
  /**
   * Like the image upload URI, the destination is stored as text with no checking of its form.
   */
  public void setClickThruDestinationUri(String clickThruDestinationUri)
  {
    setAttributeValue(UIConstants.CLICK_THRU_DESTINATION_URI_ATTR, String.class,
                      clickThruDestinationUri);
  }

  public void setClickThruDestinationUriBinding(String clickThruDestinationUri)
  {
    setBoundAttributeValue(UIConstants.CLICK_THRU_DESTINATION_URI_ATTR,
                           parseBinding("clickThruDestinationUri", String.class,
                                        clickThruDestinationUri));
  }
  
  /**
   * Integer.class makes the rendering mode a number. Which numbers stand for which mode is not
   * defined in this class.
   */
  public void setRenderingMode(String renderingMode)
  {
    setAttributeValue(UIConstants.RENDERING_MODE_ATTR, Integer.class, renderingMode);
  }

  public void setRenderingModeBinding(String renderingMode)
  {
    setBoundAttributeValue(UIConstants.RENDERING_MODE_ATTR,
                           parseBinding("renderingMode", Integer.class, renderingMode));
  }
  
  /**
   * Passed as Boolean.class, like the other on-or-off attributes.
   */
  public void setSwitchModeHyperlink(String switchModeHyperlink)
  {
    setAttributeValue(UIConstants.SWITCH_MODE_HYPERLINK_ATTR, Boolean.class,
                      switchModeHyperlink);
  }

  public void setSwitchModeHyperlinkBinding(String switchModeHyperlink)
  {
    setBoundAttributeValue(UIConstants.SWITCH_MODE_HYPERLINK_ATTR,
                           parseBinding("switchModeHyperlink", Boolean.class, switchModeHyperlink));
  }

  /**
   * ClientValidater.class asks setAttributeValue to produce a client validater from the text. The
   * blur and submit validaters use separate keys, so a page may set either one or both.
   */
  public void setOnBlurValidater(String onBlurValidater)
  {
    setAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR,
                      ClientValidater.class, onBlurValidater);
  }

  public void setOnBlurValidaterBinding(String onBlurValidater)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR,
                           parseBinding("onBlurValidater", ClientValidater.class,
                                        onBlurValidater));
  }

  public void setOnSubmitValidater(String onSubmitValidater)
  {
    setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR,
                      ClientValidater.class, onSubmitValidater);
  }

  public void setOnSubmitValidaterBinding(String onSubmitValidater)
  {
    setBoundAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR,
                           parseBinding("onSubmitValidater", ClientValidater.class,
                                        onSubmitValidater));
  }

  /**
   * ClientAction.class asks for a client action object, not script text, unlike the onClick-style
   * attributes that are stored as strings.
   */
  public void setPrimaryClientAction(String primaryClientAction)
  {
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                      ClientAction.class, primaryClientAction);
  }

  public void setPrimaryClientActionBinding(String primaryClientAction)
  {
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                           parseBinding("primaryClientAction", ClientAction.class,
                                        primaryClientAction));
  }

  /**
   * Uses ENTER_CLIENT_ACTION_ATTR, a key separate from PRIMARY_CLIENT_ACTION_ATTR, so the two
   * actions are set independently.
   */
  public void setEnterClientAction(String enterClientAction)
  {
    setAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR,
                      ClientAction.class, enterClientAction);
  }

  public void setEnterClientActionBinding(String enterClientAction)
  {
    setBoundAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR,
                           parseBinding("enterClientAction", ClientAction.class,
                                        enterClientAction));
  }
  
  /**
   * The text is passed as String.class, as written on the page.
   */
  public void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, text);
  }

  public void setTextBinding(String text)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text", String.class, text));
  }
  
  /**
   * Rows, columns and maximum length are all passed as Integer.class, so each needs numeric text
   * such as "5".
   */
  public void setRows(String rows)
  {
    setAttributeValue(UIConstants.ROWS_ATTR, Integer.class, rows);
  }

  public void setRowsBinding(String rows)
  {
    setBoundAttributeValue(UIConstants.ROWS_ATTR,
                           parseBinding("rows", Integer.class, rows));
  }

  public void setColumns(String columns)
  {
    setAttributeValue(UIConstants.COLUMNS_ATTR, Integer.class, columns);
  }

  public void setColumnsBinding(String columns)
  {
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR,
                           parseBinding("columns", Integer.class, columns));
  }

  public void setMaximumLength(String maximumLength)
  {
    setAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, Integer.class, maximumLength);
  }

  public void setMaximumLengthBinding(String maximumLength)
  {
    setBoundAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR,
                           parseBinding("maximumLength", Integer.class, maximumLength));
  }

  /**
   * Unlike rows and columns, wrap is passed as String.class rather than as a number or a flag.
   */
  public void setWrap(String wrap)
  {
    setAttributeValue(UIConstants.WRAP_ATTR, String.class, wrap);
  }

  public void setWrapBinding(String wrap)
  {
    setBoundAttributeValue(UIConstants.WRAP_ATTR,
                           parseBinding("wrap", String.class, wrap));
  }

  /**
   * Passed as Boolean.class.
   */
  public void setSecret(String secret)
  {
    setAttributeValue(UIConstants.SECRET_ATTR, Boolean.class, secret);
  }

  public void setSecretBinding(String secret)
  {
    setBoundAttributeValue(UIConstants.SECRET_ATTR,
                           parseBinding("secret", Boolean.class, secret));
  }

  /**
   * Passed as String.class, while showRequired just below is passed as Boolean.class. The two
   * values therefore reach setAttributeValue with different target types, and changing either
   * class changes what is stored under its key.
   */
  public void setRequired(String required)
  {
    setAttributeValue(UIConstants.REQUIRED_ATTR, String.class, required);
  }

  public void setRequiredBinding(String required)
  {
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR,
                           parseBinding("required", String.class, required));
  }

  /**
   * Boolean.class, in contrast to the String-typed required attribute above.
   */
  public void setShowRequired(String showRequired)
  {
    setAttributeValue(UIConstants.SHOW_REQUIRED_ATTR, Boolean.class, showRequired);
  }

  public void setShowRequiredBinding(String showRequired)
  {
    setBoundAttributeValue(UIConstants.SHOW_REQUIRED_ATTR,
                           parseBinding("showRequired", Boolean.class, showRequired));
  }

  /**
   * Passed as Boolean.class like the other on-or-off attributes.
   */
  public void setNoAutoComplete(String noAutoComplete)
  {
    setAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR, Boolean.class, noAutoComplete);
  }

  public void setNoAutoCompleteBinding(String noAutoComplete)
  {
    setBoundAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR,
                           parseBinding("noAutoComplete", Boolean.class, noAutoComplete));
  }

  /**
   * Event handler attributes such as this one use String.class, so the script text is stored
   * exactly as written on the page.
   */
  public void setOnChange(String onChange)
  {
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, onChange);
  }

  public void setOnChangeBinding(String onChange)
  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR,
                           parseBinding("onChange", String.class, onChange));
  }

  public void setOnSelect(String onSelect)
  {
    setAttributeValue(UIConstants.ON_SELECT_ATTR, String.class, onSelect);
  }

  public void setOnSelectBinding(String onSelect)
  {
    setBoundAttributeValue(UIConstants.ON_SELECT_ATTR,
                           parseBinding("onSelect", String.class, onSelect));
  }

  /**
   * The name is passed as plain String.class.
   */
  public void setName(String name)
  {
    setAttributeValue(UIConstants.NAME_ATTR, String.class, name);
  }

  public void setNameBinding(String name)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
                           parseBinding("name", String.class, name));
  }

  /**
   * Read-only and disabled are separate Boolean keys, so setting one does not set the other.
   */
  public void setReadOnly(String readOnly)
  {
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, readOnly);
  }

  public void setReadOnlyBinding(String readOnly)
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR,
                           parseBinding("readOnly", Boolean.class, readOnly));
  }

  public void setDisabled(String disabled)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, disabled);
  }

  public void setDisabledBinding(String disabled)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
                           parseBinding("disabled", Boolean.class, disabled));
  }

  /**
   * Writes script text to ON_FOCUS_ATTR; it does not touch the ClientValidater keys.
   */
  public void setOnFocus(String onFocus)
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, onFocus);
  }

  public void setOnFocusBinding(String onFocus)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR,
                           parseBinding("onFocus", String.class, onFocus));
  }

  /**
   * ON_BLUR_ATTR holds script text and is a different key from ON_BLUR_VALIDATER_ATTR, so a blur
   * handler and a blur validater can both be given.
   */
  public void setOnBlur(String onBlur)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, onBlur);
  }

  public void setOnBlurBinding(String onBlur)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR,
                           parseBinding("onBlur", String.class, onBlur));
  }


  /**
   * The only attribute here passed as Style.class, so setAttributeValue is asked to turn the
   * inline style text into a Style object rather than keep it as a string.
   */
  public void setInlineStyle(String inlineStyle)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
  }

  /**
   * Keeps Style.class to match setInlineStyle, so a bound inline style is asked for the same type
   * as a literal one.
   */
  public void setInlineStyleBinding(String inlineStyle)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, inlineStyle));
  }

  /**
   * Writes to STYLE_CLASS_ATTR, which is not the constant that setContentStyleClass uses.
   */
  public void setStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
  }

  public void setStyleClassBinding(String styleClass)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, styleClass));
  }


  /**
   * The short description is passed as String.class.
   */
  public void setShortDesc(String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, shortDesc);
  }

  public void setShortDescBinding(String shortDesc)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, shortDesc));
  }


  /**
   * Stored as String.class like the other event handler attributes, with no checking of the
   * script.
   */
  public void setOnClick(String onClick)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, onClick);
  }

  public void setOnClickBinding(String onClick)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, onClick));
  }


  public void setOnDoubleClick(String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, onDoubleClick);
  }

  public void setOnDoubleClickBinding(String onDoubleClick)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, onDoubleClick));
  }


  /**
   * The mouse handlers from here through onMouseOut each use their own ON_MOUSE key and
   * String.class.
   */
  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, onMouseDown);
  }

  public void setOnMouseDownBinding(String onMouseDown)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, onMouseDown));
  }


  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, onMouseUp);
  }

  public void setOnMouseUpBinding(String onMouseUp)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, onMouseUp));
  }


  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, onMouseOver);
  }

  public void setOnMouseOverBinding(String onMouseOver)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, onMouseOver));
  }


  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, onMouseMove);
  }

  public void setOnMouseMoveBinding(String onMouseMove)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, onMouseMove));
  }


  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, onMouseOut);
  }

  public void setOnMouseOutBinding(String onMouseOut)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, onMouseOut));
  }


  /**
   * The key handlers for press, down and up each use a separate key, so setting one leaves the
   * others unset.
   */
  public void setOnKeyPress(String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, onKeyPress);
  }

  public void setOnKeyPressBinding(String onKeyPress)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, onKeyPress));
  }


  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, onKeyDown);
  }

  public void setOnKeyDownBinding(String onKeyDown)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, onKeyDown));
  }


  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, onKeyUp);
  }

  public void setOnKeyUpBinding(String onKeyUp)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, onKeyUp));
  }


  /**
   * Passed as Boolean.class, so the page value is read as true or false by setAttributeValue.
   */
  public void setRendered(String rendered)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }

  /**
   * Like every Binding setter here, it stores under the same key as its plain counterpart, using
   * the same class, Boolean.class.
   */
  public void setRenderedBinding(String rendered)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, rendered));
  }

}
