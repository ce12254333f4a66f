package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.xhtml.LinkUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * Renderer of a footer node.  The links are rendered in a centered row of a
 * table with a gradient background image.  When privacy content is present,
 * about, privacy and copyright are all rendered on the same line.
 */
public class FooterRenderer extends oracle.cabo.ui.laf.oracle.desktop.FooterRenderer
{

  /**
   * Overridden method called to render the content of the node.
   *
   * Rendering is implemented by reading the attributes of the node and 
   * writing markup to the OutputMethod for the RenderingContext.
   * 
   * @param context    The current rendering context
   * @param component  The node that is currently being rendered
   */
  @Override
  protected void renderContent(RenderingContext context, UINode component)
               throws IOException
  {
    // The whole footer sits inside one outer table; every branch below writes rows into it, and
    // the table is closed at the end.
    OutputMethod out = context.getOutputMethod();
    
    boolean hasPrivacy = hasPrivacy(context, component);
    
    // outer table has the gradient background image
    out.startElement("table");
    renderLayoutTableAttributes(context, "0","0", "100%"); 
    renderShortStyleClassAttribute(context, 
                                   XhtmlLafUtils.getShortStyleClass(context, 
                                                                    _GRADIENT_IMG_STYLE));
    // The style value is put together as background-image:url(<base image URI>footerBg.gif); the
    // closing parenthesis and semicolon come from the constant.
    out.writeAttribute("style", _BACKGROUND_IMAGE_URL+getBaseImageURI(context)+_GRADIENT_IMG);                                                                

    // Navigation table gets rendered first if we have nav components
    // present
    int childCount = component.getIndexedChildCount(context);
    // The nested links table is only written when there are indexed children, so an empty footer
    // adds no empty row.
    if (childCount > 0)
    {
      out.startElement("tr");
      out.startElement("td");
      out.writeAttribute("nowrap", Boolean.TRUE);
      renderHAlign(context, "center");
      // Render the table 
      out.startElement("table");    
      renderLayoutTableAttributes(context, "0", null);
      renderHAlign(context, "center");
      out.startElement("tr");

      // Style class of links that are neither disabled nor selected
      Object defaultStyleClass = XhtmlLafUtils.getShortStyleClass(context,
                                                                  "OraGlobalButtonText");
      // Loop over all the child nodes rendering 
      for (int currChild = 0; currChild < childCount; currChild++)
      {
        UINode currNode = component.getIndexedChild(context, currChild);

        // A child is skipped only when rendered is explicitly FALSE; a missing value counts as
        // rendered.
        if ( !Boolean.FALSE.equals(currNode.getAttributeValue(context, RENDERED_ATTR)))
        {
          boolean editableFacetSet = BaseLafUtils.isEditableFacetSet(context); 
          // A pushed child is popped again after its cell, whether its link is disabled or
          // has no text.
          if (editableFacetSet)
            context.pushRenderedChild(context, currNode);
          // See if we should dig out the inner object
          Object text = getLinkText(context, currNode);
          // Only present non-null text
          if (text != null) 
          {   
            // Children whose link text is null get no cell at all, so the cell count can be lower
            // than childCount.
            out.startElement("td");
            renderHAlign(context, "center");
            renderID(context, getLinkID(context, currNode), false);
            // Check and see if the link should be disabled
            boolean disabled = isDisabled(context, currNode);
            if (disabled)
            {
              renderStyleClassAttribute(context, 
                                        "OraGlobalButtonTextDisabled");
              // A disabled link is written as plain text in the cell, with no anchor.
              out.writeText(text);
            }
            else
            {
              Object onclick = getOnClick(context, currNode);
              out.startElement("a");
              Object destination = currNode.getAttributeValue(context,
                                                              DESTINATION_ATTR);
              // use "#" when there is an onclick but no destination
              if (destination == null && onclick != null)
                destination = "#";
              renderEncodedURIAttribute(context, "href", destination);

              boolean isSelected = isSelected(context, currNode);
              renderAttribute(context,currNode, "target", TARGET_FRAME_ATTR);
              renderAttribute(context, "onclick", onclick);
              if (isSelected)
              {
                // A selected link wraps its text in a span, which must be closed before the anchor
                // closes.
                out.startElement("span");
                renderStyleClassAttribute(context, 
                                          "OraGlobalButtonTextSelected");
              }
              else
              {
                renderShortStyleClassAttribute(context, defaultStyleClass);
              }
              out.writeText(text);
              if (isSelected)
                out.endElement("span");
              out.endElement("a");
            }
            out.endElement("td");
          }
          if (editableFacetSet)
            context.popRenderedChild(context);
        }
      }
      out.endElement("tr");
      out.endElement("table");    
      out.endElement("td");
      out.endElement("tr");
    }
    // about, privacy and copyright row
    if (hasPrivacy)
    {
      out.startElement("tr");
      out.startElement("td");
      // We want the default style to be used if the environment
      // author-style is present
      LinkUtils.startDefaultStyleClassDisabled(context);
      out.startElement("table");
      renderLayoutTableAttributes(context, "2", "2", "100%");
      out.startElement("tr");
      out.startElement("td");
      renderHAlign(context, "start");
      out.writeAttribute("nowrap", Boolean.TRUE);
      renderStyleClassAttribute(context, "OraAbout");
      renderNamedChild(context, component, "about");
      out.endElement("td");
      out.startElement("td");
      // A 10 by 10 spacer keeps the about and privacy cells apart.
      renderSpacer(context, "10", "10");
      out.endElement("td");
      out.startElement("td");
      
      renderHAlign(context, "start");
      out.writeAttribute("nowrap", Boolean.TRUE);
      renderStyleClassAttribute(context, "OraPrivacy");
      renderNamedChild(context, component, "privacy");
      out.endElement("td");
      out.startElement("td");
      
      renderHAlign(context, "end");
      out.writeAttribute("nowrap", Boolean.TRUE);
      out.writeAttribute("width", "100%");
      renderStyleClassAttribute(context, "OraCopyright");
      renderNamedChild(context, component, "copyright");
      out.endElement("td");
      out.endElement("tr");
      out.endElement("table");
      LinkUtils.endDefaultStyleClassDisabled(context);
      out.endElement("td");
      out.endElement("tr");
    }
    
    // Close the parent element which has the background image
    out.endElement("table"); 
  }  
  
  /**
   * When there is no privacy content, null is returned instead of an element name.
   */
  @Override
  protected String getElementName(RenderingContext context, UINode component)
  {
    // the footer is wrapped in a span only when privacy content is present
    return (hasPrivacy(context, component))?
           "span":null;
  }
  
  // background image of the footer
  private final static String _GRADIENT_IMG_STYLE  = "FooterBottomBackground";
  private final static String _GRADIENT_IMG = "footerBg.gif);";
  private final static String _BACKGROUND_IMAGE_URL = "background-image:url(";
}
