package oracle.cabo.ui;

/**
 * The names shared by the beans, renderers, parsers and tags: the keys of
 * the attributes of the UIX components (each key's name is the attribute
 * name that pages use), the base node roles and the rendering properties.
 */
public interface UIConstants
{
  /**
   * The role of a node whose role is not known.
   */
  public static final NodeRole UNKNOWN_ROLE = new NodeRole("unknown", 0);

  /**
   * The role of a node that only structures its children.
   */
  public static final NodeRole STRUCTURAL_ROLE = new NodeRole("structural", 1);

  /**
   * The role of a node that changes state (such as a switcher or data scope).
   */
  public static final NodeRole STATE_ROLE = new NodeRole("state", 2);

  /**
   * The role of a node that renders nothing the user sees.
   */
  public static final NodeRole USER_INVISIBLE_ROLE = new NodeRole("userInvisible", 3);

  /**
   * The role of a node made of other nodes.
   */
  public static final NodeRole COMPOSITE_ROLE = new NodeRole("composite", 4);

  /**
   * Property (in the UIX namespace) holding the PartialPageContext of a partial rendering.
   */
  public static final String PARTIAL_PAGE_CONTEXT_PROPERTY = "partialPageContext";

  /**
   * Property (in the UIX namespace) that, when set, keeps a partial page alive.
   */
  public static final String PARTIAL_KEEP_ALIVE_PROPERTY = "keepAlive";

  /**
   * Property (in the UIX namespace) that, when Boolean.TRUE, lists the partial targets that were
   * not rendered.
   */
  public static final String PARTIAL_LIST_UNRENDERED_PROPERTY = "listUnrendered";

  /**
   * The name of the DataObject (in the UIX namespace) holding the messages of a page.
   */
  public static final String MESSAGE_DATA_OBJECT_NAME = "messageData";

  /** The "abbreviation" attribute. */
  public static final AttributeKey ABBREVIATION_ATTR = AttributeKey.getAttributeKey("abbreviation");

  /** The "accessKey" attribute. */
  public static final AttributeKey ACCESS_KEY_ATTR = AttributeKey.getAttributeKey("accessKey");

  /** The "alignmentGroup" attribute. */
  public static final AttributeKey ALIGNMENT_GROUP_ATTR = AttributeKey.getAttributeKey("alignmentGroup");

  /** The "allowsTransparent" attribute. */
  public static final AttributeKey ALLOWS_TRANSPARENT_ATTR = AttributeKey.getAttributeKey("allowsTransparent");

  /** The "allDetailsEnabled" attribute. */
  public static final AttributeKey ALL_DETAILS_ENABLED_ATTR = AttributeKey.getAttributeKey("allDetailsEnabled");

  /** The "alternateText" attribute. */
  public static final AttributeKey ALTERNATE_TEXT_ATTR = AttributeKey.getAttributeKey("alternateText");

  /** The "ancestorId" attribute. */
  public static final AttributeKey ANCESTOR_ID_ATTR = AttributeKey.getAttributeKey("ancestorId");

  /** The "ancestorPath" attribute. */
  public static final AttributeKey ANCESTOR_PATH_ATTR = AttributeKey.getAttributeKey("ancestorPath");

  /** The "anchor" attribute. */
  public static final AttributeKey ANCHOR_ATTR = AttributeKey.getAttributeKey("anchor");

  /** The "annotation" attribute. */
  public static final AttributeKey ANNOTATION_ATTR = AttributeKey.getAttributeKey("annotation");

  /** The "autoflip" attribute. */
  public static final AttributeKey AUTOFLIP_ATTR = AttributeKey.getAttributeKey("autoflip");

  /** The "automatic" attribute. */
  public static final AttributeKey AUTOMATIC_ATTR = AttributeKey.getAttributeKey("automatic");

  /** The "autostart" attribute. */
  public static final AttributeKey AUTOSTART_ATTR = AttributeKey.getAttributeKey("autostart");

  /** The "background" attribute. */
  public static final AttributeKey BACKGROUND_ATTR = AttributeKey.getAttributeKey("background");

  /** The "betweenText" attribute. */
  public static final AttributeKey BETWEEN_TEXT_ATTR = AttributeKey.getAttributeKey("betweenText");

  /** The "blockOnEverySubmit" attribute. */
  public static final AttributeKey BLOCK_ON_EVERY_SUBMIT_ATTR = AttributeKey.getAttributeKey("blockOnEverySubmit");

