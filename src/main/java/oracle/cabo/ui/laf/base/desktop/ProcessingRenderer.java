/*
 * Renders a processing indicator as a centered layout table and makes the page refresh itself. The
 * table holds a status line above the component's own content: either a percentage rounded down to
 * a multiple of five, or a generic message. Outside screen reader mode, postrender emits a script
 * that repeats the refresh through setTimeout after the time interval. In screen reader mode, a
 * button runs the same refresh on click instead. The script is built from a start fragment, an
 * argument string (a form submit with an encoded event, or a URL with event, source and partial
 * parameters) and closing fragments.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageUtils;

/**
 *  Renderer for the processing component.
 */
public class ProcessingRenderer extends HtmlLafRenderer
{
  @Override
  protected void renderAttributes(
    RenderingContext arc,
    UINode           node) throws IOException
  {
    renderID(arc, node);
    renderLayoutTableAttributes(arc, "0", null);
    OutputMethod om = arc.getOutputMethod();
    om.writeAttribute("align", "center");
  }

  @Override
  protected void renderContent(
    RenderingContext arc,
    UINode           node) throws IOException
  {

    OutputMethod om = arc.getOutputMethod();
    om.startElement("tr");

    // Auto refresh is on whenever screen reader mode is off. In manual mode the first row gains
    // two leading cells: the check button and a 5x1 spacer.
    boolean autoRefresh = _isAutoRefreshMode(arc);
    if (!autoRefresh)
    {
      om.startElement("td");
      _renderManualRefresh(arc, node);
      om.endElement("td");

      om.startElement("td");
      renderSpacer(arc, 5, 1);
      om.endElement("td");
    }

    if (!_isIconHidden(arc, node))
    {
      om.startElement("td");
      om.writeAttribute("align", "center");

      // A value of -1 marks an indeterminate status. Any other value lies from 0 to 100 in steps
      // of five; for example, an attribute of 47 arrives here as 45.
      int niceMatches = _getPercentComplete(arc, node);
      if (niceMatches != -1)
        renderDeterminateStatus(arc, niceMatches);
      else
        renderIndeterminateStatus(arc, niceMatches);

      om.endElement("td");
    }

    om.endElement("tr");
    // In manual mode the second row starts with a colspan 2 spacer cell. It fills the columns of
    // the button and spacer, so the content cell sits in the same column as the status cell.
    om.startElement("tr");

    om.startElement("td");
    if (!autoRefresh)
    {
      om.writeAttribute("colspan", "2");
      renderSpacer(arc, 1, 1);
      om.endElement("td");
      om.startElement("td");
    }

    om.writeAttribute("align", "center");

    // Whatever the base renderContent writes lands inside this centered cell.
    super.renderContent(arc, node);

    om.endElement("td");
    om.endElement("tr");
  }

  /**
   * Writes the translated PROCESSING_ICON_FORMAT text filled with the percentage (for example 45
   * becomes "45") inside a div with the processing status style class.
   */
  protected void renderDeterminateStatus(
    RenderingContext arc,
    int              percentComplete) throws IOException
  {
    OutputMethod om = arc.getOutputMethod();
    om.startElement("div");
    renderStyleClassAttribute(arc,  "p_OraProcessingStatus");
    om.writeText(_getDeterminateText(arc, String.valueOf(percentComplete)));
    om.endElement("div");
  }

  /**
   * Shows the translated generic processing message. percentComplete is not read here and arrives
   * as -1 from renderContent.
   */
  protected void renderIndeterminateStatus(
    RenderingContext arc,
    int              percentComplete) throws IOException
  {
    OutputMethod om = arc.getOutputMethod();
    om.startElement("div");
    renderStyleClassAttribute(arc, "p_OraProcessingStatus");
    om.writeText(getTranslatedString(arc, "PROCESSING_MESSAGE_TEXT"));
    om.endElement("div");
  }

  /**
   * The refresh script is written only in auto-refresh mode, and only after the base postrender
   * has run. Screen reader mode relies on the check button instead.
   */
  @Override
  protected void postrender(
    RenderingContext arc,
    UINode           node) throws IOException
  {
    super.postrender(arc, node);
    if (_isAutoRefreshMode(arc))
    {
      _renderProcessingScript(arc, node);
    }
  }

  @Override
  protected String getElementName(
    RenderingContext arc,
    UINode           node)
  {
    return "table";
  }

