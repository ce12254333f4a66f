/*
 * Renders a bar of global buttons inside a span, with a pipe between non-breaking spaces placed
 * between adjacent indexed children.
 */
package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

public class GlobalButtonBarRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(RenderingContext arc, UINode node)
  {
    return "span";
  }

  @Override
	protected  void renderBetweenIndexedChildren(RenderingContext arc, UINode child) throws IOException
	{
		// The separator is written only between children, so nothing is added before the first
		// child or after the last.
		arc.getOutputMethod().writeText(_SEPARATOR);
	}

  //
  // _SEPARATOR string is "&nbsp;|&nbsp;"
  //
	private static final String _SEPARATOR = "\u00A0|\u00A0";

}
