/*
 * Holds the formatting attributes of a table cell node named cellFormat: short text, alignment,
 * size, spans, wrapping and header markers. Each value lives in the node's attribute map. Instance
 * accessors work on this bean, while the static twins take any MutableUINode and use the same
 * attribute keys, so a node built elsewhere can be configured the same way. Reads go through
 * BaseWebBean's resolve helpers, and the static reads pass a null first argument to
 * getAttributeValue. Setters box int and boolean arguments through IntegerUtils and BooleanUtils
 * before storing them.
 */
package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class CellFormatBean extends MarlinBean
{

  public CellFormatBean()
  {
    super("cellFormat");
  }

  /**
   * Calls this() first so the node is named cellFormat before any attribute is stored; the setters
   * it calls are final, so a subclass cannot intercept them during construction.
   */
  public CellFormatBean(int columnSpan, int rowSpan)
  {
    this();
    setColumnSpan(columnSpan);
    setRowSpan(rowSpan);
  }

  /**
   * Only alignment is set here; both spans stay unset until their setters are called.
   */
  public CellFormatBean(String hAlign, String vAlign)
  {
    this();
    setHAlign(hAlign);
    setVAlign(vAlign);
  }

  /**
   * Combines both shorter constructors; the order of the four setters does not matter because each
   * writes a distinct attribute.
   */
  public CellFormatBean(int columnSpan, int rowSpan, String hAlign, String vAlign)
  {
    this();
    setColumnSpan(columnSpan);
    setRowSpan(rowSpan);
    setHAlign(hAlign);
    setVAlign(vAlign);
  }

  public final String getShortText()
  {
    return BaseWebBean.resolveString(getAttributeValue(SHORT_TEXT_ATTR));
  }

  public final void setShortText(String shortText)
  {
    setAttributeValue(SHORT_TEXT_ATTR, shortText);
  }

  /**
   * Writes the same SHORT_TEXT_ATTR key as setShortText, so whichever of the two runs last wins;
   * the stored value is a BundleBoundValue built from the resource class and key rather than a
   * plain string.
   */
  public final void setTranslatableShortText(String resourceClass, String resourceKey)
  {
    BundleBoundValue value = new BundleBoundValue(resourceClass, resourceKey);
    setAttributeValue(SHORT_TEXT_ATTR, value);
  }

  public final String getHAlign()
  {
    return BaseWebBean.resolveString(getAttributeValue(H_ALIGN_ATTR));
  }

  public final void setHAlign(String hAlign)
  {
    setAttributeValue(H_ALIGN_ATTR, hAlign);
  }

  public final String getVAlign()
  {
    return BaseWebBean.resolveString(getAttributeValue(V_ALIGN_ATTR));
  }

  public final void setVAlign(String vAlign)
  {
    setAttributeValue(V_ALIGN_ATTR, vAlign);
  }

  public final String getWidth()
  {
    return BaseWebBean.resolveString(getAttributeValue(WIDTH_ATTR));
  }

  public final void setWidth(String width)
  {
    setAttributeValue(WIDTH_ATTR, width);
  }

  public final String getHeight()
  {
    return BaseWebBean.resolveString(getAttributeValue(HEIGHT_ATTR));
  }

  public final void setHeight(String height)
  {
    setAttributeValue(HEIGHT_ATTR, height);
  }

  /**
   * Unlike isWrappingDisabled, no default is passed to resolveInteger here, so an unset span gets
   * whatever the one-argument form yields.
   */
  public final int getColumnSpan()
  {
    return BaseWebBean.resolveInteger(getAttributeValue(COLUMN_SPAN_ATTR));
  }

  public final void setColumnSpan(int columnSpan)
  {
    // IntegerUtils.getInteger boxes the int; a span of 0 or a negative number is stored as given,
    // with no range check.
    setAttributeValue(COLUMN_SPAN_ATTR, IntegerUtils.getInteger(columnSpan));
  }

  public final int getRowSpan()
  {
    return BaseWebBean.resolveInteger(getAttributeValue(ROW_SPAN_ATTR));
  }

  public final void setRowSpan(int rowSpan)
  {
    setAttributeValue(ROW_SPAN_ATTR, IntegerUtils.getInteger(rowSpan));
  }

  /**
   * Passes false as the default, so an unset attribute reads as wrapping enabled.
   */
  public final boolean isWrappingDisabled()
  {
    return BaseWebBean.resolveBoolean(getAttributeValue(WRAPPING_DISABLED_ATTR), false);
  }

  public final void setWrappingDisabled(boolean wrappingDisabled)
  {
    setAttributeValue(WRAPPING_DISABLED_ATTR, BooleanUtils.getBoolean(wrappingDisabled));
  }

  public final String getHeaders()
  {
    return BaseWebBean.resolveString(getAttributeValue(HEADERS_ATTR));
  }

  public final void setHeaders(String headers)
  {
    setAttributeValue(HEADERS_ATTR, headers);
  }

  /**
   * Uses the one-argument resolveBoolean, in contrast to isWrappingDisabled, which supplies false
   * explicitly.
   */
  public final boolean isHeader()
  {
    return BaseWebBean.resolveBoolean(getAttributeValue(HEADER_ATTR));
  }

  public final void setHeader(boolean header)
  {
    setAttributeValue(HEADER_ATTR, BooleanUtils.getBoolean(header));
  }

  /**
   * Calls the two-argument getAttributeValue with a null first argument, while the instance
   * getters use the one-argument form.
   */
  public static String getShortText(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, SHORT_TEXT_ATTR));
  }

  public static void setShortText(MutableUINode uiNode, String shortText)
  {
    uiNode.setAttributeValue(SHORT_TEXT_ATTR, shortText);
  }

  /**
   * Static counterpart of setTranslatableShortText; it builds the BundleBoundValue the same way
   * and writes it to the given node.
   */
  public static void setTranslatableShortText(MutableUINode uiNode, String resourceClass, String resourceKey)
  {
    BundleBoundValue value = new BundleBoundValue(resourceClass, resourceKey);
    uiNode.setAttributeValue(SHORT_TEXT_ATTR, value);
  }

  public static String getHAlign(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, H_ALIGN_ATTR));
  }

  public static void setHAlign(MutableUINode uiNode, String hAlign)
  {
    uiNode.setAttributeValue(H_ALIGN_ATTR, hAlign);
  }

  public static String getVAlign(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, V_ALIGN_ATTR));
  }

  public static void setVAlign(MutableUINode uiNode, String vAlign)
  {
    uiNode.setAttributeValue(V_ALIGN_ATTR, vAlign);
  }

  public static String getWidth(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, WIDTH_ATTR));
  }

  public static void setWidth(MutableUINode uiNode, String width)
  {
    uiNode.setAttributeValue(WIDTH_ATTR, width);
  }

  public static String getHeight(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, HEIGHT_ATTR));
  }

  public static void setHeight(MutableUINode uiNode, String height)
  {
    uiNode.setAttributeValue(HEIGHT_ATTR, height);
  }

  public static int getColumnSpan(MutableUINode uiNode)
  {
    // As in the instance getter, no default is given, so both spans resolve the same way on any
    // node.
    return BaseWebBean.resolveInteger(uiNode.getAttributeValue(null, COLUMN_SPAN_ATTR));
  }

  public static void setColumnSpan(MutableUINode uiNode, int columnSpan)
  {
    uiNode.setAttributeValue(COLUMN_SPAN_ATTR, IntegerUtils.getInteger(columnSpan));
  }

  public static int getRowSpan(MutableUINode uiNode)
  {
    return BaseWebBean.resolveInteger(uiNode.getAttributeValue(null, ROW_SPAN_ATTR));
  }

  public static void setRowSpan(MutableUINode uiNode, int rowSpan)
  {
    uiNode.setAttributeValue(ROW_SPAN_ATTR, IntegerUtils.getInteger(rowSpan));
  }

  public static boolean isWrappingDisabled(MutableUINode uiNode)
  {
    // Defaults to false, matching the instance form.
    return BaseWebBean.resolveBoolean(uiNode.getAttributeValue(null, WRAPPING_DISABLED_ATTR), false);
  }

  public static void setWrappingDisabled(MutableUINode uiNode, boolean wrappingDisabled)
  {
    uiNode.setAttributeValue(WRAPPING_DISABLED_ATTR, BooleanUtils.getBoolean(wrappingDisabled));
  }

  public static String getHeaders(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, HEADERS_ATTR));
  }

  public static void setHeaders(MutableUINode uiNode, String headers)
  {
    uiNode.setAttributeValue(HEADERS_ATTR, headers);
  }

  public static boolean isHeader(MutableUINode uiNode)
  {
    return BaseWebBean.resolveBoolean(uiNode.getAttributeValue(null, HEADER_ATTR));
  }

  public static void setHeader(MutableUINode uiNode, boolean header)
  {
    uiNode.setAttributeValue(HEADER_ATTR, BooleanUtils.getBoolean(header));
  }

  /**
   * Keeps the given element name and ignores the flag, for subclasses that render under another
   * element name.
   */
  protected CellFormatBean(boolean flag, String nodeName)
  {
    super(nodeName);
  }
}