  /** The "blockSize" attribute. */
  public static final AttributeKey BLOCK_SIZE_ATTR = AttributeKey.getAttributeKey("blockSize");

  /** The "borderWidth" attribute. */
  public static final AttributeKey BORDER_WIDTH_ATTR = AttributeKey.getAttributeKey("borderWidth");

  /** The "breadCrumbText" attribute. */
  public static final AttributeKey BREAD_CRUMB_TEXT_ATTR = AttributeKey.getAttributeKey("breadCrumbText");

  /** The "bulletsGroup" attribute. */
  public static final AttributeKey BULLETS_GROUP_ATTR = AttributeKey.getAttributeKey("bulletsGroup");

  /** The "categoryTitle" attribute. */
  public static final AttributeKey CATEGORY_TITLE_ATTR = AttributeKey.getAttributeKey("categoryTitle");

  /** The "cellPadding" attribute. */
  public static final AttributeKey CELL_PADDING_ATTR = AttributeKey.getAttributeKey("cellPadding");

  /** The "cellSpacing" attribute. */
  public static final AttributeKey CELL_SPACING_ATTR = AttributeKey.getAttributeKey("cellSpacing");

  /** The "checked" attribute. */
  public static final AttributeKey CHECKED_ATTR = AttributeKey.getAttributeKey("checked");

  /** The "childBlockSize" attribute. */
  public static final AttributeKey CHILD_BLOCK_SIZE_ATTR = AttributeKey.getAttributeKey("childBlockSize");

  /** The "childData" attribute. */
  public static final AttributeKey CHILD_DATA_ATTR = AttributeKey.getAttributeKey("childData");

  /** The "childName" attribute. */
  public static final AttributeKey CHILD_NAME_ATTR = AttributeKey.getAttributeKey("childName");

  /** The "childTypeText" attribute. */
  public static final AttributeKey CHILD_TYPE_TEXT_ATTR = AttributeKey.getAttributeKey("childTypeText");

  /** The "chromeType" attribute. */
  public static final AttributeKey CHROME_TYPE_ATTR = AttributeKey.getAttributeKey("chromeType");

  /** The "clickThruDestinationUri" attribute. */
  public static final AttributeKey CLICK_THRU_DESTINATION_URI_ATTR = AttributeKey.getAttributeKey("clickThruDestinationUri");

  /** The "colorData" attribute. */
  public static final AttributeKey COLOR_DATA_ATTR = AttributeKey.getAttributeKey("colorData");

  /** The "columns" attribute. */
  public static final AttributeKey COLUMNS_ATTR = AttributeKey.getAttributeKey("columns");

  /** The "columnFormats" attribute. */
  public static final AttributeKey COLUMN_FORMATS_ATTR = AttributeKey.getAttributeKey("columnFormats");

  /** The "columnFormat" attribute. */
  public static final AttributeKey COLUMN_FORMAT_ATTR = AttributeKey.getAttributeKey("columnFormat");

  /** The "columnHeaderData" attribute. */
  public static final AttributeKey COLUMN_HEADER_DATA_ATTR = AttributeKey.getAttributeKey("columnHeaderData");

  /** The "columnHeaderFormats" attribute. */
  public static final AttributeKey COLUMN_HEADER_FORMATS_ATTR = AttributeKey.getAttributeKey("columnHeaderFormats");

  /** The "columnHeaderFormat" attribute. */
  public static final AttributeKey COLUMN_HEADER_FORMAT_ATTR = AttributeKey.getAttributeKey("columnHeaderFormat");

  /** The "columnSpan" attribute. */
  public static final AttributeKey COLUMN_SPAN_ATTR = AttributeKey.getAttributeKey("columnSpan");

  /** The "compact" attribute. */
  public static final AttributeKey COMPACT_ATTR = AttributeKey.getAttributeKey("compact");

  /** The "contentStyleClass" attribute. */
  public static final AttributeKey CONTENT_STYLE_CLASS_ATTR = AttributeKey.getAttributeKey("contentStyleClass");

  /** The "contentType" attribute. */
  public static final AttributeKey CONTENT_TYPE_ATTR = AttributeKey.getAttributeKey("contentType");

  /** The "controls" attribute. */
  public static final AttributeKey CONTROLS_ATTR = AttributeKey.getAttributeKey("controls");

  /** The "currentData" attribute. */
  public static final AttributeKey CURRENT_DATA_ATTR = AttributeKey.getAttributeKey("currentData");

  /** The "customColorData" attribute. */
  public static final AttributeKey CUSTOM_COLOR_DATA_ATTR = AttributeKey.getAttributeKey("customColorData");

