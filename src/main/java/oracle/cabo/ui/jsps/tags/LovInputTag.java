package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.form.LovInputBean;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * <tag>
 *   <name>lovInput</name>
 *   <datatag-class>LovInputTag</datatag-class>
 *   <datatag-class>body-content</datatag-class>
 *   <example>
 *   &lt;cabo:lovInput dataObject="productList"/&gt;
 *   </example>
 * </tag>
 */
public class LovInputTag extends BaseUINodeTag
{
  /**
   * Creates the LovInputBean node
   */
  @Override
  protected MutableUINode createUINode()
  {
    // A new bean is returned on every call, so no state is shared between tag instances. Attribute
    // setters below apply to whatever node this creates.
    return new LovInputBean();
  }

  /**
   * <attribute>
   *   <description>
   *     The destination attribute.  The value of this attribute will be
   *     passed as the destination argument in the
   *     LovUtils.createLovModelProxy call.
   *   </description>
   *   <type>String</type>
   *   <required>true</required>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setDestination(String value)
  {
    // The raw tag string is handed over with String.class as the target type. The sibling
    // setDestinationBinding writes the same key, so whichever setter runs last decides the value.
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the destination attribute.
   *   </description>
   * </attribute>
   */
  public void setDestinationBinding(String value)
  {
    // The first argument to parseBinding is the tag-level attribute name. It must keep matching
    // the setter name, or the binding is attributed to the wrong attribute.
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR,
                           parseBinding("destination", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onLovInit attribute.  The value of this attribute will be
   *     passed as the initializationFunction argument in the
   *     LovUtils.createLovModelProxy call.
   *   </description>
   *   <type>String</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setOnLovInit(String value)
  {
    // The string is stored as the onLovInit value under ON_LOV_INIT_ATTR, with no checking done in
    // this method.
    setAttributeValue(UIConstants.ON_LOV_INIT_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onLovInit attribute.
   *   </description>
   * </attribute>
   */
  public void setOnLovInitBinding(String value)
  {
    // This shares ON_LOV_INIT_ATTR with setOnLovInit, so a literal and a binding for the same
    // attribute compete for one slot.
    setBoundAttributeValue(UIConstants.ON_LOV_INIT_ATTR,
                           parseBinding("onLovInit", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onLovValidate attribute.  The value of this attribute will be
   *     passed as the validationFunction argument in the
   *     LovUtils.createLovModelProxy call.
   *   </description>
   *   <type>String</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setOnLovValidate(String value)
  {
    // The value is stored with String.class as its type, the same as the other LOV callback
    // attributes.
    setAttributeValue(UIConstants.ON_LOV_VALIDATE_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onLovValidate attribute.
   *   </description>
   * </attribute>
   */
  public void setOnLovValidateBinding(String value)
  {
    // The "onLovValidate" name must stay in step with the attribute name declared for this setter.
    setBoundAttributeValue(UIConstants.ON_LOV_VALIDATE_ATTR,
                           parseBinding("onLovValidate", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onLovSelect attribute.  The value of this attribute will be
   *     passed as the selectionFunction argument in the
   *     LovUtils.createLovModelProxy call.
   *   </description>
   *   <type>String</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setOnLovSelect(String value)
  {
    // The value lands under ON_LOV_SELECT_ATTR, the key the selection callback is read from.
    setAttributeValue(UIConstants.ON_LOV_SELECT_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onLovSelect attribute.
   *   </description>
   * </attribute>
   */
  public void setOnLovSelectBinding(String value)
  {
    // This is the binding form of onLovSelect and targets the same key as the literal setter.
    setBoundAttributeValue(UIConstants.ON_LOV_SELECT_ATTR,
                           parseBinding("onLovSelect", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The showWindow attribute.  If the value of this attribute is true,
   *     an LOV window will be opened on this LOV input as if the user clicked
   *     on the select button.  This attribute implicitly cancels other
   *     partial submit mechanisms for this field. (e.g. onBlur and
   *     onChange event firing.)  This attribute should only be used with
   *     partial submit and no action is taken in non-partial scenarios.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setShowWindow(String value)
  {
    // The tag attribute arrives as a String even though its declared type is boolean.
    // Boolean.class is passed so the base class knows the target type.
    setAttributeValue(UIConstants.SHOW_WINDOW_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the showWindow attribute.
   *   </description>
   * </attribute>
   */
  public void setShowWindowBinding(String value)
  {
    // The binding is parsed as Boolean to keep it consistent with the literal form in
    // setShowWindow.
    setBoundAttributeValue(UIConstants.SHOW_WINDOW_ATTR,
                           parseBinding("showWindow", Boolean.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The unvalidated attribute.  If this attribute value is true, it
   *     will force the value into the field in a weakly validated
   *      form and not run validation code on the field.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setUnvalidated(String value)
  {
    // This is declared boolean, so Boolean.class is the target type rather than String.
    setAttributeValue(UIConstants.UNVALIDATED_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the unvalidated attribute.
   *   </description>
   * </attribute>
   */
  public void setUnvalidatedBinding(String value)
  {
    // It writes the same UNVALIDATED_ATTR key as setUnvalidated.
    setBoundAttributeValue(UIConstants.UNVALIDATED_ATTR,
                           parseBinding("unvalidated", Boolean.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The validateBlanks attribute.  If this attribute is true,
   *     it will force validation of blank values.  This could potentially
   *     have side effects not inherent when blank values are not validated
   *     so users must carefully consider applicable use cases when utilizing
   *     this attribute.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setValidateBlanks(String value)
  {
    // Boolean.class is the target type; the raw tag text is passed through unchanged from here.
    setAttributeValue(UIConstants.VALIDATE_BLANKS_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the validateBlanks attribute.
   *   </description>
   * </attribute>
   */
  public void setValidateBlanksBinding(String value)
  {
    // The "validateBlanks" name passed to parseBinding must match the setter's attribute name.
    setBoundAttributeValue(UIConstants.VALIDATE_BLANKS_ATTR,
                           parseBinding("validateBlanks", Boolean.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The partialRenderMode attribute which indicates the methodology of
   *     which the control should do partial render. Possible values for this
   *     attribute are "all" indicating all regions should be rendered, and
   *     "partialTargets" indicating that only those regions identified in
   *     the partialTargets attribute should be rendered. The default is "all".
   *   </description>
   *   <type>String</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setPartialRenderMode(String value)
  {
    // The mode is kept as a plain String. This method does not restrict it to the two values
    // listed in the description.
    setAttributeValue(UIConstants.PARTIAL_RENDER_MODE_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the partialRenderMode attribute.
   *   </description>
   * </attribute>
   */
  public void setPartialRenderModeBinding(String value)
  {
    // It shares PARTIAL_RENDER_MODE_ATTR with the literal setter.
    setBoundAttributeValue(UIConstants.PARTIAL_RENDER_MODE_ATTR,
                           parseBinding("partialRenderMode", String.class, value));
  }
  /**
   * <attribute>
   *   <description>
   *     The CSV delimited partialTargets attribute.
   *   </description>
   *   <type>String</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setPartialTargets(String value)
  {
    // This is the only setter here whose target type is an array. String[].class is passed, so the
    // single tag string is meant to become a list of targets rather than one String.
    setAttributeValue(UIConstants.PARTIAL_TARGETS_ATTR, String[].class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the partialTargets attribute.
   *   </description>
   * </attribute>
   */
  public void setPartialTargetsBinding(String value)
  {
    // The binding is also parsed as String[], so both forms yield the same type under
    // PARTIAL_TARGETS_ATTR.
    setBoundAttributeValue(UIConstants.PARTIAL_TARGETS_ATTR,
                           parseBinding("partialTargets", String[].class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The formSubmitted attribute.  This attribute should ONLY be used
   *     with an ActionEvent/ServerListener pair.  When an ActionEvent is
   *     sent, this attribute indicates that the user's intent is to
   *     submit the form attached to the current input.  If this value is set
   *     to false, and the value of passThrough is true, the LOV control will
   *     check the validation value transfer boolean and if that boolean is
   *     true, transfer the information of this control back into the LOV model.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setFormSubmitted(String value)
  {
    // Boolean.class is passed because the attribute is declared boolean even though the setter
    // takes a String.
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the formSubmitted attribute.
   *   </description>
   * </attribute>
   */
  public void setFormSubmittedBinding(String value)
  {
    // It targets FORM_SUBMITTED_ATTR, the same key as setFormSubmitted.
    setBoundAttributeValue(UIConstants.FORM_SUBMITTED_ATTR,
                           parseBinding("formSubmitted", Boolean.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The submitPrepare attribute. If the value of this attribute is true,
   *     the lovInput will prepare the field for submission with a form post.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setSubmitPrepare(String value)
  {
    // The value is stored under SUBMIT_PREPARE_ATTR with Boolean as the target type.
    setAttributeValue(UIConstants.SUBMIT_PREPARE_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the submitPrepare attribute.
   *   </description>
   * </attribute>
   */
  public void setSubmitPrepareBinding(String value)
  {
    // This is the binding form of submitPrepare, parsed with the same Boolean type as the literal.
    setBoundAttributeValue(UIConstants.SUBMIT_PREPARE_ATTR,
                           parseBinding("submitPrepare", Boolean.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The searchDesc attribute.  This attribute indicates the title used for
   *     the search window.
   *   </description>
   *   <type>String</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setSearchDesc(String value)
  {
    // The search window title is stored as a plain String under SEARCH_DESC_ATTR.
    setAttributeValue(UIConstants.SEARCH_DESC_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the searchDesc attribute.
   *   </description>
   * </attribute>
   */
  public void setSearchDescBinding(String value)
  {
    // The "searchDesc" name passed here must match the tag attribute name.
    setBoundAttributeValue(UIConstants.SEARCH_DESC_ATTR,
                           parseBinding("searchDesc", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onBlurValidater attribute indicating which javascript
   *     validater is to be used for a series of individual fields.
   *   </description>
   *   <type>oracle.cabo.ui.validate.ClientValidater</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setOnBlurValidater(String value)
  {
    // The target type is ClientValidater, not String. The tag text must therefore be something the
    // base class can turn into that type.
    setAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR, ClientValidater.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onBlurValidater attribute.
   *   </description>
   * </attribute>
   */
  public void setOnBlurValidaterBinding(String value)
  {
    // The binding is parsed as ClientValidater, matching the literal setter's target type.
    setBoundAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR,
                           parseBinding("onBlurValidater", ClientValidater.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onSubmitValidater attribute indicating which javascript
   *     validater is to be used for an entire form.
   *   </description>
   *   <type>oracle.cabo.ui.validate.ClientValidater</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setOnSubmitValidater(String value)
  {
    // This uses the same ClientValidater target type as onBlurValidater, but writes a separate
    // key.
    setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR, ClientValidater.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onSubmitValidater attribute.
   *   </description>
   * </attribute>
   */
  public void setOnSubmitValidaterBinding(String value)
  {
    // It shares ON_SUBMIT_VALIDATER_ATTR with setOnSubmitValidater.
    setBoundAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR,
                           parseBinding("onSubmitValidater", ClientValidater.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The primaryClientAction attribute indicating what javascript
   *     function should be invoked when the enter key is pressed.
   *   </description>
   *   <type>oracle.cabo.ui.action.ClientAction</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setPrimaryClientAction(String value)
  {
    // The target type is ClientAction. This key is distinct from ENTER_CLIENT_ACTION_ATTR, so the
    // two attributes are stored independently.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the primaryClientAction attribute.
   *   </description>
   * </attribute>
   */
  public void setPrimaryClientActionBinding(String value)
  {
    // The binding is parsed as ClientAction under the same key as the literal setter.
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                           parseBinding("primaryClientAction", ClientAction.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The enterClientAction attribute indicating what javascript
   *     function should be invoked when the enter key is pressed.
   *   </description>
   *   <type>oracle.cabo.ui.action.ClientAction</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setEnterClientAction(String value)
  {
    // This stores under ENTER_CLIENT_ACTION_ATTR, separately from primaryClientAction, though both
    // carry the ClientAction type.
    setAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR, ClientAction.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the enterClientAction attribute.
   *   </description>
   * </attribute>
   */
  public void setEnterClientActionBinding(String value)
  {
    // The "enterClientAction" name must stay in step with the attribute name.
    setBoundAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR,
                           parseBinding("enterClientAction", ClientAction.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The text to be displayed for this component.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setText(String value)
  {
    // The text is stored as a String under TEXT_ATTR.
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the text attribute.
   *   </description>
   * </attribute>
   */
  public void setTextBinding(String value)
  {
    // This targets TEXT_ATTR, the same key as setText.
    setBoundAttributeValue(UIConstants.TEXT_ATTR, parseBinding("text", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The rows attribute.
   *   </description>
   *   <type>int</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setRows(String value)
  {
    // It is declared int, so Integer.class is passed as the target type for the tag string.
    setAttributeValue(UIConstants.ROWS_ATTR, Integer.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the rows attribute.
   *   </description>
   * </attribute>
   */
  public void setRowsBinding(String value)
  {
    // The binding is parsed as Integer to match setRows.
    setBoundAttributeValue(UIConstants.ROWS_ATTR, parseBinding("rows", Integer.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The columns attribute.
   *   </description>
   *   <type>int</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setColumns(String value)
  {
    // Integer.class is the target type for the columns count.
    setAttributeValue(UIConstants.COLUMNS_ATTR, Integer.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the columns attribute.
   *   </description>
   * </attribute>
   */
  public void setColumnsBinding(String value)
  {
    // This uses the same Integer type and key as setColumns.
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR, parseBinding("columns", Integer.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The maximumLength attribute.
   *   </description>
   *   <type>int</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setMaximumLength(String value)
  {
    // Integer.class is the target type for the length limit.
    setAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, Integer.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the maximumLength attribute.
   *   </description>
   * </attribute>
   */
  public void setMaximumLengthBinding(String value)
  {
    // The "maximumLength" name must match the tag attribute name.
    setBoundAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, parseBinding("maximumLength", Integer.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The wrap attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setWrap(String value)
  {
    // The wrap value is kept as a String and is not parsed into another type here.
    setAttributeValue(UIConstants.WRAP_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the wrap attribute.
   *   </description>
   * </attribute>
   */
  public void setWrapBinding(String value)
  {
    // It writes the same WRAP_ATTR key as setWrap.
    setBoundAttributeValue(UIConstants.WRAP_ATTR, parseBinding("wrap", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The secret attribute.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setSecret(String value)
  {
    // Boolean.class is the target type, since the attribute is declared boolean.
    setAttributeValue(UIConstants.SECRET_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the secret attribute.
   *   </description>
   * </attribute>
   */
  public void setSecretBinding(String value)
  {
    // This is the binding form of secret, under the same key.
    setBoundAttributeValue(UIConstants.SECRET_ATTR, parseBinding("secret", Boolean.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The required attribute.  If this attribute is "yes" or "true", it is
   *     treated as "true", if it is set to "no" or "false", it is treated
   *     as false, if it is absent or set to any other value, it is treated
   *      as its default value of "default".
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>false</rtexprvalue>
   *   <enumeration>yes,true</enumeration>
   *   <enumeration>no,false</enumeration>
   *   <enumeration>default</enumeration>
   * </attribute>
   */
  public void setRequired(String value)
  {
    // The value is kept as a String, not a Boolean, so that values other than true or false, such
    // as "default", can be stored.
    setAttributeValue(UIConstants.REQUIRED_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the required attribute.
   *   </description>
   * </attribute>
   */
  public void setRequiredBinding(String value)
  {
    // The binding is parsed as a String for the same reason as setRequired, so it can carry more
    // than two values.
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR, parseBinding("required", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The showRequired attribute.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setShowRequired(String value)
  {
    // Boolean.class is the target type, unlike required, which stays a String.
    setAttributeValue(UIConstants.SHOW_REQUIRED_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the showRequired attribute.
   *   </description>
   * </attribute>
   */
  public void setShowRequiredBinding(String value)
  {
    // It shares SHOW_REQUIRED_ATTR with setShowRequired.
    setBoundAttributeValue(UIConstants.SHOW_REQUIRED_ATTR, parseBinding("showRequired", Boolean.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The noAutoComplete attribute.  If this attribute is "true" the underlying
   *     input field is declared with the attribute autocomplete="off" thus
   *     disabling browser autocompletion for the field.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setNoAutoComplete(String value)
  {
    // Boolean.class is the target type for the autocomplete switch.
    setAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the noAutoComplete attribute.
   *   </description>
   * </attribute>
   */
  public void setNoAutoCompleteBinding(String value)
  {
    // The "noAutoComplete" name must match the attribute name.
    setBoundAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR,
                           parseBinding("noAutoComplete", Boolean.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onChange attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnChange(String value)
  {
    // This and the other event-handler attributes below are stored as plain String script text.
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onChange attribute.
   *   </description>
   * </attribute>
   */
  public void setOnChangeBinding(String value)
  {
    // It targets ON_CHANGE_ATTR, the same key as setOnChange.
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR, parseBinding("onChange", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onSelect attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnSelect(String value)
  {
    // The script text is stored under ON_SELECT_ATTR. This key is separate from
    // ON_LOV_SELECT_ATTR.
    setAttributeValue(UIConstants.ON_SELECT_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onSelect attribute.
   *   </description>
   * </attribute>
   */
  public void setOnSelectBinding(String value)
  {
    // This is the binding form of onSelect.
    setBoundAttributeValue(UIConstants.ON_SELECT_ATTR, parseBinding("onSelect", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The name attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>required</rtexprvalue>
   * </attribute>
   */
  public void setName(String value)
  {
    // The name is stored as a String under NAME_ATTR.
    setAttributeValue(UIConstants.NAME_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the name attribute.
   *   </description>
   * </attribute>
   */
  public void setNameBinding(String value)
  {
    // It shares NAME_ATTR with setName.
    setBoundAttributeValue(UIConstants.NAME_ATTR, parseBinding("name", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The readOnly attribute.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setReadOnly(String value)
  {
    // Boolean.class is the target type.
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the readOnly attribute.
   *   </description>
   * </attribute>
   */
  public void setReadOnlyBinding(String value)
  {
    // This is the binding form of readOnly, parsed as Boolean.
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR, parseBinding("readOnly", Boolean.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The disabled attribute.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setDisabled(String value)
  {
    // Boolean.class is the target type.
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the disabled attribute.
   *   </description>
   * </attribute>
   */
  public void setDisabledBinding(String value)
  {
    // It shares DISABLED_ATTR with setDisabled.
    setBoundAttributeValue(UIConstants.DISABLED_ATTR, parseBinding("disabled", Boolean.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onFocus attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnFocus(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onFocus attribute.
   *   </description>
   * </attribute>
   */
  public void setOnFocusBinding(String value)
  {
    // This is the binding form of onFocus.
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR, parseBinding("onFocus", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onBlur attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnBlur(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onBlur attribute.
   *   </description>
   * </attribute>
   */
  public void setOnBlurBinding(String value)
  {
    // This is the binding form of onBlur.
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR, parseBinding("onBlur", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The CSS style to render on the root-level DHTML element for this component.
   *   </description>
   *   <type>oracle.cabo.style.Style</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setInlineStyle(String value)
  {
    // The target type is Style, not String, so the inline CSS text is meant to become a Style
    // object.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the inlineStyle attribute.
   *   </description>
   * </attribute>
   */
  public void setInlineStyleBinding(String value)
  {
    // The binding is parsed as Style to match the literal setter.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The CSS style selector that will be used to style the contents of this component.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setStyleClass(String value)
  {
    // The selector is kept as a plain String, unlike inlineStyle.
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the styleClass attribute.
   *   </description>
   * </attribute>
   */
  public void setStyleClassBinding(String value)
  {
    // This is the binding form of styleClass.
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The shortDesc attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setShortDesc(String value)
  {
    // The value is stored as a String.
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the shortDesc attribute.
   *   </description>
   * </attribute>
   */
  public void setShortDescBinding(String value)
  {
    // This is the binding form of shortDesc.
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onClick attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnClick(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onClick attribute.
   *   </description>
   * </attribute>
   */
  public void setOnClickBinding(String value)
  {
    // This is the binding form of onClick.
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onDoubleClick attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnDoubleClick(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onDoubleClick attribute.
   *   </description>
   * </attribute>
   */
  public void setOnDoubleClickBinding(String value)
  {
    // This is the binding form of onDoubleClick.
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onMouseDown attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnMouseDown(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onMouseDown attribute.
   *   </description>
   * </attribute>
   */
  public void setOnMouseDownBinding(String value)
  {
    // This is the binding form of onMouseDown.
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onMouseUp attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnMouseUp(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onMouseUp attribute.
   *   </description>
   * </attribute>
   */
  public void setOnMouseUpBinding(String value)
  {
    // This is the binding form of onMouseUp.
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onMouseOver attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnMouseOver(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onMouseOver attribute.
   *   </description>
   * </attribute>
   */
  public void setOnMouseOverBinding(String value)
  {
    // This is the binding form of onMouseOver.
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onMouseMove attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnMouseMove(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onMouseMove attribute.
   *   </description>
   * </attribute>
   */
  public void setOnMouseMoveBinding(String value)
  {
    // This is the binding form of onMouseMove.
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onMouseOut attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnMouseOut(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onMouseOut attribute.
   *   </description>
   * </attribute>
   */
  public void setOnMouseOutBinding(String value)
  {
    // This is the binding form of onMouseOut.
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onKeyPress attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnKeyPress(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onKeyPress attribute.
   *   </description>
   * </attribute>
   */
  public void setOnKeyPressBinding(String value)
  {
    // This is the binding form of onKeyPress.
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onKeyDown attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnKeyDown(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onKeyDown attribute.
   *   </description>
   * </attribute>
   */
  public void setOnKeyDownBinding(String value)
  {
    // This is the binding form of onKeyDown.
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onKeyUp attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnKeyUp(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onKeyUp attribute.
   *   </description>
   * </attribute>
   */
  public void setOnKeyUpBinding(String value)
  {
    // This is the binding form of onKeyUp.
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The rendered attribute.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setRendered(String value)
  {
    // Boolean.class is the target type for the rendered flag.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the rendered attribute.
   *   </description>
   * </attribute>
   */
  public void setRenderedBinding(String value)
  {
    // It shares RENDERED_ATTR with setRendered.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, value));
  }
}
