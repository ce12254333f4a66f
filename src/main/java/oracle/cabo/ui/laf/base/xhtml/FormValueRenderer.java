package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a form value as a hidden input, and keeps per form the names of
 * the values that renderers need submitted, which the form writes as
 * hidden inputs at its end unless a form value of that name was rendered.
 */
public class FormValueRenderer extends XhtmlLafRenderer
  implements RoledRenderer
{
  /**
   * Form values are state, not shown.
   */
  public NodeRole getNodeRole(RenderingContext context, UINode node)
  {
    // Marks the node as state rather than shown content.
    return _FORM_VALUE_ROLE;
  }

  /**
   * Records that the form must submit a value of this name.
   */
  public static void addNeededValue(
    RenderingContext context,
    String           formName,
    String           name)
  {
    if ((formName != null) && (name != null))
    {
      ArrayList needed = _getFormState(context, formName, _NEEDED);
      // Duplicates are skipped; the list keeps first-added order.
      if (!needed.contains(name))
        needed.add(name);
    }
  }

  /**
   * Records that the form must submit values of these names (nulls are
   * skipped).
   */
  public static void addNeededValue(
    RenderingContext context,
    String           formName,
    String           name1,
    String           name2,
    String           name3,
    String           name4)
  {
    addNeededValue(context, formName, name1);
    addNeededValue(context, formName, name2);
    addNeededValue(context, formName, name3);
    addNeededValue(context, formName, name4);
  }

  /**
   * Records a name the browser may leave out of the submission (an
   * unchecked box); the form lists these names in a hidden input.
   */
  static void __addUnSuccessfulName(
    RenderingContext context,
    String           formName,
    String           name)
  {
    // Unlike needed values, these names are not de-duplicated.
    if ((formName != null) && (name != null))
      _getFormState(context, formName, _UNSUCCESSFUL).add(name);
  }

  /**
   * Writes the hidden inputs of the values the form needs but did not get.
   */
  static void __renderNeededValues(
    RenderingContext context,
    String           formName) throws IOException
  {
    if (formName == null)
      return;
    ArrayList needed = _getFormState(context, formName, _NEEDED);
    ArrayList rendered = _getFormState(context, formName, _RENDERED);
    // Compared by equals against the names actually rendered, which are the transformed names.
    for (int i = 0; i < needed.size(); i++)
      if (!rendered.contains(needed.get(i)))
        _renderHiddenInput(context, needed.get(i), null);
    ArrayList unsuccessful = _getFormState(context, formName, _UNSUCCESSFUL);
    if (!unsuccessful.isEmpty())
    {
      StringBuffer names = new StringBuffer();
      for (int i = 0; i < unsuccessful.size(); i++)
        names.append((i == 0) ? "" : " ").append(unsuccessful.get(i));
      _renderHiddenInput(context, _UNSUCCESSFUL_NAMES, names.toString());
    }
    // Drops the form's whole state, so a later form of the same name starts empty.
    setRenderingProperty(context, _getKey(formName), null);
  }

  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    Object name = getTransformedName(context, node);
    if (name == null)
      return;
    String formName = getParentFormName(context);
    // Outside a form the value is still written but not recorded.
    if (formName != null)
      _getFormState(context, formName, _RENDERED).add(name.toString());
    _renderHiddenInput(context, name, XhtmlLafUtils.getFormEncodedValue(
      context, name, node.getAttributeValue(context, VALUE_ATTR)));
  }

  private static void _renderHiddenInput(
    RenderingContext context,
    Object           name,
    Object           value) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("input");
    out.writeAttribute("type", "hidden");
    out.writeAttribute("name", name);
    out.writeAttribute("value", value);
    out.endElement("input");
  }

  // One of the three name lists kept for a form
  private static ArrayList _getFormState(
    RenderingContext context,
    String           formName,
    Object           list)
  {
    // One Hashtable per form, held as a rendering property and created on first use, maps each
    // list key to its list.
    Object key = _getKey(formName);
    Hashtable state = (Hashtable)getRenderingProperty(context, key);
    if (state == null)
    {
      state = new Hashtable();
      setRenderingProperty(context, key, state);
    }
    ArrayList names = (ArrayList)state.get(list);
    if (names == null)
    {
      names = new ArrayList();
      state.put(list, names);
    }
    return names;
  }

  private static Object _getKey(String formName)
  {
    // e.g. "oracle.cabo.ui.formValues:form1".
    return _KEY_PREFIX + formName;
  }

  static final NodeRole _FORM_VALUE_ROLE =
    new NodeRole("formValue", new NodeRole[]{STATE_ROLE});

  private static final String _KEY_PREFIX = "oracle.cabo.ui.formValues:";
  private static final String _UNSUCCESSFUL_NAMES = "_uixUnsuccessful";
  private static final Object _NEEDED = "needed";
  private static final Object _RENDERED = "rendered";
  private static final Object _UNSUCCESSFUL = "unsuccessful";
}
