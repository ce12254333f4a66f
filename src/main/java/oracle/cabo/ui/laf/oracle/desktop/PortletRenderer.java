/*
 * Renders a portlet as a bordered table: a title row in the medium background color, then a single
 * content cell. prerender opens the content row and cell after the title row, and postrender
 * closes them before the base postrender, so the two must stay paired. renderContent only
 * delegates to the base class.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class PortletRenderer extends BlafRenderer
{
  protected void renderContent(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {             
    super.renderContent(arc, node);
  }

  protected void renderAttributes(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    super.renderAttributes(arc, node);

    OutputMethod out = arc.getOutputMethod();

    // Create a layout table for all portlets
    renderLayoutTableAttributes(arc, "2", "0", "1", "100%");
    // The inline border colors and style are written after the base attributes and the layout
    // table attributes.
    out.writeAttribute("style", 
                        "border-color:#6699cc #cccccc #cccccc #6699cc; border-style:solid");
  }

  protected void prerender(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    super.prerender(arc, node);

    OutputMethod out = arc.getOutputMethod();

    out.startElement("tr");
      out.startElement("td");
        renderStyleClassAttribute(arc, "OraBGColorMedium");
        out.writeAttribute("noWrap", "noWrap");
        out.writeAttribute("style", "border-width:0");
        out.startElement("span");
          renderStyleClassAttribute(arc, "OraPortletHeader");
          out.writeAttribute("style", "color:#ffffff");
          out.writeText(node.getAttributeValue(arc, TITLE_ATTR));

          Object dest = node.getAttributeValue(arc, DESTINATION_ATTR);
          // Only when a destination is set does the title get two non-breaking spaces and a caret
          // link. The link calls _firePartialChange with the destination and the id of the node
          // from getAncestorNode(1).
          if (dest != null)
          {
            out.writeText('\u00A0');
            out.writeText('\u00A0');
            out.startElement("a");
              out.writeAttribute("href", 
                  "javascript:_firePartialChange('" + dest + "', "+ 
                  "'"+ arc.getAncestorNode(1).getAttributeValue(arc, ID_ATTR) + 
                  "')");
              out.writeAttribute("style", "color:#ffffff");
              out.writeText('^');
            out.endElement("a");
          }

        out.endElement("span");
      out.endElement("td");
    out.endElement("tr");

    // Left open on purpose: the portlet content renders inside this cell, and postrender closes
    // it.
    out.startElement("tr");
      out.startElement("td");
  }

  protected void postrender(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
      OutputMethod out = arc.getOutputMethod();
      // Closes the td and tr that prerender left open.
      out.endElement("td");
    out.endElement("tr");

    super.postrender(arc, node);
  }

  protected String getElementName(
    RenderingContext arc,
    UINode           node
    )
  {
    // Makes the portlet's own element the table that the layout attributes above apply to.
    return "table";
  }
}
