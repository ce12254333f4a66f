package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * Bean representation of the &lt;tableLayout&gt; element.
 */
public class TableLayoutBean extends MarlinBean
{

  /**
   * Creates a new TableLayoutBean.
   */
  public TableLayoutBean()
  {
    // The element name "tableLayout" is fixed here. Every public constructor chains to this one
    // first, so the name is set before any attribute is stored.
    super("tableLayout");
  }

  /**
   * Creates a new TableLayoutBean with the specified width.
   * @param width The value for the width attribute.
   */
  public TableLayoutBean(String width)
  {
    // This call must stay first, as Java requires, and it is what gives the bean its element name
    // before setWidth writes to it.
    this();
    setWidth(width);
  }

  /**
   * Lets a subclass pass its own element name to the base class instead of "tableLayout". The
   * boolean is never read. It only keeps this signature apart from the public constructor that
   * takes a single String width.
   */
  protected TableLayoutBean(boolean unused, String nodeName)
  {
    super(nodeName);
  }

  /**
   * Convenience accessor for a specific indexed child of this TableLayoutBean
   * @param index the index
   * @return this.getIndexedChild(null, index)
   *       cast as RowLayoutBean
   */

  public final RowLayoutBean getRowLayout(int index)
  {
    // The cast assumes the child at this index is a RowLayoutBean. A node of any other type added
    // through the inherited addIndexedChild makes this throw ClassCastException. The first
    // argument is passed as null.
    return (RowLayoutBean) getIndexedChild(null, index);
  }

  /**
   * Convenience method to add a RowLayoutBean to the indexed children
   * of this TableLayoutBean
   * @param rowLayoutBean the RowLayoutBean
   * @return rowLayoutBean, for ease of use
   */

  public final RowLayoutBean addRowLayout(RowLayoutBean rowLayoutBean)
  {
    // Returns the same instance it was given, so a row can be built and attached in one
    // expression.
    addIndexedChild(rowLayoutBean);
    return rowLayoutBean;
  }

  /**
   * Convenience method to remove a RowLayoutBean from the indexed children
   * of this TableLayoutBean
   * @param index the index
   * @return The removed child
   */

  public final RowLayoutBean removeRowLayout(int index)
  {
    // The same cast rule as getRowLayout applies to the removed child.
    return (RowLayoutBean) removeIndexedChild(index);
  }

  /**
   * Get the value of the Width attribute.
   * @return The value of the Width attribute, or its default,
   *   if it has not been set.
   */
  public final String getWidth()
  {
    // No fallback is passed to resolveString here, unlike the MessageType and Required getters in
    // the message beans.
    return BaseWebBean.resolveString(getAttributeValue(WIDTH_ATTR));
  }

  /**
   * Set the value of the Width attribute.
   * @param newValue The value to which the Width attribute is to be set.
   */
  public final void   setWidth(String newValue)
  {
    setAttributeValue(WIDTH_ATTR, newValue);
  }

  /**
   * Set the value of the Width attribute.
   * @param newValue The value to which the Width attribute is to be set.
   */
  public final void   setWidth(int newValue)
  {
    // Stores an Integer, not a String, so this attribute can hold either type. For example,
    // setWidth(100) stores an Integer and setWidth("100%") stores the string. getWidth reads both
    // through resolveString.
    setAttributeValue(WIDTH_ATTR, IntegerUtils.getInteger(newValue));
  }

  /**
   * Get the value of the HAlign attribute.
   * @return The value of the HAlign attribute, or its default,
   *   if it has not been set.
   */
  public final String getHAlign()
  {
    return BaseWebBean.resolveString(getAttributeValue(H_ALIGN_ATTR));
  }

  /**
   * Set the value of the HAlign attribute.
   * @param newValue The value to which the HAlign attribute is to be set.
   */
  public final void   setHAlign(String newValue)
  {
    setAttributeValue(H_ALIGN_ATTR, newValue);
  }

  /**
   * Get the value of the CellSpacing attribute.
   * @return The value of the CellSpacing attribute, or its default,
   *   if it has not been set.
   */
  public final int  getCellSpacing()
  {
    // No explicit default is passed to resolveInteger. CellPadding and BorderWidth follow the same
    // pattern.
    return BaseWebBean.resolveInteger(getAttributeValue(CELL_SPACING_ATTR));
  }

  /**
   * Set the value of the CellSpacing attribute.
   * @param newValue The value to which the CellSpacing attribute is to be set.
   */
  public final void setCellSpacing(int newValue)
  {
    // The int is boxed through IntegerUtils, and the getters read the stored Integer back with
    // resolveInteger.
    setAttributeValue(CELL_SPACING_ATTR, IntegerUtils.getInteger(newValue));
  }

  /**
   * Get the value of the CellPadding attribute.
   * @return The value of the CellPadding attribute, or its default,
   *   if it has not been set.
   */
  public final int  getCellPadding()
  {
    return BaseWebBean.resolveInteger(getAttributeValue(CELL_PADDING_ATTR));
  }

  /**
   * Set the value of the CellPadding attribute.
   * @param newValue The value to which the CellPadding attribute is to be set.
   */
  public final void setCellPadding(int newValue)
  {
    setAttributeValue(CELL_PADDING_ATTR, IntegerUtils.getInteger(newValue));
  }

  /**
   * Get the value of the BorderWidth attribute.
   * @return The value of the BorderWidth attribute, or its default,
   *   if it has not been set.
   */
  public final int  getBorderWidth()
  {
    return BaseWebBean.resolveInteger(getAttributeValue(BORDER_WIDTH_ATTR));
  }

