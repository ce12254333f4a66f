/*
 * Builds the table that maps tag names to UINodeType descriptions, all in one shared namespace
 * URI. Each static field constructs one BaseUINodeType from that URI, an optional array of names
 * (the file's own comments call them children), an optional array of alternating attribute-key and
 * Class pairs, sometimes a model class, and another UINodeType it is built on. Every chain of
 * base-type arguments ends at the default type from BaseUINodeType.getDefaultUINodeType(). A field
 * must be declared after every field it builds on, because Java rejects forward references in
 * static initializers. getTypeDictionary then puts these shared objects into a new Hashtable keyed
 * by tag name, and several tags share one object.
 */
package oracle.cabo.ui.xml.parse;

import java.awt.Color;
import java.util.Date;
import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.style.Style;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.cabo.ui.data.tree.TreeDataProxy;
import oracle.cabo.ui.path.Path;
import oracle.cabo.ui.state.Selection;
import oracle.cabo.ui.validate.ClientValidater;
import oracle.cabo.ui.xml.parse.model.DateModel;
import oracle.cabo.ui.xml.parse.model.FormValueModel;
import oracle.cabo.ui.xml.parse.model.HGridModel;
import oracle.cabo.ui.xml.parse.model.InputModel;
import oracle.cabo.ui.xml.parse.model.MediaModel;
import oracle.cabo.ui.xml.parse.model.MessagesModel;
import oracle.cabo.ui.xml.parse.model.OutputModel;
import oracle.cabo.ui.xml.parse.model.SelectBooleanModel;
import oracle.cabo.ui.xml.parse.model.SelectItemModel;
import oracle.cabo.ui.xml.parse.model.SelectOneModel;
import oracle.cabo.ui.xml.parse.model.SingleSelectionModel;
import oracle.cabo.ui.xml.parse.model.SortableHeaderModel;
import oracle.cabo.ui.xml.parse.model.SubmitButtonModel;
import oracle.cabo.ui.xml.parse.model.TableModel;

/**
 * A dictionary of Marlin types.
 */
class MarlinTypes implements UIConstants
{
  /**
   * Every chain of base-type arguments in this class ends here. Some types reach it directly
   * (messageText, partialRoot, dataScope, text, document, importScript). All the others reach it
   * through _sBASE_TYPE. The value is fetched once, during class initialization. So "styleSheet",
   * "displayException" and _sDEFAULT_TYPE all hold this single object, and any test of identity
   * between them returns true. It must stay the first field, because every later initializer
   * refers to it, directly or through another field.
   */
  private static final UINodeType _sUINODE_TYPE = BaseUINodeType.getDefaultUINodeType();

