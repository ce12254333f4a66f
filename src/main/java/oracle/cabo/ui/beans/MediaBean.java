package oracle.cabo.ui.beans;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Representation of &lt;media&gt;, with the source attribute naming the
 * media to be loaded.
 */
public class MediaBean extends MarlinBean
{
  /**
   * Initializing constructor.
   */
  public MediaBean()
  {
    super("media");
  }

  /**
   * Initializing constructor.
   */
  public MediaBean(String source)
  {
    this();
    // Chains to this() so the element name is set before the source is stored.
    setSource(source);
  }


  /**
   * Initializing constructor.
   */
  public MediaBean(String source, String shortDesc)
  {
    this();
    setSource(source);
    // Short description is set through the inherited MarlinBean setter.
    setShortDesc(shortDesc);
  }


  // -- Rendering attributes --

  /**
   * Get WIDTH_ATTR.
   * @see #setWidth
   */
  final public String getWidth()
  {
    return resolveString(getAttributeValue(WIDTH_ATTR));
  }


  /**
   * Set WIDTH_ATTR.
   * @see #getWidth
   */
  final public void setWidth(String value)
  {
    setAttributeValue(WIDTH_ATTR, value);
  }


  /**
   * Set WIDTH_ATTR.
   * @see #getWidth
   */
  final public void setWidth(int value)
  {
    // The int overload stores an Integer; getWidth returns it through resolveString as a String.
    setAttributeValue(WIDTH_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get HEIGHT_ATTR.
   * @see #setHeight
   */
  final public String getHeight()
  {
    return resolveString(getAttributeValue(HEIGHT_ATTR));
  }


  /**
   * Set HEIGHT_ATTR.
   * @see #getHeight
   */
  final public void setHeight(String value)
  {
    setAttributeValue(HEIGHT_ATTR, value);
  }


  /**
   * Set HEIGHT_ATTR.
   * @see #getHeight
   */
  final public void setHeight(int value)
  {
    // Stored as an Integer and read back as a String by getHeight.
    setAttributeValue(HEIGHT_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get INNER_WIDTH_ATTR.
   * @see #setInnerWidth
   */
  final public int getInnerWidth()
  {
    // Inner width is int-only, read through resolveInteger, unlike the String-or-int outer width.
    return resolveInteger(getAttributeValue(INNER_WIDTH_ATTR));
  }


  /**
   * Set INNER_WIDTH_ATTR.
   * @see #getInnerWidth
   */
  final public void setInnerWidth(int value)
  {
    setAttributeValue(INNER_WIDTH_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get INNER_HEIGHT_ATTR.
   * @see #setInnerHeight
   */
  final public int getInnerHeight()
  {
    // Inner height is int-only, read through resolveInteger.
    return resolveInteger(getAttributeValue(INNER_HEIGHT_ATTR));
  }


  /**
   * Set INNER_HEIGHT_ATTR.
   * @see #getInnerHeight
   */
  final public void setInnerHeight(int value)
  {
    setAttributeValue(INNER_HEIGHT_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get SOURCE_ATTR.
   * @see #setSource
   */
  final public String getSource()
  {
    return resolveString(getAttributeValue(SOURCE_ATTR));
  }


  /**
   * Set SOURCE_ATTR.
   * @see #getSource
   */
  final public void setSource(String value)
  {
    setAttributeValue(SOURCE_ATTR, value);
  }


  /**
   * Set SOURCE_ATTR binding.
   * Bind the source attribute to a BoundValue.
   */
  final public void setSourceBinding(BoundValue boundValue)
  {
    // A BoundValue replaces any literal source, so getSource resolves it at read time.
    setAttributeValue(SOURCE_ATTR, boundValue);
  }


  /**
   * Set SOURCE_ATTR binding.
   * Bind the source attribute to a DataBoundValue.
   */
  final public void setSourceBinding(Object baseKey)
  {
    // Wraps the key in a DataBoundValue so the source comes from data when read.
    setAttributeValue(SOURCE_ATTR, new DataBoundValue(baseKey));
  }


  /**
   * Set SOURCE_ATTR binding.
   * Bind the source attribute to a DataBoundValue.
   */
  final public void setSourceBinding(String type,
                                     String property,
                                     Object baseKey)
  {
    setAttributeValue(SOURCE_ATTR, new DataBoundValue(type,
                                                      property,
                                                      baseKey));
  }

  /**
   * Get AUTOSTART_ATTR.
   * @see #setAutostart
   */
  final public boolean isAutostart()
  {
    // Defaults to false when autostart has never been set.
    return resolveBoolean(getAttributeValue(AUTOSTART_ATTR), false);
  }


  /**
   * Set AUTOSTART_ATTR.
   * @see #isAutostart
   */
  final public void setAutostart(boolean value)
  {
    setAttributeValue(AUTOSTART_ATTR, BooleanUtils.getBoolean(value));
  }


  /**
   * Get PLAY_COUNT_ATTR.
   * @see #setPlayCount
   */
  final public int getPlayCount()
  {
    // Read through resolveInteger; only an Integer value is expected.
    return resolveInteger(getAttributeValue(PLAY_COUNT_ATTR));
  }


  /**
   * Set PLAY_COUNT_ATTR.
   * @see #getPlayCount
   */
  final public void setPlayCount(int value)
  {
    setAttributeValue(PLAY_COUNT_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get CONTENT_TYPE_ATTR.
   * @see #setContentType
   */
  final public String getContentType()
  {
    return resolveString(getAttributeValue(CONTENT_TYPE_ATTR));
  }


  /**
   * Set CONTENT_TYPE_ATTR.
   * @see #getContentType
   */
  final public void setContentType(String value)
  {
    setAttributeValue(CONTENT_TYPE_ATTR, value);
  }


  /**
   * Get STANDBY_TEXT_ATTR.
   * @see #setStandbyText
   */
  final public String getStandbyText()
  {
    return resolveString(getAttributeValue(STANDBY_TEXT_ATTR));
  }


  /**
   * Set STANDBY_TEXT_ATTR.
   * @see #getStandbyText
   */
  final public void setStandbyText(String value)
  {
    setAttributeValue(STANDBY_TEXT_ATTR, value);
  }


  /**
   * Get PLAYER_ATTR.
   * @see #setPlayer
   */
  final public String getPlayer()
  {
    return resolveString(getAttributeValue(PLAYER_ATTR));
  }


  /**
   * Set PLAYER_ATTR.
   * @see #getPlayer
   */
  final public void setPlayer(String value)
  {
    setAttributeValue(PLAYER_ATTR, value);
  }


  /**
   * Get CONTROLS_ATTR.
   * @see #setControls
   */
  final public String getControls()
  {
    // Returns "typical" when no controls value has been set.
    return resolveString(getAttributeValue(CONTROLS_ATTR), "typical");
  }


  /**
   * Set CONTROLS_ATTR.
   * @see #getControls
   */
  final public void setControls(String value)
  {
    setAttributeValue(CONTROLS_ATTR, value);
  }


  /**
   * Get WIDTH_ATTR.
   * @see #setWidth
   */
  static public String getWidth(MutableUINode node)
  {
    // Static forms act on any MutableUINode and resolve with a null context.
    return resolveString(node.getAttributeValue(null, WIDTH_ATTR));
  }


  /**
   * Set WIDTH_ATTR.
   * @see #getWidth
   */
  static public void setWidth(MutableUINode node, String value)
  {
    node.setAttributeValue(WIDTH_ATTR, value);
  }


  /**
   * Set WIDTH_ATTR.
   * @see #getWidth
   */
  static public void setWidth(MutableUINode node, int value)
  {
    node.setAttributeValue(WIDTH_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get HEIGHT_ATTR.
   * @see #setHeight
   */
  static public String getHeight(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, HEIGHT_ATTR));
  }


  /**
   * Set HEIGHT_ATTR.
   * @see #getHeight
   */
  static public void setHeight(MutableUINode node, String value)
  {
    node.setAttributeValue(HEIGHT_ATTR, value);
  }


  /**
   * Set HEIGHT_ATTR.
   * @see #getHeight
   */
  static public void setHeight(MutableUINode node, int value)
  {
    node.setAttributeValue(HEIGHT_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get INNER_WIDTH_ATTR.
   * @see #setInnerWidth
   */
  static public int getInnerWidth(MutableUINode node)
  {
    // Expects an Integer under INNER_WIDTH_ATTR.
    return resolveInteger(node.getAttributeValue(null, INNER_WIDTH_ATTR));
  }


  /**
   * Set INNER_WIDTH_ATTR.
   * @see #getInnerWidth
   */
  static public void setInnerWidth(MutableUINode node, int value)
  {
    node.setAttributeValue(INNER_WIDTH_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get INNER_HEIGHT_ATTR.
   * @see #setInnerHeight
   */
  static public int getInnerHeight(MutableUINode node)
  {
    return resolveInteger(node.getAttributeValue(null, INNER_HEIGHT_ATTR));
  }


  /**
   * Set INNER_HEIGHT_ATTR.
   * @see #getInnerHeight
   */
  static public void setInnerHeight(MutableUINode node, int value)
  {
    node.setAttributeValue(INNER_HEIGHT_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get SOURCE_ATTR.
   * @see #setSource
   */
  static public String getSource(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, SOURCE_ATTR));
  }


  /**
   * Set SOURCE_ATTR.
   * @see #getSource
   */
  static public void setSource(MutableUINode node, String value)
  {
    node.setAttributeValue(SOURCE_ATTR, value);
  }


  /**
   * Set SOURCE_ATTR binding.
   * Bind the source attribute to a BoundValue.
   */
  static public void setSourceBinding(MutableUINode node,
                                      BoundValue boundValue)
  {
    node.setAttributeValue(SOURCE_ATTR, boundValue);
  }


  /**
   * Set SOURCE_ATTR binding.
   * Bind the source attribute to a DataBoundValue.
   */
  static public void setSourceBinding(MutableUINode node,
                                      Object baseKey)
  {
    // Same data binding as the instance form, applied to an arbitrary node.
    node.setAttributeValue(SOURCE_ATTR, new DataBoundValue(baseKey));
  }


  /**
   * Set SOURCE_ATTR binding.
   * Bind the source attribute to a DataBoundValue.
   */
  static public void setSourceBinding(MutableUINode node,
                                      String type,
                                      String property,
                                      Object baseKey)
  {
    node.setAttributeValue(SOURCE_ATTR, new DataBoundValue(type,
                                                           property,
                                                           baseKey));
  }


  /**
   * Get AUTOSTART_ATTR.
   * @see #setAutostart
   */
  static public boolean isAutostart(MutableUINode node)
  {
    // Defaults to false when unset, matching the instance getter.
    return resolveBoolean(node.getAttributeValue(null, AUTOSTART_ATTR), false);
  }


  /**
   * Set AUTOSTART_ATTR.
   * @see #isAutostart
   */
  static public void setAutostart(MutableUINode node, boolean value)
  {
    node.setAttributeValue(AUTOSTART_ATTR, BooleanUtils.getBoolean(value));
  }


  /**
   * Get PLAY_COUNT_ATTR.
   * @see #setPlayCount
   */
  static public int getPlayCount(MutableUINode node)
  {
    return resolveInteger(node.getAttributeValue(null, PLAY_COUNT_ATTR));
  }


  /**
   * Set PLAY_COUNT_ATTR.
   * @see #getPlayCount
   */
  static public void setPlayCount(MutableUINode node, int value)
  {
    node.setAttributeValue(PLAY_COUNT_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get CONTENT_TYPE_ATTR.
   * @see #setContentType
   */
  static public String getContentType(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, CONTENT_TYPE_ATTR));
  }


  /**
   * Set CONTENT_TYPE_ATTR.
   * @see #getContentType
   */
  static public void setContentType(MutableUINode node, String value)
  {
    node.setAttributeValue(CONTENT_TYPE_ATTR, value);
  }


  /**
   * Get STANDBY_TEXT_ATTR.
   * @see #setStandbyText
   */
  static public String getStandbyText(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, STANDBY_TEXT_ATTR));
  }


  /**
   * Set STANDBY_TEXT_ATTR.
   * @see #getStandbyText
   */
  static public void setStandbyText(MutableUINode node, String value)
  {
    node.setAttributeValue(STANDBY_TEXT_ATTR, value);
  }


  /**
   * Get PLAYER_ATTR.
   * @see #setPlayer
   */
  static public String getPlayer(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, PLAYER_ATTR));
  }


  /**
   * Set PLAYER_ATTR.
   * @see #getPlayer
   */
  static public void setPlayer(MutableUINode node, String value)
  {
    node.setAttributeValue(PLAYER_ATTR, value);
  }


  /**
   * Get CONTROLS_ATTR.
   * @see #setControls
   */
  static public String getControls(MutableUINode node)
  {
    // Falls back to "typical" when unset, matching the instance getter.
    return resolveString(node.getAttributeValue(null, CONTROLS_ATTR), "typical");
  }


  /**
   * Set CONTROLS_ATTR.
   * @see #getControls
   */
  static public void setControls(MutableUINode node, String value)
  {
    node.setAttributeValue(CONTROLS_ATTR, value);
  }


  /**
   * Legacy constructor.
   */
  protected MediaBean(boolean ignored, String name)
  {
    // The boolean is unused; it only separates this constructor so a subclass can supply a
    // different element name.
    super(name);
  }
}