  /** The "dataNamespace" attribute. */
  public static final AttributeKey DATA_NAMESPACE_ATTR = AttributeKey.getAttributeKey("dataNamespace");

  /** The "dataName" attribute. */
  public static final AttributeKey DATA_NAME_ATTR = AttributeKey.getAttributeKey("dataName");

  /** The "defaultCase" attribute. */
  public static final AttributeKey DEFAULT_CASE_ATTR = AttributeKey.getAttributeKey("defaultCase");

  /** The "defaultContents" attribute. */
  public static final AttributeKey DEFAULT_CONTENTS_ATTR = AttributeKey.getAttributeKey("defaultContents");

  /** The "description" attribute. */
  public static final AttributeKey DESCRIPTION_ATTR = AttributeKey.getAttributeKey("description");

  /** The "destination" attribute. */
  public static final AttributeKey DESTINATION_ATTR = AttributeKey.getAttributeKey("destination");

  /** The "detailDisclosure" attribute. */
  public static final AttributeKey DETAIL_DISCLOSURE_ATTR = AttributeKey.getAttributeKey("detailDisclosure");

  /** The "dirty" attribute. */
  public static final AttributeKey DIRTY_ATTR = AttributeKey.getAttributeKey("dirty");

  /** The "disabled" attribute. */
  public static final AttributeKey DISABLED_ATTR = AttributeKey.getAttributeKey("disabled");

  /** The "disclosed" attribute. */
  public static final AttributeKey DISCLOSED_ATTR = AttributeKey.getAttributeKey("disclosed");

  /** The "disclosedText" attribute. */
  public static final AttributeKey DISCLOSED_TEXT_ATTR = AttributeKey.getAttributeKey("disclosedText");

  /** The "editGroup" attribute. */
  public static final AttributeKey EDIT_GROUP_ATTR = AttributeKey.getAttributeKey("editGroup");

  /** The "enterClientAction" attribute. */
  public static final AttributeKey ENTER_CLIENT_ACTION_ATTR = AttributeKey.getAttributeKey("enterClientAction");

  /** The "event" attribute. */
  public static final AttributeKey EVENT_ATTR = AttributeKey.getAttributeKey("event");

  /** The "fieldWidth" attribute. */
  public static final AttributeKey FIELD_WIDTH_ATTR = AttributeKey.getAttributeKey("fieldWidth");

  /** The "firstClickPassed" attribute. */
  public static final AttributeKey FIRST_CLICK_PASSED_ATTR = AttributeKey.getAttributeKey("firstClickPassed");

  /** The "fontBar" attribute. */
  public static final AttributeKey FONT_BAR_ATTR = AttributeKey.getAttributeKey("fontBar");

  /** The "formName" attribute. */
  public static final AttributeKey FORM_NAME_ATTR = AttributeKey.getAttributeKey("formName");

  /** The "formSubmitted" attribute. */
  public static final AttributeKey FORM_SUBMITTED_ATTR = AttributeKey.getAttributeKey("formSubmitted");

  /** The "generatesContent" attribute. */
  public static final AttributeKey GENERATES_CONTENT_ATTR = AttributeKey.getAttributeKey("generatesContent");

  /** The "headers" attribute. */
  public static final AttributeKey HEADERS_ATTR = AttributeKey.getAttributeKey("headers");

  /** The "header" attribute. */
  public static final AttributeKey HEADER_ATTR = AttributeKey.getAttributeKey("header");

  /** The "height" attribute. */
  public static final AttributeKey HEIGHT_ATTR = AttributeKey.getAttributeKey("height");

  /** The "hyperlinkButton" attribute. */
  public static final AttributeKey HYPERLINK_BUTTON_ATTR = AttributeKey.getAttributeKey("hyperlinkButton");

  /** The "hAlign" attribute. */
  public static final AttributeKey H_ALIGN_ATTR = AttributeKey.getAttributeKey("hAlign");

  /** The "icon" attribute. */
  public static final AttributeKey ICON_ATTR = AttributeKey.getAttributeKey("icon");

  /** The "iconHidden" attribute. */
  public static final AttributeKey ICON_HIDDEN_ATTR = AttributeKey.getAttributeKey("iconHidden");

  /** The "id" attribute. */
  public static final AttributeKey ID_ATTR = AttributeKey.getAttributeKey("id");

  /** The "imageMapType" attribute. */
  public static final AttributeKey IMAGE_MAP_TYPE_ATTR = AttributeKey.getAttributeKey("imageMapType");

