/*
 * Renders a reset button whose onclick, when the agent supports scripting, runs the node's own
 * handler chained with a call to resetForm on the enclosing form. getFunctionCall builds that call
 * from the parent form name and returns null outside a form; SubmitButtonRenderer overrides it to
 * submit instead.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a button that resets its form.
 */
public class ResetButtonRenderer extends ButtonRenderer
{
  protected String getButtonType(RenderingContext context, UINode node)
    throws IOException
  {
    return "reset";
  }

  protected Object getOnClick(RenderingContext context, UINode node)
  {
    Object onClick = node.getAttributeValue(context, ON_CLICK_ATTR);
    // Without scripting, the node's own handler is returned unchanged and no form call is added.
    if (!supportsScripting(context))
      return onClick;
    return XhtmlLafUtils.getChainedJS(onClick,
      getFunctionCall(context, node, "resetForm"), true);
  }

  /**
   * Returns the call of the client function on the button's form.
   */
  protected String getFunctionCall(
    RenderingContext context,
    UINode           node,
    String           functionName)
  {
    String formName = getParentFormName(context);
    // Outside a form there is nothing to reset, so no call is built.
    if (formName == null)
      return null;
    // For a form named f1 this yields "return resetForm('f1');", with the name escaped for the
    // quoted JavaScript string.
    return "return " + functionName + "('" +
           XhtmlLafUtils.escapeJS(formName) + "');";
  }
}
