package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * Bean for an allowed formatted text blocks.  In other protocols, no real
 * bean need exist for these cases (for example, <br> does not require
 * a custom bean in DHTML) but in this protocol, there are more
 * complicated layout needed; e.g. in PDA if a label for an input
 * text vs. an inline label in text-based views for justified content.
 * In addition, the overall extended metadata can be attached for these
 * components; e.g. whether it's inline, the stylistic usage parameters, etc.
 *
 */
public class FormattedTextBean extends MarlinBean
{
  /**
   * Build an instance of a <code>FormattedTextBean</code> object.
   */
  public FormattedTextBean()
  {
    // Identified by the local name "formattedText".
    super(__AN);
  }

  /**
   * Simple constructor that allows to set the text attribute in the
   * constructor.
   */
  public FormattedTextBean(String text)
  {
    // Delegates first so the element name is fixed before the text attribute is written.
    this();
    setText(text);
  }

  /**
   * Get the text to display.
   *
   */
  public final String getText()
  {
    // resolveString handles both the raw-text case and bound or translatable values. The result is
    // null when no text is set.
    return BaseWebBean.resolveString(getAttributeValue(TEXT_ATTR));
  }

  /**
   * Sets the raw text to display.
   *
   */
  public final void setText(
   String text)
  {
    setAttributeValue(TEXT_ATTR, text);
  }

  /**
   * Set the translatable text string
   *
   */
  public final void setTranslatableText(
    String bundleName,
    String textKey)
  {
    // Stores a bundle name and key rather than text; the lookup happens when the value is
    // resolved, not here.
    setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundleName, textKey));
  }

  /**
   * Set data binding for 'text'
   *
   */
  public final void setTextBinding(
    BoundValue value)
  {
    // Every text setter writes TEXT_ATTR, so raw, translatable and bound text replace one another.
    setAttributeValue(TEXT_ATTR, value);
  }

  /**
   * Set data binding for 'text'
   *
   */
  public final void setTextBinding(
    Object value)
  {
    setAttributeValue(TEXT_ATTR,
      new DataBoundValue(value));
  }

  /**
   * Set data binding for 'text'
   *
   */
  public final void setTextBinding(
    String entityName, String attributeName, Object indexKey)
  {
    // Holds an entity name, attribute name and index key as a deferred lookup.
    setAttributeValue(TEXT_ATTR,
      new DataBoundValue(entityName, attributeName, indexKey));
  }

  /**
   * Get the content usage, used to pull stylistic values.
   *
   */
  public final String getStyleUsage()
  {
    // The usage name is stored as given; this class does not map it to any style.
    return BaseWebBean.resolveString(getAttributeValue(STYLE_USAGE_ATTR));
  }

  /**
   * Sets the content usage, used to pull stylistic values.
   *
   */
  public final void setStyleUsage(
   String styleUsage)
  {
    setAttributeValue(STYLE_USAGE_ATTR, styleUsage);
  }

  /**
   * Get the text to display.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #getText()}
   *
   */
  static public String getText(
    MutableUINode  node
    )
  {
    // The null context means a translatable or bound value may not resolve the same way it would
    // during rendering.
    return BaseWebBean.resolveString(
      node.getAttributeValue(null, TEXT_ATTR));
  }

  /**
   * Sets the raw text to display.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setText(String)}
   *
   */
  static public void setText(
    MutableUINode  node,
   String text
    )
  {
    node.setAttributeValue(TEXT_ATTR, text);
  }

  /**
   * Set the translatable text string
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setTranslatableText(String, String)}
   *
   */
  static public void setTranslatableText(
    MutableUINode  node,
    String bundleName,
    String textKey)
  {
    // Has the same effect as the instance setTranslatableText, for any MutableUINode.
    node.setAttributeValue(TEXT_ATTR,
      new BundleBoundValue(bundleName, textKey));
  }

  /**
   * Set data binding for 'text'
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setTextBinding(BoundValue)}
   *
   */
  static public void setTextBinding(
    MutableUINode  node,
    BoundValue value
    )
  {
    node.setAttributeValue(TEXT_ATTR,
      value);
  }

  /**
   * Set data binding for 'text'
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setTextBinding(Object)}
   *
   */
  static public void setTextBinding(
    MutableUINode  node,
    Object value
    )
  {
    node.setAttributeValue(TEXT_ATTR,
      new DataBoundValue(value));
  }

  /**
   * Set data binding for 'text'
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setTextBinding(String, String, Object)}
   *
   */
  static public void setTextBinding(
    MutableUINode  node,
    String entityName, String attributeName, Object indexKey
    )
  {
    node.setAttributeValue(TEXT_ATTR,
      new DataBoundValue(entityName, attributeName, indexKey));
  }

  /**
   * Get the content usage, used to pull stylistic values.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #getStyleUsage()}
   *
   */
  static public String getStyleUsage(
    MutableUINode  node
    )
  {
    return BaseWebBean.resolveString(
      node.getAttributeValue(null, STYLE_USAGE_ATTR));
  }

  /**
   * Sets the content usage, used to pull stylistic values.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setStyleUsage(String)}
   *
   */
  static public void setStyleUsage(
    MutableUINode  node,
   String styleUsage
    )
  {
    node.setAttributeValue(STYLE_USAGE_ATTR, styleUsage);
  }

  /**
   * Protected constructor intended for use by subclasses
   * 
   */
  protected FormattedTextBean(boolean createContent,
                   String nodeName)
  {
    // Only nodeName is passed on, as the element name; createContent is not read.
    super(nodeName);
  }

  static private final String __AN = "formattedText";
}
