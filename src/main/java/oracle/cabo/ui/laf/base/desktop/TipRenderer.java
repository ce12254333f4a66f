/*
 * Renders a tip as a label span, holding the translated "TIP_LABEL" text plus a non-breaking
 * space, followed by a text span; prerender leaves the text span open, and postrender closes it
 * before handing back to the parent's postrender.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class TipRenderer extends HtmlLafRenderer
{
  @Override
  protected void prerender(
    RenderingContext context,
    UINode node
    ) throws IOException
  {
    super.prerender(context, node);
    OutputMethod out = context.getOutputMethod();

    // Display tip data 
    out.startElement("span");
    renderStyleClassAttribute(context, "OraTipLabel");

    // The space separates the label from the tip text, so it comes before the label in
    // right-to-left layouts and after it otherwise.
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
    
    out.endElement("span");
    out.startElement("span");
    renderStyleClassAttribute(context, "OraTipText");
  }

  @Override
  protected void postrender(
    RenderingContext context,
    UINode node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.endElement("span");
    super.postrender(context, node);
  }

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "div";
  }

  
}
