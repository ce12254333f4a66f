/*
 * Stores a color palette's settings as attributes under constant keys: a standard color list, a
 * custom color list and a width. Each instance accessor has a static twin that reads or writes the
 * same key on any MutableUINode. Each attribute can be given as a fixed value, as a BoundValue, or
 * as a DataBoundValue built from one data object or from a key, expression and data triple. The
 * color lists also accept the oracle.cabo.share.data list type, which goes through
 * DataObjectList10Adapter.adapt first. Every form of a setter writes the same key, so the last
 * call wins.
 */
package oracle.cabo.ui.beans.color;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataObjectList10Adapter;

/**
 * A color palette bean holds the colors to be displayed for selection.
 */

public class ColorPaletteBean extends MarlinBean
{
  /**
   * Constructs a ColorPaletteBean.
   */

  public ColorPaletteBean()
  {
    // Gives MarlinBean the name "colorPalette"; subclasses can use the protected constructor at
    // the end to pass another name.
    super("colorPalette");
  }

  /**
   * Color palette model
   * @return the data object list that comprises the set of colors to show in the palette.
   */

  public final DataObjectList getColorData()
  {
    // The cast expects the value stored by setColorData; the binding setters below write a
    // BoundValue or DataBoundValue under the same key.
    return (DataObjectList)getAttributeValue(ColorPaletteBean.COLOR_DATA_ATTR);
  }

  /**
   * Specifies the set of colors to be displayed.
   * @param colorData DataObjectList instance treated as the data object list for colors
   */

  public final void setColorData(DataObjectList colorData)
  {
    setAttributeValue(ColorPaletteBean.COLOR_DATA_ATTR, colorData);
  }

  /**
   * Takes the list type from the oracle.cabo.share.data package and stores what
   * DataObjectList10Adapter.adapt returns for it, under the same key that getColorData reads.
   */
  public final void setColorData(oracle.cabo.share.data.DataObjectList colorData)
  {
    setAttributeValue(
      ColorPaletteBean.COLOR_DATA_ATTR,
      DataObjectList10Adapter.adapt(colorData));
  }

  /**
   * Stores the binding object itself in place of a fixed list; any earlier fixed list under
   * COLOR_DATA_ATTR is replaced.
   */
  public final void setColorDataBinding(BoundValue colorData)
  {
    setAttributeValue(ColorPaletteBean.COLOR_DATA_ATTR, colorData);
  }

  /**
   * Wraps the single data object in a DataBoundValue before storing it.
   */
  public final void setColorDataBinding(Object colorData)
  {
    setAttributeValue(ColorPaletteBean.COLOR_DATA_ATTR, new DataBoundValue(colorData));
  }

  /**
   * Passes key, expression and data unchanged to the three-argument DataBoundValue constructor.
   */
  public final void setColorDataBinding(String key, String expression, Object data)
  {
    setAttributeValue(ColorPaletteBean.COLOR_DATA_ATTR, new DataBoundValue(key, expression, data));
  }

  /**
   * Custom color palette model
   */

  public final DataObjectList getCustomColorData()
  {
    // CUSTOM_COLOR_DATA_ATTR is a separate key from COLOR_DATA_ATTR, so the custom and standard
    // lists are set and replaced independently.
    return (DataObjectList)getAttributeValue(ColorPaletteBean.CUSTOM_COLOR_DATA_ATTR);
  }

  public final void setCustomColorData(DataObjectList colorData)
  {
    setAttributeValue(ColorPaletteBean.CUSTOM_COLOR_DATA_ATTR, colorData);
  }

  /**
   * Same adapter path as the share-package setColorData overload, but stored under the custom key.
   */
  public final void setCustomColorData(oracle.cabo.share.data.DataObjectList colorData)
  {
    setAttributeValue(
      ColorPaletteBean.CUSTOM_COLOR_DATA_ATTR,
      DataObjectList10Adapter.adapt(colorData));
  }

  public final void setCustomColorDataBinding(BoundValue colorData)
  {
    setAttributeValue(ColorPaletteBean.CUSTOM_COLOR_DATA_ATTR, colorData);
  }

  public final void setCustomColorDataBinding(Object colorData)
  {
    setAttributeValue(ColorPaletteBean.CUSTOM_COLOR_DATA_ATTR, new DataBoundValue(colorData));
  }

  public final void setCustomColorDataBinding(
    String key,
    String expression,
    Object data)
  {
    setAttributeValue(
      ColorPaletteBean.CUSTOM_COLOR_DATA_ATTR,
      new DataBoundValue(key, expression, data));
  }

  /**
   * @return The width.
   */

  public final int getWidth()
  {
    // BaseWebBean.resolveInteger turns the stored object, such as the Integer written by setWidth,
    // back into an int.
    return BaseWebBean.resolveInteger(getAttributeValue(ColorPaletteBean.WIDTH_ATTR));
  }

  /**
   * Used to set the width.
   */

