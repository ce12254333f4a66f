/*
 * Renders one named child of a node. That child is the one named by CHILD_NAME_ATTR, or, when that
 * attribute is null or names no child, the one named by DEFAULT_CASE_ATTR. If neither names an
 * existing child, nothing is rendered.
 */
package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Renderer for a switcher: renders the named child selected by the
 * child name, or else the default case.
 */
public class SwitcherRenderer extends BaseRenderer
                                   implements UIConstants,
                                              RoledRenderer
{
  @Override
  public NodeRole getNodeRole(RenderingContext context, UINode node)
  {
    return STATE_ROLE;
  }

  @Override
  protected void renderContent(RenderingContext context, UINode node)
                        throws IOException
  {
    // Render either the named child or the default-case
    Object o = node.getAttributeValue(context, CHILD_NAME_ATTR);
    String name = null;

    if(o != null)
    {
      name = o.toString();
    }

    // For example, a child name "edit" with no "edit" child falls through to a default case such
    // as "view".
    if(_renderCase(context, node, name))
      return;

    o = node.getAttributeValue(context, DEFAULT_CASE_ATTR);

    if(o != null)
    {
      _renderCase(context, node, o.toString());
      return;
    }
  }

  /**
   * Returns true only when argCase is non-null and the node has a child of that name, which was
   * then rendered.
   */
  private boolean _renderCase(RenderingContext context,
                                UINode argNode,
                                String argCase)
    throws IOException
  {
    boolean rendered = false;

    if(argCase != null)
    {
      UINode child = argNode.getNamedChild(context, argCase);

      if(child != null)
      {
        renderNamedChild(context, argNode, child, argCase);
         rendered = true;
      }
    }

    return rendered;
  }
}