  /** The "imageUploadUri" attribute. */
  public static final AttributeKey IMAGE_UPLOAD_URI_ATTR = AttributeKey.getAttributeKey("imageUploadUri");

  /** The "indentationGroup" attribute. */
  public static final AttributeKey INDENTATION_GROUP_ATTR = AttributeKey.getAttributeKey("indentationGroup");

  /** The "initialFocusId" attribute. */
  public static final AttributeKey INITIAL_FOCUS_ID_ATTR = AttributeKey.getAttributeKey("initialFocusId");

  /** The "inlineStyle" attribute. */
  public static final AttributeKey INLINE_STYLE_ATTR = AttributeKey.getAttributeKey("inlineStyle");

  /** The "innerHeight" attribute. */
  public static final AttributeKey INNER_HEIGHT_ATTR = AttributeKey.getAttributeKey("innerHeight");

  /** The "innerWidth" attribute. */
  public static final AttributeKey INNER_WIDTH_ATTR = AttributeKey.getAttributeKey("innerWidth");

  /** The "itemTitle" attribute. */
  public static final AttributeKey ITEM_TITLE_ATTR = AttributeKey.getAttributeKey("itemTitle");

  /** The "labeledNodeId" attribute. */
  public static final AttributeKey LABELED_NODE_ID_ATTR = AttributeKey.getAttributeKey("labeledNodeId");

  /** The "labelWidth" attribute. */
  public static final AttributeKey LABEL_WIDTH_ATTR = AttributeKey.getAttributeKey("labelWidth");

  /** The "leadingDescShown" attribute. */
  public static final AttributeKey LEADING_DESC_SHOWN_ATTR = AttributeKey.getAttributeKey("leadingDescShown");

  /** The "leadingHeader" attribute. */
  public static final AttributeKey LEADING_HEADER_ATTR = AttributeKey.getAttributeKey("leadingHeader");

  /** The "listStyle" attribute. */
  public static final AttributeKey LIST_STYLE_ATTR = AttributeKey.getAttributeKey("listStyle");

  /** The "longDesc" attribute. */
  public static final AttributeKey LONG_DESC_ATTR = AttributeKey.getAttributeKey("longDesc");

  /** The "longDescURL" attribute. */
  public static final AttributeKey LONG_DESC_URL_ATTR = AttributeKey.getAttributeKey("longDescURL");

  /** The "maximumLength" attribute. */
  public static final AttributeKey MAXIMUM_LENGTH_ATTR = AttributeKey.getAttributeKey("maximumLength");

  /** The "maxValue" attribute. */
  public static final AttributeKey MAX_VALUE_ATTR = AttributeKey.getAttributeKey("maxValue");

  /** The "maxVisited" attribute. */
  public static final AttributeKey MAX_VISITED_ATTR = AttributeKey.getAttributeKey("maxVisited");

  /** The "message" attribute. */
  public static final AttributeKey MESSAGE_ATTR = AttributeKey.getAttributeKey("message");

  /** The "messageData" attribute. */
  public static final AttributeKey MESSAGE_DATA_ATTR = AttributeKey.getAttributeKey("messageData");

  /** The "messageType" attribute. */
  public static final AttributeKey MESSAGE_TYPE_ATTR = AttributeKey.getAttributeKey("messageType");

  /** The "method" attribute. */
  public static final AttributeKey METHOD_ATTR = AttributeKey.getAttributeKey("method");

  /** The "minValue" attribute. */
  public static final AttributeKey MIN_VALUE_ATTR = AttributeKey.getAttributeKey("minValue");

  /** The "model" attribute. */
  public static final AttributeKey MODEL_ATTR = AttributeKey.getAttributeKey("model");

  /** The "multiple" attribute. */
  public static final AttributeKey MULTIPLE_ATTR = AttributeKey.getAttributeKey("multiple");

  /** The "namedSource" attribute. */
  public static final AttributeKey NAMED_SOURCE_ATTR = AttributeKey.getAttributeKey("namedSource");

  /** The "names" attribute. */
  public static final AttributeKey NAMES_ATTR = AttributeKey.getAttributeKey("names");

  /** The "name" attribute. */
  public static final AttributeKey NAME_ATTR = AttributeKey.getAttributeKey("name");

  /** The "nameTransformed" attribute. */
  public static final AttributeKey NAME_TRANSFORMED_ATTR = AttributeKey.getAttributeKey("nameTransformed");

