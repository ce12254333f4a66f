/*
 * Builds the client script for firing an event as a partial-page update, falling back to a full
 * form submit or location change when the renderer lacks partial rendering support.
 * getSubmitScript emits a call to the _uixspu JavaScript function, which the nested scriptlet
 * defines and the static block registers under the "FirePartialAction" key. writeDependencies adds
 * that library and registers the hidden partial and partialTargets form values the script fills
 * in. Where partial rendering is unsupported, isTriggerRequired is true and renderTrigger draws a
 * button whose onclick runs the same script. Targets and trigger text each come from a BoundValue
 * binding or a fixed value, resolved per rendering context through ActionUtils.getValue.
 */
package oracle.cabo.ui.action;

import java.io.IOException;

import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.collection.Parameter;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.AccessKeyBoundValue;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;
import oracle.cabo.ui.laf.base.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.jsLibs.Scriptlet;
import oracle.cabo.ui.partial.PartialPageRendererUtils;

public class FirePartialAction extends FireAction
{
  private static final String _FIRE_PARTIAL_ACTION_SCRIPTLET = "FirePartialAction";

  /**
   * Registers the shared scriptlet once, at class load, so the library key added in
   * writeDependencies names a registered scriptlet.
   */
  static
  {
    FirePartialActionScriptlet.sharedInstance().registerSelf();
  }


  public FirePartialAction()
  {
    // Defaults to a form-submitting action with no event, targets or trigger text.
    this(null, true, null, null);
  }


  public FirePartialAction(String event)
  {
    this(event, true, null, null);
  }


  public FirePartialAction(String[] targets)
  {
    this(null, true, targets, null);
  }


  public FirePartialAction(String  event,
                           boolean formSubmitted)
  {
    this(event, formSubmitted, null, null);
  }


  public FirePartialAction(String   event,
                           boolean  formSubmitted,
                           String[] targets)
  {
    this(event, formSubmitted, targets, null);
  }


  /**
   * Every other constructor delegates here; setEvent and setFormSubmitted are inherited from
   * FireAction.
   */
  public FirePartialAction(String   event,
                           boolean  formSubmitted,
                           String[] targets,
                           String   triggerText)
  {
    setEvent(event);
    setFormSubmitted(formSubmitted);
    setTargets(targets);
    setTriggerText(triggerText);
  }


