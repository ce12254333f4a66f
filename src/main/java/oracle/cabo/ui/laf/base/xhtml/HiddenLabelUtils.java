package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.util.HashSet;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Hidden labels: label elements that only screen readers see, written for
 * form elements that have no visible label.
 */
public class HiddenLabelUtils
{
  private HiddenLabelUtils()
  {
  }

  /**
   * Returns true if hidden labels can be written for this agent (they are
   * hidden through a style class).
   */
  public static boolean supportsHiddenLabels(RenderingContext context)
  {
    // The label is hidden only by its style class, so agents without class attributes, or
    // inaccessible mode, get none.
    return !XhtmlLafRenderer.isInaccessibleMode(context) &&
           XhtmlLafRenderer.supportsClassAttribute(context);
  }

  /**
   * Records that the element of the id has a label already.
   */
  public static void rememberLabel(RenderingContext context, Object id)
  {
    // Ids are kept as strings, so an id of 5 and "5" are the same element.
    if (id != null)
      _getLabels(context).add(id.toString());
  }

  /**
   * Returns true if the element of the id has no label yet.
   */
  public static boolean wantsHiddenLabel(RenderingContext context, Object id)
  {
    return (id != null) && !_getLabels(context).contains(id.toString());
  }

  /**
   * Writes a hidden label for the element of the id, unless it has one.
   */
  public static void outputHiddenLabel(
    RenderingContext context,
    Object           id,
    Object           text) throws IOException
  {
    // No text, no agent support, or a label already present all skip the label.
    if ((text == null) || !supportsHiddenLabels(context) ||
        !wantsHiddenLabel(context, id))
      return;
    OutputMethod out = context.getOutputMethod();
    out.startElement("label");
    out.writeAttribute("for", id);
    XhtmlLafRenderer.renderStyleClassAttribute(context, "p_OraHiddenLabel");
    out.writeText(text);
    out.endElement("label");
    // Recorded after writing, so a second call for the same id writes nothing.
    rememberLabel(context, id);
  }

  private static HashSet _getLabels(RenderingContext context)
  {
    // The set lives in the rendering properties, created on first use, so ids are remembered
    // across the whole render.
    HashSet labels = (HashSet)XhtmlLafUtils.getRenderingProperty(context,
                                                                _LABELS_KEY);
    if (labels == null)
    {
      labels = new HashSet();
      XhtmlLafUtils.setRenderingProperty(context, _LABELS_KEY, labels);
    }
    return labels;
  }

  private static final Object _LABELS_KEY = new Object();
}
