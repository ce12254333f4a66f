/*
 * Changes the simple side bar's markup. It writes a div with a top margin, renders icons through
 * the XHTML utility and wraps each child in a styled div. Between children it writes a spacer div,
 * which is skipped when the child at that index is user-invisible.
 */
package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.icon.Icon;

public class SideBarRenderer 
     extends oracle.cabo.ui.laf.simple.desktop.SideBarRenderer
{
  @Override
  protected void renderTopMargin(RenderingContext context, UINode node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("div");
    out.writeAttribute("style", "margin-top:10px");
    out.endElement("div");    
  }

  @Override
  protected void renderIcon(RenderingContext context, Icon icon)
    throws IOException
  {
    XhtmlLafUtils.renderIcon(context, icon, "", null);
  }

  @Override
  protected void renderIndexedChild(
    RenderingContext      arg,
    UINode                node,
    int                   index
    ) throws IOException
  {
    OutputMethod out = arg.getOutputMethod();
    
    out.startElement("div");
    // The class attribute is written right after the div opens, before the child writes any markup
    // inside it.
    renderStyleClassAttribute(arg, "p_SwaSideDiv");  
    
    super.renderIndexedChild(arg, node, index);
    
    out.endElement("div");
  }

  @Override
  protected void renderBetweenIndexedChildren(
    RenderingContext      arg,
    UINode                node,
    int                   index
    ) throws IOException
  {
    // The role check uses the child at index. A user-invisible child gets no spacer div, so hidden
    // children leave no visible gap.
    OutputMethod out = arg.getOutputMethod();
    // skip the spacer when the indexed child is user-invisible
    if (
        (node.getIndexedChild(arg, index).getNodeRole(arg).
                      satisfiesRole(USER_INVISIBLE_ROLE))
        )
      return;
    out.startElement("div");
    renderSpacer(arg,1, 8);
    out.endElement("div");
  }
}