  /**
   * Returns null when the context has no form name. Otherwise it returns a string like
   * _uixspu('f',1,<event>,<source>,<targets>,1 followed by any client parameters, then ");" and
   * extraCode, where the first flag is the validation flag and the last is the partial-rendering
   * flag.
   */
  protected String getSubmitScript(
    RenderingContext ctx,
    UINode           node,
    String           extraCode)
  {
    final String scriptStart = "_uixspu('";
    final String scriptEnd =   ");";

    String form = ActionUtils.getFormName(ctx);
    if (form == null)
    {
      return null;
    }

    String fireEventValue = getSource(ctx, node);
    // Unvalidated submits pass "0" as the v argument of _uixspu, validated ones "1"; _uixspu hands
    // v on to submitForm or _submitPartialChange.
    boolean usesEmain = isUnvalidated(ctx);

    Parameter[]   parameters = getParameters();
    String        event      = getEventValue(ctx);

    boolean supportsPPR = XhtmlLafRenderer.supportsPartialRendering(ctx);

    // Stays null without partial rendering support, so no targets are encoded and the trailing
    // flag becomes 0.
    String partialTargets = null;
    if (supportsPPR)
    {
      partialTargets = _getPartialTargets(ctx);
    }

    // Sizes the StringBuffer from every piece that will be appended; the null slots are pieces
    // this action does not use.
    final int capacity;
    {
      capacity = getBufferSize(ctx,
                               scriptStart,
                               scriptEnd,
                               null,
                               form,
                               event,
                               fireEventValue,
                               partialTargets,
                               null,
                               null,
                               null,
                               extraCode,
                               parameters
                             );
    }


    StringBuffer script = new StringBuffer(capacity);

    script.append(scriptStart);

    script.append(form);
    script.append("',");
    script.append(usesEmain ? "0" : "1");

    // Parameter names go through the URLEncoder so they match the names the scriptlet and
    // writeDependencies use.
    URLEncoder urlEncoder = ctx.getURLEncoder();
    final String eventName = urlEncoder.encodeParameter("event");
    final String sourceName = urlEncoder.encodeParameter("source");
    final String partialTargetsName = urlEncoder.encodeParameter("partialTargets");
    final String partialName = urlEncoder.encodeParameter("partial");

    FormEncoder formEncoder = ctx.getFormEncoder();
    String encodedEvent =
      XhtmlLafUtils.getFormEncodedParameter( formEncoder, form, eventName, event );
    String encodedSource =
      XhtmlLafUtils.getFormEncodedParameter( formEncoder, form, sourceName, fireEventValue );
    String encodedPartialTargets =
      XhtmlLafUtils.getFormEncodedParameter( formEncoder, form, partialTargetsName, partialTargets );


    appendJSParameter(
      script,
      encodedEvent);
    appendJSParameter(
      script,
      encodedSource);
    appendJSParameter(
      script,
      encodedPartialTargets);
    // Becomes the p argument of _uixspu: 1 takes the _submitPartialChange path, 0 falls back to
    // submitForm.
    _appendBooleanParameter(
      script,
      supportsPPR);

    // Extra client parameters are appended after the fixed arguments and before the closing ");".
    ActionUtils.appendClientParameters( ctx, script, parameters, null,
                                        null, form );

    script.append(scriptEnd);
    script.append(extraCode);
    return script.toString();
  }


  /**
   * With partial rendering the URL is wrapped as _firePartialChange('...'); with the
   * partialTargets key and value supplied. Otherwise it is wrapped as
   * document.location.href='...'; with no partial key or targets. The inherited overload assembles
   * the result.
   */
  protected String getChangeScript(
    RenderingContext ctx,
    UINode           node,
    String           extraPart)
  {
    final String normalStart = "document.location.href='";
    final String normalEnd = "';";
    final String pprStart = "_firePartialChange('";
    final String pprEnd = "');";

    String start = normalStart;
    String end = normalEnd;
    String partialTargets = null;
    String partialKey = null;
    boolean isXHTML = XhtmlLafRenderer.supportsPartialRendering(ctx);

    if (isXHTML)
    {
      start = pprStart;
      end = pprEnd;
      partialTargets = _getPartialTargets(ctx);
      partialKey = _getPartialTargetsKey(ctx.getURLEncoder(), partialTargets);
    }


    String returnScript = getChangeScript(ctx,
                                          node,
                                          extraPart,
                                          start,
                                          end,
                                          partialKey,
                                          partialTargets);
    return returnScript;
  }


  /**
   * Reads only the fixed targets, not the binding, and returns whatever
   * ActionUtils.copyPartialTargets gives for them.
   */
  public final String[] getTargets()
  {
    return ActionUtils.copyPartialTargets(_targets);
  }


  public final String getTriggerText()
  {
    return _triggerText;
  }


  /**
   * Always true, regardless of context or node.
   */
  public boolean renderAsEvent(RenderingContext ctx,
                               UINode node)
  {
    return true;
  }


  /**
   * Stores the array reference as given.
   */
  public final void setTargets(String[] targets)
  {
    _targets = targets;
  }


  public void setTargetsBinding(BoundValue targetsBinding)
  {
    _targetsBinding = targetsBinding;
  }


  public final void setTriggerText(String triggerText)
  {
    _triggerText = triggerText;
  }


  public void setTriggerTextBinding(BoundValue triggerTextBinding)
  {
    _triggerTextBinding = triggerTextBinding;
  }


