package oracle.cabo.ui.beans;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.TextNode;

/**
 * Base of the beans of the UIX components namespace, with the accessors of
 * the attributes every component has.
 */
public class MarlinBean extends BaseWebBean
{
  /**
   * Creates a bean of the given local name in the UIX components namespace.
   */
  public MarlinBean(String localName)
  {
    // Every bean built from a local name alone shares this namespace.
    super(_MARLIN_NAMESPACE, localName);
  }

  /**
   * Creates a bean of the given namespace and local name.
   */
  public MarlinBean(String namespace, String localName)
  {
    super(namespace, localName);
  }

  /**
   * Adds a text child.
   */
  public void addIndexedChild(String text)
  {
    // The text is wrapped in a TextNode so it is added like any other child node.
    addIndexedChild(new TextNode(text));
  }

  /**
   * Sets the short description (the tooltip).
   */
  final public void setShortDesc(String shortDesc)
  {
    setAttributeValue(SHORT_DESC_ATTR, shortDesc);
  }

  /**
   * Sets the style class.
   */
  final public void setStyleClass(String styleClass)
  {
    // Delegates to the static form so that both paths set the same attribute.
    setStyleClass(this, styleClass);
  }

  /**
   * Sets the style class of any node.
   */
  public static void setStyleClass(MutableUINode node, String styleClass)
  {
    // Works on any MutableUINode, not just beans.
    node.setAttributeValue(STYLE_CLASS_ATTR, styleClass);
  }

  /**
   * Sets the inline style.
   */
  final public void setInlineStyle(CSSStyle inlineStyle)
  {
    setAttributeValue(INLINE_STYLE_ATTR, inlineStyle);
  }

  /**
   * Sets the script run on a click.
   */
  final public void setOnClick(String onClick)
  {
    setAttributeValue(ON_CLICK_ATTR, onClick);
  }

  /**
   * Changing this string moves every bean built with a local name alone into another namespace.
   */
  private static final String _MARLIN_NAMESPACE = "http://xmlns.oracle.com/uix/ui";
}