  /** The "nameValues" attribute. */
  public static final AttributeKey NAME_VALUES_ATTR = AttributeKey.getAttributeKey("nameValues");

  /** The "navigationExcludeNames" attribute. */
  public static final AttributeKey NAVIGATION_EXCLUDE_NAMES_ATTR = AttributeKey.getAttributeKey("navigationExcludeNames");

  /** The "navigationFormName" attribute. */
  public static final AttributeKey NAVIGATION_FORM_NAME_ATTR = AttributeKey.getAttributeKey("navigationFormName");

  /** The "nodes" attribute. */
  public static final AttributeKey NODES_ATTR = AttributeKey.getAttributeKey("nodes");

  /** The "node" attribute. */
  public static final AttributeKey NODE_ATTR = AttributeKey.getAttributeKey("node");

  /** The "noAutoComplete" attribute. */
  public static final AttributeKey NO_AUTO_COMPLETE_ATTR = AttributeKey.getAttributeKey("noAutoComplete");

  /** The "onBlur" attribute. */
  public static final AttributeKey ON_BLUR_ATTR = AttributeKey.getAttributeKey("onBlur");

  /** The "onBlurValidater" attribute. */
  public static final AttributeKey ON_BLUR_VALIDATER_ATTR = AttributeKey.getAttributeKey("onBlurValidater");

  /** The "onChange" attribute. */
  public static final AttributeKey ON_CHANGE_ATTR = AttributeKey.getAttributeKey("onChange");

  /** The "onClick" attribute. */
  public static final AttributeKey ON_CLICK_ATTR = AttributeKey.getAttributeKey("onClick");

  /** The "onDoubleClick" attribute. */
  public static final AttributeKey ON_DOUBLE_CLICK_ATTR = AttributeKey.getAttributeKey("onDoubleClick");

  /** The "onFocus" attribute. */
  public static final AttributeKey ON_FOCUS_ATTR = AttributeKey.getAttributeKey("onFocus");

  /** The "onKeyDown" attribute. */
  public static final AttributeKey ON_KEY_DOWN_ATTR = AttributeKey.getAttributeKey("onKeyDown");

  /** The "onKeyPress" attribute. */
  public static final AttributeKey ON_KEY_PRESS_ATTR = AttributeKey.getAttributeKey("onKeyPress");

  /** The "onKeyUp" attribute. */
  public static final AttributeKey ON_KEY_UP_ATTR = AttributeKey.getAttributeKey("onKeyUp");

  /** The "onLoad" attribute. */
  public static final AttributeKey ON_LOAD_ATTR = AttributeKey.getAttributeKey("onLoad");

  /** The "onLovInit" attribute. */
  public static final AttributeKey ON_LOV_INIT_ATTR = AttributeKey.getAttributeKey("onLovInit");

  /** The "onLovSelect" attribute. */
  public static final AttributeKey ON_LOV_SELECT_ATTR = AttributeKey.getAttributeKey("onLovSelect");

  /** The "onLovValidate" attribute. */
  public static final AttributeKey ON_LOV_VALIDATE_ATTR = AttributeKey.getAttributeKey("onLovValidate");

  /** The "onMouseDown" attribute. */
  public static final AttributeKey ON_MOUSE_DOWN_ATTR = AttributeKey.getAttributeKey("onMouseDown");

  /** The "onMouseMove" attribute. */
  public static final AttributeKey ON_MOUSE_MOVE_ATTR = AttributeKey.getAttributeKey("onMouseMove");

  /** The "onMouseOut" attribute. */
  public static final AttributeKey ON_MOUSE_OUT_ATTR = AttributeKey.getAttributeKey("onMouseOut");

  /** The "onMouseOver" attribute. */
  public static final AttributeKey ON_MOUSE_OVER_ATTR = AttributeKey.getAttributeKey("onMouseOver");

  /** The "onMouseUp" attribute. */
  public static final AttributeKey ON_MOUSE_UP_ATTR = AttributeKey.getAttributeKey("onMouseUp");

  /** The "onNavigate" attribute. */
  public static final AttributeKey ON_NAVIGATE_ATTR = AttributeKey.getAttributeKey("onNavigate");

  /** The "onSelect" attribute. */
  public static final AttributeKey ON_SELECT_ATTR = AttributeKey.getAttributeKey("onSelect");

  /** The "onSubmit" attribute. */
  public static final AttributeKey ON_SUBMIT_ATTR = AttributeKey.getAttributeKey("onSubmit");

