package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.validate.ClientValidater;
import oracle.cabo.ui.validate.NonEmptyValidater;

/**
 * Renders a text input: an input element (text or password) or, with
 * more than one row, a textarea; read-only fields as text where the agent
 * has no read-only elements.
 */
public class TextInputRenderer extends FormInputRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    // More than one row makes a textarea (see isTextArea); everything else is a single-line input,
    // password or text.
    return isTextArea(context, node) ? "textarea" : "input";
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // Validaters are registered only when neither getReadOnly nor getDisabled gives a value, so
    // read-only or disabled fields add no client checks to the form.
    if (_isEditable(context, node))
    {
      _registerOnSubmitValidaters(context, node);
      ClientValidater onBlur = _getOnBlurValidater(context, node);
      if (onBlur != null)
        onBlur.writeDependencies(context, node);
    }
    super.prerender(context, node);
    // Only single-line inputs are counted; a textarea never adds to the page's count.
    if (!isTextArea(context, node))
      setRenderingProperty(context, _TEXT_INPUT_COUNT, new Integer(
        getRenderingProperty(context, _TEXT_INPUT_COUNT, 0) + 1));
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    Object columns = node.getAttributeValue(context, COLUMNS_ATTR);
    // The same width serves as cols on a textarea and as size on an input, 30 when none is set.
    if (columns == null)
      columns = new Integer(getDefaultColumns());
    if (isTextArea(context, node))
    {
      renderAttribute(context, "cols", columns);
      renderAttribute(context, node, "rows", ROWS_ATTR);
      renderAttribute(context, node, "wrap", WRAP_ATTR);
    }
    else
    {
      // Only a Boolean.TRUE secret gives a password field; a string "true" still gives type text.
      renderAttribute(context, "type",
        Boolean.TRUE.equals(node.getAttributeValue(context, SECRET_ATTR))
          ? "password" : "text");
      renderAttribute(context, "size", columns);
      renderAttribute(context, node, "maxlength", MAXIMUM_LENGTH_ATTR);
      // Only the input carries its value as an attribute; a textarea writes it as element content
      // in renderContent.
      renderAttribute(context, "value", _getFormValue(context, node));
    }
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    if (isTextArea(context, node))
    {
      Object value = _getFormValue(context, node);
      if (value != null)
        context.getOutputMethod().writeText(value);
    }
  }

  protected boolean renderAsElement(RenderingContext context, UINode node)
  {
    // A read-only field is an element only when the agent edits and renderReadOnlyAsElement
    // agrees; otherwise renderAsNonElement writes it as text, whatever super decides.
    if (Boolean.TRUE.equals(getReadOnly(context, node)))
      return supportsEditing(context) && renderReadOnlyAsElement(context, node);
    return super.renderAsElement(context, node);
  }

  /**
   * Writes the value (masked for secret fields) as text.
   */
  protected void renderAsNonElement(RenderingContext context, UINode node)
    throws IOException
  {
    Object value = getValue(context, node);
    // With no value nothing is written, not even the span, so the field's id is absent too.
    if (value == null)
      return;
    OutputMethod out = context.getOutputMethod();
    out.startElement("span");
    renderID(context, node);
    renderStyleAttrs(context, node);
    // Always six asterisks, so the shown text does not give away the secret's length.
    if (Boolean.TRUE.equals(node.getAttributeValue(context, SECRET_ATTR)))
      out.writeText("******");
    else
      out.writeText(value);
    out.endElement("span");
  }

  /**
   * Returns the onblur handler, followed by the field's on-blur check.
   */
  protected Object getOnBlur(RenderingContext context, UINode node)
  {
    Object onBlur = super.getOnBlur(context, node);
    ClientValidater validater = _getOnBlurValidater(context, node);
    Object validation = (validater == null)
      ? null : validater.getValidation(context, node);
    // Without a validation, a scripting agent or an editable field, only the plain handler is
    // returned.
    if ((validation == null) || !supportsScripting(context) ||
        !_isEditable(context, node))
      return onBlur;
    // Both strings go inside single-quoted script literals, hence the escaping; a null format
    // becomes the text "null".
    return XhtmlLafUtils.getChainedJS(onBlur,
      "_validateField(this.form,this.name,'" +
      XhtmlLafUtils.escapeJS(validation.toString()) + "','" +
      XhtmlLafUtils.escapeJS(String.valueOf(
        validater.getValidationFormat(context, node))) + "')", false);
  }

  /**
   * The value of a text input is its text.
   */
  protected Object getValue(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, TEXT_ATTR);
  }

  /**
   * Returns true if a read-only field is written as a (read-only) element.
   */
  protected boolean renderReadOnlyAsElement(
    RenderingContext context,
    UINode           node)
  {
    return supportsReadOnlyFormElements(context) && !useOldBehavior(context, node);
  }

  /**
   * Returns true if read-only fields are always written as text.
   */
  protected boolean useOldBehavior(RenderingContext context, UINode node)
  {
    return false;
  }

  /**
   * Returns true if the field is a textarea (more than one row).
   */
  protected boolean isTextArea(RenderingContext context, UINode node)
  {
    Object rows = node.getAttributeValue(context, ROWS_ATTR);
    if (rows == null)
      return false;
    try
    {
      return Integer.parseInt(rows.toString()) > 1;
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }

  /**
   * Returns the width of the field when none is set.
   */
  protected int getDefaultColumns()
  {
    return 30;
  }

  // Registers with the form the field's on-submit validater and, for a
  // required field, the non-empty check (as the color field does for its
  // hidden text field)
  private void _registerOnSubmitValidaters(
    RenderingContext context,
    UINode           node) throws IOException
  {
    Object required = node.getAttributeValue(context, REQUIRED_ATTR);
    ClientValidater validater = (ClientValidater)
      node.getAttributeValue(context, ON_SUBMIT_VALIDATER_ATTR);
    // Only the exact string "yes" makes the field mandatory.
    boolean mandatory = "yes".equals(required);
    String formName = getParentFormName(context);
    Object name = getNodeName(context, node);
    // Nothing is registered without a form or a name, or when the field is neither mandatory nor
    // has a validater.
    if ((formName == null) || (name == null) ||
        (!mandatory && (validater == null)))
      return;
    // The validater may be null here for a mandatory field; the flag is true when mandatory,
    // unset, "no" or "uiOnly", and false for any other required value.
    FormRenderer.addOnSubmitValidater(context, node, validater, formName,
      name.toString(), mandatory || (required == null) ||
      "no".equals(required) || "uiOnly".equals(required));
    // The non-empty check is added as a second validater, always with a false flag.
    if (mandatory)
      FormRenderer.addOnSubmitValidater(context, node,
        NonEmptyValidater.getNonEmptyValidater(), formName, name.toString(),
        false);
    FormRenderer.addValidatedInput(context, node);
  }

  private boolean _isEditable(RenderingContext context, UINode node)
  {
    return (getReadOnly(context, node) == null) &&
      (getDisabled(context, node) == null);
  }

  private ClientValidater _getOnBlurValidater(
    RenderingContext context,
    UINode           node)
  {
    return (ClientValidater)
      node.getAttributeValue(context, ON_BLUR_VALIDATER_ATTR);
  }

  private Object _getFormValue(RenderingContext context, UINode node)
  {
    // The value is encoded under the transformed name, the one the field submits under.
    return XhtmlLafUtils.getFormEncodedValue(context,
      getTransformedName(context, node), getValue(context, node));
  }

  // Counts the single-line inputs of the page (a file upload submits on
  // enter only without one)
  private static final String _TEXT_INPUT_COUNT = "textInputCount";
}
