/*
 * Keeps a color picker's settings as attributes of a DocumentBean: the chosen java.awt.Color, a
 * standard and a custom color list, an array of pattern strings, a prompt, a width and a
 * transparency flag. Each instance accessor has a static twin that works on the same constant key
 * of any MutableUINode. Unlike ColorPaletteBean, no binding setters are offered here. The list
 * setters accept either DataObjectList type and run the share-package one through
 * DataObjectList10Adapter.adapt. Ints and booleans are boxed before storing and turned back by
 * BaseWebBean's resolve methods.
 */
package oracle.cabo.ui.beans.color;

import java.awt.Color;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.DocumentBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataObjectList10Adapter;

/**
 * A color picker bean is a document bean used to pick a color value.
 */

public class ColorPickerBean extends DocumentBean
{
  /**
   * Constructs the colorPickerBean.
   */

  public ColorPickerBean()
  {
    // Passes false and the name "colorPicker" to DocumentBean.
    super(false, "colorPicker");
  }

  /**
   * The value of this bean as a Color object
   */

  public final Color getValue()
  {
    // Casts whatever is stored under VALUE_ATTR to Color, matching what setValue writes.
    return (Color)getAttributeValue(ColorPickerBean.VALUE_ATTR);
  }

  public final void setValue(Color value)
  {
    setAttributeValue(ColorPickerBean.VALUE_ATTR, value);
  }

  /**
   * Color palette model
   */

  public final DataObjectList getColorData()
  {
    return (DataObjectList)getAttributeValue(ColorPickerBean.COLOR_DATA_ATTR);
  }

  /**
   * Stores the list as given; getColorData casts it back under the same key.
   */
  public final void setColorData(DataObjectList colorData)
  {
    setAttributeValue(ColorPickerBean.COLOR_DATA_ATTR, colorData);
  }

  public final void setColorData(oracle.cabo.share.data.DataObjectList colorData)
  {
    // The share-package list is replaced by what DataObjectList10Adapter.adapt returns, so
    // getColorData can cast it to the ui.data list type.
    setAttributeValue(ColorPickerBean.COLOR_DATA_ATTR, DataObjectList10Adapter.adapt(colorData));
  }

  /**
   * Custom color palette model
   */

  public final DataObjectList getCustomColorData()
  {
    // Reads CUSTOM_COLOR_DATA_ATTR, a key separate from the standard list, so the two lists are
    // set independently.
    return (DataObjectList)getAttributeValue(ColorPickerBean.CUSTOM_COLOR_DATA_ATTR);
  }

  public final void setCustomColorData(DataObjectList colorData)
  {
    setAttributeValue(ColorPickerBean.CUSTOM_COLOR_DATA_ATTR, colorData);
  }

  /**
   * Same adapter step as the share-package setColorData, stored under the custom key.
   */
  public final void setCustomColorData(oracle.cabo.share.data.DataObjectList colorData)
  {
    setAttributeValue(
      ColorPickerBean.CUSTOM_COLOR_DATA_ATTR,
      DataObjectList10Adapter.adapt(colorData));
  }

  /**
   * Array of color patterns.
   */

  public final String[] getPatterns()
  {
    // Casts the stored attribute to String[], the type setPatterns writes.
    return (String[])getAttributeValue(ColorPickerBean.PATTERNS_ATTR);
  }

  public final void setPatterns(String[] value)
  {
    setAttributeValue(ColorPickerBean.PATTERNS_ATTR, value);
  }

  /**
   * The prompt.
   */

  public final String getPrompt()
  {
    // Passes the stored prompt through BaseWebBean.resolveString before returning it.
    return BaseWebBean.resolveString(getAttributeValue(ColorPickerBean.PROMPT_ATTR));
  }

  public final void setPrompt(String value)
  {
    setAttributeValue(ColorPickerBean.PROMPT_ATTR, value);
  }

  /**
   * Width
   */

  public final int getWidth()
  {
    // resolveInteger turns the Integer stored by setWidth back into an int.
    return BaseWebBean.resolveInteger(getAttributeValue(ColorPickerBean.WIDTH_ATTR));
  }

  public final void setWidth(int width)
  {
    // IntegerUtils.getInteger boxes the int; for example 200 is stored as an Integer of 200.
    setAttributeValue(ColorPickerBean.WIDTH_ATTR, IntegerUtils.getInteger(width));
  }

