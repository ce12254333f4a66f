package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class TipRenderer extends BlafRenderer
{
  @Override
  protected void renderAttributes(
    RenderingContext context, UINode node) throws IOException
  {
    super.renderAttributes(context, node);
    renderLayoutTableAttributes(context, "0", "100%");
  }

  @Override
  protected void prerender(
    RenderingContext context, UINode node) throws IOException
  {
    super.prerender(context, node);

    OutputMethod out = context.getOutputMethod();

    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("valign", "top");
    renderIcon(context, "tip.gif", "15", "13");
    out.endElement("td");

    out.startElement("td");
    out.writeAttribute("valign", "top");
    renderStyleClassAttribute (context, "OraTipLabel");
    out.writeAttribute("nowrap", Boolean.TRUE);
    // The non-breaking space goes on the side that faces the tip text in each reading direction.
    if (isRightToLeft(context))
    {
      out.writeText(NBSP_STRING);
      out.writeText(getTranslatedValue(context, "TIP_LABEL"));
    }
    else
    {
      out.writeText(getTranslatedValue(context, "TIP_LABEL"));
      out.writeText(NBSP_STRING);
    }
    out.endElement("td");

    out.startElement("td");
    out.writeAttribute("valign", "top");
    renderStyleClassAttribute (context, "OraTipText");
    // The full width lets the text cell take the remaining space, so the icon and label cells stay
    // narrow.
    out.writeAttribute("width", "100%");
  }

  @Override
  protected void postrender(
    RenderingContext context, UINode node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // This closes the text cell and row left open by prerender, before the table is closed.
    out.endElement("td");
    out.endElement("tr");
    super.postrender(context, node);
  }

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }
}