  /**
   * Set the value of the BorderWidth attribute.
   * @param newValue The value to which the BorderWidth attribute is to be set.
   */
  public final void setBorderWidth(int newValue)
  {
    setAttributeValue(BORDER_WIDTH_ATTR, IntegerUtils.getInteger(newValue));
  }

  /**
   * Get the value of the Summary attribute.
   * @return The value of the Summary attribute, or its default,
   *   if it has not been set.
   */
  public final String getSummary()
  {
    return BaseWebBean.resolveString(getAttributeValue(SUMMARY_ATTR));
  }

  /**
   * Set the value of the Summary attribute.
   * @param newValue The value to which the Summary attribute is to be set.
   */
  public final void   setSummary(String newValue)
  {
    setAttributeValue(SUMMARY_ATTR, newValue);
  }

  /**
   * Set the value of the Summary attribute.
   * @param bundleName The name of a ResourceBundle for which a
   *   BundleBoundValue is to be created and set as the new value
   *   of the Summary attribute.
   * @param key The key of the bundle entry for the BundleBoundValue
   *   which is ultimately to be set as the new value of the Summary
   *   attribute.
   */
  public final void   setTranslatableSummary(
    String bundleName,
    String key)
  {
    // Keeps the bundle name and key in a BundleBoundValue instead of a String, and nothing is
    // looked up at set time. It writes the same SUMMARY_ATTR as setSummary, so whichever of the
    // two runs last decides the value.
    setAttributeValue(SUMMARY_ATTR,
          new BundleBoundValue(bundleName, key));
  }



  /**
   * Get the Width value for this node
   * @param node the node
   * @return node.getAttributeValue(null, WIDTH_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getWidth(MutableUINode node)
  {
    // The static variants work on any MutableUINode, not only a TableLayoutBean, and read with a
    // null first argument. They must resolve exactly as the instance getters do, or the two paths
    // disagree for the same node.
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            WIDTH_ATTR));
  }

  /**
   * Set the Width value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setWidth(MutableUINode    node,
                                String  newValue)
  {
    node.setAttributeValue(WIDTH_ATTR, newValue);
  }

  /**
   * Set the Width value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setWidth(MutableUINode    node,
                                              int  newValue)
  {
    // Uses the same Integer storage as the instance setWidth(int), so getWidth(node) sees the same
    // types as getWidth().
    node.setAttributeValue(WIDTH_ATTR, IntegerUtils.getInteger(newValue));
  }

  /**
   * Get the HAlign value for this node
   * @param node the node
   * @return node.getAttributeValue(null, H_ALIGN_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getHAlign(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            H_ALIGN_ATTR));
  }

  /**
   * Set the HAlign value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setHAlign(MutableUINode    node,
                                 String  newValue)
  {
    node.setAttributeValue(H_ALIGN_ATTR, newValue);
  }

  /**
   * Get the CellSpacing value for this node
   * @param node the node
   * @return node.getAttributeValue(null, CELL_SPACING_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static int  getCellSpacing(MutableUINode node)
  {
    // Keep this in step with the instance getCellSpacing. Both use resolveInteger with no
    // fallback.
    return BaseWebBean.resolveInteger(node.getAttributeValue(null,
                                                             CELL_SPACING_ATTR));
  }

  /**
   * Set the CellSpacing value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void setCellSpacing(MutableUINode    node,
                                              int  newValue)
  {
    node.setAttributeValue(CELL_SPACING_ATTR, IntegerUtils.getInteger(newValue));
  }

  /**
   * Get the CellPadding value for this node
   * @param node the node
   * @return node.getAttributeValue(null, CELL_PADDING_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static int  getCellPadding(MutableUINode node)
  {
    return BaseWebBean.resolveInteger(node.getAttributeValue(null,
                                                             CELL_PADDING_ATTR));
  }

  /**
   * Set the CellPadding value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void setCellPadding(MutableUINode    node,
                                              int  newValue)
  {
    node.setAttributeValue(CELL_PADDING_ATTR, IntegerUtils.getInteger(newValue));
  }

  /**
   * Get the BorderWidth value for this node
   * @param node the node
   * @return node.getAttributeValue(null, BORDER_WIDTH_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static int  getBorderWidth(MutableUINode node)
  {
    return BaseWebBean.resolveInteger(node.getAttributeValue(null,
                                                             BORDER_WIDTH_ATTR));
  }

  /**
   * Set the BorderWidth value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void setBorderWidth(MutableUINode    node,
                                              int  newValue)
  {
    node.setAttributeValue(BORDER_WIDTH_ATTR, IntegerUtils.getInteger(newValue));
  }

  /**
   * Get the Summary value for this node
   * @param node the node
   * @return node.getAttributeValue(null, SUMMARY_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getSummary(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            SUMMARY_ATTR));
  }

  /**
   * Set the Summary value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setSummary(MutableUINode    node,
                                  String  newValue)
  {
    node.setAttributeValue(SUMMARY_ATTR, newValue);
  }

  /**
   * Creates a BundleBoundValue and stores it as the
   * BundleBoundValue for this node.
   * @param node the node
   * @param bundleName the ResourceBundle name for a
   *   ResourceBoundValue wrapper
   * @param key the key for a ResourceBoundValue
   */
  public static void   setTranslatableSummary(
                                              MutableUINode    node,
      String  bundleName,
      String  key)
  {
    // Mirrors the instance setTranslatableSummary. It shares SUMMARY_ATTR with setSummary(node,
    // ...), so the later call replaces the earlier one.
    node.setAttributeValue(SUMMARY_ATTR,
        new BundleBoundValue(bundleName, key));
  }
}