  /**
   * Whether a transparent color is allowed.
   */
   
  public final boolean isAllowsTransparent()
  {
    // Uses the one-argument resolveBoolean, unlike the two-argument call with a false default in
    // ColorFieldBean.
    return BaseWebBean.resolveBoolean(getAttributeValue(ColorPickerBean.ALLOWS_TRANSPARENT_ATTR));
  }

  public final void setAllowsTransparent(boolean flag)
  {
    // BooleanUtils.getBoolean boxes the flag into a Boolean for storage.
    setAttributeValue(ColorPickerBean.ALLOWS_TRANSPARENT_ATTR, BooleanUtils.getBoolean(flag));
  }

  /**
   * Each static getter here passes null as the first argument of the node's getAttributeValue,
   * then casts or resolves as its instance twin does.
   */
  public static Color getValue(MutableUINode node)
  {
    return (Color)node.getAttributeValue(null, ColorPickerBean.VALUE_ATTR);
  }

  public static void setValue(MutableUINode node, Color value)
  {
    node.setAttributeValue(ColorPickerBean.VALUE_ATTR, value);
  }

  public static DataObjectList getColorData(MutableUINode node)
  {
    return (DataObjectList)node.getAttributeValue(null, ColorPickerBean.COLOR_DATA_ATTR);
  }

  public static void setColorData(MutableUINode node, DataObjectList value)
  {
    node.setAttributeValue(ColorPickerBean.COLOR_DATA_ATTR, value);
  }

  /**
   * Adapts the share-package list before storing it on the node.
   */
  public static void setColorData(
    MutableUINode node,
    oracle.cabo.share.data.DataObjectList colorData)
  {

    node.setAttributeValue(ColorPickerBean.COLOR_DATA_ATTR, DataObjectList10Adapter.adapt(colorData));
  }

  public static DataObjectList getCustomColorData(MutableUINode node)
  {
    return (DataObjectList)node.getAttributeValue(
      null,
      ColorPickerBean.CUSTOM_COLOR_DATA_ATTR);
  }

  public static void setCustomColorData(MutableUINode node, DataObjectList colorData)
  {
    node.setAttributeValue(ColorPickerBean.CUSTOM_COLOR_DATA_ATTR, colorData);
  }

  /**
   * Adapter step as above, written to the node's custom key.
   */
  public static void setCustomColorData(
    MutableUINode node,
    oracle.cabo.share.data.DataObjectList colorData)
  {

    node.setAttributeValue(
      ColorPickerBean.CUSTOM_COLOR_DATA_ATTR,
      DataObjectList10Adapter.adapt(colorData));
  }

  public static String[] getPatterns(MutableUINode node)
  {
    return (String[])node.getAttributeValue(null, ColorPickerBean.PATTERNS_ATTR);
  }

  public static void setPatterns(MutableUINode node, String[] value)
  {
    node.setAttributeValue(ColorPickerBean.PATTERNS_ATTR, value);
  }

  public static String getPrompt(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null, ColorPickerBean.PROMPT_ATTR));
  }

  public static void setPrompt(MutableUINode node, String value)
  {
    node.setAttributeValue(ColorPickerBean.PROMPT_ATTR, value);
  }

  /**
   * Resolves the node's stored width to an int as getWidth does.
   */
  public static int getWidth(MutableUINode node)
  {
    return BaseWebBean.resolveInteger(node.getAttributeValue(null, ColorPickerBean.WIDTH_ATTR));
  }

  public static void setWidth(MutableUINode node, int width)
  {
    node.setAttributeValue(ColorPickerBean.WIDTH_ATTR, IntegerUtils.getInteger(width));
  }

  public static boolean isAllowsTransparent(MutableUINode node)
  {
    // One-argument resolveBoolean, as in isAllowsTransparent.
    return BaseWebBean.resolveBoolean(node.getAttributeValue(null, ColorPickerBean.ALLOWS_TRANSPARENT_ATTR));
  }

  public static void setAllowsTransparent(MutableUINode node, boolean flag)
  {
    node.setAttributeValue(ColorPickerBean.ALLOWS_TRANSPARENT_ATTR, BooleanUtils.getBoolean(flag));
  }

  /**
   * The boolean is not used; DocumentBean always receives false along with the given name.
   */
  protected ColorPickerBean(boolean ignore, String name)
  {
    super(false, name);
  }

}
