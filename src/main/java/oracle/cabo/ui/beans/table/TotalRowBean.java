package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * <code>TotalRowBean</code> represents the total row of a table.
 */
public class TotalRowBean extends MarlinBean
{
  /**
   * Constructs a <code>TotalRowBean</code> object.
   * <code>TotalRowBean</code> represents the total row of a table.
   */
  public TotalRowBean()
  {
    // This string is the node type of the total row.
    super("totalRow");
  }

  /**
   * Constructs a <code>TotalRowBean</code> object with the specified label and destination.
   * <code>TotalRowBean</code> represents the total row of a table.
   * @param text is the total row label.
   * @param destination is the destination URI
   */
  public TotalRowBean(
    String    text,
    String    destination)
  {
    // The no-argument constructor runs first so the node type is set before the text and
    // destination are stored.
    this();
    setText(text);
    setDestination(destination);
  }

  /**
   * Constructs a <code>TotalRowBean</code> object with the specified destination.
   * <code>TotalRowBean</code> represents the total row of a table.
   * @param destination is the destination URI
   */
  public TotalRowBean(
    String    destination)
  {
    // The label is not set here; getText returns whatever resolveString gives for an unset
    // attribute.
    this();
    setDestination(destination);
  }

  /**
  * Returns the total row label
  * @see #setText
  */
  public final String getText()
  {
    // The label may be literal text or a BundleBoundValue stored by setTranslatableText.
    return resolveString(getAttributeValue(TEXT_ATTR));
  }

  /**
  * Sets the total row label
  * @see #getText
  */
  public final void setText(
    String value)
  {
    setAttributeValue(TEXT_ATTR, value);
  }

  /**
  * Sets the translatable text associated with the total row label.
  * @see #getText
  */
  public final void setTranslatableText(
    String resourceBundleName,
    String key)
  {
    // This shares TEXT_ATTR with setText, so whichever setter runs last wins.
    setAttributeValue(TEXT_ATTR, new BundleBoundValue(resourceBundleName, key));
  }

  /**
   * Returns <code>true</code> if cells contained by
   * the total row are read-only. This value is <code>false</code> by default.
   *
   * @see #setReadOnly
   */
  public final boolean isReadOnly()
  {
    // The explicit false default means cells stay editable unless read-only is set.
    return resolveBoolean(getAttributeValue(READ_ONLY_ATTR), false);
  }

  /**
   * Sets whether cells contained by
   * the total row are read-only. 
   * @param value 
   * <code>true</code> indicates that the cells are read-only.
   * @see #isReadOnly
   */
  public final void setReadOnly(
    boolean value)
  {
    // The primitive is boxed through BooleanUtils before it is stored.
    setAttributeValue(READ_ONLY_ATTR, BooleanUtils.getBoolean(value));
  }

  /**
  * Returns the destination <code>String</code> that identifies
  * the destination URI.
  * @see #setDestination
  */
  public final String getDestination()
  {
    // The destination has only a literal setter, though it is still read through resolveString.
    return resolveString(getAttributeValue(DESTINATION_ATTR));
  }

  /**
  * Sets the destination <code>String</code> to identify
  * the destination URI.
  * @see #getDestination
  */
  public final void setDestination(
    String value)
  {
    setAttributeValue(DESTINATION_ATTR, value);
  }

  // static methods for discretionary properties

  /**
   * Returns the total row label text.
   * @see #setText(oracle.cabo.ui.MutableUINode,String)
   */
  public static String getText(
    MutableUINode node)
  {
    // This reads the label from any node, not only from a TotalRowBean.
    return resolveString(node.getAttributeValue(null, TEXT_ATTR));
  }

  /**
   * Sets the total row label to a <code>String</code> that is
   * a non-translatable string.
   * @see #setTranslatableText(oracle.cabo.ui.MutableUINode,String,String)
   */
  public static void setText(
    MutableUINode node,
    String  value)
  {
    node.setAttributeValue(TEXT_ATTR, value);
  }
  
  /**
   * Sets the translatable text associated with the total row label.
   * @see #getText(MutableUINode)
   */
  public static void setTranslatableText(
    MutableUINode node,
    String resourceBundleName,
    String key)
  {
    node.setAttributeValue(TEXT_ATTR, new BundleBoundValue(resourceBundleName, key));
  }  
  
  /**
   * Returns <code>true</code> if cells contained by
   * the total row are read-only. This value is <code>false</code> by default.
   *
   * @see #setReadOnly
   */
  public static boolean isReadOnly(
    MutableUINode node)
  {
    // An unset value reads as false, the same as in the instance method.
    return resolveBoolean(node.getAttributeValue(null, READ_ONLY_ATTR), false);
  }
  
  /**
   * Sets whether cells contained by
   * the total row are read-only. 
   * @param value 
   * <code>true</code> indicates that the cells are read-only.
   * @see #isReadOnly
   */
  public static void setReadOnly(
    MutableUINode node,
    boolean       value)
{
    node.setAttributeValue(READ_ONLY_ATTR, BooleanUtils.getBoolean(value));
  }
  
  /**
   * Returns the destination <code>String</code> that identifies the destination URI.
   * @see #setDestination(oracle.cabo.ui.MutableUINode,String)
   */
  public static String getDestination(
    MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, DESTINATION_ATTR));
  }

  /**
   * Sets the destination <code>String</code> to identify the destination URI.
   * @see #getDestination(MutableUINode)
   */
  public static void setDestination(
    MutableUINode node,
    String  value)
  {
    node.setAttributeValue(DESTINATION_ATTR, value);
  }

  /**
   * isExtension is ignored; only the name goes to MarlinBean.
   */
  protected TotalRowBean(boolean     isExtension,
                         String name)
  {
    super(name);
  }
}
