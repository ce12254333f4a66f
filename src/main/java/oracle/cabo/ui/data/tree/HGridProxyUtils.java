/*
 * Writes a script element that defines the client-side HGridProxy constructor and its methods at
 * most once per render, then assigns a new instance to the given proxy variable, carrying the
 * source, encoded tree state, focus root and submit target. Which calling mode the instance uses
 * depends on the node's FORM_SUBMITTED_ATTR. In form mode, events post through the enclosing form
 * using form-encoded values, and hidden parameter fields are rendered after the script. Otherwise,
 * events build a query URL from the node's destination, or the encoder's default URL, and navigate
 * to it. Parameter names are run through the URL encoder, so the generated script and the hidden
 * fields share the same names.
 */
package oracle.cabo.ui.data.tree;

import java.io.IOException;

import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.FormParameterBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.data.bind.EncodedParameterBoundValue;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.partial.PartialPageRendererUtils;

/**
 * Utility class for the 'doPostRender' method of HGrid data proxies.
 */
class HGridProxyUtils
{
  /**
   * Utility method to render doPostRender for HGridDataProxy implementations.
   * @param context
   * @param node
   * @param source
   * @param proxyVar
   * @param focusRoot
   * @param encodedState
   * @throws IOException
   */

  static void doPostRender(
    RenderingContext context,
    UINode node, 
    String source, 
    String proxyVar,
    String focusRoot,
    String encodedState
    ) throws IOException
  {
    // Only an explicit Boolean.TRUE selects form mode; a missing attribute means URL mode.
    boolean isSubmitted = Boolean.TRUE.equals(node.getAttributeValue(context,UIConstants.FORM_SUBMITTED_ATTR));
    // Stays empty in form mode, but is still written as the submitURL argument there.
    String defaultDestination = "";
    URLEncoder urlEncoder = context.getURLEncoder();
    if ( !isSubmitted )
    {
      String destination = BaseLafUtils.getStringAttributeValue(context,
                                                                node,
                                                                UIConstants.DESTINATION_ATTR);
      // If there was no destination specified, then we should just use the
      // default url itself for the destination.
      if ( destination == null ) 
      {
        destination = urlEncoder.getDefaultURL();
      }
      
      // Adds a separator so the client can append "event=..." straight away: "page.jsp" becomes
      // "page.jsp?", and "page.jsp?a=1" becomes "page.jsp?a=1&".
      int index = destination.indexOf('?');
      defaultDestination = destination + ((index < 0)?'?':'&');
    }    

    // Render the proxy script
    OutputMethod out = context.getOutputMethod();
    
    out.startElement("script");
    XhtmlLafRenderer.renderScriptDeferAttribute(context);
    XhtmlLafRenderer.renderScriptTypeAttribute(context);

    // These encoded names are used as object keys and query names in the generated script. They
    // must match the names bound through EncodedParameterBoundValue for the hidden fields.
    String encodedEvent = urlEncoder.encodeParameter("event");    
    String encodedNode  = urlEncoder.encodeParameter("node");
    String encodedPartial = urlEncoder.encodeParameter("partial");
    String encodedPartialTargets = urlEncoder.encodeParameter("partialTargets");
    String encodedRoot = urlEncoder.encodeParameter("root");
    String encodedSource = urlEncoder.encodeParameter("source");
    String encodedStateParam = urlEncoder.encodeParameter("state");
    
    // The shared function definitions must be written before the constructor call below, which
    // needs HGridProxy to be defined.
    _renderHGridProxyJS(context, 
                        encodedEvent, 
                        encodedNode, 
                        encodedPartial,
                        encodedPartialTargets, 
                        encodedRoot, 
                        encodedSource, 
                        encodedStateParam);

    String[] partialTargets = XhtmlLafUtils.getPartialTargets(context,node);
    String partialTargetsString = null;
    // Partial mode is enabled only when the encoded targets string is non-empty, so an empty
    // target array still means a full-page submit.
    boolean isPartialEnabled = false;
    if(partialTargets != null)
    {
      partialTargetsString = PartialPageRendererUtils.encodePartialTargets(partialTargets);
      isPartialEnabled = partialTargetsString.length()>0;
    }
    
    // COMMA_TICK closes one quoted argument and opens the next. COMMA_TICKTICK opens a new quoted
    // argument after one that is already closed; for example, after "new HGridProxy('src'" it
    // produces "'src','state".
    final String COMMA_TICK = "','";
    final String COMMA_TICKTICK = ",'";
    // pre-emptively write out the magic variable
    out.writeText(proxyVar);
    out.writeText("= new HGridProxy('");
    out.writeText(_escapeJSString(source) + "'");
    // write state and default destination    
    if(isSubmitted)
    {
      // A missing form is only logged, and rendering carries on with a null form name.
      String parentForm = BaseLafUtils.getParentFormName(context);
      if (parentForm == null ) 
      {
        context.getErrorLog().logMessage("HGrid:couldn't find enclosing form");        
      }

      FormEncoder formEncoder = context.getFormEncoder();
      // Each raw event name is paired by index with its form-encoded value. The names match those
      // that the client functions pass to hGridEvent.
      String hgridEventStrings[] = { "expand", 
                                     "focus", 
                                     "previous", 
                                     "next",
                                     DynamicHGridDataProxy.EXPAND_ALL_KEY,
                                     "collapseAll" 
                                   } ;

      String hgridEventStringsEnc[] = new String[hgridEventStrings.length];
      
      for (int i = 0; i < hgridEventStrings.length; i++)
      {
        // Pre-encoding each event value lets the client pick it up with this.encodedEvents[event]
        // at submit time.
        hgridEventStringsEnc[i] = XhtmlLafUtils.getFormEncodedParameter( 
                                                    formEncoder,
                                                    parentForm, 
                                                    encodedEvent, 
                                                    hgridEventStrings[i]);
      }

      String encodedSourceString = XhtmlLafUtils.getFormEncodedParameter( 
                                   formEncoder, parentForm, encodedSource, source);
      String encodedStateString = XhtmlLafUtils.getFormEncodedParameter( 
                                   formEncoder, parentForm, encodedStateParam, encodedState);
      String encodedRootString = XhtmlLafUtils.getFormEncodedParameter( 
                                   formEncoder, parentForm, encodedRoot, focusRoot);
      String encodedPartialTargetsString = XhtmlLafUtils.getFormEncodedParameter( 
                                    formEncoder, parentForm, encodedPartialTargets, 
                                   partialTargetsString);

      // Validation is skipped only when UNVALIDATED_ATTR is explicitly TRUE; a missing value means
      // validation.
      boolean validate = !Boolean.TRUE.equals(node.getAttributeValue(context,
                                                                     UIConstants.UNVALIDATED_ATTR));

      // The write order follows the constructor's parameters: state, root, submitURL, formName,
      // validate, encEvents, encSource, encState, encRoot, then the optional pTargs.
      out.writeText(COMMA_TICKTICK + _escapeJSString(encodedState));
      out.writeText(COMMA_TICK + _escapeJSString(focusRoot)); 
      out.writeText(COMMA_TICK + _escapeJSString(defaultDestination)); 
      out.writeText(COMMA_TICK + _escapeJSString(parentForm)); 
      // Validate is written as an unquoted 1 or 0, not as a string.
      out.writeText("'," + (validate?'1':'0'));

      // Builds an object literal that maps raw names to encoded values, such as
      // {'expand':'...','focus':'...'}.
      out.writeText(",{'");
      for (int i = 0; i < hgridEventStrings.length; i++)
      {
        if (i > 0)
        {
          out.writeText(COMMA_TICK);
        }
        out.writeText(hgridEventStrings[i]);
        out.writeText("':'");
        out.writeText(_escapeJSString(hgridEventStringsEnc[i]));
      }
      out.writeText("'}");
      out.writeText(COMMA_TICKTICK + _escapeJSString(encodedSourceString));
      out.writeText(COMMA_TICK + _escapeJSString(encodedStateString)); 
      out.writeText(COMMA_TICK + _escapeJSString(encodedRootString) + "'"); 
      // When partial mode is off, pTargs is left undefined, and the client's (void 0) check then
      // chooses a full submit.
      if(isPartialEnabled)
      {
        out.writeText(COMMA_TICKTICK + _escapeJSString(encodedPartialTargetsString) + "'"); 
      }      
    }
    else
    {     
      // URL mode passes only state, root and submitURL; the form-related parameters are left
      // undefined.
      out.writeText(COMMA_TICKTICK + _escapeJSString(encodedState));
      out.writeText(COMMA_TICK + _escapeJSString(focusRoot));
      out.writeText(COMMA_TICK + _escapeJSString(defaultDestination) + "'");
      if(isPartialEnabled)
      {
        // placeholders for formName, validate, encEvents, encSource,
        // encState and encRoot
        out.writeText(",null,0,null,null,null,null");
        // The partial targets land in the eleventh position, pTargs, because of the six
        // placeholders written just before.
        out.writeText(COMMA_TICKTICK+_escapeJSString(partialTargetsString) + "'");
      }      
    }     

    out.writeText(");");
    out.endElement("script");
    
    // Render form submission parameters if necessary
    if(isSubmitted)
    {
      // One shared static node renders hidden event, source, state, root and node fields, whose
      // names are bound per render through the context.
      _FORM_PARAMETERS.render(context);
    }

  }
  
