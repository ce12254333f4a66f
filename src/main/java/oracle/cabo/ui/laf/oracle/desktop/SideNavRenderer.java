package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders the side navigation, highlighting the selected child.
 */
public class SideNavRenderer extends SideBarRenderer 
{
  /**
   * Renders the chldren and associates the
   * backgound color to be used withe the children
   * The isSelected bit is set for the selected
   * item
   */
  @Override
  protected void renderIndexedChild(RenderingContext context,
                                    UINode           node,
                                    int              index
                                    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // Cache the attributes of this node
    Integer selectedAttr = 
      (Integer) node.getAttributeValue(context, SELECTED_INDEX_ATTR);
    // A missing selectedIndex leaves -1, which matches no child index.
    int selectedIndex = -1;
    if (selectedAttr != null)
      selectedIndex = selectedAttr.intValue();
    
    
    // Cache the subtree for current child node 
    // and check if this child is selected.
    UINode childNode = node.getIndexedChild(context, index);
    Object isSelectedAttr = 
      childNode.getAttributeValue(context, SELECTED_ATTR);

    // selectedIndex is the selected index of the current subtree.
    // isSelectedAttr is true when this child of the current subtree has
    // the focus. 
    boolean backgroundSet = ((selectedIndex == index ) ||
                             (Boolean.TRUE.equals(isSelectedAttr)));

    if (backgroundSet)
    {
      //
      // Wrap the child in a table element to get a background
      //
      out.startElement("table");
      renderLayoutTableAttributes(context, "0", "100%");
      out.startElement("tr");
      out.startElement("td");
      renderStyleClassAttribute(context, "p_OraSelected");      
      // This push is undone by the pop after the child, so the selected style applies only inside
      // the wrapper.
      BlafUtils.pushStyleAttrs(context, "p_OraSelected", null);
      // Outside Netscape, pad the highlighted component
      if (!isNetscape(context))
        out.writeAttribute("style", _SIELECTED_STYLE);
    }

    super.renderIndexedChild(context, node, index);

    if (backgroundSet)
    {
      // Close off the background table
      out.endElement("td");
      out.endElement("tr");
      out.endElement("table");
      BlafUtils.popStyleAttrs(context);
    }    
  }

  /**
   * Renders a spacer between visible children
   */
  @Override
  protected void renderBetweenIndexedChildren(RenderingContext context,
                                              UINode           node,
                                              int              index
                                              ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    UINode child = node.getIndexedChild(context, index);

    //
    // Spacer BETWEEN other visible children only
    //
    if (!child.getNodeRole(context).satisfiesRole(USER_INVISIBLE_ROLE))
    {
      out.startElement("div");
      renderSpacer(context, 1, 10);
      out.endElement("div");
    }
  }

  private static final String _SIELECTED_STYLE = "padding:3pt 3pt 3pt 1pt;";

}