  /**
   * Adds nothing beyond the superclass unless the form is submitted. With partial rendering it
   * also registers the partialTargets and partial hidden values on the form, and stops early when
   * no form name is found.
   */
  public void writeDependencies(
    RenderingContext ctx,
    UINode           node)
    throws IOException
  {
    super.writeDependencies(ctx, node);
    if (isFormSubmitted())
    {
      XhtmlLafUtils.addLib(
        ctx,
        _FIRE_PARTIAL_ACTION_SCRIPTLET);
      if (XhtmlLafRenderer.supportsPartialRendering(ctx))
      {
        String formName = ActionUtils.getFormName(ctx);
        if (formName == null)
        {
          return;
        }
        URLEncoder urlEncoder = ctx.getURLEncoder();
        FormValueRenderer.addNeededValue(
          ctx,
          formName,
          urlEncoder.encodeParameter("partialTargets"),
          urlEncoder.encodeParameter("partial"),
          null,
          null);
      }
    }
  }


  /**
   * A visible trigger is needed only when partial rendering is unsupported.
   */
  public boolean isTriggerRequired(
    RenderingContext ctx,
    UINode           node)
  {
    return !XhtmlLafRenderer.supportsPartialRendering(ctx);
  }


  /**
   * With no trigger text set, the translated GO_BUTTON_TEXT value is wrapped twice, with flag
   * false for the button text and flag true for the access key.
   */
  public void renderTrigger(
    RenderingContext ctx,
    UINode           node)
    throws IOException
  {
    Object buttonText = _triggerText;
    AccessKeyBoundValue accessKey = null;

    if (buttonText == null)
    {
      LafTranslatedBoundValue tempText =
        new LafTranslatedBoundValue("GO_BUTTON_TEXT");

      buttonText = new AccessKeyBoundValue(tempText, false);

      accessKey = new AccessKeyBoundValue(tempText, true);
    }
    renderTrigger(ctx, node, buttonText, accessKey);
  }


  /**
   * The onclick script comes from getScript with useEvent set to Boolean.FALSE.
   */
  public void renderTrigger(
    RenderingContext ctx,
    UINode           node,
    Object           triggerText,
    Object           accessKey) throws IOException
  {
    final String script = getScript(ctx, node, Boolean.FALSE);
    ButtonBean go = new ButtonBean();
    go.setAttributeValue(UIConstants.TEXT_ATTR, triggerText);
    go.setAttributeValue(UIConstants.ACCESS_KEY_ATTR, accessKey);
    go.setOnClick(script);
    go.render(ctx);
  }


  /**
   * Adds a comma only when the buffer does not already end with one, then "1" or "0". For example,
   * "...,'x'" with true becomes "...,'x',1". The buffer must be non-empty, or charAt(-1) throws.
   */
  private static void _appendBooleanParameter(
    StringBuffer buffer,
    boolean      flag)
  {
    char lastChar = buffer.charAt(buffer.length() - 1);
    if (lastChar != ',')
    {
      buffer.append(",");
    }
    buffer.append(flag ? "1" : "0");
  }


  /**
   * When targets resolve to a non-null string, prepends partial=true and partialTargets=<encoded
   * targets> ahead of the superclass parameters. Otherwise it returns the superclass parameters
   * unchanged. Support for partial rendering is not checked here.
   */
  public Parameter[] getParameters(RenderingContext ctx,
                                   UINode node)
  {
    URLEncoder urlEncoder = ctx.getURLEncoder();
    String partialTargets = _getPartialTargets(ctx);

    Parameter[] baseParameters = super.getParameters(ctx, node);


    if (partialTargets != null)
    {
      String partialKey = _getPartialTargetsKey(urlEncoder, partialTargets);

      String partialTargKey = urlEncoder.encodeParameter("partial");

      final Parameter[] immediates;
      immediates = new Parameter[2];


      Parameter isPartial = ActionUtils.buildParameter(ctx, node, null, "true",
                                                       partialTargKey);
      Parameter partialTargetsParam = ActionUtils.buildParameter(ctx, node, null,
                                                                 partialTargets, partialKey);

      immediates[0] = isPartial;
      immediates[1] = partialTargetsParam;

      baseParameters = ActionUtils.joinParameterArrays(immediates, baseParameters);
    }

    return baseParameters;
  }


