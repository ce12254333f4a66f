/*
 * Renders an HTML input element the same way as HTMLElementRenderer, but first registers the
 * input's name attribute with the context's form encoder. Only Boolean.TRUE counts as disabled or
 * read-only. A single shared instance is returned by getHTMLInputRenderer.
 */
package oracle.cabo.ui.html;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

class HTMLInputRenderer extends HTMLElementRenderer
{
  public static HTMLInputRenderer getHTMLInputRenderer()
  {
    return _sInstance;
  }

  protected void renderAttributes(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    Object name = node.getAttributeValue(context, UIConstants.NAME_ATTR);
    // Register the input's "name" as a form parameter unless the
    // input is disabled or read-only
    if ((name != null) &&
        !Boolean.TRUE.equals(
           node.getAttributeValue(context,
                                  UIConstants.DISABLED_ATTR)) &&
        !Boolean.TRUE.equals(
           node.getAttributeValue(context,
                                  UIConstants.READ_ONLY_ATTR)))
    {
      context.getFormEncoder().registerFormParameter(name);
    }

    // Registration happens before the parent writes every attribute, including name, to the
    // output.
    super.renderAttributes(context, node);
  }

  private static final HTMLInputRenderer _sInstance = new HTMLInputRenderer();
}
