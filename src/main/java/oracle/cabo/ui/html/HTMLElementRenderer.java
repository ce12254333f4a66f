package oracle.cabo.ui.html;

import java.io.IOException;
import java.util.Enumeration;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.ElementRenderer;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Generic renderer for HTML elements.  The element name is the
 * node's local name, and every attribute except the rendered and
 * annotation attributes is rendered as an HTML attribute.
 */
public class HTMLElementRenderer extends ElementRenderer
{
  public static Renderer getRenderer()
  {
    return _sInstance;
  }

  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return node.getLocalName();
  }
  
  /**
   * Attribute order follows the node's enumeration; a null enumeration renders no attributes.
   */
  protected void renderAttributes(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    Enumeration attributes = node.getAttributeNames(context);

    if (attributes != null)
    {
      while (attributes.hasMoreElements())
      {
        AttributeKey attributeKey = (AttributeKey)
                                     attributes.nextElement();

        // Identity comparison is used, so only these exact key instances are excluded from output.
        if ((attributeKey != UIConstants.RENDERED_ATTR) &&
            (attributeKey != UIConstants.ANNOTATION_ATTR))
        {
          renderAttribute(context,
                          attributeKey.getAttributeName(),
                          node.getAttributeValue(context, attributeKey));
        }
      }
    }
  }

  /**
   * One shared stateless instance serves all nodes.
   */
  private static final Renderer _sInstance = new HTMLElementRenderer();
}
