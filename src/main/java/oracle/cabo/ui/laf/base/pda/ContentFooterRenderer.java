/*
 * Renders a content footer as a horizontal rule of size 2, followed by the footer's content.
 */
package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

/**
 * <code>Renderer</code> for ContentFooter.  This
 * <code>Renderer</code> renders a horizontal rule before its content.
 */
public class ContentFooterRenderer extends XhtmlLafRenderer
{
	@Override
	protected void prerender(RenderingContext arc, UINode node) throws IOException
	{
		OutputMethod method = arc.getOutputMethod();
		
		// The rule is written before super.prerender, so it comes ahead of anything the base
		// prerender writes.
		method.startElement("hr");
		method.writeAttribute("size", "2");
		method.endElement("hr");
		super.prerender(arc, node);
	}

	
  @Override
  protected String getElementName(RenderingContext arc, UINode node)
  {
    // No element name is given for the footer itself, so the hr is the only element this class
    // writes.
    return null;
  }

}
