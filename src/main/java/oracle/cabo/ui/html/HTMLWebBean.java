/*
 * Mutable UI node for an element in the HTML 4.0 namespace. Attributes are set and read by plain
 * string names, which are turned into AttributeKey objects. The renderer is chosen from
 * HTMLRendererFactory by the element's local name.
 */
package oracle.cabo.ui.html;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A node object representing an HTML element.
 */
public class HTMLWebBean extends BaseMutableUINode
{
  public HTMLWebBean(String localName)
  {
    this(localName, null);
  }

  public HTMLWebBean(
    String localName,
    String preferredPrefix)
  {
    // The local name is lower-cased, so "INPUT" is stored as "input". A null localName throws
    // NullPointerException.
    super ("http://www.w3.org/TR/REC-html40",
           localName.toLowerCase(),
           preferredPrefix);
  }

  public void setHTMLAttributeValue(
    String keyName,
    Object value)
  {
    setAttributeValue(AttributeKey.getAttributeKey(keyName), value);
  }

  public Object getHTMLAttributeValue(
    String keyName,
    Object defaultValue)
  {
    // An absent attribute returns the defaultValue argument.
    Object value = getAttributeValue(AttributeKey.getAttributeKey(keyName));
    return (value == null) ? defaultValue : value;
  }

  public Renderer getRenderer(
    RenderingContext context,
    UINode           node)
  {
    // The lookup uses this bean's own local name; the node argument is not used.
    return HTMLRendererFactory.getRendererFactory().getRenderer(
                                 getLocalName());
  }
}
