/*
 * Renders a styled item as an outer span from getElementName around an inner span, then the item's
 * children. The inner span's style class shows whether the item is selected, as decided by
 * StyledItemUtils. Before each indexed child, that state is copied into LinkUtils so the child's
 * links render as selected or not. The link selection that was in effect before the content is
 * restored afterwards.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.LinkUtils;

/**
 * Renderer for Pane:styledItem in the Desktop Skin.
 */

public class StyledItemRenderer extends HtmlLafRenderer
{
  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "span";
  }

  @Override
  protected void renderContent(
    RenderingContext     context,
    UINode               node
    ) throws IOException
  {
    OutputMethod  out = context.getOutputMethod();
    out.startElement("span");

    // Check if this node is selected
    if (StyledItemUtils.isSelected(context, node))
    {
      renderStyleClassAttribute(context, "OraNav3Selected");
    }
    else
    {
      renderStyleClassAttribute(context, "OraNav3");
    }

    //save the link selection state and restore it after the children
    boolean selected = LinkUtils.isSelected(context);

    // renderIndexedChild overwrites the link selection for each child, so the value saved above is
    // put back here to keep it from leaking to later siblings.
    super.renderContent(context, node);
    LinkUtils.setSelected(context, selected);
    out.endElement("span");
  }

  @Override
  protected void renderIndexedChild(RenderingContext context,
                                    UINode node,
                                    int index) throws IOException
  {
    // Evaluated again for every child, so a change to the context-wide flag between children is
    // honoured.
    boolean isSelected = StyledItemUtils.isSelected(context, node);
    LinkUtils.setSelected(context, isSelected);
    super.renderIndexedChild(context, node, index);
  }

}
