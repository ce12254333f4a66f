/*
 * Renders a submit button by reusing the reset-button rendering and changing it in three places:
 * the button type becomes "submit", a compound name attribute is added when the client has no
 * scripting, and the wrapped renderer builds its JavaScript call through the base xhtml submit
 * button code.
 */
package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * Swan version of the SubmitButtonRenderer class
 */
public class SubmitButtonRenderer extends ResetButtonRenderer
{

  @Override
  protected void renderAttributes(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    super.renderAttributes(arc, node);

    // output the name, unless JavaScript is enabled.
    if (!supportsScripting(arc))
    {
      // The name joins the parent form's name with the node's name values through
      // createCompoundName.
      String formName = getParentFormName(arc);
      String name = oracle.cabo.ui.laf.base.xhtml.SubmitButtonRenderer.getNameValues(arc, node);
      String compoundName = XhtmlLafUtils.createCompoundName(arc, formName, name);
      arc.getOutputMethod().writeAttribute("name", compoundName);
    }
  }


  @Override
  protected String getButtonType(
    RenderingContext arc, 
    UINode           node
    ) throws IOException
  {
    return "submit";
  }

  @Override
  protected BaseResetButtonRenderer getWrappedRenderer() 
  { 
    return _WRAPPED_RENDERER; 
  }

  protected static class MySubmitButtonRenderer
    extends BaseResetButtonRenderer
  {
    @Override
    protected String getFunctionCall(RenderingContext context, UINode node, 
                                     String propertyURI)
    {
      // Replaces the inherited call with the one built by the base xhtml submit button renderer.
      return oracle.cabo.ui.laf.base.xhtml.SubmitButtonRenderer.createJSFunctionCall(context, node, propertyURI);
    }
  }
  
  /**
   * One shared instance, created when the class loads, is returned by getWrappedRenderer for every
   * node.
   */
  private static BaseResetButtonRenderer _WRAPPED_RENDERER = new MySubmitButtonRenderer();
}
