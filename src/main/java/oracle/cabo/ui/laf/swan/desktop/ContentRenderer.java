package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
  Content Renderer
  
  Renders the 'top', 'innerTop', 'innerBottom' and 'bottom' named
  children and the indexed children as a sequence of div regions.
  When side nodes are present the content is rendered as table rows
  instead.
 */
public class ContentRenderer extends BorderLayoutRenderer
{
  /**
   * The style class shared by the indexed content region and the innerBottom region, so both pick
   * up the same page layout styling.
   */
  private static final String P_SWAN_PAGE_LAYOUT = "p_SwanPageLayout";

  /**
   * Render the content, using the table based layout when side nodes
   * are present.
   */
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // See if a content node that should be a sidetab is present. If so
    // delegate to our table based layout otherwise continue with our 
    // div based layout
    if (context.getLocalProperty
         (0, HAS_SIDE_NODES, null) != null )
    {
      // The table layout replaces the div layout entirely; returning here keeps the two from both
      // being written.
      renderTableContent(context, node);
      return;
    }

    // Each empty div below separates two regions and is written even when the neighbouring facet
    // is absent, so the number of regions stays fixed.
    OutputMethod om = context.getOutputMethod();

    //
    // The content is rendered as multiple sequential regions in this
    // order:
    //
    // 1. the named top facet
    // 2. the named inner-top facet
    // 3. the indexed content children
    // 4. the named inner-bottom facet
    // 5. the named bottom facet
    //
    // with an empty div between the regions.
    //
    
    // top facet
    renderNamedChild(context, node, "top");
    
    // separator below the top facet
    om.startElement("div");
    om.endElement("div");
    
    // innerTop facet
    renderNamedChild(context, node, "innerTop");
    
    // separator below the innerTop facet
    om.startElement("div");
    om.endElement("div");
    
    // contents
    om.startElement("div");
    // The style class must be written before any child content, because attributes can only follow
    // startElement.
    renderStyleClassAttribute(context, P_SWAN_PAGE_LAYOUT);

    // For APPLICATION_IEXPLORER the page layout div may get an inline
    // height style.
    if (context.getAgent().getAgentApplication() == Agent.APPLICATION_IEXPLORER)
    {
        // The height style is only written for APPLICATION_IEXPLORER; other agents get the style
        // class alone.
        renderInlineStyleAttribute(context);
    }
    renderIndexedChildren(context, node);
    om.endElement("div");

    // separator above the innerBottom facet
    om.startElement("div");
    om.endElement("div");

    // innerBottom facet
    om.startElement("div");
    renderStyleClassAttribute(context, P_SWAN_PAGE_LAYOUT);
    renderNamedChild(context, node, "innerBottom");
    om.endElement("div");
    
    // separator above the bottom facet
    om.startElement("div");
    om.endElement("div");
    
