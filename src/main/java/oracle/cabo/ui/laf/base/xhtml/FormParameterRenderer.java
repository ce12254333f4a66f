/*
 * Renders no markup of its own. It records its transformed name as a needed value of the parent
 * form through FormValueRenderer, and reports the same node role as form value nodes.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UINode;

public class FormParameterRenderer
  extends XhtmlLafRenderer
  implements RoledRenderer
{
  public NodeRole getNodeRole(
    RenderingContext arc,
    UINode         node
    )
  {
    // handle "needed value" nodes
    return FormValueRenderer._FORM_VALUE_ROLE;
  }

  @Override
  protected void renderContent(
    RenderingContext arc,
    UINode         node
    ) throws IOException
  {
    Object name = getTransformedName(arc, node);
    // A null name is skipped, so nothing is registered for the form.
    if (name != null)
    {
      String form = getParentFormName(arc);
      FormValueRenderer.addNeededValue(arc, form, name.toString());
    }
  }
}
