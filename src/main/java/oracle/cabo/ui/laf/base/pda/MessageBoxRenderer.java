/*
 * PDA message box that maps the "error" style to OraErrorText and any other style to
 * OraInstructionText. It turns off the inline message and renders no style class.
 */
package oracle.cabo.ui.laf.base.pda;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * PDA specific MessageBoxRenderer
 */
public class MessageBoxRenderer
  extends oracle.cabo.ui.laf.base.xhtml.MessageBoxRenderer
{
  protected String getMessageBoxMessageStyleClass(String styleID)
  {
    if ("error".equals(styleID))
      return "OraErrorText";

    return "OraInstructionText";
  }

  protected boolean isInlineMessageRendered()
  { return false; }

  protected Object getStyleClass(RenderingContext context,
                                 UINode node)
  {
    return null;
  }
}
