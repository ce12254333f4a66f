/*
 * Picks one of two outputs: a typed form element through the inherited rendering, or an anchor
 * when the agent lacks intrinsic events and the type is "button". The element's text goes into the
 * value attribute or into the element body, never both, because renderAttributes and renderContent
 * both check useButtonTags.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.action.ClientActionUtils;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a push button: a button element holding the text where the agent
 * has them, else an input element with the text as its value.  A button
 * with a destination goes there when pressed.
 */
public class ButtonRenderer extends XhtmlLafRenderer
{
  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    if (skipNode(context, node))
      return;
    // Types other than "button", as subclasses may return, stay form elements even without
    // intrinsic events.
    if (supportsIntrinsicEvents(context) || !"button".equals(
          getButtonType(context, node)))
      super.render(context, node);
    else
      _renderAsLink(context, node);
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // The client action's dependencies are written before the element, since getOnClick embeds
    // that action's script.
    ClientActionUtils.writeDependencies(context, node);
    super.prerender(context, node);
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    return useButtonTags(context) ? "button" : "input";
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    renderAttribute(context, "type", getButtonType(context, node));
    if (isDisabled(context, node))
      renderAttribute(context, "disabled", Boolean.TRUE);
    if (supportsAccessKeys(context))
      renderAttribute(context, node, "accesskey", ACCESS_KEY_ATTR);
    if (!useButtonTags(context))
      renderAttribute(context, "value", getText(context, node));
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    Object text = getText(context, node);
    if (useButtonTags(context) && (text != null))
      context.getOutputMethod().writeText(text);
  }

  protected Object getOnClick(RenderingContext context, UINode node)
  {
    Object destination = node.getAttributeValue(context, DESTINATION_ATTR);
    // Example: destination "next.jsp" yields document.location='next.jsp';return false; the
    // escaping keeps quotes in the encoded URL from ending the script string, and return false
    // stops the button's default action.
    String go = (destination == null) ? null
      : ("document.location='" +
         XhtmlLafUtils.escapeJS(encodeURL(context, destination).toString()) +
         "';return false;");
    ClientAction action = ClientActionUtils.getPrimaryClientAction(context, node);
    // A primary client action replaces the destination script instead of adding to it.
    if (action != null)
      go = action.getScript(context, node, Boolean.FALSE);
    // The inherited onclick runs first; with true, the chained script runs only if the first did
    // not return false.
    return XhtmlLafUtils.getChainedJS(super.getOnClick(context, node), go, true);
  }

  /**
   * Returns true if the button is written as a button element.
   */
  protected boolean useButtonTags(RenderingContext context)
  {
    return supportsAdvancedForms(context);
  }

  /**
   * Returns the type of the button.
   */
  protected String getButtonType(RenderingContext context, UINode node)
    throws IOException
  {
    return "button";
  }

  // Agents without scripts follow a link to the destination instead
  private void _renderAsLink(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("a");
    renderID(context, node);
    renderStyleAttrs(context, node);
    // A disabled button becomes an anchor with no href, so its text cannot be followed.
    if (!isDisabled(context, node))
      renderEncodedURIAttribute(context, "href",
        node.getAttributeValue(context, DESTINATION_ATTR));
    out.writeText(getText(context, node));
    out.endElement("a");
  }
}
