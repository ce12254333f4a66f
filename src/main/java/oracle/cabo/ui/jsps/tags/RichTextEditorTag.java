package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.form.RichTextEditorBean;
import oracle.cabo.ui.validate.ClientValidater;

// variable tagName="RichTextEditor" opType="oracle.cabo.ui.beans.form.RichTextEditorBean"
// class name="RichTextEditorTag" displayedName="Rich Text Editor"  
// beanClass="oracle.cabo.ui.beans.form.RichTextEditorBean" beanDescription="UI Node used to create a rich text editor."
public class RichTextEditorTag extends BaseUINodeTag
{
  /**
   * Creates a UINode to represent this tag.
   */
  protected MutableUINode createUINode()
  {
    // Each tag instance builds a fresh bean, so attribute values set on one tag never leak into
    // another tag's node.
    return new RichTextEditorBean();
  }
  
  // variable name="richTextModeDisplayHeight" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets the height of editor panel in Rich Text Mode"
  // commonTypes attr="RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR" localDesc="richTextModeDisplayHeightDesc"
  public void setRichTextModeDisplayHeight(String richTextModeDisplayHeight)
  {
    // Stored as a String rather than a number, so values such as percentages or unit-bearing sizes
    // pass through unconverted.
    setAttributeValue(UIConstants.RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                      String.class,
                      richTextModeDisplayHeight);
  }
  
  // variable name="richTextModeDisplayHeightBinding" required="false" rtexprvalue="true"
  public void setRichTextModeDisplayHeightBinding(String richTextModeDisplayHeightBinding)
  {
    // The attribute name given to parseBinding is the plain attribute name without the Binding
    // suffix, so errors refer to the tag attribute the author knows.
    setBoundAttributeValue(UIConstants.RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR,
       parseBinding("richTextModeDisplayHeight", String.class, richTextModeDisplayHeightBinding));
  }
  
  // variable name="richTextModeDisplayLength" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets the display width of the editor in Rich Text Mode"
  // commonTypes attr="RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR" localDesc="richTextModeDisplayLengthDesc"
  public void setRichTextModeDisplayLength(String richTextModeDisplayLength)
  {
    // Kept as a String like the rich text height, unlike the text mode sizes, which are converted
    // to Integer.
    setAttributeValue(UIConstants.RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR,
                      String.class,
                      richTextModeDisplayLength);
  }
  
  // variable name="richTextModeDisplayLengthBinding" required="false" rtexprvalue="true"
  public void setRichTextModeDisplayLengthBinding(String richTextModeDisplayLengthBinding)
  {
    // Uses the same attribute key as the literal setter, so whichever of the two runs last decides
    // the value.
    setBoundAttributeValue(UIConstants.RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR,
       parseBinding("richTextModeDisplayLength", String.class, richTextModeDisplayLengthBinding));
  }
  
  // variable name="textModeDisplayHeight" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets the height of edit box in Text Mode"
  // commonTypes attr="TEXT_MODE_DISPLAY_HEIGHT_ATTR" localDesc="textModeDisplayHeightDesc"
  public void setTextModeDisplayHeight(String textModeDisplayHeight)
  {
    // Converted to Integer, so a value that is not a whole number cannot be stored as this
    // attribute.
    setAttributeValue(UIConstants.TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                      Integer.class,
                      textModeDisplayHeight);
  }
  
  // variable name="textModeDisplayHeightBinding" required="false" rtexprvalue="true"
  public void setTextModeDisplayHeightBinding(String textModeDisplayHeightBinding)
  {
    // The binding is parsed with Integer.class, so the bound value is expected to yield an
    // Integer, matching the literal setter.
    setBoundAttributeValue(UIConstants.TEXT_MODE_DISPLAY_HEIGHT_ATTR,
       parseBinding("textModeDisplayHeight", Integer.class, textModeDisplayHeightBinding));
  }
  
