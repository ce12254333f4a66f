package oracle.cabo.ui.action;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.Parameter;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * Helpers shared by the client actions.
 */
class ActionUtils
{
  /**
   * Returns the name of the form the node renders in (looking through composite contexts), or
   * null outside a form.
   */
  static String getFormName(RenderingContext context)
  {
    // Walks up the parent contexts until one gives a form name; null when none does.
    for (RenderingContext c = context; c != null; c = c.getParentContext())
    {
      String name = BaseLafUtils.getParentFormName(c);
      if (name != null)
        return name;
    }

    return null;
  }

  /**
   * Returns the binding's value, or the value when there is no binding.
   */
  static Object getValue(RenderingContext context, BoundValue binding, Object value)
  {
    return (binding == null) ? value : binding.getValue(context);
  }

  /**
   * Returns the source the action reports: the bound or given source, else the node's name or
   * id.
   */
  static String getSource(
    RenderingContext context,
    UINode           node,
    BoundValue       sourceBinding,
    String           source)
  {
    Object value = getValue(context, sourceBinding, source);
    // Falls back to the node's NAME_ATTR, then its ID_ATTR.
    if ((value == null) && (node != null))
    {
      value = node.getAttributeValue(context, UIConstants.NAME_ATTR);
      if (value == null)
        value = node.getAttributeValue(context, UIConstants.ID_ATTR);
    }

    return (value == null) ? null : value.toString();
  }

  /**
   * Returns a copy of the targets, or null.
   */
  static String[] copyPartialTargets(String[] targets)
  {
    // Later changes to the caller's array don't reach the copy.
    return (targets == null) ? null : (String[])targets.clone();
  }

  /**
   * Returns a parameter whose value is the binding's value, or the value.
   */
  static Parameter buildParameter(
    RenderingContext context,
    UINode           node,
    BoundValue       valueBinding,
    Object           value,
    String           key)
  {
    Parameter parameter = new Parameter();
    parameter.setKey(key);
    parameter.setValue(getValue(context, valueBinding, value));
    return parameter;
  }

  /**
   * Returns the parameters of both arrays, either of which may be null.
   */
  static Parameter[] joinParameterArrays(Parameter[] first, Parameter[] second)
  {
    // When one array is null the other is returned itself, not copied; both null gives null.
    if ((first == null) || (second == null))
      return (first == null) ? second : first;

    Parameter[] joined = new Parameter[first.length + second.length];
    System.arraycopy(first, 0, joined, 0, first.length);
    System.arraycopy(second, 0, joined, first.length, second.length);
    return joined;
  }

  /**
   * Appends ",{name:'value',...}" holding the event, the source and the parameters (values
   * encoded for the form); appends nothing when there are none.
   */
  static void appendClientParameters(
    RenderingContext context,
    StringBuffer     buffer,
    Parameter[]      parameters,
    String           event,
    String           source,
    String           form)
  {
    int count = (parameters == null) ? 0 : parameters.length;
    // Two slots for each of event, source and every parameter; e.g. 3 parameters need 10 slots.
    Object[] keysAndValues = new Object[2 * count + 4];
    int size = 0;
    // The event and source keys go through the URL encoder; parameter keys are used as given.
    size = _put(keysAndValues, size, context.getURLEncoder().encodeParameter("event"), event);
    size = _put(keysAndValues, size, context.getURLEncoder().encodeParameter("source"), source);
    for (int i = 0; i < count; i++)
    {
      Object value = parameters[i].getValue();
      // Bound parameter values are resolved now, in this context.
      if (value instanceof BoundValue)
        value = ((BoundValue)value).getValue(context);
      size = _put(keysAndValues, size, parameters[i].getKey(), value);
    }

    // Nothing is appended when every pair had a null key or value.
    if (size == 0)
      return;

    // Trims the trailing unused slots left by skipped pairs.
    Object[] used = new Object[size];
    System.arraycopy(keysAndValues, 0, used, 0, size);
    buffer.append(',');
    buffer.append(XhtmlLafUtils.encodeJSEventObject(context, form, used));
  }

  private static int _put(Object[] keysAndValues, int size, Object key, Object value)
  {
    // Pairs with a null key or value are skipped without moving size, so the array stays packed as
    // key, value, key, value.
    if ((key == null) || (value == null))
      return size;

    keysAndValues[size] = key;
    keysAndValues[size + 1] = value;
    return size + 2;
  }

  private ActionUtils()
  {
  }
}
