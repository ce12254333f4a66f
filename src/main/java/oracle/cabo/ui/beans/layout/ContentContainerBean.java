/*
 * Configures a contentContainer node with width, background, text and icon attributes. Background,
 * text and icon can each be set as a literal string or as a binding. A binding can be a
 * caller-supplied BoundValue or a DataBoundValue built from a target or from an element, property
 * and source. Text can also take a BundleBoundValue built from a resource class and key. Every
 * setter for one attribute writes the same key, so the last call wins, whichever form it used.
 * Static methods mirror the instance ones on any MutableUINode, reading with a null first argument
 * to getAttributeValue.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class ContentContainerBean extends MarlinBean
{

  public ContentContainerBean()
  {
    super("contentContainer");
  }

  /**
   * Runs this() first so the node name is fixed; then each argument, null included, goes unchanged
   * to its final setter.
   */
  public ContentContainerBean(String width, String background, String text, String icon)
  {
    this();
    setWidth(width);
    setBackground(background);
    setText(text);
    setIcon(icon);
  }

  public final String getWidth()
  {
    return BaseWebBean.resolveString(getAttributeValue(WIDTH_ATTR));
  }

  public final void setWidth(String width)
  {
    setAttributeValue(WIDTH_ATTR, width);
  }

  public final String getBackground()
  {
    return BaseWebBean.resolveString(getAttributeValue(BACKGROUND_ATTR));
  }

  public final void setBackground(String background)
  {
    setAttributeValue(BACKGROUND_ATTR, background);
  }

  /**
   * Stores the caller's BoundValue as it is under BACKGROUND_ATTR, replacing any literal set by
   * setBackground.
   */
  public final void setBackgroundBinding(BoundValue value)
  {
    setAttributeValue(BACKGROUND_ATTR, value);
  }

  /**
   * Wraps the target in a new DataBoundValue; a fresh wrapper is created on every call, so two
   * calls never share one binding object.
   */
  public final void setBackgroundBinding(Object target)
  {
    DataBoundValue dbv = new DataBoundValue(target);
    setAttributeValue(BACKGROUND_ATTR, dbv);
  }

  /**
   * Builds the DataBoundValue from an element name, a property and a source object, all forwarded
   * unchanged to its constructor.
   */
  public final void setBackgroundBinding(String element, String invariantProperty, Object source)
  {
    DataBoundValue dbv = new DataBoundValue(element, invariantProperty, source);
    setAttributeValue(BACKGROUND_ATTR, dbv);
  }

  public final String getText()
  {
    return BaseWebBean.resolveString(getAttributeValue(TEXT_ATTR));
  }

  public final void setText(String text)
  {
    setAttributeValue(TEXT_ATTR, text);
  }

  /**
   * Text is the only attribute here with a translatable form; it stores a BundleBoundValue built
   * from the resource class and key.
   */
  public final void setTranslatableText(String resourceClass, String resourceKey)
  {
    BundleBoundValue value = new BundleBoundValue(resourceClass, resourceKey);
    setAttributeValue(TEXT_ATTR, value);
  }

  /**
   * Because this overload takes BoundValue, a BoundValue argument selects it over the Object
   * overload at compile time; any other object goes to setTextBinding(Object) and is wrapped in a
   * DataBoundValue.
   */
  public final void setTextBinding(BoundValue value)
  {
    setAttributeValue(TEXT_ATTR, value);
  }

  public final void setTextBinding(Object target)
  {
    DataBoundValue dbv = new DataBoundValue(target);
    setAttributeValue(TEXT_ATTR, dbv);
  }

  public final void setTextBinding(String element, String invariantProperty, Object source)
  {
    DataBoundValue dbv = new DataBoundValue(element, invariantProperty, source);
    setAttributeValue(TEXT_ATTR, dbv);
  }

  public final String getIcon()
  {
    return BaseWebBean.resolveString(getAttributeValue(ICON_ATTR));
  }

  public final void setIcon(String icon)
  {
    setAttributeValue(ICON_ATTR, icon);
  }

  public final void setIconBinding(BoundValue value)
  {
    setAttributeValue(ICON_ATTR, value);
  }

  /**
   * Chosen for arguments whose static type is not BoundValue; such a target is passed to a new
   * DataBoundValue.
   */
  public final void setIconBinding(Object target)
  {
    DataBoundValue dbv = new DataBoundValue(target);
    setAttributeValue(ICON_ATTR, dbv);
  }

  public final void setIconBinding(String element, String invariantProperty, Object source)
  {
    DataBoundValue dbv = new DataBoundValue(element, invariantProperty, source);
    setAttributeValue(ICON_ATTR, dbv);
  }

  public static String getWidth(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, WIDTH_ATTR));
  }

  public static void setWidth(MutableUINode uiNode, String width)
  {
    uiNode.setAttributeValue(WIDTH_ATTR, width);
  }

  public static String getBackground(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, BACKGROUND_ATTR));
  }

  public static void setBackground(MutableUINode uiNode, String background)
  {
    uiNode.setAttributeValue(BACKGROUND_ATTR, background);
  }

  /**
   * Stores the BoundValue on the given node without wrapping, as the instance overload does.
   */
  public static void setBackgroundBinding(MutableUINode uiNode, BoundValue value)
  {
    uiNode.setAttributeValue(BACKGROUND_ATTR, value);
  }

  public static void setBackgroundBinding(MutableUINode uiNode, Object target)
  {
    DataBoundValue dbv = new DataBoundValue(target);
    uiNode.setAttributeValue(BACKGROUND_ATTR, dbv);
  }

  public static void setBackgroundBinding(MutableUINode uiNode, String element, String invariantProperty, Object source)
  {
    DataBoundValue dbv = new DataBoundValue(element, invariantProperty, source);
    uiNode.setAttributeValue(BACKGROUND_ATTR, dbv);
  }

  public static String getText(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, TEXT_ATTR));
  }

  public static void setText(MutableUINode uiNode, String text)
  {
    uiNode.setAttributeValue(TEXT_ATTR, text);
  }

  /**
   * Builds the BundleBoundValue exactly as the instance method does and writes it to the given
   * node's TEXT_ATTR.
   */
  public static void setTranslatableText(MutableUINode uiNode, String resourceClass, String resourceKey)
  {
    BundleBoundValue value = new BundleBoundValue(resourceClass, resourceKey);
    uiNode.setAttributeValue(TEXT_ATTR, value);
  }

  public static void setTextBinding(MutableUINode uiNode, BoundValue value)
  {
    uiNode.setAttributeValue(TEXT_ATTR, value);
  }

  public static void setTextBinding(MutableUINode uiNode, Object target)
  {
    DataBoundValue dbv = new DataBoundValue(target);
    uiNode.setAttributeValue(TEXT_ATTR, dbv);
  }

  public static void setTextBinding(MutableUINode uiNode, String element, String invariantProperty, Object source)
  {
    DataBoundValue dbv = new DataBoundValue(element, invariantProperty, source);
    uiNode.setAttributeValue(TEXT_ATTR, dbv);
  }

  public static String getIcon(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, ICON_ATTR));
  }

  public static void setIcon(MutableUINode uiNode, String icon)
  {
    uiNode.setAttributeValue(ICON_ATTR, icon);
  }

  public static void setIconBinding(MutableUINode uiNode, BoundValue value)
  {
    uiNode.setAttributeValue(ICON_ATTR, value);
  }

  /**
   * Follows the same overload rule as the instance methods: a BoundValue argument goes to the
   * overload above, and anything else is wrapped here.
   */
  public static void setIconBinding(MutableUINode uiNode, Object target)
  {
    DataBoundValue dbv = new DataBoundValue(target);
    uiNode.setAttributeValue(ICON_ATTR, dbv);
  }

  public static void setIconBinding(MutableUINode uiNode, String element, String invariantProperty, Object source)
  {
    DataBoundValue dbv = new DataBoundValue(element, invariantProperty, source);
    uiNode.setAttributeValue(ICON_ATTR, dbv);
  }

  /**
   * The flag is ignored; only the element name reaches the superclass.
   */
  protected ContentContainerBean(boolean flag, String nodeName)
  {
    super(nodeName);
  }
}