  /**
   * Builds the check button. Its onclick runs the refresh at once, without setTimeout, and the
   * same translated text serves as both label and short description.
   */
  private void _renderManualRefresh(
    RenderingContext arc,
    UINode           node) throws IOException
  {
    String id = _getID(arc, node);
    boolean partial = _elementSupportsPartial(arc, node, id);

    ButtonBean bean = new ButtonBean();
    bean.setOnClick(_getScriptContents(arc, node, id, partial, false));
    String checkText = getTranslatedString(arc, "PROCESSING_CHECK_TXT");
    bean.setShortDesc(checkText);
    bean.setText(checkText);
    bean.render(arc);
  }

  /**
   * Writes the timed refresh script. When partial rendering applies, the script sits in a span
   * whose id is the element id plus "-pr", so id "proc" gives span "proc-pr".
   */
  private void _renderProcessingScript(
    RenderingContext arc,
    UINode           node) throws IOException
  {
    String id = _getID(arc, node);

    boolean partial = _elementSupportsPartial(arc, node, id);

    String script = _getScriptContents(arc, node, id, partial, true);

    //when partial rendering is supported, the script block is enclosed
    //in a span with its own id, which is then added as a partial target.

    String partialId = null;
    OutputMethod om = arc.getOutputMethod();
    if (partial)
    {
      partialId = id+"-pr";
      om.startElement("span");
      renderID(arc, partialId, false);
    }

    ScriptBean bean = new ScriptBean();
    bean.setText(script);
    bean.render(arc);

    if (partial)
    {
      om.endElement("span");
      // Registers the span only when this element is the current partial target.
      _adjustPartialTargetsForScript(arc, node, id, partialId);
    }
  }

  /**
   * Acts only while a partial page context exists and its current partial target equals this
   * element's id. It then adds the span id as a target and pushes and pops it, so it is recorded
   * as rendered. A null context or null id makes it a no-op.
   */
  private void _adjustPartialTargetsForScript(
    RenderingContext arc,
    UINode node,
    String id,
    String partialId) throws IOException
  {
    PartialPageContext ppc = PartialPageUtils.getPartialPageContext(arc);

    if (ppc == null || id == null || partialId == null)
      return;

    if (id.equals(ppc.getCurrentPartialTarget()))
    {
      //add the span around the script as a partial target
        ppc.addPartialTarget(partialId);

        //mark it as rendered
        ppc.pushRenderedPartialTarget(arc, partialId);
        ppc.popRenderedPartialTarget(arc);
    }
  }

  /**
   * Partial refresh requires an id, because the id becomes both the source and the partialTargets
   * value. With an id present, the result depends only on whether the context supports partial
   * rendering.
   */
  private boolean _elementSupportsPartial(
    RenderingContext arc,
    UINode node,
    String           elementID)
  {
    if (elementID == null)
      return false;

    return XhtmlLafRenderer.supportsPartialRendering(arc);
  }


  /**
   * Converts the node id to a string, keeping null when the node has none.
   */
  private String _getID(RenderingContext arc, UINode node)
  {
    Object id = getID(arc, node);
    return (id == null) ? null : id.toString();
  }

  private static Integer _getTimeIntervalOrDefault(
    RenderingContext arc,
    UINode           node)
  {
    // A missing or negative interval falls back to 5000, which setTimeout reads as milliseconds;
    // zero is kept as is.
    Integer timeInterval = (Integer)node.getAttributeValue(arc,
                                                                TIME_INTERVAL_ATTR);

    if ((timeInterval == null) || (timeInterval.intValue() < 0))
      timeInterval = _TIME_INTERVAL_DEFAULT;

    return timeInterval;
  }

  private static boolean _isIconHidden(
    RenderingContext arc,
    UINode           node)
  {
    Boolean value = (Boolean)node.getAttributeValue(arc, ICON_HIDDEN_ATTR);

    return (Boolean.TRUE.equals(value));
  }

  /**
   * Reads percentComplete with a default of -1, and any negative value maps to -1. Larger values
   * are capped at 100 and rounded down to a multiple of five, so 130 gives 100 and 47 gives 45.
   */
  private static int _getPercentComplete(
    RenderingContext arc,
    UINode           node)
  {
    int percentage = getIntAttributeValue(arc,
                                          node,
                                          PERCENT_COMPLETE_ATTR,
                                          -1);
    if (percentage < 0)
    {
      // negative means the status is indeterminate
      return -1;
    }

    percentage = Math.min(percentage, _PERCENT_COMPLETE_MAX);

    // Round percentage down to every 5%:
    return percentage - percentage % _PERCENT_MULTIPLE;
  }