  /** The "onSubmitValidater" attribute. */
  public static final AttributeKey ON_SUBMIT_VALIDATER_ATTR = AttributeKey.getAttributeKey("onSubmitValidater");

  /** The "onUnload" attribute. */
  public static final AttributeKey ON_UNLOAD_ATTR = AttributeKey.getAttributeKey("onUnload");

  /** The "orientation" attribute. */
  public static final AttributeKey ORIENTATION_ATTR = AttributeKey.getAttributeKey("orientation");

  /** The "paletteId" attribute. */
  public static final AttributeKey PALETTE_ID_ATTR = AttributeKey.getAttributeKey("paletteId");

  /** The "paramNameExchanges" attribute. */
  public static final AttributeKey PARAM_NAME_EXCHANGES_ATTR = AttributeKey.getAttributeKey("paramNameExchanges");

  /** The "partialRenderMode" attribute. */
  public static final AttributeKey PARTIAL_RENDER_MODE_ATTR = AttributeKey.getAttributeKey("partialRenderMode");

  /** The "partialTargets" attribute. */
  public static final AttributeKey PARTIAL_TARGETS_ATTR = AttributeKey.getAttributeKey("partialTargets");

  /** The "patterns" attribute. */
  public static final AttributeKey PATTERNS_ATTR = AttributeKey.getAttributeKey("patterns");

  /** The "percentComplete" attribute. */
  public static final AttributeKey PERCENT_COMPLETE_ATTR = AttributeKey.getAttributeKey("percentComplete");

  /** The "pickerId" attribute. */
  public static final AttributeKey PICKER_ID_ATTR = AttributeKey.getAttributeKey("pickerId");

  /** The "player" attribute. */
  public static final AttributeKey PLAYER_ATTR = AttributeKey.getAttributeKey("player");

  /** The "playCount" attribute. */
  public static final AttributeKey PLAY_COUNT_ATTR = AttributeKey.getAttributeKey("playCount");

  /** The "postText" attribute. */
  public static final AttributeKey POST_TEXT_ATTR = AttributeKey.getAttributeKey("postText");

  /** The "preText" attribute. */
  public static final AttributeKey PRE_TEXT_ATTR = AttributeKey.getAttributeKey("preText");

  /** The "primaryClientAction" attribute. */
  public static final AttributeKey PRIMARY_CLIENT_ACTION_ATTR = AttributeKey.getAttributeKey("primaryClientAction");

  /** The "prompt" attribute. */
  public static final AttributeKey PROMPT_ATTR = AttributeKey.getAttributeKey("prompt");

  /** The "promptWidth" attribute. */
  public static final AttributeKey PROMPT_WIDTH_ATTR = AttributeKey.getAttributeKey("promptWidth");

  /** The "provider" attribute. */
  public static final AttributeKey PROVIDER_ATTR = AttributeKey.getAttributeKey("provider");

  /** The "proxied" attribute. */
  public static final AttributeKey PROXIED_ATTR = AttributeKey.getAttributeKey("proxied");

  /** The "proxy" attribute. */
  public static final AttributeKey PROXY_ATTR = AttributeKey.getAttributeKey("proxy");

  /** The "quickLinksShown" attribute. */
  public static final AttributeKey QUICK_LINKS_SHOWN_ATTR = AttributeKey.getAttributeKey("quickLinksShown");

  /** The "readOnly" attribute. */
  public static final AttributeKey READ_ONLY_ATTR = AttributeKey.getAttributeKey("readOnly");

  /** The "rendered" attribute. */
  public static final AttributeKey RENDERED_ATTR = AttributeKey.getAttributeKey("rendered");

  /** The "renderingMode" attribute. */
  public static final AttributeKey RENDERING_MODE_ATTR = AttributeKey.getAttributeKey("renderingMode");

  /** The "reorderable" attribute. */
  public static final AttributeKey REORDERABLE_ATTR = AttributeKey.getAttributeKey("reorderable");

  /** The "requestedFocusId" attribute. */
  public static final AttributeKey REQUESTED_FOCUS_ID_ATTR = AttributeKey.getAttributeKey("requestedFocusId");

  /** The "required" attribute. */
  public static final AttributeKey REQUIRED_ATTR = AttributeKey.getAttributeKey("required");

  /** The "richTextModeDisplayHeight" attribute. */
  public static final AttributeKey RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR = AttributeKey.getAttributeKey("richTextModeDisplayHeight");

  /** The "richTextModeDisplayLength" attribute. */
  public static final AttributeKey RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR = AttributeKey.getAttributeKey("richTextModeDisplayLength");

