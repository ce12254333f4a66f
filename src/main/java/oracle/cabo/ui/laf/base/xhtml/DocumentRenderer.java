package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a document: the html element, in the page's language and
 * reading direction, holding the meta container (head) and the children.
 */
public class DocumentRenderer extends XhtmlLafRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "html";
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    // The namespace and the language attribute name come from the two hooks below, so subclasses
    // can change them without rewriting this method.
    renderAttribute(context, "xmlns", getDocumentNamespace());
    renderAttribute(context, getLangAttrName(),
                    context.getLocaleContext().getIANALocaleString());
    renderAttribute(context, "dir", isRightToLeft(context) ? "rtl" : "ltr");
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    // The meta container goes first so the head precedes the other children inside html.
    renderNamedChild(context, node, "metaContainer");
    super.renderContent(context, node);
  }

  /**
   * Returns the name of the language attribute.
   */
  protected String getLangAttrName()
  {
    return "xml:lang";
  }

  /**
   * Returns the namespace of the html element, or null for none.
   */
  protected String getDocumentNamespace()
  {
    return "http://www.w3.org/1999/xhtml";
  }
}