  // variable name="textModeDisplayLength" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets the display width of the edit box in Text Mode"
  // commonTypes attr="TEXT_MODE_DISPLAY_LENGTH_ATTR" localDesc="textModeDisplayLengthDesc"
  public void setTextModeDisplayLength(String textModeDisplayLength)
  {
    // Text mode width is an Integer, while the rich text mode width at the matching setter is a
    // String; keep each pair's types in step with its binding setter.
    setAttributeValue(UIConstants.TEXT_MODE_DISPLAY_LENGTH_ATTR,
                      Integer.class,
                      textModeDisplayLength);
  }
  
  // variable name="textModeDisplayLengthBinding" required="false" rtexprvalue="true"
  public void setTextModeDisplayLengthBinding(String textModeDisplayLengthBinding)
  {
    // Shares the key TEXT_MODE_DISPLAY_LENGTH_ATTR with the literal setter, so only one of the two
    // should be used per tag.
    setBoundAttributeValue(UIConstants.TEXT_MODE_DISPLAY_LENGTH_ATTR,
       parseBinding("textModeDisplayLength", Integer.class, textModeDisplayLengthBinding));
  }
  
  
  
  // variable name="fontBar" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Set to true to turn on the font bar."
  // commonTypes attr="FONT_BAR_ATTR" localDesc="fontBarDesc"
  public void setFontBar(String fontBar)
  {
    // The string is converted to Boolean, so the attribute holds a Boolean and not the raw text.
    setAttributeValue(UIConstants.FONT_BAR_ATTR,
                      Boolean.class,
                      fontBar);
  }
  
  // variable name="fontBarBinding" required="false" rtexprvalue="true"
  public void setFontBarBinding(String fontBarBinding)
  {
    // Bound form of fontBar; the same Boolean type must be given here as in the literal setter.
    setBoundAttributeValue(UIConstants.FONT_BAR_ATTR,
       parseBinding("fontBar", Boolean.class, fontBarBinding));
  }
  
  
  // variable name="editGroup" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Set to true to turn on the edit button group."
  public void setEditGroup(String editGroup)
  {
    // The edit group and the other button group flags below all follow the same Boolean pattern;
    // each pair must use one shared key.
    setAttributeValue(UIConstants.EDIT_GROUP_ATTR,
                      Boolean.class,
                      editGroup);
  }
  
  // variable name="editGroupBinding" required="false" rtexprvalue="true"
  public void setEditGroupBinding(String editGroupBinding)
  {
    setBoundAttributeValue(UIConstants.EDIT_GROUP_ATTR,
       parseBinding("editGroup", Boolean.class, editGroupBinding));
  }
  
  // variable name="styleGroup" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Set to true to turn on the style button group."
  public void setStyleGroup(String styleGroup)
  {
    setAttributeValue(UIConstants.STYLE_GROUP_ATTR,
                      Boolean.class,
                      styleGroup);
  }
  
  // variable name="styleGroupBinding" required="false" rtexprvalue="true"
  public void setStyleGroupBinding(String styleGroupBinding)
  {
    setBoundAttributeValue(UIConstants.STYLE_GROUP_ATTR,
       parseBinding("styleGroup", Boolean.class, styleGroupBinding));
  }
  
  // variable name="alignmentGroup" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Set to true to turn on the alignment button group."
  public void setAlignmentGroup(String alignmentGroup)
  {
    setAttributeValue(UIConstants.ALIGNMENT_GROUP_ATTR,
                      Boolean.class,
                      alignmentGroup);
  }
  
  // variable name="alignmentGroupBinding" required="false" rtexprvalue="true"
  public void setAlignmentGroupBinding(String alignmentGroupBinding)
  {
    setBoundAttributeValue(UIConstants.ALIGNMENT_GROUP_ATTR,
       parseBinding("alignmentGroup", Boolean.class, alignmentGroupBinding));
  }
  
  // variable name="bulletsGroup" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Set to true to turn on the bullets button group."
  public void setBulletsGroup(String bulletsGroup)
  {
    setAttributeValue(UIConstants.BULLETS_GROUP_ATTR,
                      Boolean.class,
                      bulletsGroup);
  }
  
