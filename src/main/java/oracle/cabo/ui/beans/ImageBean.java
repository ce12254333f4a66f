package oracle.cabo.ui.beans;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * Representation of &lt;image&gt;, with the source attribute naming
 * the image to be loaded.
 */
public class ImageBean extends MarlinBean
{
  /**
   * Initializing constructor.
   */
  public ImageBean()
  {
    super("image");
  }


  /**
   * Initializing constructor.
   */
  public ImageBean(String source)
  {
    this();
    // Every convenience constructor chains to this() first so the element name is set before
    // attributes.
    setSource(source);
  }


  /**
   * Initializing constructor.
   */
  public ImageBean(String source, String shortDesc)
  {
    this();
    setSource(source);
    // Short description is set through the inherited setter, so it shares MarlinBean's attribute
    // key.
    setShortDesc(shortDesc);
  }


  /**
   * Initializing constructor.
   */
  public ImageBean(String source, String shortDesc, String destination)
  {
    this();
    setSource(source);
    setShortDesc(shortDesc);
    // Destination is stored as given; a null value is stored like any other and reads back as
    // null.
    setDestination(destination);
  }


  /**
   * Get PRIMARY_CLIENT_ACTION_ATTR.
   * @see #setPrimaryClientAction
   */
  final public ClientAction getPrimaryClientAction()
  {
    // The cast fails if a value other than a ClientAction was stored under this key.
    return (ClientAction)getAttributeValue(PRIMARY_CLIENT_ACTION_ATTR);
  }


