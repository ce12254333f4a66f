package oracle.cabo.ui.laf.base.xhtml;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.laf.base.BaseLafConstants;

/**
 * Element names and shared values used by the HTML renderers.
 */
public interface XhtmlLafConstants
  extends BaseLafConstants, BaseIconKeyConstants
{
  /** The anchor element. */
  public static final String A_ELEMENT = "a";
  /** The bold element. */
  public static final String B_ELEMENT = "b";
  /** The line break element. */
  public static final String BR_ELEMENT = "br";
  /** The division element. */
  public static final String DIV_ELEMENT = "div";
  /** The font element. */
  public static final String FONT_ELEMENT = "font";
  /** The italic element. */
  public static final String I_ELEMENT = "i";
  /** The image element. */
  public static final String IMAGE_ELEMENT = "img";
  /** The span element. */
  public static final String SPAN_ELEMENT = "span";
  /** The table element. */
  public static final String TABLE_ELEMENT = "table";
  /** The table row element. */
  public static final String TABLE_ROW_ELEMENT = "tr";
  /** The table data cell element. */
  public static final String TABLE_CELL_ELEMENT = "td";
  /** The table data cell element. */
  public static final String TD_ELEMENT = "td";
  /** The table header cell element. */
  public static final String TH_ELEMENT = "th";
  /** The heading elements, by nesting level. */
  public static final String[] HEADER_ELEMENT =
    { "h1", "h2", "h3", "h4", "h5", "h6" };

  /** The link element. */
  public static final String LINK_ELEMENT = "a";

  /** The align attribute. */
  public static final String ALIGN_ATTR = "align";
  /** The valign attribute. */
  public static final String VALIGN_ATTR = "valign";
  /** The colspan attribute. */
  public static final String COLSPAN_ATTR = "colspan";
  /** The rowspan attribute. */
  public static final String ROWSPAN_ATTR = "rowspan";
  /** The border attribute. */
  public static final String BORDER_ATTR = "border";
  /** The style attribute. */
  public static final String STYLE_ATTR = "style";
  /** The "bottom" alignment. */
  public static final String BOTTOM_VALUE = "bottom";
  /** The "center" alignment. */
  public static final String CENTER_VALUE = "center";
  /** The "right" alignment. */
  public static final String RIGHT_VALUE = "right";

  /** An image. */
  public static final AttributeKey IMAGE_ATTR =
    AttributeKey.getAttributeKey("image");
  /** The id of the node a partial request renders. */
  public static final AttributeKey PARTIAL_NODE_ID_ATTR =
    AttributeKey.getAttributeKey("partialNodeID");
  /** The data type of a rich text editor's content. */
  public static final AttributeKey DATA_TYPE_ATTR =
    AttributeKey.getAttributeKey("dataType");
  /** The font choice of a rich text editor. */
  public static final AttributeKey FONT_BEAN_ATTR =
    AttributeKey.getAttributeKey("fontBean");
  /** The font color choice of a rich text editor. */
  public static final AttributeKey FONT_COLOR_BEAN_ATTR =
    AttributeKey.getAttributeKey("fontColorBean");
  /** The font size choice of a rich text editor. */
  public static final AttributeKey FONT_SIZE_BEAN_ATTR =
    AttributeKey.getAttributeKey("fontSizeBean");
  /** The index of a link among its container's children. */
  public static final AttributeKey CURRENT_INDEX_ATTR =
    AttributeKey.getAttributeKey("currentIndex");
  /** True for an icon rendered inside a link. */
  public static final AttributeKey EMBEDDED_ATTR =
    AttributeKey.getAttributeKey("embedded");

  /** Role of a page's body node. */
  public static final NodeRole BODY_ROLE =
    new NodeRole("body", new NodeRole[]{STRUCTURAL_ROLE});
  /** Role of a page's document node. */
  public static final NodeRole DOCUMENT_ROLE =
    new NodeRole("document", new NodeRole[]{STRUCTURAL_ROLE});
  /** Role of the inline message nodes. */
  public static final NodeRole INLINE_MESSAGE_ROLE =
    new NodeRole("inlineMessageContent", new NodeRole[]{STRUCTURAL_ROLE});

  /** Property holding the list of values script written later. */
  public static final Object DEFERED_LOV_SCRIPT_PROPERTY =
    "deferedLovScript";
  /** Property (image namespace) holding the image provider of the page. */
  public static final Object IMAGE_PROVIDER_PROPERTY = "imageProvider";
  /** Property set while content renders a second time (repeated ids). */
  public static final Object REPEAT_PROPERTY = "repeat";

  /** Role of the column header nodes of a table. */
  public static final NodeRole TABLE_HEADER_ROLE =
    new NodeRole("tableHeader", new NodeRole[]{STRUCTURAL_ROLE});
  /** Role of the column nodes of a table. */
  public static final NodeRole TABLE_COLUMN_ROLE =
    new NodeRole("tableColumn", new NodeRole[]{STRUCTURAL_ROLE});

  /** Marks a value not found (null being a found value). */
  public static final Object NOT_FOUND = new Object();

  /** Zero, as an attribute value. */
  public static final Integer ZERO = new Integer(0);
  /** One, as an attribute value. */
  public static final Integer ONE = new Integer(1);
  /** Two, as an attribute value. */
  public static final Integer TWO = new Integer(2);
  /** A width of one hundred percent. */
  public static final String ONE_HUNDRED_PERCENT_VALUE = "100%";
}