  /**
   * Render the Tree Javascript proxy once.
   */
  private static void _renderHGridProxyJS(
    RenderingContext context,
    String encodedEvent, 
    String encodedNode, 
    String encodedPartial, 
    String encodedPartialTargets, 
    String encodedRoot, 
    String encodedSource, 
    String encodedState) throws IOException
  {
    // Once the key is marked for this render, a second HGrid on the same page reuses the existing
    // definitions instead of writing them again.
    if( XhtmlLafRenderer.isPreviouslyRendered(context, _HGRID_PROXY_KEY))
    {
      return;
    }
    
    // Proxy method. 
    String objectStr = 
    
" function HGridProxy(source,state,root,submitURL,formName,validate,encEvents,encSource,encState,encRoot,pTargs) " +
"{" +
"this.formName = formName;" +
"this.validate = validate;" +
"this.source = source;" +
"this.state = state;" +
"this.root = root;" +
"this.submitURL = submitURL;" +
"this.partialTargets=pTargs;" +
"this.encodedSource = encSource;" +
"this.encodedState = encState;" +
"this.encodedRoot = encRoot;" +
"this.encodedEvents = encEvents;" + 
"}" + 
"\n" +
"HGridProxy.prototype.expandNode = _expandNode;" +
"HGridProxy.prototype.focusNode = _focusNode;" +
"HGridProxy.prototype.expandAll = _expandAll;" +
"HGridProxy.prototype.hGridEvent = _hGridEvent;" +
"HGridProxy.prototype.scrollView = _scrollView;" +
"\n" +
"function _hGridEvent(event, node) {" 
;      
// In form mode, the params keys are the encoded parameter names, spliced into the script as
// literal property names.
objectStr += 
"var form = this.formName;" +
"if (form) {" +
"var params = {";


objectStr += encodedEvent + ":this.encodedEvents[event]," ;
objectStr += encodedSource + ":this.encodedSource," ;
objectStr += encodedState + ":this.encodedState," ;
objectStr += encodedRoot + ":this.encodedRoot" ;

objectStr += "};" ; //closing off the params object
objectStr += 
"if (node != (void 0)) {" +
"params." + encodedNode + "=node;" +
"}" +
"var submitFunc=submitForm;" +
"if (this.partialTargets != (void 0)) {" +
  "params." + encodedPartial + "=true;" +
  "params." + encodedPartialTargets + "=this.partialTargets;" +
  "submitFunc=_submitPartialChange;" +
"}" +
"submitFunc(form, this.validate, params);" +
"} else {" +
"var url = this.submitURL + '" +encodedEvent + "=' + event + '&" + encodedSource +"=' + this.source + '&" + encodedState +"=' + this.state + '&" + encodedRoot + "=' + this.root;" +
"if (node != (void 0)) {" +
"url += '&" + encodedNode + "=' + node;" +
          "}" +
"if (this.partialTargets != (void 0)) {" + 
  "url += '&" + encodedPartialTargets + "=' + escape(this.partialTargets);" +
  "_firePartialChange(url);" +
"} else {" +
"document.location = url;" +
"}" + 
"}" +
"}" +
"\n" + 
"function _expandNode(index) {" +
 "this.hGridEvent('" + "expand" + "',"  + "index);" +
"}" + 
"\n" + 
"function _focusNode(index) {" + 
"var form = this.formName;" +
"if (form) {" +
"  this.encodedRoot = index;" +
"} else {" +
"  this.root = index;" +
"}" +  
"this.hGridEvent('" + "focus" + "', (void 0));" +
"}" + 
"\n" + 
"function _expandAll(isExpand) {" + 
"if (isExpand) "+
"this.hGridEvent('" + DynamicHGridDataProxy.EXPAND_ALL_KEY + "');" +
"else this.hGridEvent('" + "collapseAll" + "');" +
"}" + 
"\n" +
"function _scrollView(index, isPrev) {" +
"if (isPrev) "+
"this.hGridEvent('" + "previous" + "',"  + "index);" +
"else this.hGridEvent('" + "next" + "',"  + "index);" +
"}" + 
"\n" 
;

    
    // The whole block goes out as text inside the script element that the caller opened.
    OutputMethod out = context.getOutputMethod();
    out.writeText(objectStr);
  }  