  public final void setWidth(int width)
  {
    // IntegerUtils.getInteger boxes the int because attributes hold objects; for example 120 is
    // stored as an Integer of 120.
    setAttributeValue(ColorPaletteBean.WIDTH_ATTR, IntegerUtils.getInteger(width));
  }

  /**
   * The binding replaces any fixed width stored earlier, since both write WIDTH_ATTR.
   */
  public final void setWidthBinding(BoundValue width)
  {
    setAttributeValue(ColorPaletteBean.WIDTH_ATTR, width);
  }

  public final void setWidthBinding(Object width)
  {
    setAttributeValue(ColorPaletteBean.WIDTH_ATTR, new DataBoundValue(width));
  }

  public final void setWidthBinding(String key, String expression, Object data)
  {
    setAttributeValue(ColorPaletteBean.WIDTH_ATTR, new DataBoundValue(key, expression, data));
  }

  /**
   * Each static getter in this class passes null as the first argument of the node's
   * getAttributeValue, then casts or resolves the result as its instance twin does.
   */
  public static DataObjectList getColorData(MutableUINode node)
  {
    return (DataObjectList)node.getAttributeValue(null, ColorPaletteBean.COLOR_DATA_ATTR);
  }

  public static void setColorData(MutableUINode node, DataObjectList value)
  {
    node.setAttributeValue(ColorPaletteBean.COLOR_DATA_ATTR, value);
  }

  /**
   * Runs the share-package list through DataObjectList10Adapter.adapt before storing it on the
   * node.
   */
  public static void setColorData(
    MutableUINode node,
    oracle.cabo.share.data.DataObjectList value)
  {
    node.setAttributeValue(
      ColorPaletteBean.COLOR_DATA_ATTR,
      DataObjectList10Adapter.adapt(value));
  }

  public static void setColorDataBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(ColorPaletteBean.COLOR_DATA_ATTR, value);
  }

  public static void setColorDataBinding(MutableUINode node, Object value)
  {
    node.setAttributeValue(ColorPaletteBean.COLOR_DATA_ATTR, new DataBoundValue(value));
  }

  public static void setColorDataBinding(
    MutableUINode node,
    String key,
    String expression,
    Object data)
  {
    node.setAttributeValue(
      ColorPaletteBean.COLOR_DATA_ATTR,
      new DataBoundValue(key, expression, data));
  }

  /**
   * Reads the custom key, kept apart from COLOR_DATA_ATTR as in the instance getter.
   */
  public static DataObjectList getCustomColorData(MutableUINode node)
  {
    return (DataObjectList)node.getAttributeValue(
      null,
      ColorPaletteBean.CUSTOM_COLOR_DATA_ATTR);
  }

  public static void setCustomColorData(MutableUINode node, DataObjectList value)
  {
    node.setAttributeValue(ColorPaletteBean.CUSTOM_COLOR_DATA_ATTR, value);
  }

  /**
   * Adapter path as in the other share-package overloads, written to the custom key.
   */
  public static void setCustomColorData(
    MutableUINode node,
    oracle.cabo.share.data.DataObjectList value)
  {
    node.setAttributeValue(
      ColorPaletteBean.CUSTOM_COLOR_DATA_ATTR,
      DataObjectList10Adapter.adapt(value));
  }

  public static void setCustomColorDataBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(ColorPaletteBean.CUSTOM_COLOR_DATA_ATTR, value);
  }

  public static void setCustomColorDataBinding(MutableUINode node, Object value)
  {

    node.setAttributeValue(ColorPaletteBean.CUSTOM_COLOR_DATA_ATTR, new DataBoundValue(value));
  }

  public static void setCustomColorDataBinding(
    MutableUINode node,
    String key,
    String expression,
    Object data)
  {

    node.setAttributeValue(
      ColorPaletteBean.CUSTOM_COLOR_DATA_ATTR,
      new DataBoundValue(key, expression, data));
  }

  /**
   * Converts the node's stored width to an int with resolveInteger, as getWidth does.
   */
  public static int getWidth(MutableUINode node)
  {
    return BaseWebBean.resolveInteger(node.getAttributeValue(null, ColorPaletteBean.WIDTH_ATTR));
  }

  /**
   * Boxes the int with IntegerUtils.getInteger before storing it on the node.
   */
  public static void setWidth(MutableUINode node, int value)
  {
    node.setAttributeValue(ColorPaletteBean.WIDTH_ATTR, IntegerUtils.getInteger(value));
  }

  public static void setWidthBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(ColorPaletteBean.WIDTH_ATTR, value);
  }

  public static void setWidthBinding(MutableUINode node, Object value)
  {
    node.setAttributeValue(ColorPaletteBean.WIDTH_ATTR, new DataBoundValue(value));
  }

  public static void setWidthBinding(MutableUINode node, String key,
    String expression, Object data)
  {
    node.setAttributeValue(ColorPaletteBean.WIDTH_ATTR, new DataBoundValue(key, expression, data));
  }

  /**
   * The boolean is not used; only the name reaches MarlinBean, in place of "colorPalette".
   */
  protected ColorPaletteBean(boolean ignore, String name)
  {
    super(name);
  }

}
