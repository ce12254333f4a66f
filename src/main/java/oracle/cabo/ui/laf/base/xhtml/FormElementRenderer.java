package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Base class of the form element renderers: writes the element (name,
 * disabled, read-only, focus/blur/change handlers) or, where the agent or
 * the node's state does not allow an element, its value as text.
 */
public class FormElementRenderer extends XhtmlLafRenderer
{
  /**
   * Rendering property set once a visible form element has been written.
   */
  public static final Object VISIBLE_FORM_ELEMENT_RENDERED = new Object();

  /**
   * The space written between form elements on small devices.
   */
  public static final UINode PDA_SPACE = new TextNode("\u00a0");

  /**
   * Writes a short description as a hidden label of the element of the id.
   */
  public static void renderShortDescAsHiddenLabel(
    RenderingContext context,
    UINode           node,
    Object           id) throws IOException
  {
    HiddenLabelUtils.outputHiddenLabel(context, id,
      node.getAttributeValue(context, SHORT_DESC_ATTR));
  }

  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    // A skipped node writes nothing at all, not even the text fallback.
    if (skipNode(context, node))
      return;
    // The choice is made per node, so one agent can get elements for some nodes and text for
    // others.
    if (renderAsElement(context, node))
      super.render(context, node);
    else
      renderAsNonElement(context, node);
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    super.postrender(context, node);
    // Written after super.postrender with the element's own id, so the hidden label follows the
    // element and points at it.
    if (isHiddenLabelRequired(context, node))
      renderShortDescAsHiddenLabel(context, node, getID(context, node));
    setRenderingProperty(context, VISIBLE_FORM_ELEMENT_RENDERED, Boolean.TRUE);
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    renderAttribute(context, "name", getTransformedName(context, node));
    // These two are written only where the agent has such elements; elsewhere renderAsElement
    // already turned the node into text.
    if (supportsDisabledFormElements(context))
      renderAttribute(context, "disabled", getDisabled(context, node));
    if (supportsReadOnlyFormElements(context))
      renderAttribute(context, "readonly", getReadOnly(context, node));
  }

  protected void renderEventHandlers(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderEventHandlers(context, node);
    // Without intrinsic events none of the three handlers is written, even if set.
    if (!supportsIntrinsicEvents(context))
      return;
    renderAttribute(context, "onblur", getOnBlur(context, node));
    renderAttribute(context, "onfocus", getOnFocus(context, node));
    renderAttribute(context, "onchange", getOnChange(context, node));
  }

  /**
   * Returns true if the node is written as a form element, false if as text
   * (an editable element on an agent that cannot edit, a disabled or
   * read-only one where the agent has no such elements).
   */
  protected boolean renderAsElement(RenderingContext context, UINode node)
  {
    if (!supportsEditing(context))
      return false;
    // Read-only is checked first, so a node that is both read-only and disabled is decided by
    // read-only support alone.
    if (Boolean.TRUE.equals(getReadOnly(context, node)))
      return supportsReadOnlyFormElements(context);
    if (Boolean.TRUE.equals(getDisabled(context, node)))
      return supportsDisabledFormElements(context);
    return true;
  }

  /**
   * Writes the node as text.
   */
  protected void renderAsNonElement(RenderingContext context, UINode node)
    throws IOException
  {
    renderStyledText(context, node);
  }

  /**
   * Writes the text of the node in its style.
   */
  protected void renderStyledText(RenderingContext context, UINode node)
    throws IOException
  {
    renderStyledText(context, node, false, true);
  }

  /**
   * Writes the text of the node, its access key underlined when asked, in
   * a span of its style class when asked.
   */
  protected void renderStyledText(
    RenderingContext context,
    UINode           node,
    boolean          renderAccessKeys,
    boolean          renderStyleClass) throws IOException
  {
    Object text = getText(context, node);
    // Null text writes nothing, not even an empty span.
    if (text == null)
      return;
    OutputMethod out = context.getOutputMethod();
    Object styleClass = renderStyleClass ? getStyleClass(context, node) : null;
    if (styleClass != null)
    {
      out.startElement("span");
      renderStyleClassAttribute(context, styleClass);
    }
    String string = text.toString();
    Object accessKey = renderAccessKeys
      ? node.getAttributeValue(context, ACCESS_KEY_ATTR) : null;
    // -1 means no key or a key not in the text; indexOf finds the first, case-sensitive match,
    // e.g. key "m" in "Name" gives 2.
    int at = (accessKey == null) ? -1 : string.indexOf(accessKey.toString());
    renderAccessKeyText(context, string, at, "u");
    if (styleClass != null)
      out.endElement("span");
  }

  /**
   * Returns true if a hidden label is written after the element (none by
   * default).
   */
  protected boolean isHiddenLabelRequired(
    RenderingContext context,
    UINode           node)
  {
    return false;
  }

  /**
   * Returns the value of the node.
   */
  protected Object getValue(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, VALUE_ATTR);
  }

  /**
   * Returns Boolean.TRUE if the node is disabled.
   */
  protected Object getDisabled(RenderingContext context, UINode node)
  {
    // Only Boolean.TRUE counts, not the string "true"; the result is TRUE or null, never FALSE.
    return Boolean.TRUE.equals(node.getAttributeValue(context, DISABLED_ATTR))
      ? Boolean.TRUE : null;
  }

  /**
   * Returns Boolean.TRUE if the node is read-only.
   */
  protected Object getReadOnly(RenderingContext context, UINode node)
  {
    return Boolean.TRUE.equals(node.getAttributeValue(context, READ_ONLY_ATTR))
      ? Boolean.TRUE : null;
  }

  /**
   * Returns the onblur handler.
   */
  protected Object getOnBlur(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, ON_BLUR_ATTR);
  }

  /**
   * Returns the onfocus handler.
   */
  protected Object getOnFocus(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, ON_FOCUS_ATTR);
  }

  /**
   * Returns the onchange handler.
   */
  protected Object getOnChange(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, ON_CHANGE_ATTR);
  }
}
