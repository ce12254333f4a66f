/*
 * Renders a sub tab bar as a div whose extra style class marks top or bottom orientation.
 * prerender opens a related-links block and disables default link style classes; postrender
 * appends an empty filler span, re-enables them and closes the block, in reverse order.
 * renderContent resolves the selected index once, stores it as a local property and renders the
 * children with link model saving switched off. Each child is wrapped in a span styled as selected
 * or not, and LinkUtils selection is set to match.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.LinkRenderer;
import oracle.cabo.ui.laf.base.xhtml.LinkUtils;

/**
 * Renderer for the subTabBar component.
 */
public class SubTabBarRenderer extends HtmlLafRenderer
{
  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "div";
  }

  /**
   * Render additional style class for the orientation.
   */
  @Override
  protected void renderAttributes(RenderingContext context,
                                  UINode            node)
             throws IOException
  {
    super.renderAttributes(context, node);
    
    Object orientation = node.getAttributeValue(context, ORIENTATION_ATTR);
    if (orientation == null || "default".equals(orientation))
    {
      // An absent or "default" orientation falls back to the value an enclosing layout stored in
      // SubTabBarUtils; anything other than "bottom" gets the top style.
      orientation = SubTabBarUtils.getOrientation(context);
    }
    if ("bottom".equals(orientation))
      renderStyleClassAttribute(context, "OraSubTabBarOrientationBottom");
    else
      renderStyleClassAttribute(context, "OraSubTabBarOrientationTop");
  }

  /**
   * Render sub tabs.
   */
  @Override
  protected void renderContent(RenderingContext context,
                               UINode            node)
             throws IOException
  {
    boolean isSelected = LinkUtils.isSelected(context);
    OutputMethod out = context.getOutputMethod();
    int selectedIndex = getResolvedSelectedIndex(context, node);
    // Stored once so each renderIndexedChild call compares against it instead of resolving the
    // index again.
    context.setLocalProperty(_SELECTED_NODE_KEY, IntegerUtils.getInteger(selectedIndex));
    // Switched back off right after the children; the link selection saved above is restored too,
    // since each child overwrites it.
    LinkRenderer.setSaveModelDisabled(context, true);
    super.renderContent(context, node);
    LinkRenderer.setSaveModelDisabled(context, false);
    LinkUtils.setSelected(context, isSelected);
  }
  
  @Override
  protected void prerender(RenderingContext context,
                           UINode            node)
            throws IOException
  {
    renderRelatedLinksBlockStart(context, "SUB_TAB_BAR_BLOCK_TITLE");
    super.prerender(context, node);
    LinkUtils.startDefaultStyleClassDisabled(context);
  }

  @Override
  protected void postrender(RenderingContext context,
                            UINode            node)
            throws IOException
  {
    // Render the empty sub tab.
    OutputMethod out = context.getOutputMethod();
    out.startElement("span");
    // The filler span receives the selected-tab-neutral empty style and separator text after all
    // real tabs.
    out.writeAttribute("width", "100%");
    renderStyleClassAttribute(context, "p_OraEmptySubTab");
    out.writeText(_SEPARATOR);
    out.endElement("span");

    // Reverses the calls made in prerender, in the opposite order: link style classes are
    // re-enabled first and the related-links block is closed last.
    LinkUtils.endDefaultStyleClassDisabled(context);
    super.postrender(context, node);
    renderRelatedLinksBlockEnd(context);
  }

  @Override
  protected void renderIndexedChild(RenderingContext context,
                                    UINode            node,
                                    int               index,
                                    int               selectedIndex,
                                    int               startIndent,
                                    int               innerIndent)
             throws IOException
  {
    UINode child = node.getIndexedChild(context, index);
    OutputMethod out = context.getOutputMethod();
    boolean isSelected = 
      (index == ((Integer)context.getLocalProperty(0, _SELECTED_NODE_KEY, ZERO)).intValue());
    LinkUtils.setSelected(context, isSelected);
  
    // The finally block pops the child and rendered child even when rendering throws, keeping the
    // context stacks balanced.
    try
    {
      context.pushChild(child, null, index);
      context.pushRenderedChild(context, child);
      out.startElement("span");
      if (isSelected)
        renderStyleClassAttribute(context, "OraSubTabSelected");
      else
        renderStyleClassAttribute(context, "OraSubTab");

      child.render(context);
      out.endElement("span");
    }
    finally
    {
      context.popRenderedChild(context);
      context.popChild();
    }
  }

  /**
   * Two non-breaking spaces followed by an ordinary space, used as the filler tab's text.
   */
  private static final String _SEPARATOR = "\u00A0\u00A0 ";

  // Saves the selectedIndex locally so it doesn't have to be recomputed.
  private static final Object _SELECTED_NODE_KEY = new Object();

}
