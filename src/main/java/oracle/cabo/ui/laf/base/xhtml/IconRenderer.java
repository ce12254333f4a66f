/*
 * Renders an icon by resolving the node's namespaced name attribute through the current look and
 * feel and letting the found icon draw itself. It hands the icon the node's attributes through a
 * wrapper whose writes throw, so the icon reads but cannot change them. A missing name, local name
 * or icon renders nothing.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.UINodeAttributeMap;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Renders an icon
 */
public class IconRenderer implements Renderer
{
  /**
   * Constructor
   */
  public IconRenderer()
  {
    super();
  }
  public void render(
    RenderingContext context,
    UINode           node) throws IOException
  {

    NamespaceURI name = (NamespaceURI) node.getAttributeValue(context, UIConstants.NAME_ATTR);
    if (name ==null) 
      return;
    
    String localName = name.getName();
    if (localName == null) 
      return;

    String namespace = name.getNamespace();
    // A name without a namespace is looked up in the default UIX UI namespace.
    if (namespace == null) namespace = "http://xmlns.oracle.com/uix/ui";

    Icon icon = context.getLookAndFeel().getIcon(namespace, localName);
    if (icon != null)
      icon.renderIcon(context, new ProxyAttributeMap(node));                           
  }

  // Read-only view of the node's attributes passed to the icon.
  private static class ProxyAttributeMap extends UINodeAttributeMap
  {
    public ProxyAttributeMap(UINode node)
    {
      _node = node;
    }
    /**
     * The context is ignored; every lookup reads the node given to the constructor.
     */
    protected UINode getUINode(RenderingContext context)
    {
      return _node;
    }
    public void setAttribute(
      AttributeKey key, 
      Object       value)
    {
      // Any attempt by the icon to set an attribute fails here.
      throw new UnsupportedOperationException();
    }
    private UINode _node;
  }

}
