package oracle.cabo.ui.action;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.Parameter;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.laf.base.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * A ClientAction that fires a page event: by submitting the enclosing form (the default), or by
 * loading the page's URL with the event, its source and the parameters.
 */
public class FireAction extends ClientAction
{
  /**
   * Creates an action that submits the form.
   */
  public FireAction()
  {
  }

  /**
   * Returns the script that fires the event; it returns true when useEvent is Boolean.TRUE,
   * else false.
   */
  public String getScript(RenderingContext ctx, UINode node, Boolean useEvent)
  {
    // This is an identity test, so only the Boolean.TRUE instance gives "return true;". Null,
    // Boolean.FALSE and a separately created Boolean(true) all give "return false;".
    String returnCode = (Boolean.TRUE == useEvent) ? "return true;" : "return false;";
    // The form flag defaults to true, so the submit script is used unless setFormSubmitted(false)
    // was called. The submit script is null outside a form.
    return isFormSubmitted()
      ? getSubmitScript(ctx, node, returnCode)
      : getChangeScript(ctx, node, returnCode);
  }

  /**
   * Registers the form fields the submission sets.
   */
  public void writeDependencies(RenderingContext ctx, UINode node) throws IOException
  {
    // Only a submitting action needs form fields; the URL variant puts everything in the URL
    // instead.
    if (isFormSubmitted())
    {
      URLEncoder urlEncoder = ctx.getURLEncoder();
      FormValueRenderer.addNeededValue(ctx,
                                       ActionUtils.getFormName(ctx),
                                       urlEncoder.encodeParameter("event"),
                                       urlEncoder.encodeParameter("source"),
                                       null,
                                       null);
    }
  }

  /**
   * Returns the event, the source and the parameters as Parameters.
   */
  public Parameter[] getParameters(RenderingContext ctx, UINode node)
  {
    URLEncoder urlEncoder = ctx.getURLEncoder();
    // The event and source always come first, ahead of the extra parameters.
    Parameter[] fixed = new Parameter[]{
      ActionUtils.buildParameter(ctx, node, null, getEventValue(ctx),
                                 urlEncoder.encodeParameter("event")),
      ActionUtils.buildParameter(ctx, node, null, getSource(ctx, node),
                                 urlEncoder.encodeParameter("source"))};
    // The extra parameters may be null when none were set.
    return ActionUtils.joinParameterArrays(fixed, _parameters);
  }

  /**
   * Returns the extra parameters.
   */
  public Parameter[] getParameters()
  {
    return _parameters;
  }

  /**
   * Sets the extra parameters fired with the event.
   */
  public void setParameters(Parameter[] parameters)
  {
    _parameters = parameters;
  }

  /**
   * Sets the event fired.
   */
  public void setEvent(String event)
  {
    _event = event;
  }

  /**
   * Sets the binding of the event fired.
   */
  public void setEventBinding(BoundValue eventBinding)
  {
    _eventBinding = eventBinding;
  }

  /**
   * Sets the source reported (by default the node's name or id).
   */
  public void setSource(String source)
  {
    _source = source;
  }

  /**
   * Sets the binding of the source reported.
   */
  public void setSourceBinding(BoundValue sourceBinding)
  {
    _sourceBinding = sourceBinding;
  }

  /**
   * Sets whether the event submits the form.
   */
  public void setFormSubmitted(boolean formSubmitted)
  {
    _formSubmitted = formSubmitted;
  }

  /**
   * Returns true when the event submits the form.
   */
  public boolean isFormSubmitted()
  {
    return _formSubmitted;
  }

  /**
   * Sets whether the form is submitted without the client-side checks.
   */
  public void setUnvalidated(boolean unvalidated)
  {
    _unvalidated = unvalidated;
  }

  /**
   * Returns true when the form is submitted without the client-side checks.
   */
  public boolean isUnvalidated(RenderingContext ctx)
  {
    return _unvalidated;
  }

  /**
   * Returns the event fired.
   */
  protected String getEventValue(RenderingContext ctx)
  {
    Object event = ActionUtils.getValue(ctx, _eventBinding, _event);
    // A non-string event value from a binding is reported through toString().
    return (event == null) ? null : event.toString();
  }

  /**
   * Returns the source reported.
   */
  protected String getSource(RenderingContext ctx, UINode node)
  {
    return ActionUtils.getSource(ctx, node, _sourceBinding, _source);
  }