  /**
   * Assembles the refresh script. Untimed, with no form and no partial support, it is
   * document.location.replace('URL'); and the timed form wraps that as
   * setTimeout("document.location.replace('URL');",'5000'); with the middle fragment closing the
   * inner call.
   */
  private String _getScriptContents(
    RenderingContext arc,
    UINode           node,
    String           id,
    boolean          partial,
    boolean          timeInterval)
  {
    Integer interval = null;
    // The interval is read only for the timed script, so it stays null for the button's onclick.
    if (timeInterval)
    {
      interval = _getTimeIntervalOrDefault(arc, node);
    }
    String formName = getParentFormName(arc);

    String startScript = _getStartScript(formName, partial, timeInterval);
    String argumentString = _getArgumentString(arc, node, id, formName,
                                               partial);
    // This length sets only the starting capacity of the buffer; the appends below decide the
    // actual text.
    int scriptBufferLength = _getScriptBufferLength(startScript,
                                                    argumentString,
                                                    interval,
                                                    timeInterval);

    StringBuffer script = new StringBuffer(scriptBufferLength);
    script.append(startScript);
    script.append(argumentString);

    if (timeInterval)
    {
      script.append(_MIDDLE_SCRIPT);
      script.append(interval);
      script.append(_END_QUOTE);
    }

    script.append(_END_SCRIPT);
    return script.toString();
  }

  /**
   * Pairs URL-encoded parameter names with values: event=refresh and source=id always, plus
   * partialTargets=id and partial=true when partial. Source is null when id is null. Partial is
   * only true with a non-null id, so the partial pairs never carry a null id.
   */
  private static String[]
  _getKeysAndValues(RenderingContext arc, String id, boolean partial)
  {
    URLEncoder urlEncoder = arc.getURLEncoder();
    String eventKey    = urlEncoder.encodeParameter("event");
    String sourceKey   = urlEncoder.encodeParameter("source");
    String partialTargetsKey = urlEncoder.encodeParameter("partialTargets");
    String partialKey  = urlEncoder.encodeParameter("partial");

    // Create key-value pairs:
    String eventValue = "refresh";
    String sourceValue = null;
    String partialTargetsValue = null;
    String partialValue = _PARTIAL_VALUE;
    if (id != null)
    {
      sourceValue = id;
      if (partial)
      {
        partialTargetsValue = id;
      }
    }
 
    String[] keysAndValues = null;  
    if(partial){
      keysAndValues = new String[] {eventKey, eventValue, sourceKey,
                    sourceValue, partialTargetsKey, partialTargetsValue, partialKey,
                    partialValue};}
    else{
      keysAndValues = new String[] {eventKey, eventValue, sourceKey,
                    sourceValue};
    }            
    return keysAndValues;
  }

  /**
   * Appends the pairs from _getKeysAndValues to the destination as URL arguments.
   */
  private static String _getScriptURL(
    RenderingContext arc,
    String           destination,
    String           id,
    boolean          partial)
  {
    String extendedURL = appendURLArguments(destination,
                                            _getKeysAndValues(arc,
                                                              id,
                                                              partial));
    return extendedURL;
  }

  /**
   * Sums the start and argument strings, the fixed fragments, and for the timed form the
   * interval's digits plus 3. It returns 0 when either string is null. For example, "submitForm("
   * (11) with a 20-character argument gives 11+20+5+1+2 = 39 before the interval.
   */
  private static int _getScriptBufferLength(
    String  startScript,
    String  argumentString,
    Integer interval,
    boolean timeInterval)
  {
    if ((startScript == null) || (argumentString == null))
      return 0;

    int scriptBufferLength = startScript.length()
                             + argumentString.length()
                             + _MIDDLE_SCRIPT.length()
                             + _END_QUOTE.length()
                             + _END_SCRIPT.length();
    if (timeInterval && (interval != null))
    {
      scriptBufferLength += interval.toString().length() + 3;
    }

    return scriptBufferLength;
  }


  /**
   * Picks the opening call: for partial, _firePartialChange( or _submitPartialChange(; otherwise
   * document.location.replace( or submitForm(. The form variant is used when a form name exists,
   * and timed events are prefixed with setTimeout and an opening double quote.
   */
  private static String _getStartScript(
    String  formName,
    boolean isPartial,
    boolean timedEvent)
  {
    String startScript = "";
    if (timedEvent)
    {
      startScript = _START_SCRIPT_SET_TIMEOUT;
    }

    if (isPartial)
    {
      startScript = (formName == null) ?
                      startScript + _START_SCRIPT_PARTIAL :
                      startScript + _START_SCRIPT_PARTIAL_FORM;
    }
    else
    {
      startScript = (formName == null) ?
                      startScript + _START_SCRIPT_FULL :
                      startScript + _START_SCRIPT_FULL_FORM;
    }

    return startScript;
  }

