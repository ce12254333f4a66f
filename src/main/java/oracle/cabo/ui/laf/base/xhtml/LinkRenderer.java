package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.action.ClientActionUtils;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a link: an anchor to its destination (or running its onclick)
 * with its text and children; a disabled link, or one on an agent that
 * cannot navigate, is a span.  While a container collects its links'
 * data, a link saves its data instead of rendering.
 */
public class LinkRenderer extends XhtmlLafRenderer
{
  /**
   * Sets whether links skip saving their data for their container (while
   * a container renders its links itself).
   */
  public static void setSaveModelDisabled(
    RenderingContext context,
    boolean          disabled)
  {
    // False removes the property instead of storing FALSE; render tests only for TRUE.
    setRenderingProperty(context, _SAVE_MODEL_DISABLED_KEY,
                         disabled ? Boolean.TRUE : null);
  }

  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    if (skipNode(context, node))
      return;
    // skipNode runs first so unrendered links are never saved. While a container collects, the
    // link saves its data and writes nothing. With saving disabled, it renders even during a
    // collection.
    if (!Boolean.TRUE.equals(
           getRenderingProperty(context, _SAVE_MODEL_DISABLED_KEY)) &&
        LinkDataObject.__saveLink(context, new LinkDataObject(
          getID(context, node), getText(context, node),
          getShortDesc(context, node), getDestination(context, node),
          getOnClick(context, node),
          node.getAttributeValue(context, TARGET_FRAME_ATTR),
          node.getAttributeValue(context, ACCESS_KEY_ATTR),
          isSelected(context, node), isDisabled(context, node))))
      return;
    super.render(context, node);
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // Dependencies of the client action are written before the element opens.
    ClientActionUtils.writeDependencies(context, node);
    super.prerender(context, node);
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    // This must agree with renderAttributes, which writes href only under the same _isLinked test.
    return _isLinked(context, node) ? "a" : "span";
  }

  /**
   * Returns the onclick handler, followed by the script of the link's
   * primary client action.
   */
  protected Object getOnClick(RenderingContext context, UINode node)
  {
    ClientAction action = ClientActionUtils.getPrimaryClientAction(context, node);
    // The node's own onclick runs first, then the script of the primary client action.
    return XhtmlLafUtils.getChainedJS(super.getOnClick(context, node),
      (action == null) ? null : action.getScript(context, node, Boolean.FALSE),
      true);
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    if (_isLinked(context, node))
    {
      Object destination = getDestination(context, node);
      renderEncodedURIAttribute(context, "href",
                                (destination == null) ? "#" : destination);
      renderAttribute(context, node, "target", TARGET_FRAME_ATTR);
      if (supportsAccessKeys(context))
        renderAttribute(context, node, "accesskey", ACCESS_KEY_ATTR);
    }
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    Object text = getText(context, node);
    if (text != null)
    {
      OutputMethod out = context.getOutputMethod();
      out.writeText(text);
    }
    super.renderContent(context, node);
  }

  protected Object getStyleClass(RenderingContext context, UINode node)
  {
    Object styleClass = super.getStyleClass(context, node);
    // The default class is added only when none is set, no container has disabled it, and the link
    // is an anchor; spans never get it.
    if ((styleClass == null) && !LinkUtils.isDefaultStyleClassDisabled(context)
        && _isLinked(context, node))
      styleClass = _DEFAULT_STYLE_CLASS;
    return styleClass;
  }

  /**
   * Returns the destination of the link.
   */
  protected Object getDestination(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, DESTINATION_ATTR);
  }

  // A link navigates when enabled, on an agent that navigates, with a
  // destination or an onclick handler
  private boolean _isLinked(RenderingContext context, UINode node)
  {
    // getOnClick includes the primary action's script, so a link with only a client action still
    // counts as linked.
    return !isDisabled(context, node) && supportsNavigation(context) &&
           ((getDestination(context, node) != null) ||
            (getOnClick(context, node) != null));
  }

  private static final String _DEFAULT_STYLE_CLASS = "OraLink";
  private static final Object _SAVE_MODEL_DISABLED_KEY = new Object();
}