    // The bottom facet is not wrapped in its own div, unlike innerBottom and the indexed children.
    renderNamedChild(context, node, "bottom");
  }
  
  /**
   * Render the inline CSS style attribute for the page layout div when a
   * relative iframe is present.
   */ 
  protected void renderInlineStyleAttribute(
            RenderingContext context) throws IOException
  {
        // A missing property gives null, and new Boolean(null) is false, so no style is written in
        // that case.
        String isPresent = (String)context.getProperty(
                                    "http://xmlns.oracle.com/uix/ui",
                                    "RELATIVE_IFRAME_PRESENT");
        // Only a case-insensitive "true" string turns the height style on; any other value leaves
        // the div unstyled.
        if (new Boolean(isPresent))
        {
            context.getOutputMethod().writeAttribute("style", "height:100%");
        }
  }
  
  /**
   * Render table based side nodes
   */
  @Override
  protected void renderTableContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    OutputMethod om = context.getOutputMethod();
    
    // The row span is passed to the margins and side nodes so that they cover every content row
    // written below.
    Integer height = getRowSpan(context, node);
    
    // The top and bottom rows use this column span so that they stretch across the margins and
    // side node columns.
    Integer spanInteger = getColSpan(context, node, height);
    
    UINode topChild = getNamedChild(context, node, "top"); 
    
    if (topChild != null)
    {  
    // Top child row
        om.startElement("tr");
        renderMargin(context, node, null);
        om.startElement("td");
        om.writeAttribute(  "colspan", spanInteger);
        // The child that has already been looked up is passed in, so the name is not resolved a
        // second time.
        renderNamedChild(context, node, topChild, "top");
        om.endElement("td");
        renderMargin(context, node, null);
        om.endElement("tr");
    }

    // Layout the left side node
    om.startElement("tr");
    
    // Render the left margin
    renderMargin(context, node, height);

    // Render the leftSide node if any
    String sideNodeStyles = getSideNode(context, node, true);
    
    // The left side node is rendered even when this child is null, so the left column is always
    // present.
    UINode sideChild = getNamedChild(context, node, sideNodeStyles); 

    renderLeftSideNode(context, node, sideNodeStyles, sideChild,
                                height, spanInteger);
    
    // Render any leftInnerSide node
    sideNodeStyles = getInnerSideNode(context, node, true);
    sideChild = getNamedChild(context, node, sideNodeStyles);
    if (sideChild != null)
    {
        renderSideNode(context, node, sideChild, sideNodeStyles, height, null);
    }
    
    // Render top inner horizontal tabs if any
    boolean renderedHorizontal = 
            renderMiddleNode(context, node, "innerTop", height, false, true);
            
    // layout contents
    if (node.getIndexedChildCount(context) > 0)
    {
        // Table row for contents started by inner top horizontal tabs
        if (renderedHorizontal)
        {
            // When innerTop wrote horizontal tabs, the row opened above has already been closed,
            // so the contents need a new row.
            om.startElement("tr");
        }
        
        om.startElement("td");
        // A 100% width makes the content cell take all the space the side columns leave over.
        om.writeAttribute("width", "100%");
        om.writeAttribute("valign", "top");
        renderStyleClassAttribute(context, P_SWAN_PAGE_LAYOUT);

        // The base class version is called on purpose, so this class's div based child rendering
        // is not used here.
        super.renderIndexedChildren(context, node);

        om.endElement("td");
        
        // Render the content right node whether we are using table indexed
        // children or not
        if (!renderedHorizontal)
        {
            // Without innerTop tabs, the right nodes share the row with the contents and close it
            // here.
            renderRightNodes(context, node, height);
            
            // Set the done flag to true now that the right nodes are drawn
            renderedHorizontal = true; 
        }
        
        // This closes either the new row or the left side row, whichever one the contents were
        // written into.
        om.endElement("tr");
    }
        
    // layout bottom inner horizontal tabs if any
    renderedHorizontal = 
           (renderMiddleNode(context, node, "innerBottom", 
                             height, renderedHorizontal, !renderedHorizontal)) 
                             ||
            renderedHorizontal;
      
    // Render the bottom right nodes if any if there was no contents or
    // there were no bottom inner horizontal tabs
    if (!renderedHorizontal)
    {
       // The right nodes are only written here if neither the contents nor innerBottom have
       // already placed them.
       renderRightNodes(context,node, height);
        
       // Close the table row started by the right nodes
       om.endElement("tr");
    }
   
    UINode bottomChild = getNamedChild(context, node, "bottom"); 
  
    if (bottomChild != null)
    {
    
    // Render bottom child row
        om.startElement("tr");
        renderMargin(context, node, null);
        om.startElement("td");
        // The bottom row uses the same span as the top row, so both line up with the full table
        // width.
        om.writeAttribute(  "colspan", spanInteger);
        renderNamedChild(context, node, bottomChild, "bottom");
        om.endElement("td");
        renderMargin(context, node, null);
        om.endElement("tr");
    }
  
  } 
}
