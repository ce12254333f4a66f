package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * HeaderBean is used to produce distinctive headers in a page.
 * Some renderings of HeaderBean may use a default icon depending
 * on the message type -- for example, an error icon.  Custom icons
 * may be specified using the icon attribute of the bean.
 */
public class HeaderBean extends MarlinBean
{
  public HeaderBean()
  {
    // The name "header" picks the renderer; subclasses give a different name through the protected
    // constructor.
    super("header");
  }

  public HeaderBean(String text)
  {
      // Chaining to this() first sets up the node name before any attribute is stored on it.
      this();
      // A null text stores null, which is the same as leaving the text unset.
      setText(text);
  }

  public HeaderBean(String text, String icon)
  {
     this();

      setText(text);
      setIcon(icon);
  }

  /**
   * Gets the text that appears in the header.
   */
  public final String getText()
  {
    return BaseWebBean.resolveString(
                         getAttributeValue(TEXT_ATTR)
    );
  }

  /**
   * Sets the text that appears in the header.
   */
  public final void setText(String text)
  {
    setAttributeValue(TEXT_ATTR, text);
  }

  /**
   * Sets a translatable String for the text that appears on
   * the headerBean.
   *
   * @param bundleName A String containing the name of the Java Resource Bundle
   *                   containing the translatable Strings.
   *
   * @param key A String containing the key by which the translatable Strings
   *            can be found in the Resource Bundle.
   */
  public final void setTranslatableText(String bundleName, String key)
  {
    // The bundle value is looked up when the text is resolved, so the text follows the locale of
    // each render; a later setText replaces it, since both use TEXT_ATTR.
    setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundleName,key));
  }

  /**
   * Gets the short text of the header.
   */
  public final String getShortText()
  {
    return BaseWebBean.resolveString(
                         getAttributeValue(SHORT_TEXT_ATTR)
    );
  }

  /**
   * Sets the short text of the header.
   */
  public final void setShortText(String shortText)
  {
    setAttributeValue(SHORT_TEXT_ATTR, shortText);
  }

  /**
   * Sets a translatable String for the short text of
   * the headerBean.
   *
   * @param bundleName A String containing the name of the Java Resource Bundle
   *                   containing the translatable Strings.
   *
   * @param key A String containing the key by which the translatable Strings
   *            can be found in the Resource Bundle.
   */
  public final void setTranslatableShortText(String bundleName, String key)
  {
    // This shares SHORT_TEXT_ATTR with setShortText, so the last call wins.
    setAttributeValue(SHORT_TEXT_ATTR, new BundleBoundValue(bundleName,key));
  }

  /**
   * Gets the icon by which the container appears. Some renderings
   * of HeaderBean may use a default icon depending on the
   * messageType attribute. Custom icons are specified using the icon
   * attribute of the bean.
   */
  public final String getIcon()
  {
    return BaseWebBean.resolveString(
                         getAttributeValue(ICON_ATTR)
    );
  }

  /**
   * Sets the icon by which the container appears. Some renderings
   * of HeaderBean may use a default icon depending on the
   * messageType attribute. Custom icons are specified using the icon
   * attribute of the bean.
   */
  public final void setIcon(String icon)
  {
    setAttributeValue(ICON_ATTR, icon);
  }

  /**
   * Gets the type of the message, "none" by default. Some renderings
   * of HeaderBean may use a default icon depending on the messageType
   * attribute. Custom icons are specified using the icon attribute of the bean.
   */
  public final String getMessageType()
  {
    // When no type is set the result is "none", never null.
    return BaseWebBean.resolveString(
                         getAttributeValue(MESSAGE_TYPE_ATTR),
                         "none"
    );
  }

  /**
   * Sets the type of the message.
   * Some renderings
   * of HeaderBean may use a default icon depending on the messageType
   * attribute.
   */
  public final void setMessageType(String messageType)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

    /**
     * Gets the size of the text
     */
  public final int getSize()
  {
    // An unset size resolves to whatever resolveInteger gives for a missing value, as no default
    // is passed here.
    return BaseWebBean.resolveInteger(
                         getAttributeValue(SIZE_ATTR)
    );
  }

    /**
     * Sets the size of the text
     */
  public final void setSize(int s)
  {
    // The int is boxed through IntegerUtils before it is stored, because attributes hold objects.
    setAttributeValue(SIZE_ATTR, IntegerUtils.getInteger(s));
  }

    /**
     * Get whether to draw icons in header that always show correct direction.
     */
  public final boolean isAutoflip()
  {
    // The default is false, so an unset attribute means icons are not flipped.
    return BaseWebBean.resolveBoolean(
                         getAttributeValue(AUTOFLIP_ATTR),
                         false
    );
  }


  /**
   * Sets whether to draw icons in header that always show correct direction.
   */
  public final void setAutoflip(boolean autoflip)
  {
    // The boolean is boxed through BooleanUtils before it is stored in the attribute map.
    setAttributeValue(AUTOFLIP_ATTR, BooleanUtils.getBoolean(autoflip));
  }


  /**
   * Gets the text that appears in the header.
     * @param node The node to get the value from
     * @return the value of attribute
   */
  static public String getText(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveString(
                         node.getAttributeValue(null,
                                                TEXT_ATTR)
    );
  }

  /**
   * Sets the header text that appears in the page.
   *  @param node The node to set the value in
   */
  static public void setText(
    MutableUINode node, 
    String           text
    )
  {
    node.setAttributeValue(TEXT_ATTR, text);
  }

  /**
   * Sets a translatable String for the text that appears on
   * the headerBean.
   *@param node The node to set the value in
   * @param bundleName A String containing the name of the Java Resource Bundle
   *                   containing the translatable Strings.
   *
   * @param key A String containing the key by which the translatable Strings
   *            can be found in the Resource Bundle.
   * @see #setTranslatableText
   */
  static public void setTranslatableText(
                        MutableUINode node, 
                        String bundleName, 
                        String key
                        )
  {
    // This static form stores the same bound value under TEXT_ATTR as the instance method does.
    node.setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundleName,key));
  }

  /**
   * Gets the short text of the header.
   * @param node The node to get the value from
   * @see #setShortText
   */
  static public String getShortText(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveString(
                         node.getAttributeValue(null,
                                                SHORT_TEXT_ATTR)
    );
  }

  /**
   * Sets the short text of the header.
   * @param node The node to set the value in
   */
  static public void setShortText(
    MutableUINode node, 
    String           shortText
    )
  {
    node.setAttributeValue(SHORT_TEXT_ATTR, shortText);
  }

  /**
   * Sets a translatable String for the short text of
   * the headerBean.
   *@param node The node to set the value in
   * @param bundleName A String containing the name of the Java Resource Bundle
   *                   containing the translatable Strings.
   *
   * @param key A String containing the key by which the translatable Strings
   *            can be found in the Resource Bundle.
   */
  static public void setTranslatableShortText(
                        MutableUINode node, 
                        String bundleName, 
                        String key
                        )
  {
    node.setAttributeValue(SHORT_TEXT_ATTR, new BundleBoundValue(bundleName,key));
  }

  /**
   * Gets the icon by which the container appears. Some renderings
   * of HeaderBean may use a default icon depending on the
   * messageType attribute. Custom icons are specified using the icon
   * attribute of the bean.
   * @param node The node to get the value from
   */
  static public String getIcon(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveString(
                         node.getAttributeValue(null,
                                                ICON_ATTR)
    );
  }

  /**
   * Sets the icon by which the container appears. Some renderings
   * of HeaderBean may use a default icon depending on the
   * messageType attribute. Custom icons are specified using the icon
   * attribute of the bean.
     * @param node The node to set the value in
     * @param icon the header icon path
   */
  static public void setIcon(
    MutableUINode node, 
    String           icon
    )
  {
    node.setAttributeValue(ICON_ATTR, icon);
  }

  /**
   * Gets the type of the message, "none" by default.
   * Some renderings
   * of HeaderBean may use a default icon depending on the messageType
   * attribute. Custom icons are specified using the icon attribute of the bean.
   * @param node The node to get the value from
   * @see #setMessageType
   */
  static public String getMessageType(
    MutableUINode node
    )
  {
    // The "none" default matches the instance getter, so both forms read the same unset value.
    return BaseWebBean.resolveString(
                         node.getAttributeValue(null,
                                                MESSAGE_TYPE_ATTR),
                         "none"
    );
  }

  /**
   * Sets the type of the message.
   * Some renderings
   * of HeaderBean may use a default icon depending on the messageType
   * attribute.
     * @param node The node to set the value in
     * @param messageType the message type
   */
  static public void setMessageType(
    MutableUINode node, 
    String           messageType
    )
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

    /**
     * Gets the size of the text
     * @param node The node to get the value from
     */
    static public int getSize(
    MutableUINode node
    )
  {
    // No default is passed here, the same as in the instance getSize.
    return BaseWebBean.resolveInteger(
                         node.getAttributeValue(null,
                                                SIZE_ATTR)
    );
  }

    /**
     * Sets the size of the text
     * @param node The node to set the value in
     * @param size the text size
     */
    static public void setSize(
    MutableUINode node, 
    int              size
    )
  {
    node.setAttributeValue(SIZE_ATTR, IntegerUtils.getInteger(size));
  }

    /**
     * Get whether to draw icons in header that always show correct direction.
     * @param node The node to get the value from
     */
    static public boolean isAutoflip(
    MutableUINode node
    )
  {
    // The default is false, the same as in the instance form.
    return BaseWebBean.resolveBoolean(
                         node.getAttributeValue(null,
                                                AUTOFLIP_ATTR),
                         false
    );
  }


  /**
   * Sets whether to draw icons in header that always show correct direction.
     * @param node The node to set the value in
     * @param autoflip false to not autoflip
   */
  static public void setAutoflip(
    MutableUINode node, 
    boolean          autoflip
    )
  {
    node.setAttributeValue(AUTOFLIP_ATTR, BooleanUtils.getBoolean(autoflip));
  }

    /**
     * Creates a bean with the given node name, for subclasses.
     */
    protected HeaderBean(boolean dummy, String nodeName)
    {
        // The boolean only separates this from the public constructors; its value is never read.
        super(nodeName);
    }
}
