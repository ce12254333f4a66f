package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Imports the scripts named by the <em>names</em> attribute into the rendering context.
 * The attribute holds either a single value or an array of values.
 */
public class ImportScriptRenderer extends BaseRenderer
  implements UIConstants,
             RoledRenderer
{
  public NodeRole getNodeRole(
    RenderingContext context,
    UINode           node)
  {
    // This node produces no visible markup of its own.
    return USER_INVISIBLE_ROLE;
  }
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    Object value = node.getAttributeValue(context, NAMES_ATTR);
    // An array imports each element in order; any other value, even null, is passed through as one
    // script.
    if (value instanceof Object[])
    {
      Object[] values = (Object[]) value;
      for (int i = 0; i < values.length; i++)
      {
        _importScript(context, values[i]);
      }
    }
    else
      _importScript(context, value);
  }

  private void _importScript(
    RenderingContext context,
    Object           script) throws IOException
  {
    XhtmlLafUtils.addLib(context, script);
  }
}
