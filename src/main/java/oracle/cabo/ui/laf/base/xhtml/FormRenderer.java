/*
 * Renders a form in three steps. Prerender starts the form with the form encoder and marks whether
 * it uploads files. Render-attributes writes the form element, with defaults for id, method and
 * action. Postrender writes the hidden inputs of the needed values, then a script of the
 * validation data, then clears the upload mark and ends the form with the encoder. The static add
 * methods fill four lists kept on the rendering context by key, and the script step writes and
 * then empties them, so they must be called while the form is being rendered.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import java.util.ArrayList;

import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * Renders a form element, its children and, at its end, the hidden inputs
 * of the values its elements need.
 */
public class FormRenderer extends XhtmlLafRenderer
{
  /**
   * Rendering property that is Boolean.TRUE inside a form that uploads
   * files.
   */
  public static final Object USES_UPLOAD_KEY = new Object();

  /**
   * Adds a check of a field that runs when its form is submitted: the
   * validation and its error format, and whether an empty value passes
   * the check.
   */
  public static void addOnSubmitValidater(
    RenderingContext context,
    UINode           node,
    ClientValidater  validater,
    String           formName,
    String           fieldName,
    boolean          mayBeEmpty) throws IOException
  {
    // With no validater, form name or field name the call does nothing: no dependencies are
    // written and nothing is recorded.
    if ((validater == null) || (formName == null) || (fieldName == null))
      return;
    // The validater's dependencies are written before its validation is read.
    validater.writeDependencies(context, node);
    Object validation = validater.getValidation(context, node);
    // Each entry holds four strings: the field name, the validation text ("" when there is none),
    // the format, and "1" or "0" for whether an empty value passes; for example, mayBeEmpty true
    // gives "1".
    XhtmlLafUtils.getRenderingList(context, _VALIDATIONS).add(new Object[]{
      fieldName, (validation == null) ? "" : validation.toString(),
      validater.getValidationFormat(context, node),
      mayBeEmpty ? "1" : "0"});
  }

  /**
   * Records that the field of the node is validated in its form.
   */
  public static void addValidatedInput(RenderingContext context, UINode node)
  {
    // Nodes without a name are skipped; the name is recorded in its transformed form, as the field
    // is named in the page.
    Object name = node.getAttributeValue(context, NAME_ATTR);
    if (name != null)
      XhtmlLafUtils.getRenderingList(context, _INPUTS).add(new Object[]{
        context.transformName(name.toString())});
  }

  /**
   * Records the label of a field, for the validation messages.
   */
  public static void addLabelMapping(
    RenderingContext context,
    String           fieldName,
    String           label)
  {
    // Both the field name and the label must be non-null, or nothing is recorded.
    if ((fieldName != null) && (label != null))
      XhtmlLafUtils.getRenderingList(context, _LABELS).add(
        new Object[]{fieldName, label});
  }

