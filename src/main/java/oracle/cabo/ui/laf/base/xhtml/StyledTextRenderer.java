package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.action.ClientActionUtils;

/**
 * Renders styled text: the text in a span of its style class, or in an
 * anchor when it has a destination or a primary client action.
 */
public class StyledTextRenderer extends XhtmlLafRenderer
{
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // Written before super.prerender, so the action's dependencies come ahead of the text's
    // element.
    ClientActionUtils.writeDependencies(context, node);
    renderScripts(context, node);
    super.prerender(context, node);
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    // isAnchor is asked again for the attributes; both answers must agree or the href lands on a
    // span.
    return isAnchor(context, node) ? "a" : "span";
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    if (isAnchor(context, node))
    {
      Object destination = getDestination(context, node);
      // With only a client action, "#" keeps the anchor a link, and the onclick carries the
      // action.
      renderEncodedURIAttribute(context, "href",
                                (destination == null) ? "#" : destination);
    }
  }

  protected void renderStyleAttrs(RenderingContext context, UINode node)
    throws IOException
  {
    // Writes the inherited style class rather than the node's own, when a subclass changes
    // getInheritedStyleClass.
    renderStyleClassAttribute(context, getInheritedStyleClass(context, node));
    renderInlineStyleAttribute(context, getInlineStyle(context, node));
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    Object text = getText(context, node);
    if (text != null)
      context.getOutputMethod().writeText(text);
  }

  /**
   * Returns the onclick handler, followed by the script of the text's
   * primary client action.
   */
  protected Object getOnClick(RenderingContext context, UINode node)
  {
    ClientAction action = ClientActionUtils.getPrimaryClientAction(context, node);
    // With no primary client action, the inherited onclick is returned alone.
    return XhtmlLafUtils.getChainedJS(super.getOnClick(context, node),
      (action == null) ? null : action.getScript(context, node, Boolean.FALSE),
      true);
  }

  /**
   * Writes the scripts the text needs before it; none by default.
   */
  protected void renderScripts(RenderingContext context, UINode node)
    throws IOException
  {
  }

  /**
   * Returns true if the text is a link: it has a destination or a primary
   * client action, and the agent navigates.
   */
  protected boolean isAnchor(RenderingContext context, UINode node)
  {
    // A destination alone is not enough: agents without navigation get a plain span.
    return ((getDestination(context, node) != null) ||
            (ClientActionUtils.getPrimaryClientAction(context, node) != null)) &&
           supportsNavigation(context);
  }

  /**
   * Returns the style class written: the node's own by default.
   */
  protected Object getInheritedStyleClass(RenderingContext context, UINode node)
  {
    return getStyleClass(context, node);
  }

  /**
   * Returns the destination of the text.
   */
  protected Object getDestination(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, DESTINATION_ATTR);
  }
}