  /**
   * Resolves targets from the binding or the fixed array, then encodes them into one string;
   * callers treat a null result as no targets.
   */
  private String _getPartialTargets(RenderingContext ctx)
  {
    String[] targets =
      (String[])ActionUtils.getValue(ctx, _targetsBinding, _targets);
    return PartialPageRendererUtils.encodePartialTargets(targets);
  }


  /**
   * Resolves trigger text from its binding or the fixed value.
   */
  private String _getPartialTriggerText(RenderingContext ctx)
  {
    return (String)ActionUtils.getValue(ctx, _triggerTextBinding, _triggerText);
  }


  /**
   * Null targets give a null key, so callers add no partialTargets entry.
   */
  private static String _getPartialTargetsKey(
    URLEncoder urlEncoder,
    String     partialTargets)
  {
    if (partialTargets == null)
    {
      return null;
    }
    return urlEncoder.encodeParameter("partialTargets");
  }


  private String[] _targets;
  private BoundValue _targetsBinding;
  private String _triggerText;
  private BoundValue _triggerTextBinding;
  private static final String _PARTIAL_START_SCRIPT = "_firePartialChange('";
  private static final String _PARTIAL_END_SCRIPT = "');";


  /**
   * Writes the JavaScript definition of _uixspu into the page once it is registered.
   */
  private static class FirePartialActionScriptlet extends Scriptlet
  {
    public static Scriptlet sharedInstance()
    {
      return _sInstance;
    }


    public Object getScriptletKey()
    {
      return _FIRE_PARTIAL_ACTION_SCRIPTLET;
    }


    /**
     * Writes nothing when there is no form name. The emitted function defaults the event to
     * 'update' when e is falsy and sets source only when s is given. When p is truthy it sets
     * partial='true', adds pt if given, and calls _submitPartialChange; otherwise it calls
     * submitForm(f,v,o).
     */
    protected
      void outputScriptletContent(RenderingContext ctx) throws IOException
    {
      URLEncoder urlEncoder = ctx.getURLEncoder();
      String eventName =
        urlEncoder.encodeParameter("event");
      String sourceName =
        urlEncoder.encodeParameter("source");
      String partialTargetsName = urlEncoder.encodeParameter(
        "partialTargets");
      String ppParamName =
        urlEncoder.encodeParameter("partial");
      String form = ActionUtils.getFormName(ctx);
      if (form == null)
      {
        return;
      }
      OutputMethod outputMethod = ctx.getOutputMethod();
      outputMethod.writeText("function _uixspu(f,v,e,s,pt,p,o){");

      outputMethod.writeText("if(!o)o=new Object();");
      outputMethod.writeText("o.");
      outputMethod.writeText(eventName);
      outputMethod.writeText("=(e)?e:'update';");
      outputMethod.writeText("if(s)o.");
      outputMethod.writeText(sourceName);
      outputMethod.writeText("=s;");
      outputMethod.writeText("if(p){o.");
      outputMethod.writeText(ppParamName);
      outputMethod.writeText("='true';if(pt)o.");
      outputMethod.writeText(partialTargetsName);
      outputMethod.writeText("=pt;" + "_submitPartialChange(f,v,o);}");
      outputMethod.writeText("else ");
      outputMethod.writeText("submitForm(f,v,o);");
      outputMethod.writeText("}");
    }


    /**
     * The single instance returned by sharedInstance and registered by the outer class's static
     * block.
     */
    private static FirePartialActionScriptlet _sInstance =
      new FirePartialActionScriptlet();
  }
}