  /**
   * Returns the script that submits the form with the event, or null outside a form.
   */
  protected String getSubmitScript(RenderingContext ctx, UINode node, String extraCode)
  {
    String form = ActionUtils.getFormName(ctx);
    // Outside a form there is nothing to submit, so callers get null instead of a script.
    if (form == null)
      return null;

    String event = getEventValue(ctx);
    String source = getSource(ctx, node);
    // This is only an initial capacity; the buffer grows if the estimate is short.
    StringBuffer script = new StringBuffer(getBufferSize(
      ctx, "submitForm('", ");", null, form, event, source, null,
      null, null, null, extraCode, _parameters));
    script.append("submitForm('");
    script.append(form);
    script.append("',");
    // "0" submits without the client-side checks and "1" runs them.
    script.append(isUnvalidated(ctx) ? "0" : "1");
    ActionUtils.appendClientParameters(ctx, script, _parameters, event, source, form);
    script.append(");");
    // extraCode, such as "return false;", runs after the submit call.
    if (extraCode != null)
      script.append(extraCode);
    return script.toString();
  }

  /**
   * Returns the script that loads the page's URL with the event.
   */
  protected String getChangeScript(RenderingContext ctx, UINode node, String extraPart)
  {
    return getChangeScript(ctx, node, extraPart, "document.location.href='", "';", null, null);
  }

  /**
   * Returns start + the page's URL with the event, source, parameters and partial targets (under
   * partialKey) + end + extraPart.
   */
  protected String getChangeScript(
    RenderingContext ctx,
    UINode           node,
    String           extraPart,
    String           start,
    String           end,
    String           partialKey,
    String           partialTargets)
  {
    URLEncoder urlEncoder = ctx.getURLEncoder();
    // A null parameter array counts as no parameters.
    int count = (_parameters == null) ? 0 : _parameters.length;
    // Six fixed slots hold the event, source and partial-target key and value pairs, plus two per
    // parameter. Two parameters give 2*2+6 = 10 slots.
    String[] arguments = new String[2 * count + 6];
    arguments[0] = urlEncoder.encodeParameter("event");
    arguments[1] = _encode(getEventValue(ctx));
    arguments[2] = urlEncoder.encodeParameter("source");
    arguments[3] = _encode(getSource(ctx, node));
    arguments[4] = partialKey;
    arguments[5] = _encode(partialTargets);
    for (int i = 0; i < count; i++)
    {
      Object value = _parameters[i].getValue();
      // A bound parameter value is resolved against the context each time the script is built.
      if (value instanceof BoundValue)
        value = ((BoundValue)value).getValue(ctx);
      // Keys are used as given, while values are UTF-8 encoded; a null value stays null.
      arguments[6 + 2 * i] = _parameters[i].getKey();
      arguments[7 + 2 * i] = (value == null) ? null : _encode(value.toString());
    }

    String url = urlEncoder.encodeURL(
      EncoderUtils.appendURLArguments(urlEncoder.getDefaultURL(), arguments));
    // The 16 spare chars leave room for the escapes that escapeJS adds.
    StringBuffer script = new StringBuffer(start.length() + url.length() + end.length() + 16);
    script.append(start);
    // The URL is escaped so that a quote in it cannot close the script string that start opens.
    XhtmlLafUtils.escapeJS(script, url);
    script.append(end);
    if (extraPart != null)
      script.append(extraPart);
    return script.toString();
  }

  /**
   * Returns a size for a buffer holding all the strings and parameters given.
   */
  protected int getBufferSize(
    RenderingContext ctx,
    String           part1,
    String           part2,
    String           part3,
    String           part4,
    String           part5,
    String           part6,
    String           part7,
    String           part8,
    String           part9,
    String           part10,
    String           part11,
    Parameter[]      parameters)
  {
    String[] parts = new String[]{part1, part2, part3, part4, part5, part6, part7, part8, part9,
                                  part10, part11};
    // Each non-null part adds its length plus 3, and each parameter adds 24. For "submitForm('"
    // (12), ");" (2) and form "f" (1): 16 + 15 + 5 + 4 = 40.
    int size = 16;
    for (int i = 0; i < parts.length; i++)
      size += (parts[i] == null) ? 0 : parts[i].length() + 3;
    if (parameters != null)
      size += 24 * parameters.length;
    return size;
  }

  /**
   * Appends ",'value'" (the value escaped for a script string), or ",null".
   */
  protected static void appendJSParameter(StringBuffer buffer, String value)
  {
    buffer.append(',');
    if (value == null)
    {
      // Null becomes the script literal null, not the quoted string 'null'.
      buffer.append("null");
    }
    else
    {
      buffer.append('\'');
      // Escaped so that a quote in the value cannot end the quoted string early.
      XhtmlLafUtils.escapeJS(buffer, value);
      buffer.append('\'');
    }
  }

  private static String _encode(String value)
  {
    if (value == null)
      return null;

    try
    {
      return EncoderUtils.encodeString(value, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      // UTF-8 is always supported
      throw new IllegalStateException(e.toString());
    }
  }

  private String      _event;
  private BoundValue  _eventBinding;
  private String      _source;
  private BoundValue  _sourceBinding;
  /**
   * Submitting the form is the default.
   */
  private boolean     _formSubmitted = true;
  private boolean     _unvalidated;
  private Parameter[] _parameters;
}
