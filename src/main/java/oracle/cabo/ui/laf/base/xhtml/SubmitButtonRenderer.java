package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a button that submits its form, under its name, with the event
 * it names.
 */
public class SubmitButtonRenderer extends ResetButtonRenderer
{
  /**
   * Returns the event and source name values the button submits, compound
   * encoded, or null when it names no event.
   */
  public static String getNameValues(RenderingContext context, UINode node)
  {
    Object event = node.getAttributeValue(context, EVENT_ATTR);
    if (event == null)
      return null;
    Object name = node.getAttributeValue(context, NAME_ATTR);
    return oracle.cabo.share.data.ServletRequestParameters
      .encodeCompoundKeyValues(null, java.util.Collections.enumeration(
        java.util.Arrays.asList(new Object[]{"event", event, "source", name})),
        32);
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    String formName = getParentFormName(context);
    if (node.getAttributeValue(context, EVENT_ATTR) != null)
      FormValueRenderer.addNeededValue(context, formName, "event", "source",
                                       null, null);
    super.prerender(context, node);
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    renderAttribute(context, "name", getTransformedName(context, node));
    // a button element submits its value under its name (the event it fires)
    if (useButtonTags(context))
      renderAttribute(context, node, "value", VALUE_ATTR);
  }

  protected String getButtonType(RenderingContext context, UINode node)
    throws IOException
  {
    return "submit";
  }

  protected Object getOnClick(RenderingContext context, UINode node)
  {
    // The reset button's chain, whose "resetForm" call becomes submitForm
    if (node.getAttributeValue(context, EVENT_ATTR) == null)
      return node.getAttributeValue(context, ON_CLICK_ATTR);
    return super.getOnClick(context, node);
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
   * button's event and source (validated unless the node is unvalidated),
   * or null outside a form. The call is to the named function, or to
   * submitForm when the name is null or names the reset function (a
   * submitting button wraps a reset renderer in some look and feels).
   */
  public static String createJSFunctionCall(
    RenderingContext context,
    UINode           node,
    String           functionName)
  {
    String formName = getParentFormName(context);
    if (formName == null)
      return null;
    if ((functionName == null) || "resetForm".equals(functionName))
      functionName = "submitForm";
    Object name = node.getAttributeValue(context, NAME_ATTR);
    boolean validate =
      !Boolean.TRUE.equals(node.getAttributeValue(context, UNVALIDATED_ATTR));
    return "return " + functionName + "('" + XhtmlLafUtils.escapeJS(formName) +
      "'," + (validate ? "1" : "0") + ",{'event':'" +
      XhtmlLafUtils.escapeJS(
        String.valueOf(node.getAttributeValue(context, EVENT_ATTR))) +
      "'" + ((name == null) ? "" :
             (",'source':'" + XhtmlLafUtils.escapeJS(name.toString()) + "'")) +
      "});";
  }
}