  /**
   * With a form, produces 'formName','0', followed by the encoded event object built from the same
   * key/value pairs, for example 'f','0',EVENT. Without a form, it produces the quoted URL, for
   * example 'URL'. The closing fragments are added later by _getScriptContents.
   */
  private static String _getArgumentString(
                          RenderingContext arc,
                          UINode           node,
                          String           id,
                          String           formName,
                          boolean          isPartial)
  {
    String scriptString = null;
    if (formName != null)
    {
      String fakeEventObject = XhtmlLafUtils.encodeJSEventObject(arc,
                                  formName, _getKeysAndValues(arc, id,
                                    isPartial));

      int scriptBufferLength = formName.length() +
                               7; // leading quote and "','0',"
      if (fakeEventObject != null)
      {
        scriptBufferLength += fakeEventObject.length();
      }

      StringBuffer script = new StringBuffer(scriptBufferLength);
      script.append(_END_QUOTE);
      script.append(formName);
      script.append("','0',");
      script.append(fakeEventObject);
      scriptString = script.toString();
    }
    else
    {
      // Without a form, the refresh navigates to the destination URL with the refresh parameters
      // appended.
      String destination = _getDestinationString(arc, node);
      String scriptDest = _getScriptURL(arc, destination, id, isPartial);

      int scriptBufferLength = scriptDest.length() + 2;

      StringBuffer script = new StringBuffer(scriptBufferLength);
      script.append(_END_QUOTE);
      script.append(scriptDest);
      script.append(_END_QUOTE);
      scriptString = script.toString();
    }

    return scriptString;
  }

  /**
   * Uses the destination attribute, then the URL encoder's default URL, and finally an empty
   * string, so the result is never null.
   */
  private static String _getDestinationString(
    RenderingContext arc,
    UINode           node)
  {
    String destination;
    Object destObj = node.getAttributeValue(arc, DESTINATION_ATTR);
    if (destObj == null)
    {
      destObj = arc.getURLEncoder().getDefaultURL();
      if (destObj != null)
      {
        destination = destObj.toString();
      }
      else
      {
        destination = "";
      }
    }
    else
    {
      destination = destObj.toString();
    }
    return destination;
  }

  /**
   * Alt text for the determinate status: null in auto-refresh mode, otherwise the same formatted
   * percentage text that the status div shows.
   */
  protected String getDeterminateAltText(RenderingContext arc, String value)
  {
    return _isAutoRefreshMode(arc) ? null : _getDeterminateText(arc, value);
  }

  private String _getDeterminateText(
    RenderingContext arc,
    String           value)
  {
    // Fills the single placeholder of the translated PROCESSING_ICON_FORMAT pattern with value.
    final String[] args = new String[] { value };
    return formatString(arc,
                        getTranslatedString(arc, "PROCESSING_ICON_FORMAT"),
                        args);
  }

  /**
   * Screen reader mode turns auto refresh off and switches the component to the manual check
   * button.
   */
  private boolean _isAutoRefreshMode(RenderingContext arc)
  {
    return !isScreenReaderMode(arc);
  }

  private static final String _START_SCRIPT_SET_TIMEOUT =
    "setTimeout(\"";

  private static final String _START_SCRIPT_FULL =
    "document.location.replace(";

  private static final String _START_SCRIPT_PARTIAL =
    "_firePartialChange(";

  private static final String _START_SCRIPT_PARTIAL_FORM =
      "_submitPartialChange(";

  private static final String _START_SCRIPT_FULL_FORM =
    "submitForm(";

  private static final String _END_QUOTE =
    "'";

  private static final String _END_SCRIPT =
    ");";

  /**
   * Closes the inner call and the setTimeout string argument, then opens the quoted interval.
   */
  private static final String _MIDDLE_SCRIPT =
    ");\",'";

  private static final Integer _TIME_INTERVAL_DEFAULT =
    new Integer(5 * 1000);

  private static final int _PERCENT_COMPLETE_MAX = 100;
  /**
   * Percentages are capped at _PERCENT_COMPLETE_MAX and rounded down to a multiple of
   * _PERCENT_MULTIPLE.
   */
  private static final int _PERCENT_MULTIPLE     = 5;

  /**
   * Value of the partial parameter added to partial refresh requests.
   */
  private static final String _PARTIAL_VALUE     = "true";

}
