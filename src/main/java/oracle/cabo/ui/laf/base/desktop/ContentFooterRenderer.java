/*
 * Renders a content footer as a div that holds, in order, a horizontal rule, a div for the
 * footer's children, a start-area div with the named child "start", and an empty bottom div.
 * prerender opens the children div and leaves it open. postrender must close that div first, then
 * write the start and bottom areas before calling super.postrender.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class ContentFooterRenderer extends HtmlLafRenderer
{
  protected void renderAttributes (
    RenderingContext context, 
    UINode           component
    ) throws IOException
  {
    super.renderAttributes(context, component);
  }

  protected void prerender (
    RenderingContext context, 
    UINode           component
    ) throws IOException
  {
    super.prerender(context, component);
    
    // render rule above the footer
    OutputMethod out = context.getOutputMethod();
    out.startElement("hr");
    renderStyleClassAttribute(context, "p_OraContentFooterRule");
    out.endElement("hr");
    
    // open the container for the children
    out.startElement("div");
    renderStyleClassAttribute(context, "p_OraContentFooterChildren");
  }

  protected void postrender (
    RenderingContext context, 
    UINode           component
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // Closes the children div left open at the end of prerender; the two methods must stay paired.
    out.endElement("div");

    // render the start area
    out.startElement("div");
    renderStyleClassAttribute(context, "p_OraContentFooterStart");

    // render start components
    renderNamedChild(context, component, "start");
    
    out.endElement("div");

    // render footer for content
    out.startElement("div");
    renderStyleClassAttribute(context, "p_OraContentFooterBottom");
    out.endElement("div");
    
    super.postrender(context, component);
  }

  protected String getElementName (RenderingContext context, UINode component)
  {
    return "div";
  }
}
