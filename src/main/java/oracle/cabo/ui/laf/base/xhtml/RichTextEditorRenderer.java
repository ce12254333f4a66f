/*
 * Renders a rich text editor as a text input whose isTextArea returns true for every node, so
 * TextInputRenderer treats it as a text area.
 */
package oracle.cabo.ui.laf.base.xhtml;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Cabo renderer for RichTextEditor in xhtml
 */
public class RichTextEditorRenderer extends TextInputRenderer
{
  @Override
  protected boolean isTextArea(
    RenderingContext context,
    UINode           node)
  {
    return true;
  }
}