  /**
   * Set PRIMARY_CLIENT_ACTION_ATTR.
   * @see #getPrimaryClientAction
   */
  final public void setPrimaryClientAction(ClientAction value)
  {
    setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, value);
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
    // Any BoundValue replaces a literal source; getSource resolves it at read time instead of
    // returning a fixed string.
    setAttributeValue(SOURCE_ATTR, boundValue);
  }


  /**
   * Set SOURCE_ATTR binding.
   * Bind the source attribute to a DataBoundValue.
   */
  final public void setSourceBinding(Object baseKey)
  {
    // Wraps the key in a DataBoundValue, so the source is looked up from data when read.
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
    // The int overload stores an Integer, while getHeight still returns a String through
    // resolveString, so both forms share one key.
    setAttributeValue(HEIGHT_ATTR, IntegerUtils.getInteger(value));
  }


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
    // Stored as an Integer; getWidth reads it back through resolveString as a String.
    setAttributeValue(WIDTH_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get H_ALIGN_ATTR.
   * @see #setHAlign
   */
  final public String getHAlign()
  {
    return resolveString(getAttributeValue(H_ALIGN_ATTR));
  }


  /**
   * Set H_ALIGN_ATTR.
   * @see #getHAlign
   */
  final public void setHAlign(String value)
  {
    setAttributeValue(H_ALIGN_ATTR, value);
  }


  /**
   * Get LONG_DESC_URL_ATTR.
   * @see #setLongDescURL
   */
  final public String getLongDescURL()
  {
    return resolveString(getAttributeValue(LONG_DESC_URL_ATTR));
  }


  /**
   * Set LONG_DESC_URL_ATTR.
   * @see #getLongDescURL
   */
  final public void setLongDescURL(String value)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, value);
  }


  /**
   * Get DESTINATION_ATTR.
   * @see #setDestination
   */
  final public String getDestination()
  {
    return resolveString(getAttributeValue(DESTINATION_ATTR));
  }


  /**
   * Set DESTINATION_ATTR.
   * @see #getDestination
   */
  final public void setDestination(String value)
  {
    setAttributeValue(DESTINATION_ATTR, value);
  }


  /**
   * Get BORDER_WIDTH_ATTR.
   * @see #setBorderWidth
   */
  final public int getBorderWidth()
  {
    // Read through resolveInteger, so only an Integer-valued setting is expected here.
    return resolveInteger(getAttributeValue(BORDER_WIDTH_ATTR));
  }


  /**
   * Set BORDER_WIDTH_ATTR.
   * @see #getBorderWidth
   */
  final public void setBorderWidth(int value)
  {
    setAttributeValue(BORDER_WIDTH_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get TEXT_ATTR.
   * @see #setText
   */
  final public String getText()
  {
    return resolveString(getAttributeValue(TEXT_ATTR));
  }


  /**
   * Set TEXT_ATTR.
   * @see #getText
   */
  final public void setText(String value)
  {
    setAttributeValue(TEXT_ATTR, value);
  }


  /**
   * Set TEXT_ATTR.
   * @see #getText
   */
  final public void setTranslatableText(String bundle, String key)
  {
    // Stores a bundle reference so the text is localized when read rather than fixed at set time.
    setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundle, key));
  }


  /**
   * Get IMAGE_MAP_TYPE_ATTR.
   * @see #setImageMapType
   */
  final public String getImageMapType()
  {
    // Returns "none" when no image map type has been set.
    return resolveString(getAttributeValue(IMAGE_MAP_TYPE_ATTR), "none");
  }


  /**
   * Set IMAGE_MAP_TYPE_ATTR.
   * @see #getImageMapType
   */
  final public void setImageMapType(String value)
  {
    setAttributeValue(IMAGE_MAP_TYPE_ATTR, value);
  }


  /**
   * Get ACCESS_KEY_ATTR.
   * @see #setAccessKey
   */
  final public char getAccessKey()
  {
    // The cast fails if a non-Character value was stored under ACCESS_KEY_ATTR.
    return resolveCharacter((Character)getAttributeValue(ACCESS_KEY_ATTR));
  }


  /**
   * Set ACCESS_KEY_ATTR.
   * @see #getAccessKey
   */
  final public void setAccessKey(char value)
  {
    // Boxed so the char can be stored as an attribute object and cast back in getAccessKey.
    setAttributeValue(ACCESS_KEY_ATTR, new Character(value));
  }


  /**
   * Get AUTOFLIP_ATTR.
   * @see #setAutoflip
   */
  final public boolean isAutoflip()
  {
    // Defaults to false when autoflip has never been set.
    return resolveBoolean(getAttributeValue(AUTOFLIP_ATTR), false);
  }


  /**
   * Set AUTOFLIP_ATTR.
   * @see #isAutoflip
   */
  final public void setAutoflip(boolean value)
  {
    // Stored as a Boolean object, which resolveBoolean reads back.
    setAttributeValue(AUTOFLIP_ATTR, BooleanUtils.getBoolean(value));
  }


  /**
   * Get PRIMARY_CLIENT_ACTION_ATTR.
   * @see #setPrimaryClientAction
   */
  static public ClientAction getPrimaryClientAction(MutableUINode node)
  {
    // Static forms take any MutableUINode, so they can read an image node built without this
    // class; the cast still requires a ClientAction.
    return (ClientAction)node.getAttributeValue(null, PRIMARY_CLIENT_ACTION_ATTR);
  }


  /**
   * Set PRIMARY_CLIENT_ACTION_ATTR.
   * @see #getPrimaryClientAction
   */
  static public void setPrimaryClientAction(MutableUINode node,
                                            ClientAction value)
  {
    node.setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, value);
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
    // Stores an Integer; the static getHeight returns it as a String.
    node.setAttributeValue(HEIGHT_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get WIDTH_ATTR.
   * @see #setWidth
   */
  static public String getWidth(MutableUINode node)
  {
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
   * Get H_ALIGN_ATTR.
   * @see #setHAlign
   */
  static public String getHAlign(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, H_ALIGN_ATTR));
  }


  /**
   * Set H_ALIGN_ATTR.
   * @see #getHAlign
   */
  static public void setHAlign(MutableUINode node, String value)
  {
    node.setAttributeValue(H_ALIGN_ATTR, value);
  }


  /**
   * Get LONG_DESC_URL_ATTR.
   * @see #setLongDescURL
   */
  static public String getLongDescURL(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, LONG_DESC_URL_ATTR));
  }


  /**
   * Set LONG_DESC_URL_ATTR.
   * @see #getLongDescURL
   */
  static public void setLongDescURL(MutableUINode node, String value)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR, value);
  }


  /**
   * Get DESTINATION_ATTR.
   * @see #setDestination
   */
  static public String getDestination(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, DESTINATION_ATTR));
  }


  /**
   * Set DESTINATION_ATTR.
   * @see #getDestination
   */
  static public void setDestination(MutableUINode node, String value)
  {
    node.setAttributeValue(DESTINATION_ATTR, value);
  }


  /**
   * Get BORDER_WIDTH_ATTR.
   * @see #setBorderWidth
   */
  static public int getBorderWidth(MutableUINode node)
  {
    // Resolved with a null context; expects an Integer value.
    return resolveInteger(node.getAttributeValue(null, BORDER_WIDTH_ATTR));
  }


  /**
   * Set BORDER_WIDTH_ATTR.
   * @see #getBorderWidth
   */
  static public void setBorderWidth(MutableUINode node, int value)
  {
    node.setAttributeValue(BORDER_WIDTH_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Get TEXT_ATTR.
   * @see #setText
   */
  static public String getText(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, TEXT_ATTR));
  }


  /**
   * Set TEXT_ATTR.
   * @see #getText
   */
  static public void setText(MutableUINode node, String value)
  {
    node.setAttributeValue(TEXT_ATTR, value);
  }


  /**
   * Set TEXT_ATTR.
   * @see #getText
   */
  static public void setTranslatableText(MutableUINode node,
                                         String bundle, String key)
  {
    node.setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundle, key));
  }


  /**
   * Get IMAGE_MAP_TYPE_ATTR.
   * @see #setImageMapType
   */
  static public String getImageMapType(MutableUINode node)
  {
    // Falls back to "none" when unset, matching the instance getter.
    return resolveString(node.getAttributeValue(null, IMAGE_MAP_TYPE_ATTR), "none");
  }


  /**
   * Set IMAGE_MAP_TYPE_ATTR.
   * @see #getImageMapType
   */
  static public void setImageMapType(MutableUINode node, String value)
  {
    node.setAttributeValue(IMAGE_MAP_TYPE_ATTR, value);
  }


  /**
   * Get ACCESS_KEY_ATTR.
   * @see #setAccessKey
   */
  static public char getAccessKey(MutableUINode node)
  {
    // The cast requires a Character value; any other type fails.
    return resolveCharacter((Character)node.getAttributeValue(null, ACCESS_KEY_ATTR));
  }


  /**
   * Set ACCESS_KEY_ATTR.
   * @see #getAccessKey
   */
  static public void setAccessKey(MutableUINode node, char value)
  {
    node.setAttributeValue(ACCESS_KEY_ATTR, new Character(value));
  }


  /**
   * Get AUTOFLIP_ATTR.
   * @see #setAutoflip
   */
  static public boolean isAutoflip(MutableUINode node)
  {
    // Defaults to false when unset.
    return resolveBoolean(node.getAttributeValue(null, AUTOFLIP_ATTR), false);
  }


  /**
   * Set AUTOFLIP_ATTR.
   * @see #isAutoflip
   */
  static public void setAutoflip(MutableUINode node, boolean value)
  {
    node.setAttributeValue(AUTOFLIP_ATTR, BooleanUtils.getBoolean(value));
  }


  /**
   * Legacy constructor.
   */
  protected ImageBean(boolean ignored, String name)
  {
    // The boolean is unused; it only separates this constructor from the public ones so a subclass
    // can give its own element name.
    super(name);
  }
}
