package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import oracle.cabo.share.data.ServletRequestParameters;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a button that submits its form, under its name, with the event
 * it names.
 */
public class SubmitButtonRenderer extends ResetButtonRenderer
{
  /**
   * Returns the event and source name values the button submits, compound
   * encoded; without an event, its name and value (the event of a
   * ctrl:event button), or null when it has neither.
   */
  public static String getNameValues(RenderingContext context, UINode node)
  {
    Object event = node.getAttributeValue(context, EVENT_ATTR);
    Object name = node.getAttributeValue(context, NAME_ATTR);
    // For event "goto" and name "next", the keys are event=goto and source=next.
    Object[] keysAndValues = new Object[]{"event", event, "source", name};
    if (event == null)
    {
      Object value = node.getAttributeValue(context, VALUE_ATTR);
      // Without an event, both a name and a value are needed; otherwise there is nothing to
      // submit.
      if ((name == null) || (value == null))
        return null;
      keysAndValues = new Object[]{name, value};
    }
    // The pairs are encoded into a single string.
    return ServletRequestParameters.encodeCompoundKeyValues(
      null, Collections.enumeration(Arrays.asList(keysAndValues)), 32);
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    String formName = getParentFormName(context);
    // Only a button with an event asks its form for the event and source values.
    if (node.getAttributeValue(context, EVENT_ATTR) != null)
      FormValueRenderer.addNeededValue(context, formName, "event", "source",
                                       null, null);
    super.prerender(context, node);
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    Object name = getTransformedName(context, node);
    // without scripting, the button's name carries the event it names, as a
    // compound name of its form
    if (!supportsScripting(context) &&
        (node.getAttributeValue(context, EVENT_ATTR) != null))
      name = XhtmlLafUtils.createCompoundName(context,
        getParentFormName(context), getNameValues(context, node));
    renderAttribute(context, "name", name);
    // a button element submits its value under its name (the event it fires)
    if (useButtonTags(context))
      renderAttribute(context, node, "value", VALUE_ATTR);
  }

  protected String getButtonType(RenderingContext context, UINode node)
    throws IOException
  {
    return "submit";
  }

  /**
   * Returns the call that submits the form with the button's event and
   * source.
   */
  protected String getFunctionCall(
    RenderingContext context,
    UINode           node,
    String           functionName)
  {
    return createJSFunctionCall(context, node, functionName);
  }

  /**
   * Returns the script that submits the node's parent form with the
   * button's event and source, or else its name and value (validated
   * unless the node is unvalidated), or null outside a form. The call is
   * to the named function, or to submitForm when the name is null or names
   * the reset function (a submitting button wraps a reset renderer in some
   * look and feels).
   */
  public static String createJSFunctionCall(
    RenderingContext context,
    UINode           node,
    String           functionName)
  {
    String formName = getParentFormName(context);
    if (formName == null)
      return null;
    // A reset function name is replaced, so the call always submits.
    if ((functionName == null) || "resetForm".equals(functionName))
      functionName = "submitForm";
    Object name = node.getAttributeValue(context, NAME_ATTR);
    Object event = node.getAttributeValue(context, EVENT_ATTR);
    Object value = node.getAttributeValue(context, VALUE_ATTR);
    Object[] keysAndValues = null;
    if (event != null)
      keysAndValues = (name == null)
        ? new Object[]{"event", event}
        : new Object[]{"event", event, "source", name};
    else if ((name != null) && (value != null))
      keysAndValues =
        new Object[]{context.transformName(name.toString()), value};
    // With no keys, the call carries only the form name and the validate flag.
    String params = (keysAndValues == null) ? "" :
      "," + XhtmlLafUtils.encodeJSEventObject(context, formName, keysAndValues);
    // Validated unless the node's unvalidated attribute is exactly TRUE.
    boolean validate =
      !Boolean.TRUE.equals(node.getAttributeValue(context, UNVALIDATED_ATTR));
    // For form "f", validated, this gives: return submitForm('f',1,<encoded pairs>);
    return "return " + functionName + "('" + XhtmlLafUtils.escapeJS(formName) +
      "'," + (validate ? "1" : "0") + params + ");";
  }
}
