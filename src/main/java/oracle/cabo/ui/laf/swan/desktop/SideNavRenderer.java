/*
 * Renders side navigation on top of the simple side bar. Each child is wrapped in a styled div. A
 * selected child is also placed inside a one-cell, full-width table with the selected style. That
 * style is pushed before the child renders and popped afterwards, so nested rendering picks it up.
 * Spacing between children is delegated to a static wrapped renderer built on a different side-nav
 * base class.
 */
package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.icon.Icon;
import oracle.cabo.ui.laf.oracle.desktop.BlafUtils;

/**
 * Renderer for the SideNav component
 */
public class SideNavRenderer extends oracle.cabo.ui.laf.simple.desktop.SideBarRenderer
{
  protected void renderTopMargin(
    RenderingContext arg,
    UINode                                 node
    ) throws IOException
  {    
    OutputMethod out = arg.getOutputMethod();
    out.startElement("div");
    out.writeAttribute("style", "margin-top:10px");
    out.endElement("div");
  }
  
  protected void renderIndexedChild(
    RenderingContext arg,
    UINode                                 node,
    int                                      index
    ) throws IOException
  {    
    OutputMethod out = arg.getOutputMethod();
    // A missing selected index becomes -1, which no child index matches. Selection then depends
    // only on each child's own selected attribute.
    Integer selectedIndex_o = (Integer)node.getAttributeValue(
      arg,
      UIConstants.SELECTED_INDEX_ATTR);
    
    int selectedIndex = -1;
    
    if (selectedIndex_o != null)
      selectedIndex = selectedIndex_o.intValue();
      
    Object selected 
     = node.getIndexedChild(arg, index) 
                   .getAttributeValue(arg, UIConstants.SELECTED_ATTR);
      
    // Both tests can be true for different children. With a selected index of 2 and child 0 marked
    // selected, children 0 and 2 both get the selected wrapper.
    boolean isSelected = ((selectedIndex == index)
                          || (Boolean.TRUE.equals(selected)));
                   
    if (isSelected)
    {
      out.startElement("table");
      renderLayoutTableAttributes(arg, "0", "100%");
      out.startElement("tr");
      out.startElement("td");
      renderStyleClassAttribute(arg, "p_OraSelected");
      // This push must stay paired with the popStyleAttrs call made after the table closes.
      BlafUtils.pushStyleAttrs(arg, "p_OraSelected", null);
      // do not render the padding style string on Netscape browsers
      if (!isNetscape(arg))
        out.writeAttribute("style", "padding:3pt 3pt 3pt 1pt;");
    }

    out.startElement("div");
    renderStyleClassAttribute(arg, "p_SwaSideDiv");  
    
    super.renderIndexedChild(arg, node, index);
    
    out.endElement("div");
    
    // Closes the cell, row and table in the reverse of the order they were opened, then pops the
    // style attributes pushed with them.
    if (isSelected)
    {    
      out.endElement("td");
      out.endElement("tr");
      out.endElement("table");
      BlafUtils.popStyleAttrs(arg);
    }
  }
  
  @Override
  protected Object getStyleClass(
    RenderingContext       arg,
    UINode                                  node
    )
  {
    return ORA_SIDE_NAV_CLASS;
  }
  
  
  protected void renderIcon(RenderingContext context, Icon icon)
    throws IOException
  {
    XhtmlLafUtils.renderIcon(context, icon, "", null);   
  }

  protected void renderBetweenIndexedChildren(
    RenderingContext arg,
    UINode node,
    int index
    ) throws IOException
  {
    // The spacer comes from the shared wrapped renderer, not from this class's own hierarchy.
    getWrappedRenderer().renderBetweenIndexedChildren(arg,node,index);
  }
 
  protected BlafSideNavRenderer getWrappedRenderer()
  {
    return _WRAPPED_RENDERER;
  }
   
  /**
   * Its gap logic is the same as the side bar's: return early when the child at index is
   * user-invisible, otherwise write a div containing a spacer.
   */
  private static class BlafSideNavRenderer 
                  extends oracle.cabo.ui.laf.oracle.desktop.SideNavRenderer
  {
    protected void renderBetweenIndexedChildren(
      RenderingContext arg,
      UINode       node,
      int              index
      ) throws IOException
    {
      OutputMethod out = arg.getOutputMethod();
      // skip the spacer when the indexed child is user-invisible
      if (
        (node.getIndexedChild(arg, index).getNodeRole(arg).
                      satisfiesRole(USER_INVISIBLE_ROLE)))
        return;
      out.startElement("div");
      renderSpacer(arg,1, 8);
      out.endElement("div");
    }
  }
  
  /**
   * One instance, held in a static field and shared by every use of this renderer.
   */
  private static final BlafSideNavRenderer _WRAPPED_RENDERER
   = new BlafSideNavRenderer();
  
  private static final String ORA_SIDE_NAV_CLASS = "OraSideNav";    
}