  /**
   * Prepares FormParameterBeans to be rendered during form submission.
   * The values of the parameters are provided by context.
   */
  private static UINode _sCreateFormSubmissionParameters()
  {
    // Built once, from the static initializer. Only the parameter names are bound here; the values
    // are supplied by the context when the node renders.
    FlowLayoutBean flowParam = new FlowLayoutBean();

    FormParameterBean eventParam = new FormParameterBean();
    eventParam.setAttributeValue(UIConstants.NAME_ATTR,
                                    new EncodedParameterBoundValue("event"));
    flowParam.addIndexedChild(eventParam); 

    FormParameterBean sourceParam = new FormParameterBean();
    sourceParam.setAttributeValue(UIConstants.NAME_ATTR,
                                    new EncodedParameterBoundValue("source"));
    flowParam.addIndexedChild(sourceParam); 

    FormParameterBean stateParam = new FormParameterBean();
    stateParam.setAttributeValue(UIConstants.NAME_ATTR,
                                    new EncodedParameterBoundValue("state"));
    flowParam.addIndexedChild(stateParam);

    FormParameterBean focusRootParam = new FormParameterBean();
    focusRootParam.setAttributeValue(UIConstants.NAME_ATTR,
                                    new EncodedParameterBoundValue("root"));
    flowParam.addIndexedChild(focusRootParam);
    
    FormParameterBean destinationNodeParam = new FormParameterBean();
    destinationNodeParam.setAttributeValue(UIConstants.NAME_ATTR,
                                    new EncodedParameterBoundValue("node"));
    flowParam.addIndexedChild(destinationNodeParam);

    return flowParam;
  }

  /**
   * Escapes a value for use inside a single-quoted JavaScript string literal.
   */
  private static String _escapeJSString(String value)
  {
    // A null input is returned as null, and string concatenation then writes it as the text
    // "null".
    if (value == null)
      return null;
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c < 0x20 || c > 0x7e || "'\"\\<>&%".indexOf(c) >= 0)
      {
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        for (int j = hex.length(); j < 4; j++)
          sb.append('0');
        sb.append(hex);
      }
      else
      {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Initialized when the class loads, so every later render shares this one parameter tree.
   */
  private static final UINode _FORM_PARAMETERS =
                  _sCreateFormSubmissionParameters();

  // Key used to identify HGridProxy JavaScript
  private static final Object _HGRID_PROXY_KEY = new Object();

}