  // variable name="bulletsGroupBinding" required="false" rtexprvalue="true"
  public void setBulletsGroupBinding(String bulletsGroupBinding)
  {
    setBoundAttributeValue(UIConstants.BULLETS_GROUP_ATTR,
       parseBinding("bulletsGroup", Boolean.class, bulletsGroupBinding));
  }
  // variable name="indentationGroup" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Set to true to turn on the indentation button group."
  public void setIndentationGroup(String indentationGroup)
  {
    setAttributeValue(UIConstants.INDENTATION_GROUP_ATTR,
                      Boolean.class,
                      indentationGroup);
  }
  
  // variable name="indentationGroupBinding" required="false" rtexprvalue="true"
  public void setIndentationGroupBinding(String indentationGroupBinding)
  {
    setBoundAttributeValue(UIConstants.INDENTATION_GROUP_ATTR,
       parseBinding("indentationGroup", Boolean.class, indentationGroupBinding));
  }
  // variable name="hyperlinkButton" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Set to true to turn on the hyper link button."
  public void setHyperlinkButton(String hyperlinkButton)
  {
    // Toggles the hyperlink button on its own, separately from the button group flags.
    setAttributeValue(UIConstants.HYPERLINK_BUTTON_ATTR,
                      Boolean.class,
                      hyperlinkButton);
  }
  
  // variable name="hyperlinkButtonBinding" required="false" rtexprvalue="true"
  public void setHyperlinkButtonBinding(String hyperlinkButtonBinding)
  {
    setBoundAttributeValue(UIConstants.HYPERLINK_BUTTON_ATTR,
       parseBinding("hyperlinkButton", Boolean.class, hyperlinkButtonBinding));
  }
  
  // variable name="imageUploadUri" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets the URI to upload image to the RichTextEditor"
  // commonTypes attr="IMAGE_UPLOAD_URI_ATTR" localDesc="imageUploadUriDesc"
  public void setImageUploadUri(String imageUploadUri)
  {
    // Passed through as a String without checking that it is a well-formed URI.
    setAttributeValue(UIConstants.IMAGE_UPLOAD_URI_ATTR,
                      String.class,
                      imageUploadUri);
  }
  
  // variable name="imageUploadUriBinding" required="false" rtexprvalue="true"
  public void setImageUploadUriBinding(String imageUploadUriBinding)
  {
    setBoundAttributeValue(UIConstants.IMAGE_UPLOAD_URI_ATTR,
       parseBinding("imageUploadUri", String.class, imageUploadUriBinding));
  }
  
  // variable name="clickThruDestinationUri" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets the URI to be named as the anchor of the inserted image clickable in the RichTextEditor"
  // commonTypes attr="CLICK_THRU_DESTINATION_URI_ATTR" localDesc="clickThruDestinationUriDesc"
  public void setClickThruDestinationUri(String clickThruDestinationUri)
  {
    // Also stored as an unchecked String.
    setAttributeValue(UIConstants.CLICK_THRU_DESTINATION_URI_ATTR,
                      String.class,
                      clickThruDestinationUri);
  }
  
  // variable name="clickThruDestinationUriBinding" required="false" rtexprvalue="true"
  public void setClickThruDestinationUriBinding(String clickThruDestinationUriBinding)
  {
    setBoundAttributeValue(UIConstants.CLICK_THRU_DESTINATION_URI_ATTR,
       parseBinding("clickThruDestinationUri", String.class, clickThruDestinationUriBinding));
  }
  
  // variable name="renderingMode" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets the default rendering mode of Rich Text Editor to be images or text" commonTypes attr="RENDERING_MODE_ATTR" localDesc="renderingModeDesc"
  public void setRenderingMode(String renderingMode)
  {
    // Rendering mode is an Integer here even though the descriptor documents the attribute type as
    // String; the tag text must parse as a whole number.
    setAttributeValue(UIConstants.RENDERING_MODE_ATTR,
                      Integer.class,
                      renderingMode);
  }
  
  // variable name="renderingModeBinding" required="false" rtexprvalue="true"
  public void setRenderingModeBinding(String renderingModebinding)
  {
    // The parameter name differs in case from the others, which has no effect because only the
    // method name defines the tag attribute.
    setBoundAttributeValue(UIConstants.RENDERING_MODE_ATTR,
                           parseBinding("renderingMode",
                                        Integer.class,
                                        renderingModebinding));
  }
  