  // basic abstract types
  private static final UINodeType _sBASE_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      INLINE_STYLE_ATTR, Style.class,
      ID_ATTR, String.class,
      STYLE_CLASS_ATTR, String.class,
      SHORT_DESC_ATTR, String.class,
      ON_CLICK_ATTR, String.class,
      ON_DOUBLE_CLICK_ATTR, String.class,
      ON_MOUSE_DOWN_ATTR, String.class,
      ON_MOUSE_UP_ATTR, String.class,
      ON_MOUSE_OVER_ATTR, String.class,
      ON_MOUSE_MOVE_ATTR, String.class,
      ON_MOUSE_OUT_ATTR, String.class,
      ON_KEY_PRESS_ATTR, String.class,
      ON_KEY_DOWN_ATTR, String.class,
      ON_KEY_UP_ATTR, String.class
    },
    _sUINODE_TYPE);

  // tabBar type
  private static final UINodeType _sTAB_BAR_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      SELECTED_INDEX_ATTR, Integer.class,
    },
    _sBASE_TYPE);

  // stackLayout
  private static final UINodeType _sSTACK_LAYOUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "separator" },
    null,
    _sBASE_TYPE);

  // messageLayout type
  private static final UINodeType _sMESSAGE_LAYOUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]
    {
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,

      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,        // Message text
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      REQUIRED_ATTR, String.class,
      // Access key and labeled node ID for label tags
      ACCESS_KEY_ATTR, Character.class,
      LABELED_NODE_ID_ATTR, String.class,
    },
    _sBASE_TYPE);

  // bulletedList type
  private static final UINodeType _sBULLETED_LIST_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      ROWS_ATTR, Integer.class
    },
    _sBASE_TYPE);

  // tree
  private static final UINodeType _sTREE_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "nodeStamp" },
    new Object[]
    {
      NODES_ATTR, DataObjectList.class,
      PROXY_ATTR, TreeDataProxy.class,

      FORM_SUBMITTED_ATTR, Boolean.class,
      UNVALIDATED_ATTR, Boolean.class,
      FORM_NAME_ATTR, String.class,
      PARTIAL_TARGETS_ATTR, String[].class,
      PARTIAL_RENDER_MODE_ATTR, String.class
    },
    _sBASE_TYPE);

  // tableFooter
  private static final UINodeType _sTABLE_FOOTER_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "total" },
    null,
    _sBASE_TYPE);

  // pageHeaderLayout type
  private static final UINodeType _sPAGE_HEADER_LAYOUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{
    "tabs",
    "pageHeader",
    "globalButtons",
    "largeAdvertisement",
    "mediumAdvertisement",
    "corporateBranding",
    "cobranding",
    "productBranding",
    "inContextBranding",
    "quickSearch"
    },
    new Object[]
    {
      CHROME_TYPE_ATTR, String.class
    },
    _sBASE_TYPE);

  // Color palette
  private static final UINodeType _sCOLOR_PALETTE_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      COLOR_DATA_ATTR, DataObjectList.class,
      CUSTOM_COLOR_DATA_ATTR, DataObjectList.class,
      WIDTH_ATTR, Integer.class
    },
    _sBASE_TYPE);

  /**
   * Body-level attributes: load and unload handlers, navigation settings, a dirty flag and focus
   * ids. NAVIGATION_EXCLUDE_NAMES_ATTR is registered with String[].class, so this tag expects an
   * array of names for it, not one string. FIRST_CLICK_PASSED_ATTR, BLOCK_ON_EVERY_SUBMIT_ATTR and
   * REQUESTED_FOCUS_ID_ATTR are also declared, with the same classes, in _sPARTIAL_ROOT_TYPE. Keep
   * the two lists in step if one of those classes changes. No names array is passed, and the type
   * is built on _sBASE_TYPE.
   */
  private static final UINodeType _sBODY_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      ON_LOAD_ATTR, String.class,
      ON_UNLOAD_ATTR, String.class,
      NAVIGATION_FORM_NAME_ATTR, String.class,
      NAVIGATION_EXCLUDE_NAMES_ATTR, String[].class,
      ON_NAVIGATE_ATTR, String.class,

      DIRTY_ATTR, Boolean.class,

      INITIAL_FOCUS_ID_ATTR, String.class,
      REQUESTED_FOCUS_ID_ATTR, String.class,
      FIRST_CLICK_PASSED_ATTR, Boolean.class,
      BLOCK_ON_EVERY_SUBMIT_ATTR, Boolean.class
    },
    _sBASE_TYPE);

  // fileUpload type
  private static final UINodeType _sFILE_UPLOAD_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      NAME_ATTR, String.class,
      COLUMNS_ATTR, Integer.class,
      REQUIRED_ATTR, String.class
    },
    _sBASE_TYPE);

  // Elements with name= semantics:
  private static final UINodeType _sFORM_ELEMENT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      NAME_ATTR, String.class,
      READ_ONLY_ATTR, Boolean.class,
      DISABLED_ATTR, Boolean.class,

      ON_FOCUS_ATTR, String.class,
      ON_BLUR_ATTR, String.class
    },
    _sBASE_TYPE);

  // checkBox
  private static final UINodeType _sCHECK_BOX_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class,
      TEXT_ATTR, String.class,
      CHECKED_ATTR, Boolean.class,
      VALUE_ATTR, String.class,
      SELECTED_VALUE_ATTR, String.class,
      ACCESS_KEY_ATTR, Character.class
    },
    SelectBooleanModel.class,
    _sFORM_ELEMENT_TYPE);

  // iconKey type
  private static final UINodeType _sICON_KEY_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      NAME_ATTR, String.class
    },
    _sBASE_TYPE);

  // header type
  private static final UINodeType _sHEADER_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      TEXT_ATTR, String.class,
      SHORT_TEXT_ATTR, String.class,
      ICON_ATTR, String.class,
      MESSAGE_TYPE_ATTR, String.class,
      SIZE_ATTR, Integer.class,
      AUTOFLIP_ATTR, Boolean.class
    },
    _sBASE_TYPE);

  // Element with option children
  private static final UINodeType _sOPTION_CONTAINER_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      SELECTED_INDEX_ATTR, Integer.class,
      SELECTED_VALUE_ATTR, String.class,
      SELECTION_ATTR, Selection.class,
      ON_CHANGE_ATTR, String.class
    },
    _sFORM_ELEMENT_TYPE);

  // radioGroup type
  private static final UINodeType _sRADIO_GROUP_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class,
      CHILD_DATA_ATTR, DataObjectList.class,
      TEXT_ATTR, String.class,
      VALUE_ATTR, String.class,
      TYPE_ATTR, String.class,
      REQUIRED_ATTR, String.class
    },
    _sOPTION_CONTAINER_TYPE);

  // messageRadioGroup type
  private static final UINodeType _sMESSAGE_RADIO_GROUP_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]
    {
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,

      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,        // Message text
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      // Access key and labeled node ID for label tags
      ACCESS_KEY_ATTR, Character.class,
      LABELED_NODE_ID_ATTR, String.class
    },
    _sRADIO_GROUP_TYPE);

  // messageText type
  private static final UINodeType _sMESSAGE_TEXT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,
      MESSAGE_TYPE_ATTR, String.class
    },
    _sUINODE_TYPE);

  /**
   * Pairs TEXT_ATTR with SELECTED_INDEX_ATTR as an Integer. Every type here that declares
   * SELECTED_INDEX_ATTR uses Integer.class: tabBar, option containers, singleSelection,
   * styledList, sideNav, train and subTabBar. A value given for this key is therefore expected in
   * whole-number form. The type is built straight on _sBASE_TYPE, with no names array and no model
   * class.
   */
  private static final UINodeType _sGLOBAL_HEADER_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      TEXT_ATTR, String.class,
      SELECTED_INDEX_ATTR, Integer.class
    },
    _sBASE_TYPE);

  // textInput type
  private static final UINodeType _sTEXT_INPUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      ON_BLUR_VALIDATER_ATTR, ClientValidater.class,
      ON_SUBMIT_VALIDATER_ATTR, ClientValidater.class,
      PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class,
      ENTER_CLIENT_ACTION_ATTR, ClientAction.class,
      TEXT_ATTR, String.class,
      ROWS_ATTR, Integer.class,
      COLUMNS_ATTR, Integer.class,
      MAXIMUM_LENGTH_ATTR, Integer.class,
      WRAP_ATTR, String.class,
      SECRET_ATTR, Boolean.class,
      REQUIRED_ATTR, String.class,
      SHOW_REQUIRED_ATTR, Boolean.class,

      // Autocomplete attribute
      NO_AUTO_COMPLETE_ATTR, Boolean.class,
      ON_CHANGE_ATTR, String.class,
      ON_SELECT_ATTR, String.class,
    },
    InputModel.class,
    _sFORM_ELEMENT_TYPE);

  // lov input
  private static final UINodeType _sLOV_INPUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      DESTINATION_ATTR, String.class,
      ON_LOV_INIT_ATTR, String.class,
      ON_LOV_VALIDATE_ATTR, String.class,
      ON_LOV_SELECT_ATTR, String.class,
      SHOW_WINDOW_ATTR, Boolean.class,
      UNVALIDATED_ATTR, Boolean.class,
      VALIDATE_BLANKS_ATTR, Boolean.class,
      PARTIAL_RENDER_MODE_ATTR, String.class,
      PARTIAL_TARGETS_ATTR, String[].class,
      FORM_SUBMITTED_ATTR, Boolean.class,
      SUBMIT_PREPARE_ATTR, Boolean.class,
      SEARCH_DESC_ATTR, String.class
    },
    InputModel.class,
    _sTEXT_INPUT_TYPE);

  // messageLovInput type
  private static final UINodeType _sMESSAGE_LOV_INPUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]
    {
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,

      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,        // Message text
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      // Access key and labeled node ID for label tags
      ACCESS_KEY_ATTR, Character.class,
      LABELED_NODE_ID_ATTR, String.class
    },
    InputModel.class,
    _sLOV_INPUT_TYPE);

  // rowLayout
  private static final UINodeType _sROW_LAYOUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      H_ALIGN_ATTR, String.class,
      V_ALIGN_ATTR, String.class,
      WIDTH_ATTR, String.class
    },
    _sBASE_TYPE);

  // productBranding
  private static final UINodeType _sPRODUCT_BRANDING_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      TEXT_ATTR, String.class
    },
    _sBASE_TYPE);

  // flowLayout
  private static final UINodeType _sFLOW_LAYOUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{"separator"},
    null,
    _sBASE_TYPE,
    false);

  // inlineDatePicker
  private static final UINodeType _sINLINE_DATE_PICKER_TYPE = new BaseUINodeType(
        "http://xmlns.oracle.com/uix/ui",
        null,
        new Object[]
            {
              VALUE_ATTR, Date.class,
              MIN_VALUE_ATTR, Date.class,
              MAX_VALUE_ATTR, Date.class
            },
            DateModel.class,
    _sBASE_TYPE);
    

  // icon type
  private static final UINodeType _sICON_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      NAME_ATTR, NamespaceURI.class
    },
    _sBASE_TYPE);

  /**
   * Built on _sUINODE_TYPE rather than _sBASE_TYPE. So the base-type pairs such as ID_ATTR,
   * STYLE_CLASS_ATTR or the ON_CLICK_ATTR family do not lie on this type's chain. Its three pairs
   * repeat keys and classes that _sBODY_TYPE also declares, so the two declarations are kept by
   * hand and do not share an array.
   */
  private static final UINodeType _sPARTIAL_ROOT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]    // attributes
    {
      FIRST_CLICK_PASSED_ATTR, Boolean.class,
      BLOCK_ON_EVERY_SUBMIT_ATTR, Boolean.class,
      REQUESTED_FOCUS_ID_ATTR, String.class
    },
    _sUINODE_TYPE);

  // radioButton
  private static final UINodeType _sRADIO_BUTTON_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class,
      TEXT_ATTR, String.class,
      VALUE_ATTR, String.class,

      SELECTED_ATTR, Boolean.class,
      SELECTED_VALUE_ATTR, String.class,
      ON_CHANGE_ATTR, String.class,
      ACCESS_KEY_ATTR, Character.class
    },
    _sFORM_ELEMENT_TYPE);

  // radioSet type
  private static final UINodeType _sRADIO_SET_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class,
      REQUIRED_ATTR, String.class
    },
    SelectOneModel.class,
    _sOPTION_CONTAINER_TYPE);

  // borderLayout
  private static final UINodeType _sBORDER_LAYOUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]
    {
      "top",
      "bottom",
      "left",
      "right",
      "start",
      "end",
      "innerTop",
      "innerBottom",
      "innerLeft",
      "innerRight",
      "innerStart",
      "innerEnd"
    },
    null,
    _sBASE_TYPE);

  // tableLayout
  private static final UINodeType _sTABLE_LAYOUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      WIDTH_ATTR, String.class,
      H_ALIGN_ATTR, String.class,
      CELL_SPACING_ATTR, Integer.class,
      CELL_PADDING_ATTR, Integer.class,
      BORDER_WIDTH_ATTR, Integer.class,
      SUMMARY_ATTR, String.class,
    },
    _sBASE_TYPE);

  // richTextEditor type
  private static final UINodeType _sRICH_TEXT_EDITOR_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR, String.class,
      RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR, String.class,
      TEXT_MODE_DISPLAY_HEIGHT_ATTR, Integer.class,
      TEXT_MODE_DISPLAY_LENGTH_ATTR, Integer.class,

      FONT_BAR_ATTR, Boolean.class,
      EDIT_GROUP_ATTR, Boolean.class,
      STYLE_GROUP_ATTR, Boolean.class,
      ALIGNMENT_GROUP_ATTR, Boolean.class,
      BULLETS_GROUP_ATTR, Boolean.class,
      INDENTATION_GROUP_ATTR, Boolean.class,

      // Hyperlink button
      HYPERLINK_BUTTON_ATTR, Boolean.class,

      // Image button
      IMAGE_UPLOAD_URI_ATTR, String.class,
      CLICK_THRU_DESTINATION_URI_ATTR, String.class,

      // Switcher Button
      RENDERING_MODE_ATTR, Integer.class,
      SWITCH_MODE_HYPERLINK_ATTR, Boolean.class,
    },
    InputModel.class,
    _sTEXT_INPUT_TYPE);

  // singleSelection type
  private static final UINodeType _sSINGLE_SELECTION_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class,
      SELECTED_INDEX_ATTR, Integer.class,
      SELECTED_ATTR, Boolean.class,
      TEXT_ATTR, String.class,
      DISABLED_ATTR, Boolean.class
    },
    SingleSelectionModel.class,
    _sBASE_TYPE);

  /**
   * Declares only SOURCE_ATTR as a String. _sURL_INCLUDE_TYPE is built from the same arguments,
   * but as a separate object. Changing one of the two leaves the other tag, "servletInclude" or
   * "urlInclude", as it was.
   */
  private static final UINodeType _sSERVLET_INCLUDE_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]    // attributes
    {
      SOURCE_ATTR, String.class
    },
    _sBASE_TYPE);

  // formattedText
  private static final UINodeType _sFORMATTED_TEXT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      TEXT_ATTR, String.class,
      STYLE_USAGE_ATTR, String.class
    },
    OutputModel.class,
    _sBASE_TYPE,
    false);

  // head type
  private static final UINodeType _sHEAD_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      TITLE_ATTR, String.class
    },
    _sBASE_TYPE);

  /**
   * SELECTION_ATTR is registered here with DataObjectList.class. _sOPTION_CONTAINER_TYPE registers
   * the same key with Selection.class. The class is chosen per tag, not per attribute key, so the
   * same attribute name is expected in a different form depending on the element. Unlike
   * _sSINGLE_SELECTION_TYPE, this type passes no model class. It uses the four-argument form:
   * namespace, names, attributes, base type.
   */
  private static final UINodeType _sMULTIPLE_SELECTION_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      SELECTION_ATTR, DataObjectList.class,
      SELECTED_ATTR, Boolean.class,
      TEXT_ATTR, String.class,
      DISABLED_ATTR, Boolean.class
    },
    _sBASE_TYPE);

  // switcher type
  private static final UINodeType _sSWITCHER_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      CHILD_NAME_ATTR, String.class,
      DEFAULT_CASE_ATTR, String.class
    },
    _sBASE_TYPE);

  // footer type
  private static final UINodeType _sFOOTER_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "copyright", "privacy", "about" },
    null,
    _sBASE_TYPE);

  // hideShow type
  private static final UINodeType _sHIDE_SHOW_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "prompt" },
    new Object[]
    {
      SELECTED_ATTR, Boolean.class,
      DISCLOSED_ATTR, Boolean.class,
      DISCLOSED_TEXT_ATTR, String.class,
      UNDISCLOSED_TEXT_ATTR, String.class,
      DESTINATION_ATTR, String.class,
      FORM_SUBMITTED_ATTR, Boolean.class,
      UNVALIDATED_ATTR, Boolean.class,
      FORM_NAME_ATTR, String.class,
      PARTIAL_RENDER_MODE_ATTR, String.class,
      PARTIAL_TARGETS_ATTR, String[].class
    },
    _sBASE_TYPE);


  // option type
  private static final UINodeType _sOPTION_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      TEXT_ATTR, String.class,
      SELECTED_ATTR, Boolean.class,
      VALUE_ATTR, String.class,
      LONG_DESC_ATTR, String.class,
    },
    SelectItemModel.class,
    _sBASE_TYPE);

  // Lov dialog
  private static final UINodeType _sLIST_OF_VALUES_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "headerInstructions",
                  "searchInstructions",
                  "filterChoice",
                  "messages",
                  "advancedChoices"
                },
    new Object[]
    {
      STATE_CHECK_ATTR, String.class,
      TITLE_ATTR, String.class,
      SEARCH_AREA_MODE_ATTR, String.class,
      SEARCH_TEXT_ATTR, String.class,
      DESTINATION_ATTR, String.class,
    },
    _sBASE_TYPE);

  // cellFormat type
  private static final UINodeType _sCELL_FORMAT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      SHORT_TEXT_ATTR, String.class,
      H_ALIGN_ATTR, String.class,
      V_ALIGN_ATTR, String.class,
      WIDTH_ATTR, String.class,
      HEIGHT_ATTR, String.class,
      COLUMN_SPAN_ATTR, Integer.class,
      ROW_SPAN_ATTR, Integer.class,

      WRAPPING_DISABLED_ATTR, Boolean.class,
      HEADERS_ATTR, String.class,
      HEADER_ATTR, Boolean.class
    },
    _sBASE_TYPE);

  // messageComponentLayout type
  private static final UINodeType _sMESSAGE_COMPONENT_LAYOUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "footer" },
    new Object[]
    {
      ROWS_ATTR, Integer.class,
      COLUMNS_ATTR, Integer.class,
      WIDTH_ATTR, String.class,
      PROMPT_WIDTH_ATTR, String.class,
      FIELD_WIDTH_ATTR, String.class
    },
    _sBASE_TYPE);

  // dataScope
  private static final UINodeType _sDATA_SCOPE_TYPE = new BaseUINodeType(
      "http://xmlns.oracle.com/uix/ui",
      null,
      new Object[]
      {
        PROVIDER_ATTR, DataProvider.class,
        CURRENT_DATA_ATTR, DataObject.class
      },
      _sUINODE_TYPE);

  // Container with width, background, text and icon
  private static final UINodeType _sCONTENT_CONTAINER_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      WIDTH_ATTR, String.class,
      BACKGROUND_ATTR, String.class,
      TEXT_ATTR, String.class,
      ICON_ATTR, String.class
    },
    _sBASE_TYPE);

  /**
   * Plain text node built directly on _sUINODE_TYPE with one String attribute. The base-type id,
   * style and event pairs are therefore not on its chain. Other text-bearing tags are separate
   * types: rawText, formattedText and styledText are built on _sBASE_TYPE, and the last two also
   * pass OutputModel.class.
   */
  private static final UINodeType _sTEXT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      TEXT_ATTR, String.class
    },
    _sUINODE_TYPE);

  // messageRadioButton type
  private static final UINodeType _sMESSAGE_RADIO_BUTTON_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]
    {
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,
      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      // Radio button part
      REQUIRED_ATTR, String.class,
      // Labeled node ID for label tags
      LABELED_NODE_ID_ATTR, String.class
    },
    _sRADIO_BUTTON_TYPE);

  // contentFooter type
  private static final UINodeType _sCONTENT_FOOTER_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "start" },
    new Object[]
    {
      WIDTH_ATTR, String.class
    },
    _sBASE_TYPE);

  /**
   * Chain: messageRichTextEditor, then richTextEditor, textInput, the form-element type,
   * _sBASE_TYPE and the default type. It adds the "end" name and the prompt and message pairs
   * shared by the message* wrappers. It repeats InputModel.class, the model class that
   * _sRICH_TEXT_EDITOR_TYPE also passes. Its label block lists ACCESS_KEY_ATTR only, whereas
   * messageTextInput also lists LABELED_NODE_ID_ATTR.
   */
  private static final UINodeType _sMESSAGE_RICH_TEXT_EDITOR_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]
    {
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,

      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,        // Message text
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      // Access key for label tags
      ACCESS_KEY_ATTR, Character.class
    },
    InputModel.class,
    _sRICH_TEXT_EDITOR_TYPE);

  // messageRadioSet type
  private static final UINodeType _sMESSAGE_RADIO_SET_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]
    {

      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,

      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,        // Message text
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      // Access key and labeled node ID for label tags
      ACCESS_KEY_ATTR, Character.class,
      LABELED_NODE_ID_ATTR, String.class
    },
    SelectOneModel.class,
    _sRADIO_SET_TYPE);

  // totalRow type
  private static final UINodeType _sTOTAL_ROW_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      TEXT_ATTR, String.class,
      READ_ONLY_ATTR, Boolean.class,
      DESTINATION_ATTR, String.class
    },
    _sBASE_TYPE);

  // form type
  private static final UINodeType _sFORM_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      NAME_ATTR, String.class,
      DESTINATION_ATTR, String.class,
      METHOD_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      USES_UPLOAD_ATTR, Boolean.class,
      ON_SUBMIT_ATTR, String.class,

      // autocomplete
      NO_AUTO_COMPLETE_ATTR, Boolean.class,
    },
    _sBASE_TYPE);

  /**
   * A table column, named "columnHeader" and "footer". Here COLUMN_HEADER_DATA_ATTR is a single
   * DataObject, while _sTABLE_TYPE and _sH_GRID_TYPE declare the same key as a DataObjectList: one
   * header record for a column against a list for a whole grid. _sLOV_SELECT_COLUMN_TYPE is built
   * on this type and adds only DISABLED_ATTR. _sCOLUMN_GROUP_TYPE is not built on it; it repeats
   * two of these pairs itself.
   */
  private static final UINodeType _sCOLUMN_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "columnHeader", "footer" },
    new Object[]
    {
      COLUMN_HEADER_DATA_ATTR, DataObject.class,
      COLUMN_FORMAT_ATTR, DataObject.class,
      COLUMN_HEADER_FORMAT_ATTR, DataObject.class,
      NAME_TRANSFORMED_ATTR, Boolean.class,
      USE_SEPARATE_ROWS_ATTR, Boolean.class
    },
    _sBASE_TYPE);


  // Sub tab layout
  private static final UINodeType _sSUB_TAB_LAYOUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "subTabs" },
    new Object[]
    {
      PARTIAL_RENDER_MODE_ATTR, String.class,
      PARTIAL_TARGETS_ATTR, String[].class
    },
    _sBASE_TYPE);

  // messageBox type
  private static final UINodeType _sMESSAGE_BOX_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      MESSAGE_TYPE_ATTR, String.class,
      MESSAGE_ATTR, String.class,
      TEXT_ATTR, String.class,
      AUTOMATIC_ATTR, Boolean.class,
      DATA_NAME_ATTR, String.class,
      DATA_NAMESPACE_ATTR, String.class
    },
    MessagesModel.class,
    _sBASE_TYPE);

  // choice type
  private static final UINodeType _sCHOICE_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class,
      REQUIRED_ATTR, String.class
    },
    SelectOneModel.class,
    _sOPTION_CONTAINER_TYPE);

  // lovChoice type
  private static final UINodeType _sLOV_CHOICE_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      DESTINATION_ATTR, String.class,
      ON_LOV_INIT_ATTR, String.class,
      ON_LOV_SELECT_ATTR, String.class,
      FORM_SUBMITTED_ATTR, Boolean.class
    },
    _sCHOICE_TYPE);

  // frame type
  private static final UINodeType _sFRAME_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      SOURCE_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      NAME_ATTR, String.class,
      WIDTH_ATTR, String.class,
      HEIGHT_ATTR, String.class,
      SCROLLING_ATTR, String.class
    },
    _sBASE_TYPE);

  // colorField type
  private static final UINodeType _sCOLOR_FIELD_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      DESTINATION_ATTR, String.class,
      VALUE_ATTR, Color.class,
      COMPACT_ATTR, Boolean.class,
      PALETTE_ID_ATTR, String.class
    },
    _sTEXT_INPUT_TYPE);

  // messageColorField type
  private static final UINodeType _sMESSAGE_COLOR_FIELD_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]{
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,

      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      // Access key and labeled node ID for label tags
      ACCESS_KEY_ATTR, Character.class,
      LABELED_NODE_ID_ATTR, String.class
    },
    _sCOLOR_FIELD_TYPE);

  // styledList type
  private static final UINodeType _sSTYLED_LIST_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "separator", "label" },
    new Object[]
    {
      SELECTED_INDEX_ATTR, Integer.class,
      LIST_STYLE_ATTR, String.class
    },
    _sBASE_TYPE);

  // breadCrumbs
  private static final UINodeType _sBREAD_CRUMBS_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      ORIENTATION_ATTR, String.class
    },
    _sBASE_TYPE);

  /**
   * Four names mark the menu regions, and the title attributes are Strings. The trio
   * FORM_SUBMITTED_ATTR (Boolean), FORM_NAME_ATTR (String) and UNVALIDATED_ATTR (Boolean) appears,
   * with these classes, in tree, hideShow, navigationBar, train, applicationSwitcher and
   * hideShowHeader as well. Each copy sits in its own array, so a change of class for one key has
   * to be made in every type that lists it.
   */
  private static final UINodeType _sBROWSE_MENU_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{
      "contentLink",
      "items",
      "categories",
      "location"
    },
    new Object[]
    {
      TITLE_ATTR, String.class,
      CATEGORY_TITLE_ATTR, String.class,
      ITEM_TITLE_ATTR, String.class,
      LONG_DESC_ATTR, String.class,

      FORM_SUBMITTED_ATTR, Boolean.class,
      FORM_NAME_ATTR, String.class,
      UNVALIDATED_ATTR, Boolean.class,
    },
    _sBASE_TYPE);

  // pageLayout type
  private static final UINodeType _sPAGE_LAYOUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]
    {
      "contextSwitcher",
      "messages",
      "tabs",
      "pageHeader",
      "globalButtons",
      "largeAdvertisement",
      "mediumAdvertisement",
      "corporateBranding",
      "cobranding",
      "productBranding",
      "inContextBranding",
      "quickSearch",
      "location",
      "start",
      "end",
      "contentFooter",
      "pageButtons",
      "returnNavigation",
      "copyright",
      "privacy",
      "about",
      "userInfo",
      "footnote",
      "pageStatus"
    },
    new Object[]
    {
      TITLE_ATTR, String.class,
      MESSAGE_TYPE_ATTR, String.class,
      CHROME_TYPE_ATTR, String.class,
      QUICK_LINKS_SHOWN_ATTR, Boolean.class
    },
    _sBASE_TYPE);

  /**
   * Range attributes for paging records. BLOCK_SIZE_ATTR, VALUE_ATTR, MIN_VALUE_ATTR and
   * MAX_VALUE_ATTR are all Integer.class, the same four pairs that _sTABLE_TYPE declares.
   * dateField and inlineDatePicker register VALUE_ATTR, MIN_VALUE_ATTR and MAX_VALUE_ATTR as
   * Date.class instead. SHOW_ALL_ATTR is a String here and in table, not a Boolean.
   * MAX_VISITED_ATTR is an Integer, as in _sTRAIN_TYPE.
   */
  private static final UINodeType _sNAVIGATION_BAR_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      BLOCK_SIZE_ATTR, Integer.class,
      VALUE_ATTR, Integer.class,
      MIN_VALUE_ATTR, Integer.class,
      MAX_VALUE_ATTR, Integer.class,
      NAME_ATTR, String.class,
      DESTINATION_ATTR, String.class,
      TYPE_TEXT_ATTR, String.class,
      FORM_SUBMITTED_ATTR, Boolean.class,
      SHOW_ALL_ATTR, String.class,
      FORM_NAME_ATTR, String.class,
      UNVALIDATED_ATTR, Boolean.class,
      MAX_VISITED_ATTR, Integer.class
    },
    _sBASE_TYPE);

  // hGrid
  private static final UINodeType _sH_GRID_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]
    {
      "columnHeaderStamp",
      "tableActions",
      "tableSelection",
      "nodeStamp"
    },
    new Object[]
    {
      TABLE_FORMAT_ATTR, DataObject.class,
      COLUMN_FORMATS_ATTR, DataObjectList.class,
      COLUMN_HEADER_FORMATS_ATTR, DataObjectList.class,
      PROXY_ATTR, HGridDataProxy.class,

      TREE_DATA_ATTR, DataObject.class,
      COLUMN_HEADER_DATA_ATTR, DataObjectList.class,
      WIDTH_ATTR, String.class,
      ALTERNATE_TEXT_ATTR, String.class,
      SUMMARY_ATTR, String.class,
      CHILD_BLOCK_SIZE_ATTR, Integer.class,
      DESTINATION_ATTR, String.class,
      FORM_SUBMITTED_ATTR, Boolean.class,
      UNVALIDATED_ATTR, Boolean.class,
      PROXIED_ATTR, Boolean.class,
      NAME_TRANSFORMED_ATTR, Boolean.class,
      PARTIAL_RENDER_MODE_ATTR, String.class,
      PARTIAL_TARGETS_ATTR, String[].class
    },
    HGridModel.class,
    _sBASE_TYPE);

  // styledText type
  private static final UINodeType _sSTYLED_TEXT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class,
      TEXT_ATTR, String.class,
      DESTINATION_ATTR, String.class,
      ACCESS_KEY_ATTR, Character.class,
      LABELED_NODE_ID_ATTR, String.class,
      TRUNCATE_AT_ATTR, Integer.class,
      DESCRIPTION_ATTR, String.class
    },
    OutputModel.class,
    _sBASE_TYPE,
    false);

  // messageStyledText type
  private static final UINodeType _sMESSAGE_STYLED_TEXT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]{
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,

      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,         // Message text
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      REQUIRED_ATTR, String.class
    },
    OutputModel.class,
    _sSTYLED_TEXT_TYPE);

  // sortableHeader type
  private static final UINodeType _sSORTABLE_HEADER_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      SORTABLE_ATTR, String.class,
      VALUE_ATTR, String.class,
      ABBREVIATION_ATTR, String.class
    },
    SortableHeaderModel.class,
    _sMESSAGE_STYLED_TEXT_TYPE);

  // link type, also used for "button"
  private static final UINodeType _sLINK_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class,
      DESTINATION_ATTR, String.class,
      NAME_ATTR, String.class,           // Form element name
      TEXT_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      LONG_DESC_ATTR, String.class,
      SELECTED_ATTR, Boolean.class,
      DISABLED_ATTR, Boolean.class,
      ACCESS_KEY_ATTR, Character.class,
      ON_FOCUS_ATTR, String.class,
      ON_BLUR_ATTR, String.class
    },
    _sBASE_TYPE);

  // submitButton type
  private static final UINodeType _sSUBMIT_BUTTON_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      FORM_NAME_ATTR, String.class,
      VALUE_ATTR, String.class,
      EVENT_ATTR, String.class,
      UNVALIDATED_ATTR, Boolean.class,
      PARTIAL_TARGETS_ATTR, String[].class,
      PARTIAL_RENDER_MODE_ATTR, String.class
    },
    SubmitButtonModel.class,
    _sLINK_TYPE);

  // dateField type
  private static final UINodeType _sDATE_FIELD_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]{
      DESTINATION_ATTR, String.class,
      VALUE_ATTR, Date.class,
      MIN_VALUE_ATTR, Date.class,
      MAX_VALUE_ATTR, Date.class,
      PICKER_ID_ATTR, String.class
    },
    DateModel.class,
    _sTEXT_INPUT_TYPE);

  // messageDateField type
  private static final UINodeType _sMESSAGE_DATE_FIELD_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]
    {
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,

      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,         // Message text
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      // Access key and labeled node ID for label tags
      ACCESS_KEY_ATTR, Character.class,
      LABELED_NODE_ID_ATTR, String.class
    },
    DateModel.class,
    _sDATE_FIELD_TYPE);

  // lovField type
  private static final UINodeType _sLOV_FIELD_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      DESTINATION_ATTR, String.class,
      SEARCH_DESC_ATTR, String.class
    },
    InputModel.class,
    _sTEXT_INPUT_TYPE);

  // messageLovField type
  private static final UINodeType _sMESSAGE_LOV_FIELD_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]
    {
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,

      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,         // Message text
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      // Access key and labeled node ID for label tags
      ACCESS_KEY_ATTR, Character.class,
      LABELED_NODE_ID_ATTR, String.class
    },
    InputModel.class,
    _sLOV_FIELD_TYPE);

  // formValue
  private static final UINodeType _sFORM_VALUE_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]{
      NAME_ATTR, String.class,
      VALUE_ATTR, String.class
    },
    FormValueModel.class,
    _sBASE_TYPE);

  /**
   * ROWS_ATTR is an Integer, matching bulletedList, textInput and messageComponentLayout.
   * TEXT_ATTR and DESTINATION_ATTR are Strings. This is the minimal four-argument form: namespace,
   * null names, attributes, and _sBASE_TYPE as the base, with no model class.
   */
  private static final UINodeType _sADD_TABLE_ROW_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      ROWS_ATTR, Integer.class,
      TEXT_ATTR, String.class,
      DESTINATION_ATTR, String.class
    },
    _sBASE_TYPE);

  // messageTextInput type
  private static final UINodeType _sMESSAGE_TEXT_INPUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]{
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,

      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,        // Message text
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      // Access key and labeled node ID for label tags
      ACCESS_KEY_ATTR, Character.class,
      LABELED_NODE_ID_ATTR, String.class
    },
    InputModel.class,
    _sTEXT_INPUT_TYPE);

  // messageFileUpload type
  private static final UINodeType _sMESSAGE_FILE_UPLOAD_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]{
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,

      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,         // Message text
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      // Access key and labeled node ID for label tags
      ACCESS_KEY_ATTR, Character.class,
      LABELED_NODE_ID_ATTR, String.class
    },
    InputModel.class,
    _sFILE_UPLOAD_TYPE);

  // image type
  private static final UINodeType _sIMAGE_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class,

      SOURCE_ATTR, String.class,
      HEIGHT_ATTR, String.class,
      WIDTH_ATTR, String.class,
      H_ALIGN_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,

      DESTINATION_ATTR, String.class,
      BORDER_WIDTH_ATTR, Integer.class,
      TEXT_ATTR, String.class,
      IMAGE_MAP_TYPE_ATTR, String.class,
      ACCESS_KEY_ATTR, Character.class,
      AUTOFLIP_ATTR, Boolean.class
    },
    _sBASE_TYPE);

  // labeledFieldLayout type
  private static final UINodeType _sLABELED_FIELD_LAYOUT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      COLUMNS_ATTR, Integer.class,
      WIDTH_ATTR, String.class,
      LABEL_WIDTH_ATTR, String.class,
      FIELD_WIDTH_ATTR, String.class
    },
    _sBASE_TYPE);

  // document
  private static final UINodeType _sDOCUMENT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "metaContainer" },
    null,
    _sUINODE_TYPE);

  // colorPicker type, based on the document type
  private static final UINodeType _sCOLOR_PICKER_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]{
      VALUE_ATTR, Color.class,
      COLOR_DATA_ATTR, DataObjectList.class,
      CUSTOM_COLOR_DATA_ATTR, DataObjectList.class,
      PATTERNS_ATTR, String[].class,
      PROMPT_ATTR, String.class,
      WIDTH_ATTR, Integer.class,
      ALLOWS_TRANSPARENT_ATTR, Boolean.class
    },
    _sDOCUMENT_TYPE);

  // urlInclude
  private static final UINodeType _sURL_INCLUDE_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]    // attributes
    {
      SOURCE_ATTR, String.class
    },
    _sBASE_TYPE);

  /**
   * Declares the "columnHeader" name and the two header pairs, both DataObject.class, which
   * _sCOLUMN_TYPE also lists. It is built on _sBASE_TYPE rather than on _sCOLUMN_TYPE. So column's
   * "footer" name, COLUMN_FORMAT_ATTR, NAME_TRANSFORMED_ATTR and USE_SEPARATE_ROWS_ATTR are not on
   * this type's chain.
   */
  private static final UINodeType _sCOLUMN_GROUP_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{"columnHeader"},
    new Object[]{
      COLUMN_HEADER_DATA_ATTR, DataObject.class,
      COLUMN_HEADER_FORMAT_ATTR, DataObject.class
    },
    _sBASE_TYPE);

  /**
   * Chain: messageLovChoice, then lovChoice, choice, the option-container type, the form-element
   * type, _sBASE_TYPE and the default type. Only _sCHOICE_TYPE on that chain passes a model class
   * (SelectOneModel). This type and lovChoice use the form without one, while messageChoice
   * repeats SelectOneModel.class itself. The prompt and message block and the "end" name match the
   * other message* wrappers.
   */
  private static final UINodeType _sMESSAGE_LOV_CHOICE_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]{
      // Prompt part
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,

      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,         // Message text
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      // Access key and labeled node ID for label tags
      ACCESS_KEY_ATTR, Character.class,
      LABELED_NODE_ID_ATTR, String.class
    },
    _sLOV_CHOICE_TYPE);

  // media type
  private static final UINodeType _sMEDIA_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      WIDTH_ATTR, String.class,
      HEIGHT_ATTR, String.class,
      INNER_WIDTH_ATTR, Integer.class,
      INNER_HEIGHT_ATTR, Integer.class,
      SOURCE_ATTR, String.class,
      AUTOSTART_ATTR, Boolean.class,
      PLAY_COUNT_ATTR, Integer.class,
      CONTENT_TYPE_ATTR, String.class,
      STANDBY_TEXT_ATTR, String.class,
      PLAYER_ATTR, String.class,
      CONTROLS_ATTR, String.class
    },
    MediaModel.class,
    _sBASE_TYPE);

  // sideNav
  private static final UINodeType _sSIDE_NAV_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "filter" },
    new Object[]
    {
      SELECTED_INDEX_ATTR, Integer.class,
      WIDTH_ATTR, String.class
    },
    _sBASE_TYPE);

  // messageChoice type
  private static final UINodeType _sMESSAGE_CHOICE_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{ "end" },
    new Object[]{
      // Prompt part
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,

      // Message part
      MESSAGE_TYPE_ATTR, String.class,
      TIP_ATTR, String.class,
      MESSAGE_ATTR, String.class,         // Message text
      ANCHOR_ATTR, String.class,
      CONTENT_STYLE_CLASS_ATTR, String.class,
      // Access key and labeled node ID for label tags
      ACCESS_KEY_ATTR, Character.class,
      LABELED_NODE_ID_ATTR, String.class
    },
    SelectOneModel.class,
    _sCHOICE_TYPE);

  // lovSelectColumn type
  private static final UINodeType _sLOV_SELECT_COLUMN_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]{
     DISABLED_ATTR, Boolean.class
    },
    _sCOLUMN_TYPE);

  // resetButton type
  private static final UINodeType _sRESET_BUTTON_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]{
      FORM_NAME_ATTR, String.class
    },
    _sLINK_TYPE);

  // messagePrompt type
  private static final UINodeType _sMESSAGE_PROMPT_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]{
      // Prompt part
      REQUIRED_ATTR, String.class,
      // Message part
      MESSAGE_TYPE_ATTR, String.class,

      // Common Prompt attributes
      PROMPT_ATTR, String.class,
      LONG_DESC_URL_ATTR, String.class,
      TARGET_FRAME_ATTR, String.class,
      V_ALIGN_ATTR, String.class,
      ACCESS_KEY_ATTR, Character.class,
      ANCHOR_ATTR, String.class,
      LABELED_NODE_ID_ATTR, String.class
    },
    _sBASE_TYPE);

  /**
   * WIDTH_ATTR and HEIGHT_ATTR are Strings. The same goes for frame, image, cellFormat and media's
   * outer size, whereas colorPalette and colorPicker register WIDTH_ATTR as an Integer. The
   * trailing comma after the last pair is legal Java and adds no element, so the array still holds
   * four entries, two pairs.
   */
  private static final UINodeType _sSPACER_TYPE = new BaseUINodeType(
      "http://xmlns.oracle.com/uix/ui",
      null,
      new Object[]
      {
          WIDTH_ATTR, String.class,
          HEIGHT_ATTR, String.class,
      },
      _sBASE_TYPE);

  // formParameter type
  private static final UINodeType _sFORM_PARAMETER_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]{
      NAME_ATTR, String.class,
    },
    _sBASE_TYPE);

  // styledItem type
  private static final UINodeType _sSTYLED_ITEM_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      SELECTED_ATTR, Boolean.class
    },
    _sBASE_TYPE);

  // table type
  private static final UINodeType _sTABLE_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    new String[]{
      "columnHeaderStamp",
      "rowHeaderStamp",
      "columnFooter",
      "footer",
      "tableSelection",
      "tableActions",
      "tableFilter",
      "detail"
    },
    new Object[]{
      TABLE_FORMAT_ATTR, DataObject.class,
      COLUMN_FORMATS_ATTR, DataObjectList.class,
      ROW_FORMATS_ATTR, DataObjectList.class,
      COLUMN_HEADER_FORMATS_ATTR, DataObjectList.class,
      ROW_HEADER_FORMATS_ATTR, DataObjectList.class,
      TABLE_DATA_ATTR, DataObjectList.class,
      ROW_HEADER_DATA_ATTR, DataObjectList.class,
      COLUMN_HEADER_DATA_ATTR, DataObjectList.class,
      DETAIL_DISCLOSURE_ATTR, DataObjectList.class,
      ALL_DETAILS_ENABLED_ATTR, Boolean.class,
      WIDTH_ATTR, String.class,
      HEIGHT_ATTR, String.class,
      TEXT_ATTR, String.class,
      ALTERNATE_TEXT_ATTR, String.class,
      SUMMARY_ATTR, String.class,
      BLOCK_SIZE_ATTR, Integer.class,
      VALUE_ATTR, Integer.class,
      MIN_VALUE_ATTR, Integer.class,
      MAX_VALUE_ATTR, Integer.class,
      DESTINATION_ATTR, String.class,
      FORM_SUBMITTED_ATTR, Boolean.class,
      UNVALIDATED_ATTR, Boolean.class,
      PROXIED_ATTR, Boolean.class,
      SHOW_ALL_ATTR, String.class,
      NAME_ATTR, String.class,
      NAME_TRANSFORMED_ATTR, Boolean.class,
      PARTIAL_RENDER_MODE_ATTR, String.class,
      PARTIAL_TARGETS_ATTR, String[].class
    },
    TableModel.class,
    _sBASE_TYPE);

    // script type
    private static final UINodeType _sSCRIPT_TYPE = new BaseUINodeType(
        "http://xmlns.oracle.com/uix/ui", 
        null, 
        new Object[]{  // attrs
             TEXT_ATTR,            String.class,     // text
             SOURCE_ATTR,          String.class,     // href / treated as an attribute
             GENERATES_CONTENT_ATTR, Boolean.class   // rendering attribute
            
            },
         _sBASE_TYPE);
            

            
  // include type
  private static final UINodeType _sINCLUDE_TYPE = new BaseUINodeType(
      "http://xmlns.oracle.com/uix/ui",
      null,
      new Object[]
      {
        NODE_ATTR, UINode.class
      },
      _sBASE_TYPE);

  // processing type
  private static final UINodeType _sPROCESSING_TYPE = new BaseUINodeType(
      "http://xmlns.oracle.com/uix/ui",
      null,
      new Object[]
      {
          DESTINATION_ATTR, String.class,
          PERCENT_COMPLETE_ATTR, Integer.class,
          TIME_INTERVAL_ATTR, Integer.class,
          ICON_HIDDEN_ATTR, Boolean.class,
      },
      _sBASE_TYPE);

  /**
   * Built on _sOPTION_CONTAINER_TYPE. The selection pairs (SELECTED_INDEX_ATTR,
   * SELECTED_VALUE_ATTR, SELECTION_ATTR, ON_CHANGE_ATTR) and the form-element pairs (NAME_ATTR,
   * READ_ONLY_ATTR, DISABLED_ATTR, focus handlers) lie on its chain. It adds a title, a
   * destination and the form-submission trio. It passes no model class, unlike choice, radioSet
   * and list, which share the same base.
   */
  private static final UINodeType _sAPPLICATION_SWITCHER_TYPE = new BaseUINodeType(
    "http://xmlns.oracle.com/uix/ui",
    null,
    new Object[]
    {
      TITLE_ATTR, String.class,
      DESTINATION_ATTR, String.class,
      FORM_SUBMITTED_ATTR, Boolean.class,
      UNVALIDATED_ATTR, Boolean.class,
      FORM_NAME_ATTR, String.class,
    },
    _sOPTION_CONTAINER_TYPE);

  /**
   * Built on _sHEADER_TYPE, so the header's text, icon, size and AUTOFLIP_ATTR pairs lie on its
   * chain. It adds DISCLOSED_ATTR, navigation pairs and the partial-render pair, where
   * PARTIAL_TARGETS_ATTR is a String[]. _sHIDE_SHOW_TYPE is a separate type on _sBASE_TYPE: it has
   * a "prompt" name and extra selected and disclosed-text pairs, so the two disclosure tags do not
   * share an attribute list.
   */
  private static final UINodeType _sHIDE_SHOW_HEADER_TYPE = new BaseUINodeType(
        "http://xmlns.oracle.com/uix/ui",
        null,
        new Object[]
            {
              DISCLOSED_ATTR, Boolean.class,
              DESTINATION_ATTR, String.class,
              FORM_SUBMITTED_ATTR, Boolean.class,
              UNVALIDATED_ATTR, Boolean.class,
              FORM_NAME_ATTR, String.class,
              PARTIAL_RENDER_MODE_ATTR, String.class,
              PARTIAL_TARGETS_ATTR, String[].class
            },
            _sHEADER_TYPE);
    
	/**
	 * Lists twelve region names. Compared with _sBORDER_LAYOUT_TYPE's twelve, it adds "center" and
	 * "alternateContent" and leaves out "innerTop" and "innerBottom". It also declares WIDTH_ATTR
	 * and HEIGHT_ATTR as Strings, while borderLayout passes null for attributes. The line is
	 * indented with a tab, which the compiler ignores.
	 */
	private static final UINodeType _sFRAME_BORDER_LAYOUT_TYPE = new BaseUINodeType(
        "http://xmlns.oracle.com/uix/ui",
          new String[]{
          "center",
          "top",
          "bottom",
          "left",
          "right",
          "start",
          "end",
          "innerLeft",
          "innerRight",
          "innerStart",
          "innerEnd",
          "alternateContent"          
          },
          new Object[]
            {
              WIDTH_ATTR, String.class,
              HEIGHT_ATTR, String.class,
            },
          _sBASE_TYPE);
            
	// importScript type
	private static final UINodeType _sIMPORT_SCRIPT_TYPE = new BaseUINodeType(
	    "http://xmlns.oracle.com/uix/ui", 
	    null, // children
	    new Object[]{  // attrs
	    		NAMES_ATTR,        String[].class     // array of names
	    	},
	    _sUINODE_TYPE);
    
	// train type
	private static final UINodeType _sTRAIN_TYPE = new BaseUINodeType(
	    "http://xmlns.oracle.com/uix/ui", 
	    null, // children
	    new Object[]{  // attrs
	    		SELECTED_INDEX_ATTR, Integer.class,		
	    		VALUE_ATTR,          Integer.class, 
	    		MAX_VISITED_ATTR,    Integer.class, 		
	    		DESTINATION_ATTR,    String.class, 
	    		FORM_SUBMITTED_ATTR, Boolean.class, 		    		
	    		FORM_NAME_ATTR,      String.class, 
	    		UNVALIDATED_ATTR,    Boolean.class, 
	    		SUB_TRAIN_ATTR,      Boolean.class,
	    	},
	    _sBASE_TYPE);
    
	// rawText type
	private static final UINodeType _sRAW_TEXT_TYPE = new BaseUINodeType(
	    "http://xmlns.oracle.com/uix/ui", 
	    null, // children
	    new Object[]{  // attrs
	    		PRE_TEXT_ATTR,     String.class, 
	    		POST_TEXT_ATTR,    String.class, 
	    		BETWEEN_TEXT_ATTR, String.class, 
	    		TEXT_ATTR,         String.class
	    	},
	    _sBASE_TYPE);
  
  // globalButton type
  private static final UINodeType _sGLOBAL_BUTTON_TYPE = new BaseUINodeType(
      "http://xmlns.oracle.com/uix/ui",
      null, // children
      new Object[]  // attrs
          {
              SOURCE_ATTR, String.class,
              ICON_ATTR, String.class
          },
      _sLINK_TYPE);
    
	/**
	 * Five names mark the leading and trailing lists, the filter and the two footers. SIZE_ATTR is
	 * an Integer here, as in header and list. REORDERABLE_ATTR and the two description flags are
	 * Booleans. NAME_ATTR is a String, as in the form-element type, although this type is built on
	 * _sBASE_TYPE and not on that one.
	 */
	private static final UINodeType _sSHUTTLE_TYPE = new BaseUINodeType(
	    "http://xmlns.oracle.com/uix/ui",
      new String[]  // children
        {
        "leading",
        "trailing",
        "filter",
        "leadingFooter",
        "trailingFooter"
        }, 
      new Object[]  // properties
        {
          NAME_ATTR, String.class,
          LEADING_HEADER_ATTR, String.class,
          TRAILING_HEADER_ATTR, String.class,
          LEADING_DESC_SHOWN_ATTR, Boolean.class,
          TRAILING_DESC_SHOWN_ATTR, Boolean.class,
          SIZE_ATTR, Integer.class,
          REORDERABLE_ATTR, Boolean.class,
          DISABLED_ATTR, Boolean.class,
        },
      _sBASE_TYPE);

  /**
   * Pairs SELECTED_INDEX_ATTR (Integer) with ORIENTATION_ATTR (String), the same orientation class
   * that breadCrumbs uses. It is a separate type from _sTAB_BAR_TYPE, which declares only the
   * selected index. Both are built on _sBASE_TYPE and pass no names array.
   */
  private static final UINodeType _sSUB_TAB_BAR_TYPE = new BaseUINodeType(
      "http://xmlns.oracle.com/uix/ui",
	  null,
      new Object[]  // properties
        {
            SELECTED_INDEX_ATTR, Integer.class,
            ORIENTATION_ATTR, String.class
        },
        _sBASE_TYPE);

  // try type
  private static final UINodeType _sTRY_TYPE = new BaseUINodeType(
      "http://xmlns.oracle.com/uix/ui",
      new String[]{ "catch" },
      null,
      _sBASE_TYPE);
  
  // list type
  private static final UINodeType _sLIST_TYPE = new BaseUINodeType(
	      "http://xmlns.oracle.com/uix/ui",
	      null,
	      new Object[]{
	          MULTIPLE_ATTR, Boolean.class,
	          SIZE_ATTR, Integer.class,
	      },
	      SelectOneModel.class,
	      _sOPTION_CONTAINER_TYPE);

  /**
   * Chain: messageList, then list, the option-container type, the form-element type, _sBASE_TYPE
   * and the default type. SelectOneModel.class is passed both here and in _sLIST_TYPE.
   * MULTIPLE_ATTR and SIZE_ATTR come from list. This type adds REQUIRED_ATTR plus the prompt,
   * message and label pairs, with "end" as its one name.
   */
  private static final UINodeType _sMESSAGE_LIST_TYPE = new BaseUINodeType(
	      "http://xmlns.oracle.com/uix/ui",
	      new String[]{ "end" },
	          new Object[]
	              {
	                PROMPT_ATTR, String.class,
	                LONG_DESC_URL_ATTR, String.class,
	                TARGET_FRAME_ATTR, String.class,
	                V_ALIGN_ATTR, String.class,
	                // Message part
	                MESSAGE_TYPE_ATTR, String.class,
	                TIP_ATTR, String.class,
	                MESSAGE_ATTR, String.class,         // Message text
	                ANCHOR_ATTR, String.class,
	                CONTENT_STYLE_CLASS_ATTR, String.class,
	                // Input part
	                REQUIRED_ATTR, String.class,
	                // Access key and labeled node ID for label tags
	                ACCESS_KEY_ATTR, Character.class,
	                LABELED_NODE_ID_ATTR, String.class,
	              },
	              SelectOneModel.class,
	              _sLIST_TYPE);

  /**
   * The only type that uses the Path import: ANCESTOR_PATH_ATTR is registered with Path.class next
   * to ANCESTOR_ID_ATTR as a String. A tag of this kind therefore accepts its ancestor either as a
   * path object or as an id string. There is no names array and no model class.
   */
  private static final UINodeType _sQUICK_LINKS_TYPE = new BaseUINodeType(
          "http://xmlns.oracle.com/uix/ui",
          null,
          new Object[] // properties
              {
                ANCESTOR_PATH_ATTR, Path.class,
                ANCESTOR_ID_ATTR, String.class
              },
        _sBASE_TYPE);
          
  /**
   * Built on _sBASE_TYPE directly, not on an input or select type. So the form-element pairs such
   * as NAME_ATTR and DISABLED_ATTR are not on its chain, only the prompt, message and label pairs
   * declared here plus the "end" name. It passes no model class.
   */
  private static final UINodeType _sINLINE_MESSAGE_TYPE = new BaseUINodeType(
          "http://xmlns.oracle.com/uix/ui",
          new String[]{ "end" },      
          new Object[]{
              PROMPT_ATTR, String.class,
              LONG_DESC_URL_ATTR, String.class,
              TARGET_FRAME_ATTR, String.class,
              V_ALIGN_ATTR, String.class,
                  
              // Message part
              MESSAGE_TYPE_ATTR, String.class,
              TIP_ATTR, String.class,
              MESSAGE_ATTR, String.class,        // Message text
              ANCHOR_ATTR, String.class,
              CONTENT_STYLE_CLASS_ATTR, String.class,

              // Input Label part
              REQUIRED_ATTR, String.class,
              // Access key for label tags
              ACCESS_KEY_ATTR, Character.class,
          },
          _sBASE_TYPE);
            
  /**
   * Chain: messageCheckBox, then checkBox, the form-element type, _sBASE_TYPE and the default
   * type. SelectBooleanModel.class is passed at both of the first two levels. Its own array lists
   * LABELED_NODE_ID_ATTR but not ACCESS_KEY_ATTR, which _sCHECK_BOX_TYPE already declares on the
   * same chain.
   */
  private static final UINodeType _sMESSAGE_CHECK_BOX_TYPE = new BaseUINodeType(
          "http://xmlns.oracle.com/uix/ui",
          new String[]{ "end" },        
          new Object[]{
              // Common Prompt attributes
              PROMPT_ATTR, String.class,
              LONG_DESC_URL_ATTR, String.class,
              TARGET_FRAME_ATTR, String.class,
              V_ALIGN_ATTR, String.class,

            // Message part
              MESSAGE_TYPE_ATTR, String.class,
              TIP_ATTR, String.class,
              MESSAGE_ATTR, String.class,        // Message text
              ANCHOR_ATTR, String.class,
              CONTENT_STYLE_CLASS_ATTR, String.class,
              // Input part
              REQUIRED_ATTR, String.class,
              // Labeled node ID for label tags
              LABELED_NODE_ID_ATTR, String.class
            },
            SelectBooleanModel.class,
            _sCHECK_BOX_TYPE);

  /**
   * Declares the "filter" name and a String WIDTH_ATTR. That matches _sSIDE_NAV_TYPE except for
   * sideNav's SELECTED_INDEX_ATTR. The two are separate objects, so "sideBar" and "sideNav" map to
   * different values in the dictionary.
   */
  private static final UINodeType _sSIDE_BAR_TYPE = new BaseUINodeType(
          "http://xmlns.oracle.com/uix/ui",
          new String[]{ "filter" },
          new Object[]
          {
            WIDTH_ATTR, String.class
          },
          _sBASE_TYPE);
	
    /**
     * Package-visible alias of _sUINODE_TYPE, not a new type; it holds the same object. It depends
     * only on that first field, so it could be declared anywhere after it. getTypeDictionary never
     * uses it under its own name, but the values for "styleSheet" and "displayException" are this
     * same object.
     */
    static final UINodeType _sDEFAULT_TYPE = _sUINODE_TYPE;

  /**
   * Returns a Dictionary of tag names to UINodeType objects.
   */
  public static Dictionary getTypeDictionary()
  {
    // Builds a new Hashtable on every call, so each caller gets its own map and may add or remove
    // entries without affecting others. The values are still the shared static UINodeType objects,
    // not copies. Starting at 101 buckets with the default load factor 0.75 gives a threshold of
    // 75. The 122 puts below therefore cause one rehash, to 203 buckets, at the 76th put, with the
    // same final contents. Hashtable throws NullPointerException on null values, but every field
    // is set during class initialization, before this static method can run.
    Dictionary types = new Hashtable(101);

    // Every key below is distinct. A repeated key would silently replace the earlier value through
    // Hashtable.put, so check for an existing name before adding a line. The order of the puts
    // does not set any lookup or enumeration order, since Hashtable does not keep insertion order.
    types.put("tabBar", _sTAB_BAR_TYPE);
    types.put("stackLayout", _sSTACK_LAYOUT_TYPE);
    // messageLayout lists REQUIRED_ATTR and the label pairs on top of _sBASE_TYPE. Like every
    // other message* type here, it uses the "end" name.
    types.put("messageLayout", _sMESSAGE_LAYOUT_TYPE);
    types.put("bulletedList", _sBULLETED_LIST_TYPE);
    types.put("tree", _sTREE_TYPE);
    types.put("tableFooter", _sTABLE_FOOTER_TYPE);
    types.put("pageHeaderLayout", _sPAGE_HEADER_LAYOUT_TYPE);
    types.put("colorPalette", _sCOLOR_PALETTE_TYPE);
    types.put("body", _sBODY_TYPE);
    types.put("fileUpload", _sFILE_UPLOAD_TYPE);
    // checkBox passes SelectBooleanModel.class and is built on the form-element type.
    // messageCheckBox (2034) is built on this same object.
    types.put("checkBox", _sCHECK_BOX_TYPE);
    types.put("iconKey", _sICON_KEY_TYPE);
    types.put("header", _sHEADER_TYPE);
    types.put("messageRadioGroup", _sMESSAGE_RADIO_GROUP_TYPE);
    // messageText's chain goes straight to the default type with TIP_ATTR, MESSAGE_ATTR and
    // MESSAGE_TYPE_ATTR. It is unrelated to messageTextInput (1988), which is built on textInput.
    types.put("messageText", _sMESSAGE_TEXT_TYPE);
    types.put("globalHeader", _sGLOBAL_HEADER_TYPE);
    types.put("messageLovInput", _sMESSAGE_LOV_INPUT_TYPE);
    types.put("rowLayout", _sROW_LAYOUT_TYPE);
    types.put("productBranding", _sPRODUCT_BRANDING_TYPE);
    types.put("flowLayout", _sFLOW_LAYOUT_TYPE);
    // styleSheet maps to the default type object itself. This lookup returns exactly what
    // _sUINODE_TYPE and _sDEFAULT_TYPE hold.
    types.put("styleSheet", _sUINODE_TYPE);
    types.put("inlineDatePicker", _sINLINE_DATE_PICKER_TYPE);
    types.put("icon", _sICON_TYPE);
    types.put("partialRoot", _sPARTIAL_ROOT_TYPE);
    types.put("radioButton", _sRADIO_BUTTON_TYPE);
    // displayException is also the default type object, the same value as "styleSheet".
    types.put("displayException", _sUINODE_TYPE);
    types.put("radioSet", _sRADIO_SET_TYPE);
    types.put("borderLayout", _sBORDER_LAYOUT_TYPE);
    types.put("tableLayout", _sTABLE_LAYOUT_TYPE);
    types.put("richTextEditor", _sRICH_TEXT_EDITOR_TYPE);
    // singleSelection passes SingleSelectionModel.class and is built on _sBASE_TYPE, not on the
    // option-container type.
    types.put("singleSelection", _sSINGLE_SELECTION_TYPE);
    types.put("servletInclude", _sSERVLET_INCLUDE_TYPE);
    types.put("formattedText", _sFORMATTED_TEXT_TYPE);
    types.put("head", _sHEAD_TYPE);
    types.put("multipleSelection", _sMULTIPLE_SELECTION_TYPE);
    types.put("switcher", _sSWITCHER_TYPE);
    types.put("footer", _sFOOTER_TYPE);
    types.put("hideShow", _sHIDE_SHOW_TYPE);
    types.put("option", _sOPTION_TYPE);
    types.put("listOfValues", _sLIST_OF_VALUES_TYPE);
    types.put("cellFormat", _sCELL_FORMAT_TYPE);
    types.put("messageComponentLayout", _sMESSAGE_COMPONENT_LAYOUT_TYPE);
    // dataScope is built on the default type and registers PROVIDER_ATTR as a DataProvider and
    // CURRENT_DATA_ATTR as a DataObject. The extra spaces before the value are only layout.
    types.put("dataScope",            _sDATA_SCOPE_TYPE);
    types.put("contentContainer", _sCONTENT_CONTAINER_TYPE);
    types.put("text", _sTEXT_TYPE);
    types.put("messageRadioButton", _sMESSAGE_RADIO_BUTTON_TYPE);
    types.put("contentFooter", _sCONTENT_FOOTER_TYPE);
    types.put("messageRichTextEditor", _sMESSAGE_RICH_TEXT_EDITOR_TYPE);
    types.put("messageRadioSet", _sMESSAGE_RADIO_SET_TYPE);
    types.put("totalRow", _sTOTAL_ROW_TYPE);
    types.put("form", _sFORM_TYPE);
    // column is also the base-type argument of lovSelectColumn (2002). columnGroup (1996) is built
    // on _sBASE_TYPE instead.
    types.put("column", _sCOLUMN_TYPE);
    types.put("subTabLayout", _sSUB_TAB_LAYOUT_TYPE);
    types.put("messageBox", _sMESSAGE_BOX_TYPE);
    types.put("lovChoice", _sLOV_CHOICE_TYPE);
    types.put("frame", _sFRAME_TYPE);
    // messageColorField's chain runs through colorField and textInput. VALUE_ATTR is Color.class
    // on colorField.
    types.put("messageColorField", _sMESSAGE_COLOR_FIELD_TYPE);
    types.put("styledList", _sSTYLED_LIST_TYPE);
    types.put("breadCrumbs", _sBREAD_CRUMBS_TYPE);
    // globalButtonBar maps to _sBASE_TYPE itself. So do "tip", "pageButtonBar" and "separator", so
    // these four tags share one object. Changing _sBASE_TYPE's arguments reaches all four, and
    // every type built on it.
    types.put("globalButtonBar", _sBASE_TYPE);
    types.put("browseMenu", _sBROWSE_MENU_TYPE);
    types.put("pageLayout", _sPAGE_LAYOUT_TYPE);
    // button and link (1999) hold the same object, so lookups by either tag name return identical
    // values.
    types.put("button", _sLINK_TYPE); // same as "link"
    types.put("navigationBar", _sNAVIGATION_BAR_TYPE);
    // hGrid passes HGridModel.class. PROXY_ATTR is registered as an HGridDataProxy here, while
    // tree registers the same key as a TreeDataProxy.
    types.put("hGrid", _sH_GRID_TYPE);
    types.put("sortableHeader", _sSORTABLE_HEADER_TYPE);
    // submitButton is built on the link type and passes SubmitButtonModel.class. resetButton
    // (2003) is also built on link but passes no model class.
    types.put("submitButton", _sSUBMIT_BUTTON_TYPE);
    types.put("messageDateField", _sMESSAGE_DATE_FIELD_TYPE);
    types.put("lovInput", _sLOV_INPUT_TYPE);
    // tip is another alias of _sBASE_TYPE.
    types.put("tip", _sBASE_TYPE);
    types.put("dateField", _sDATE_FIELD_TYPE);
    types.put("messageLovField", _sMESSAGE_LOV_FIELD_TYPE);
    types.put("formValue", _sFORM_VALUE_TYPE);
    types.put("addTableRow", _sADD_TABLE_ROW_TYPE);
    types.put("messageTextInput", _sMESSAGE_TEXT_INPUT_TYPE);
    types.put("styledText", _sSTYLED_TEXT_TYPE);
    types.put("messageFileUpload", _sMESSAGE_FILE_UPLOAD_TYPE);
    types.put("radioGroup", _sRADIO_GROUP_TYPE);
    types.put("image", _sIMAGE_TYPE);
    types.put("labeledFieldLayout", _sLABELED_FIELD_LAYOUT_TYPE);
    // colorPicker is built on _sDOCUMENT_TYPE rather than _sBASE_TYPE. Its chain therefore carries
    // the "metaContainer" name from document and skips the base-type pairs.
    types.put("colorPicker", _sCOLOR_PICKER_TYPE);
    types.put("urlInclude", _sURL_INCLUDE_TYPE);
    types.put("columnGroup", _sCOLUMN_GROUP_TYPE);
    types.put("messageLovChoice", _sMESSAGE_LOV_CHOICE_TYPE);
    types.put("media", _sMEDIA_TYPE);
    // Same value as "button" (1976).
    types.put("link", _sLINK_TYPE);
    types.put("sideNav", _sSIDE_NAV_TYPE);
    types.put("messageChoice", _sMESSAGE_CHOICE_TYPE);
    // lovSelectColumn adds only DISABLED_ATTR over column.
    types.put("lovSelectColumn", _sLOV_SELECT_COLUMN_TYPE);
    types.put("resetButton", _sRESET_BUTTON_TYPE);
    types.put("messagePrompt", _sMESSAGE_PROMPT_TYPE);
    // pageButtonBar is another alias of _sBASE_TYPE.
    types.put("pageButtonBar", _sBASE_TYPE);
    types.put("colorField", _sCOLOR_FIELD_TYPE);
    types.put("spacer", _sSPACER_TYPE);
    types.put("formParameter", _sFORM_PARAMETER_TYPE);
    types.put("styledItem", _sSTYLED_ITEM_TYPE);
    // table passes TableModel.class. Its names array has eight entries, "columnHeaderStamp"
    // through "detail".
    types.put("table", _sTABLE_TYPE);
    types.put("script", _sSCRIPT_TYPE);
    types.put("include", _sINCLUDE_TYPE);
    // textInput is the base-type argument for six registered types: lovInput, richTextEditor,
    // colorField, dateField, lovField and messageTextInput. Edits to its attribute list sit on all
    // of their chains.
    types.put("textInput", _sTEXT_INPUT_TYPE);
    types.put("processing", _sPROCESSING_TYPE);
    types.put("applicationSwitcher", _sAPPLICATION_SWITCHER_TYPE);
    types.put("hideShowHeader", _sHIDE_SHOW_HEADER_TYPE);
    types.put("frameBorderLayout", _sFRAME_BORDER_LAYOUT_TYPE);
    types.put("importScript", _sIMPORT_SCRIPT_TYPE);
    types.put("messageStyledText", _sMESSAGE_STYLED_TEXT_TYPE);
    types.put("train", _sTRAIN_TYPE);
    types.put("rawText", _sRAW_TEXT_TYPE);
    types.put("globalButton", _sGLOBAL_BUTTON_TYPE);
    types.put("shuttle", _sSHUTTLE_TYPE);
    types.put("subTabBar", _sSUB_TAB_BAR_TYPE);
    // choice passes SelectOneModel.class and is the base-type argument of lovChoice and
    // messageChoice.
    types.put("choice", _sCHOICE_TYPE);
    // separator is the fourth alias of _sBASE_TYPE, after globalButtonBar, tip and pageButtonBar.
    types.put("separator", _sBASE_TYPE);
    // document declares only the "metaContainer" name and is built on the default type.
    // colorPicker is built on it.
    types.put("document", _sDOCUMENT_TYPE);
    types.put("try", _sTRY_TYPE);
    // list passes SelectOneModel.class and is built on the option-container type. The trailing
    // spaces on this line and the next have no effect.
    types.put("list", _sLIST_TYPE);    
    types.put("messageList", _sMESSAGE_LIST_TYPE);    
    types.put("quickLinks", _sQUICK_LINKS_TYPE);
    types.put("inlineMessage", _sINLINE_MESSAGE_TYPE);
    types.put("lovField", _sLOV_FIELD_TYPE);
    types.put("messageCheckBox", _sMESSAGE_CHECK_BOX_TYPE);
    types.put("sideBar", _sSIDE_BAR_TYPE);

    // Returns the raw Dictionary with 122 entries, typed as Dictionary rather than Hashtable.
    // Nothing is cached, so each call repeats the puts above on a new table.
    return types;
  }
}
