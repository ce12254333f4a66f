/*
 * Lays out body content inside a span, rendering the same "subTabs" named child above the body in
 * prerender and again below it in postrender. Partial targets are encoded once from this node's ID
 * and stored in SubTabBarUtils so postrender can reuse them. They are set as link-container
 * partial targets only while a sub tab bar renders. The orientation set before each rendering lets
 * the bar choose its top or bottom style, and it is cleared to null at the end.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.partial.PartialPageRendererUtils;

/**
 * For desktop applications defines partial targets so sub tab bar can be a EATarget.
 */
public class SubTabLayoutRenderer extends HtmlLafRenderer
{
  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "span";
  }
  
  // Render the sub tabs above the body, with the partial targets set.
  @Override
  protected void prerender(RenderingContext context, UINode node) throws IOException
  {
    super.prerender(context, node);
    
    // Encoded once here; postrender reads this stored value rather than encoding again.
    String partialTargets = getEncodedPartialTargets(context, node, getID(context, node));
    SubTabBarUtils.setPartialTargets(context, partialTargets);

    UINode top = node.getNamedChild(context, "subTabs");
    if (top != null)
    {
      // Set before rendering so the sub tab bar, whose own orientation is absent or "default",
      // picks the top style.
      SubTabBarUtils.setOrientation(context, "top");
      renderSubTabChild(context, top, partialTargets);
    }
  }

  @Override
  protected void renderContent(RenderingContext context, UINode node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("div");
    renderStyleClassAttribute(context, "OraSubTabLayoutBody");
    super.renderContent(context, node);
    out.endElement("div");
  }

  @Override
  protected void postrender(RenderingContext context, UINode node) throws IOException
  {
    UINode bottom = node.getNamedChild(context, "subTabs");
    String partialTargets = SubTabBarUtils.getPartialTargets(context);
    if (bottom != null)
    {
      SubTabBarUtils.setOrientation(context, "bottom");
      renderSubTabChild(context, bottom, partialTargets);
    }
    // Cleared so a later sub tab bar outside this layout does not inherit the bottom orientation.
    SubTabBarUtils.setOrientation(context, null);
    super.postrender(context, node);
  }
  
  protected void renderSubTabChild(RenderingContext context, UINode subTab, String eaTargets)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // Applied only for this child's rendering and reset to null afterwards, so links in the body
    // do not carry these partial targets.
    setPartialTargets(context, eaTargets);
    subTab.render(context);
    setPartialTargets(context, null);
  }

  protected static String getEncodedPartialTargets(
    RenderingContext     context,
    UINode               node,
    Object               containerId)
  {
    // Gathers the partial targets for the node, using containerId, and encodes them into a single
    // string for the link-container property.
    return PartialPageRendererUtils.encodePartialTargets(
          HtmlLafUtils.getPartialTargets(context, node, containerId));
  }
  
  protected static void setPartialTargets(RenderingContext context, String partialTargets)
  {
    context.setProperty(
        "http://xmlns.oracle.com/uix/ui",
        HtmlLafConstants.LINK_CONTAINER_PARTIAL_TARGETS_PROPERTY,
        partialTargets);    
  }
}