  // variable name="switchModeHyperlink" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Set to true to turn on the switch mode hyper link."
  public void setSwitchModeHyperlink(String switchModeHyperlink)
  {
    setAttributeValue(UIConstants.SWITCH_MODE_HYPERLINK_ATTR,
                      Boolean.class,
                      switchModeHyperlink);
  }
  
  // variable name="switchModeHyperlinkBinding" required="false" rtexprvalue="true"
  public void setSwitchModeHyperlinkBinding(String switchModeHyperlinkBinding)
  {
    setBoundAttributeValue(UIConstants.SWITCH_MODE_HYPERLINK_ATTR,
       parseBinding("switchModeHyperlink", Boolean.class, switchModeHyperlinkBinding));
  }
  
  
  // variable name="onBlurValidater" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies the validater to validate this component onBlur event"
  public void setOnBlurValidater(String onBlurValidater)
  {
    // The string is converted to a ClientValidater, so the text must be something the converter
    // for that type accepts.
    setAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR,
                      ClientValidater.class,
                      onBlurValidater);
  }
  
  // variable name="onBlurValidaterBinding" required="false" rtexprvalue="true"
  public void setOnBlurValidaterBinding(String onBlurValidaterBinding)
  {
    // The bound value is parsed as a ClientValidater, the same type as the literal setter.
    setBoundAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR,
       parseBinding("onBlurValidater", ClientValidater.class, onBlurValidaterBinding));
  }
  
  // variable name="onSubmitValidater" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies the validater to validate this component onSubmit event."
  public void setOnSubmitValidater(String onSubmitValidater)
  {
    // Validater run on submit, converted to ClientValidater in the same way as the blur validater.
    setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR,
                      ClientValidater.class,
                      onSubmitValidater);
  }
  
  // variable name="onSubmitValidaterBinding" required="false" rtexprvalue="true"
  public void setOnSubmitValidaterBinding(String onSubmitValidaterBinding)
  {
    setBoundAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR,
       parseBinding("onSubmitValidater", ClientValidater.class, onSubmitValidaterBinding));
  }
  
  // variable name="primaryClientAction" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies the action to perform whenever this component's primary client event is performed."
  public void setPrimaryClientAction(String primaryClientAction)
  {
    // Converted to a ClientAction rather than kept as script text, unlike the onClick style
    // handlers.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                      ClientAction.class,
                      primaryClientAction);
  }
  
  // variable name="primaryClientActionBinding" required="false" rtexprvalue="true"
  public void setPrimaryClientActionBinding(String primaryClientActionBinding)
  {
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
       parseBinding("primaryClientAction", ClientAction.class, primaryClientActionBinding));
  }
  
  // variable name="enterClientAction" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies the Action that will get triggered upon the user hitting the 'enter' key"
  public void setEnterClientAction(String enterClientAction)
  {
    // Also a ClientAction, separate from the primary client action.
    setAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR,
                      ClientAction.class,
                      enterClientAction);
  }
  
  // variable name="enterClientActionBinding" required="false" rtexprvalue="true"
  public void setEnterClientActionBinding(String enterClientActionBinding)
  {
    setBoundAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR,
       parseBinding("enterClientAction", ClientAction.class, enterClientActionBinding));
  }
  
  
  
  
  
  
  
  
  
  
  
  
  
  

  
  // variable name="text" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets the HTML text content of the rich text editor object. Any HTML string is allowed."
  // commonTypes attr="TEXT_ATTR" localDesc="textDesc"
  public void setText(String text)
  {
    // The HTML content is stored as given; this setter does no escaping.
    setAttributeValue(UIConstants.TEXT_ATTR,
                      String.class,
                      text);
  }
  
  // variable name="textBinding" required="false" rtexprvalue="true"
  public void setTextBinding(String textBinding)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
       parseBinding("text", String.class, textBinding));
  }
  
  // variable name="rows" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets the height of the TextArea in number of rows"
  // commonTypes attr="ROWS_ATTR" localDesc="rowsDesc"
  public void setRows(String rows)
  {
    // Converted to an Integer row count.
    setAttributeValue(UIConstants.ROWS_ATTR,
                      Integer.class,
                      rows);
  }
  
  // variable name="rowsBinding" required="false" rtexprvalue="true"
  public void setRowsBinding(String rowsBinding)
  {
    setBoundAttributeValue(UIConstants.ROWS_ATTR,
       parseBinding("rows", Integer.class, rowsBinding));
  }
  
  // variable name="columns" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets the width of the TextArea in number of columns"
  // commonTypes attr="COLUMNS_ATTR" localDesc="columnsDesc"
  public void setColumns(String columns)
  {
    // Converted to an Integer column count.
    setAttributeValue(UIConstants.COLUMNS_ATTR,
                      Integer.class,
                      columns);
  }
  
  // variable name="columnsBinding" required="false" rtexprvalue="true"
  public void setColumnsBinding(String columnsBinding)
  {
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR,
       parseBinding("columns", Integer.class, columnsBinding));
  }
  
  // variable name="maximumLength" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets the maximum number of characters that a user may enter.  This is not implemented on all platforms, so care should be taken when relying on it for business logic"
  // commonTypes attr="MAXIMUM_LENGTH_ATTR" localDesc="maximumLengthDesc"
  public void setMaximumLength(String maximumLength)
  {
    // Converted to Integer; only a limit on the client side, as its descriptor notes.
    setAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR,
                      Integer.class,
                      maximumLength);
  }
  
  // variable name="maximumLengthBinding" required="false" rtexprvalue="true"
  public void setMaximumLengthBinding(String maximumLengthBinding)
  {
    setBoundAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR,
       parseBinding("maximumLength", Integer.class, maximumLengthBinding));
  }
  
  // variable name="wrap" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description=" Specifies text wrapping behavior for text areas and editable selectMany fields that have the "simpleEditor" showMultipleButtons value of "on".  Possible values are the same as the HTML wrap attribute "off" - Does not wrap inputed text, and does not send newline characters"virtual" - Wraps displayed text, and does not add newline characters"physical" - Wraps displayed text, and adds newline characters "
  // commonTypes attr="WRAP_ATTR" localDesc="wrapDesc"
  public void setWrap(String wrap)
  {
    // Kept as a String, so values like off, virtual or physical reach the bean unchanged.
    setAttributeValue(UIConstants.WRAP_ATTR,
                      String.class,
                      wrap);
  }
  
  // variable name="wrapBinding" required="false" rtexprvalue="true"
  public void setWrapBinding(String wrapBinding)
  {
    setBoundAttributeValue(UIConstants.WRAP_ATTR,
       parseBinding("wrap", String.class, wrapBinding));
  }
  
  // variable name="secret" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies that this component should be rendered as a password field (ie. keyed input should not be visible)."
  // commonTypes attr="SECRET_ATTR" localDesc="secretDesc"
  public void setSecret(String secret)
  {
    // Converted to Boolean.
    setAttributeValue(UIConstants.SECRET_ATTR,
                      Boolean.class,
                      secret);
  }
  
  // variable name="secretBinding" required="false" rtexprvalue="true"
  public void setSecretBinding(String secretBinding)
  {
    setBoundAttributeValue(UIConstants.SECRET_ATTR,
       parseBinding("secret", Boolean.class, secretBinding));
  }
  
  // variable name="required" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Value will be "yes", "no", or "auto". If set to "yes", the user must enter a value before navigating forward."
  // commonTypes attr="REQUIRED_ATTR" localDesc="requiredDesc"
  public void setRequired(String required)
  {
    // Kept as a String rather than a Boolean because it accepts the three values yes, no and auto.
    setAttributeValue(UIConstants.REQUIRED_ATTR,
                      String.class,
                      required);
  }
  
  // variable name="requiredBinding" required="false" rtexprvalue="true"
  public void setRequiredBinding(String requiredBinding)
  {
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR,
       parseBinding("required", String.class, requiredBinding));
  }
  
  // variable name="showRequired" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="If true, required component will be shown."
  // commonTypes attr="SHOW_REQUIRED_ATTR" localDesc="showRequiredDesc"
  public void setShowRequired(String showRequired)
  {
    // Boolean flag, separate from required, which is a String.
    setAttributeValue(UIConstants.SHOW_REQUIRED_ATTR,
                      Boolean.class,
                      showRequired);
  }
  
  // variable name="showRequiredBinding" required="false" rtexprvalue="true"
  public void setShowRequiredBinding(String showRequiredBinding)
  {
    setBoundAttributeValue(UIConstants.SHOW_REQUIRED_ATTR,
       parseBinding("showRequired", Boolean.class, showRequiredBinding));
  }
  
  // variable name="noAutoComplete" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="If true, render new HTML 4.0 SGML "none" entity in INPUT tag."
  // commonTypes attr="NO_AUTO_COMPLETE_ATTR" localDesc="noAutoCompleteDesc"
  public void setNoAutoComplete(String noAutoComplete)
  {
    // Converted to Boolean.
    setAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR,
                      Boolean.class,
                      noAutoComplete);
  }
  
  // variable name="noAutoCompleteBinding" required="false" rtexprvalue="true"
  public void setNoAutoCompleteBinding(String noAutoCompleteBinding)
  {
    setBoundAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR,
       parseBinding("noAutoComplete", Boolean.class, noAutoCompleteBinding));
  }
  
  // variable name="onChange" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when value is changed"
  // commonTypes attr="ON_CHANGE_ATTR" localDesc="onChangeDesc"
  public void setOnChange(String onChange)
  {
    // Script handlers such as this one are kept as raw JavaScript strings.
    setAttributeValue(UIConstants.ON_CHANGE_ATTR,
                      String.class,
                      onChange);
  }
  
  // variable name="onChangeBinding" required="false" rtexprvalue="true"
  public void setOnChangeBinding(String onChangeBinding)
  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR,
       parseBinding("onChange", String.class, onChangeBinding));
  }
  
  // variable name="onSelect" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when value is selected"
  // commonTypes attr="ON_SELECT_ATTR" localDesc="onSelectDesc"
  public void setOnSelect(String onSelect)
  {
    setAttributeValue(UIConstants.ON_SELECT_ATTR,
                      String.class,
                      onSelect);
  }
  
  // variable name="onSelectBinding" required="false" rtexprvalue="true"
  public void setOnSelectBinding(String onSelectBinding)
  {
    setBoundAttributeValue(UIConstants.ON_SELECT_ATTR,
       parseBinding("onSelect", String.class, onSelectBinding));
  }
  
  // variable name="name" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets the HTML 'name' attribute on the rendered element"
  // commonTypes attr="NAME_ATTR" localDesc="nameDesc"
  public void setName(String name)
  {
    // Sets the form field name used in the rendered HTML.
    setAttributeValue(UIConstants.NAME_ATTR,
                      String.class,
                      name);
  }
  
  // variable name="nameBinding" required="false" rtexprvalue="true"
  public void setNameBinding(String nameBinding)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
       parseBinding("name", String.class, nameBinding));
  }
  
  // variable name="readOnly" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="If true, read-only text will be displayed."
  // commonTypes attr="READ_ONLY_ATTR" localDesc="readOnlyDesc"
  public void setReadOnly(String readOnly)
  {
    // Converted to Boolean.
    setAttributeValue(UIConstants.READ_ONLY_ATTR,
                      Boolean.class,
                      readOnly);
  }
  
  // variable name="readOnlyBinding" required="false" rtexprvalue="true"
  public void setReadOnlyBinding(String readOnlyBinding)
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR,
       parseBinding("readOnly", Boolean.class, readOnlyBinding));
  }
  
  // variable name="disabled" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="If true, disabled text will be displayed."
  // commonTypes attr="DISABLED_ATTR" localDesc="disabledDesc"
  public void setDisabled(String disabled)
  {
    // Converted to Boolean.
    setAttributeValue(UIConstants.DISABLED_ATTR,
                      Boolean.class,
                      disabled);
  }
  
  // variable name="disabledBinding" required="false" rtexprvalue="true"
  public void setDisabledBinding(String disabledBinding)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
       parseBinding("disabled", Boolean.class, disabledBinding));
  }
  
  // variable name="onFocus" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when component receives focus"
  // commonTypes attr="ON_FOCUS_ATTR" localDesc="onFocusDesc"
  public void setOnFocus(String onFocus)
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR,
                      String.class,
                      onFocus);
  }
  
  // variable name="onFocusBinding" required="false" rtexprvalue="true"
  public void setOnFocusBinding(String onFocusBinding)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR,
       parseBinding("onFocus", String.class, onFocusBinding));
  }
  
  // variable name="onBlur" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when component loses focus"
  // commonTypes attr="ON_BLUR_ATTR" localDesc="onBlurDesc"
  public void setOnBlur(String onBlur)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR,
                      String.class,
                      onBlur);
  }
  
  // variable name="onBlurBinding" required="false" rtexprvalue="true"
  public void setOnBlurBinding(String onBlurBinding)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR,
       parseBinding("onBlur", String.class, onBlurBinding));
  }
  
  // variable name="inlineStyle" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies CSS style to use with this component."
  // commonTypes attr="INLINE_STYLE_ATTR" localDesc="inlineStyleDesc"
  public void setInlineStyle(String inlineStyle)
  {
    // Converted to a Style object, so the CSS text must be parseable by that type's conversion.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                      Style.class,
                      inlineStyle);
  }
  
  // variable name="inlineStyleBinding" required="false" rtexprvalue="true"
  public void setInlineStyleBinding(String inlineStyleBinding)
  {
    // The binding is parsed as a Style too, so both routes store the same type.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
       parseBinding("inlineStyle", Style.class, inlineStyleBinding));
  }
  
  // variable name="styleClass" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies CSS style class to use with this component."
  // commonTypes attr="STYLE_CLASS_ATTR" localDesc="styleClassDesc"
  public void setStyleClass(String styleClass)
  {
    // A plain String holding the class name.
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                      String.class,
                      styleClass);
  }
  
  // variable name="styleClassBinding" required="false" rtexprvalue="true"
  public void setStyleClassBinding(String styleClassBinding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
       parseBinding("styleClass", String.class, styleClassBinding));
  }
  
  // variable name="shortDesc" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets value of HTML 'title' attribute, which is equivalent to the ALT attribute on HTML IMG elements."
  // commonTypes attr="SHORT_DESC_ATTR" localDesc="shortDescDesc"
  public void setShortDesc(String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR,
                      String.class,
                      shortDesc);
  }
  
  // variable name="shortDescBinding" required="false" rtexprvalue="true"
  public void setShortDescBinding(String shortDescBinding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
       parseBinding("shortDesc", String.class, shortDescBinding));
  }
  
  // variable name="onClick" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when component is clicked once"
  // commonTypes attr="ON_CLICK_ATTR" localDesc="onClickDesc"
  public void setOnClick(String onClick)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR,
                      String.class,
                      onClick);
  }
  
  // variable name="onClickBinding" required="false" rtexprvalue="true"
  public void setOnClickBinding(String onClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
       parseBinding("onClick", String.class, onClickBinding));
  }
  
  // variable name="onDoubleClick" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when component is double-clicked"
  // commonTypes attr="ON_DOUBLE_CLICK_ATTR" localDesc="onDoubleClickDesc"
  public void setOnDoubleClick(String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                      String.class,
                      onDoubleClick);
  }
  
  // variable name="onDoubleClickBinding" required="false" rtexprvalue="true"
  public void setOnDoubleClickBinding(String onDoubleClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
       parseBinding("onDoubleClick", String.class, onDoubleClickBinding));
  }
  
  // variable name="onMouseDown" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when mouse button is pressed"
  // commonTypes attr="ON_MOUSE_DOWN_ATTR" localDesc="onMouseDownDesc"
  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                      String.class,
                      onMouseDown);
  }
  
  // variable name="onMouseDownBinding" required="false" rtexprvalue="true"
  public void setOnMouseDownBinding(String onMouseDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
       parseBinding("onMouseDown", String.class, onMouseDownBinding));
  }
  
  // variable name="onMouseUp" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when mouse button is released"
  // commonTypes attr="ON_MOUSE_UP_ATTR" localDesc="onMouseUpDesc"
  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                      String.class,
                      onMouseUp);
  }
  
  // variable name="onMouseUpBinding" required="false" rtexprvalue="true"
  public void setOnMouseUpBinding(String onMouseUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
       parseBinding("onMouseUp", String.class, onMouseUpBinding));
  }
  
  // variable name="onMouseOver" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when mouse hovers over component"
  // commonTypes attr="ON_MOUSE_OVER_ATTR" localDesc="onMouseOverDesc"
  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                      String.class,
                      onMouseOver);
  }
  
  // variable name="onMouseOverBinding" required="false" rtexprvalue="true"
  public void setOnMouseOverBinding(String onMouseOverBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
       parseBinding("onMouseOver", String.class, onMouseOverBinding));
  }
  
  // variable name="onMouseMove" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when mouse is moved over component"
  // commonTypes attr="ON_MOUSE_MOVE_ATTR" localDesc="onMouseMoveDesc"
  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                      String.class,
                      onMouseMove);
  }
  
  // variable name="onMouseMoveBinding" required="false" rtexprvalue="true"
  public void setOnMouseMoveBinding(String onMouseMoveBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
       parseBinding("onMouseMove", String.class, onMouseMoveBinding));
  }
  
  // variable name="onMouseOut" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when mouse hovers away from component"
  // commonTypes attr="ON_MOUSE_OUT_ATTR" localDesc="onMouseOutDesc"
  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                      String.class,
                      onMouseOut);
  }
  
  // variable name="onMouseOutBinding" required="false" rtexprvalue="true"
  public void setOnMouseOutBinding(String onMouseOutBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
       parseBinding("onMouseOut", String.class, onMouseOutBinding));
  }
  
  // variable name="onKeyPress" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when a key is pushed down then released after the component has focus"
  // commonTypes attr="ON_KEY_PRESS_ATTR" localDesc="onKeyPressDesc"
  public void setOnKeyPress(String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                      String.class,
                      onKeyPress);
  }
  
  // variable name="onKeyPressBinding" required="false" rtexprvalue="true"
  public void setOnKeyPressBinding(String onKeyPressBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
       parseBinding("onKeyPress", String.class, onKeyPressBinding));
  }
  
  // variable name="onKeyDown" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when a key is pushed down after the component has focus"
  // commonTypes attr="ON_KEY_DOWN_ATTR" localDesc="onKeyDownDesc"
  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                      String.class,
                      onKeyDown);
  }
  
  // variable name="onKeyDownBinding" required="false" rtexprvalue="true"
  public void setOnKeyDownBinding(String onKeyDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
       parseBinding("onKeyDown", String.class, onKeyDownBinding));
  }
  
  // variable name="onKeyUp" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when a key is released after the component has focus"
  // commonTypes attr="ON_KEY_UP_ATTR" localDesc="onKeyUpDesc"
  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                      String.class,
                      onKeyUp);
  }
  
  // variable name="onKeyUpBinding" required="false" rtexprvalue="true"
  public void setOnKeyUpBinding(String onKeyUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
       parseBinding("onKeyUp", String.class, onKeyUpBinding));
  }
  
  
  
  
  
  
  
  
  // variable name="rendered" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies if a UINode should render"
  public void setRendered(String rendered)
  {
    // Converted to Boolean; whether and how it hides the node is left to the bean.
    setAttributeValue(UIConstants.RENDERED_ATTR,
                      Boolean.class,
                      rendered);
  }
  
  // variable name="renderedBinding" required="false" rtexprvalue="true"
  public void setRenderedBinding(String renderedBinding)
  {
    // Bound form of rendered, which lets a bound value decide rendering per request.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
       parseBinding("rendered", Boolean.class, renderedBinding));
  }
}
