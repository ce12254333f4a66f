package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a list: a select element showing several options at once, of
 * which several may be selected when it says so.
 */
public class ListRenderer extends ChoiceRenderer
{
  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    Object size = node.getAttributeValue(context, SIZE_ATTR);
    // Without a size attribute, 5 rows are shown.
    renderAttribute(context, "size", (size == null) ? _DEFAULT_SIZE : size);
    if (Boolean.TRUE.equals(isMultipleSelection(context, node)))
      renderAttribute(context, "multiple", Boolean.TRUE);
  }

  protected Boolean isMultipleSelection(RenderingContext context, UINode node)
  {
    // Only Boolean TRUE turns on multiple selection; null or any other value gives FALSE.
    return Boolean.TRUE.equals(node.getAttributeValue(context, MULTIPLE_ATTR))
      ? Boolean.TRUE : Boolean.FALSE;
  }

  private static final Integer _DEFAULT_SIZE = new Integer(5);
}