  /** The "rows" attribute. */
  public static final AttributeKey ROWS_ATTR = AttributeKey.getAttributeKey("rows");

  /** The "rowFormats" attribute. */
  public static final AttributeKey ROW_FORMATS_ATTR = AttributeKey.getAttributeKey("rowFormats");

  /** The "rowHeaderData" attribute. */
  public static final AttributeKey ROW_HEADER_DATA_ATTR = AttributeKey.getAttributeKey("rowHeaderData");

  /** The "rowHeaderFormats" attribute. */
  public static final AttributeKey ROW_HEADER_FORMATS_ATTR = AttributeKey.getAttributeKey("rowHeaderFormats");

  /** The "rowSpan" attribute. */
  public static final AttributeKey ROW_SPAN_ATTR = AttributeKey.getAttributeKey("rowSpan");

  /** The "scrolledValue" attribute. */
  public static final AttributeKey SCROLLED_VALUE_ATTR = AttributeKey.getAttributeKey("scrolledValue");

  /** The "scrolling" attribute. */
  public static final AttributeKey SCROLLING_ATTR = AttributeKey.getAttributeKey("scrolling");

  /** The "searchAreaMode" attribute. */
  public static final AttributeKey SEARCH_AREA_MODE_ATTR = AttributeKey.getAttributeKey("searchAreaMode");

  /** The "searchDesc" attribute. */
  public static final AttributeKey SEARCH_DESC_ATTR = AttributeKey.getAttributeKey("searchDesc");

  /** The "searchText" attribute. */
  public static final AttributeKey SEARCH_TEXT_ATTR = AttributeKey.getAttributeKey("searchText");

  /** The "secret" attribute. */
  public static final AttributeKey SECRET_ATTR = AttributeKey.getAttributeKey("secret");

  /** The "selected" attribute. */
  public static final AttributeKey SELECTED_ATTR = AttributeKey.getAttributeKey("selected");

  /** The "selectedIndex" attribute. */
  public static final AttributeKey SELECTED_INDEX_ATTR = AttributeKey.getAttributeKey("selectedIndex");

  /** The "selectedValue" attribute. */
  public static final AttributeKey SELECTED_VALUE_ATTR = AttributeKey.getAttributeKey("selectedValue");

  /** The "selection" attribute. */
  public static final AttributeKey SELECTION_ATTR = AttributeKey.getAttributeKey("selection");

  /** The "shortDesc" attribute. */
  public static final AttributeKey SHORT_DESC_ATTR = AttributeKey.getAttributeKey("shortDesc");

  /** The "shortText" attribute. */
  public static final AttributeKey SHORT_TEXT_ATTR = AttributeKey.getAttributeKey("shortText");

  /** The "showAll" attribute. */
  public static final AttributeKey SHOW_ALL_ATTR = AttributeKey.getAttributeKey("showAll");

  /** The "showRequired" attribute. */
  public static final AttributeKey SHOW_REQUIRED_ATTR = AttributeKey.getAttributeKey("showRequired");

  /** The "showWindow" attribute. */
  public static final AttributeKey SHOW_WINDOW_ATTR = AttributeKey.getAttributeKey("showWindow");

  /** The "size" attribute. */
  public static final AttributeKey SIZE_ATTR = AttributeKey.getAttributeKey("size");

  /** The "sortable" attribute. */
  public static final AttributeKey SORTABLE_ATTR = AttributeKey.getAttributeKey("sortable");

  /** The "source" attribute. */
  public static final AttributeKey SOURCE_ATTR = AttributeKey.getAttributeKey("source");

  /** The "standbyText" attribute. */
  public static final AttributeKey STANDBY_TEXT_ATTR = AttributeKey.getAttributeKey("standbyText");

  /** The "stateCheck" attribute. */
  public static final AttributeKey STATE_CHECK_ATTR = AttributeKey.getAttributeKey("stateCheck");

  /** The "styleClass" attribute. */
  public static final AttributeKey STYLE_CLASS_ATTR = AttributeKey.getAttributeKey("styleClass");

  /** The "styleGroup" attribute. */
  public static final AttributeKey STYLE_GROUP_ATTR = AttributeKey.getAttributeKey("styleGroup");

  /** The "styleUsage" attribute. */
  public static final AttributeKey STYLE_USAGE_ATTR = AttributeKey.getAttributeKey("styleUsage");

  /** The "submitPrepare" attribute. */
  public static final AttributeKey SUBMIT_PREPARE_ATTR = AttributeKey.getAttributeKey("submitPrepare");