  /**
   * Records the date pattern of a field.
   */
  public static void addPatternMapping(
    RenderingContext context,
    String           fieldName,
    String           pattern)
  {
    // As with labels, a null field name or pattern records nothing.
    if ((fieldName != null) && (pattern != null))
      XhtmlLafUtils.getRenderingList(context, _PATTERNS).add(
        new Object[]{fieldName, pattern});
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    return "form";
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // With no form encoder, the start and end calls are both skipped.
    FormEncoder encoder = context.getFormEncoder();
    if (encoder != null)
      encoder.startForm(getNodeName(context, node));
    // The mark is set to TRUE or removed (null), never FALSE, so readers test for TRUE.
    setRenderingProperty(context, USES_UPLOAD_KEY,
      Boolean.TRUE.equals(node.getAttributeValue(context, USES_UPLOAD_ATTR))
        ? Boolean.TRUE : null);
    super.prerender(context, node);
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    Object name = getNodeName(context, node);
    renderAttribute(context, "name", name);
    // The id falls back to the form name only when the node has no id of its own.
    if (node.getAttributeValue(context, ID_ATTR) == null)
      renderAttribute(context, "id", name);
    Object method = node.getAttributeValue(context, METHOD_ATTR);
    // With no method attribute, the form posts.
    renderAttribute(context, "method", (method == null) ? "POST" : method);
    Object destination = node.getAttributeValue(context, DESTINATION_ATTR);
    // With no destination, the action is the URL encoder's default URL.
    if (destination == null)
      destination = context.getURLEncoder().getDefaultURL();
    renderEncodedURIAttribute(context, "action", destination);
    renderAttribute(context, node, "target", TARGET_FRAME_ATTR);
    if (Boolean.TRUE.equals(node.getAttributeValue(context, USES_UPLOAD_ATTR)))
      renderAttribute(context, "enctype", "multipart/form-data");
    // The onsubmit handler is written only where the agent supports intrinsic events.
    if (supportsIntrinsicEvents(context))
      renderAttribute(context, node, "onsubmit", ON_SUBMIT_ATTR);
    if (Boolean.TRUE.equals(
          node.getAttributeValue(context, NO_AUTO_COMPLETE_ATTR)))
      renderAttribute(context, "autocomplete", "off");
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    Object name = getNodeName(context, node);
    // A null form name passes null, on which the needed values are not written at all.
    FormValueRenderer.__renderNeededValues(context,
      (name == null) ? null : name.toString());
    super.postrender(context, node);
    // The script comes after the superclass's postrender; a null form name gives variables named
    // with an empty prefix, such as "var _FormLabels=[...]".
    _renderValidationScript(context, (name == null) ? "" : name.toString());
    setRenderingProperty(context, USES_UPLOAD_KEY, null);
    FormEncoder encoder = context.getFormEncoder();
    if (encoder != null)
      encoder.endForm();
  }

  // Writes the form's validations, fields, labels and patterns as
  // script variables named after the form
  private static void _renderValidationScript(
    RenderingContext context,
    String           formName) throws IOException
  {
    // The lists are kept on the context, not per form, so they are cleared at the end of each
    // form.
    Object[] lists = new Object[]{_VALIDATIONS, _INPUTS, _LABELS, _PATTERNS};
    boolean any = false;
    for (int i = 0; i < lists.length; i++)
      any |= !XhtmlLafUtils.getRenderingList(context, lists[i]).isEmpty();
    // If any list has entries, all four variables are written, an empty one as "var
    // _f1FormInputs=[];" for form "f1".
    if (any && supportsScripting(context))
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("script");
      renderScriptTypeAttribute(context);
      for (int i = 0; i < lists.length; i++)
      {
        ArrayList entries = XhtmlLafUtils.getRenderingList(context, lists[i]);
        StringBuffer buffer = new StringBuffer("var _");
        // For form "f1" with one label entry, this gives "var _f1FormLabels=[['field','Label']];".
        buffer.append(formName).append(lists[i]).append("=[");
        for (int j = 0; j < entries.size(); j++)
        {
          Object[] entry = (Object[])entries.get(j);
          buffer.append((j == 0) ? "[" : ",[");
          for (int k = 0; k < entry.length; k++)
          {
            buffer.append((k == 0) ? "'" : ",'");
            // Each value is escaped for a single-quoted script string; a null value becomes the
            // text "null".
            XhtmlLafUtils.escapeJS(buffer, String.valueOf(entry[k]));
            buffer.append('\'');
          }
          buffer.append(']');
        }
        out.writeText(buffer.append("];").toString());
      }
      out.endElement("script");
    }
    // The lists are cleared even where no script was written, so the next form starts empty.
    for (int i = 0; i < lists.length; i++)
      setRenderingProperty(context, lists[i], null);
  }

  private static final Object _VALIDATIONS = "FormValidations";
  private static final Object _INPUTS = "FormValidatedInputs";
  private static final Object _LABELS = "FormLabels";
  private static final Object _PATTERNS = "FormPatterns";
}