  /** The "subTrain" attribute. */
  public static final AttributeKey SUB_TRAIN_ATTR = AttributeKey.getAttributeKey("subTrain");

  /** The "summary" attribute. */
  public static final AttributeKey SUMMARY_ATTR = AttributeKey.getAttributeKey("summary");

  /** The "switchModeHyperlink" attribute. */
  public static final AttributeKey SWITCH_MODE_HYPERLINK_ATTR = AttributeKey.getAttributeKey("switchModeHyperlink");

  /** The "tableData" attribute. */
  public static final AttributeKey TABLE_DATA_ATTR = AttributeKey.getAttributeKey("tableData");

  /** The "tableFormat" attribute. */
  public static final AttributeKey TABLE_FORMAT_ATTR = AttributeKey.getAttributeKey("tableFormat");

  /** The "targetFrame" attribute. */
  public static final AttributeKey TARGET_FRAME_ATTR = AttributeKey.getAttributeKey("targetFrame");

  /** The "text" attribute. */
  public static final AttributeKey TEXT_ATTR = AttributeKey.getAttributeKey("text");

  /** The "textModeDisplayHeight" attribute. */
  public static final AttributeKey TEXT_MODE_DISPLAY_HEIGHT_ATTR = AttributeKey.getAttributeKey("textModeDisplayHeight");

  /** The "textModeDisplayLength" attribute. */
  public static final AttributeKey TEXT_MODE_DISPLAY_LENGTH_ATTR = AttributeKey.getAttributeKey("textModeDisplayLength");

  /** The "timeInterval" attribute. */
  public static final AttributeKey TIME_INTERVAL_ATTR = AttributeKey.getAttributeKey("timeInterval");

  /** The "tip" attribute. */
  public static final AttributeKey TIP_ATTR = AttributeKey.getAttributeKey("tip");

  /** The "title" attribute. */
  public static final AttributeKey TITLE_ATTR = AttributeKey.getAttributeKey("title");

  /** The "trailingDescShown" attribute. */
  public static final AttributeKey TRAILING_DESC_SHOWN_ATTR = AttributeKey.getAttributeKey("trailingDescShown");

  /** The "trailingHeader" attribute. */
  public static final AttributeKey TRAILING_HEADER_ATTR = AttributeKey.getAttributeKey("trailingHeader");

  /** The "treeData" attribute. */
  public static final AttributeKey TREE_DATA_ATTR = AttributeKey.getAttributeKey("treeData");

  /** The "truncateAt" attribute. */
  public static final AttributeKey TRUNCATE_AT_ATTR = AttributeKey.getAttributeKey("truncateAt");

  /** The "type" attribute. */
  public static final AttributeKey TYPE_ATTR = AttributeKey.getAttributeKey("type");

  /** The "typeText" attribute. */
  public static final AttributeKey TYPE_TEXT_ATTR = AttributeKey.getAttributeKey("typeText");

  /** The "undisclosedText" attribute. */
  public static final AttributeKey UNDISCLOSED_TEXT_ATTR = AttributeKey.getAttributeKey("undisclosedText");

  /** The "unvalidated" attribute. */
  public static final AttributeKey UNVALIDATED_ATTR = AttributeKey.getAttributeKey("unvalidated");

  /** The "usesUpload" attribute. */
  public static final AttributeKey USES_UPLOAD_ATTR = AttributeKey.getAttributeKey("usesUpload");

  /** The "useSeparateRows" attribute. */
  public static final AttributeKey USE_SEPARATE_ROWS_ATTR = AttributeKey.getAttributeKey("useSeparateRows");

  /** The "validateBlanks" attribute. */
  public static final AttributeKey VALIDATE_BLANKS_ATTR = AttributeKey.getAttributeKey("validateBlanks");

  /** The "value" attribute. */
  public static final AttributeKey VALUE_ATTR = AttributeKey.getAttributeKey("value");

  /** The "vAlign" attribute. */
  public static final AttributeKey V_ALIGN_ATTR = AttributeKey.getAttributeKey("vAlign");

  /** The "width" attribute. */
  public static final AttributeKey WIDTH_ATTR = AttributeKey.getAttributeKey("width");

  /** The "wrappingDisabled" attribute. */
  public static final AttributeKey WRAPPING_DISABLED_ATTR = AttributeKey.getAttributeKey("wrappingDisabled");

  /** The "wrap" attribute. */
  public static final AttributeKey WRAP_ATTR = AttributeKey.getAttributeKey("wrap");
}
