/*
 * Keeps a tree's expand and collapse state in the rendered page and turns expand clicks into
 * JavaScript calls on a per-tree client proxy object. The state either comes from an encoded
 * request string or is built lazily, the first time getExpandable runs, from the tree's top-level
 * nodes. A toggle index parsed from the request is applied once, when getExpandable reaches that
 * row. doPostRender then writes a script that defines the shared TreeProxy function once per
 * render and creates this tree's proxy variable with the encoded state and submit URL, plus
 * form-encoded parameters when a form name was set through setFormName. Row indices are shifted up
 * by one before they reach the client or the state.
 */
package oracle.cabo.ui.data.tree;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.partial.PartialPageRendererUtils;

/**
 * A ClientStateTreeDataProxy that saves its open/closed state in the output page.
 */
public class ClientStateTreeDataProxy extends BaseTreeDataProxy
{
  /**
   * JavaScript variable name of this tree's client proxy, built and cached on first use by
   * _getProxyVar.
   */
  private String   _proxy   = null;
  /**
   * Stays null until setFormName is called; while null, destinations and the proxy use URL mode
   * instead of form submission.
   */
  private String   _formName = null;


  /**
   * Shifted (row + 1) index of the node to toggle during this render; -1 means none, and it is
   * reset to -1 once applied.
   */
  private int        _toggleIndex = -1;
  /**
   * Null until an encoded state is given or getExpandable builds one; while null, doPostRender
   * writes nothing.
   */
  private TreeState  _state = null;
  private final boolean _selectionEnabled;
  private final String  _selection;
  private final String  _submitURL;


  /**
   * @param submitURL the URL to submit to, or null for the default URL
   * @param encodedState the encoded tree state
   * @param toggleIndex the index of the node to toggle
   * @param selection the selected node
   */
  public ClientStateTreeDataProxy(
    String submitURL,
    String encodedState,
    String toggleIndex,
    String selection)
  {
    // Selection is enabled whenever this constructor is used, even if selection is null.
    this(submitURL, encodedState, toggleIndex, selection, true);
  }

  /**
   * @param submitURL the URL to submit to, or null for the default URL
   * @param encodedState the encoded tree state
   * @param toggleIndex the index of the node to toggle
   */
  public ClientStateTreeDataProxy(
    String submitURL,
    String encodedState,
    String toggleIndex)
  {
    // Selection is disabled here, so isSelected always falls back to the base behaviour.
    this(submitURL, encodedState, toggleIndex, null, false);
  }

  private ClientStateTreeDataProxy(
    String submitURL,
    String encodedState,
    String toggleIndex,
    String selection,
    boolean enableSelection)
  {
    _submitURL = submitURL;
    _selectionEnabled = enableSelection;
    // A selection is kept only when selection is enabled, so _selection non-null implies
    // _selectionEnabled.
    _selection = (enableSelection) ? selection : null;

    // Without an encoded state the toggle index is ignored; the state is built fresh from the
    // nodes in getExpandable. A non-numeric toggleIndex makes Integer.parseInt throw
    // NumberFormatException.
    if (encodedState != null)
    {
      _state = new TreeState(encodedState, this);

      if (toggleIndex != null)
        _toggleIndex = Integer.parseInt(toggleIndex);
    }
  }

  public void doPostRender (RenderingContext rCtx, UINode tree)
    throws IOException
  {
    // No state means getExpandable never ran and no state was passed in, so there is nothing for
    // the client proxy to hold.
    if (_state == null)
      return;

    OutputMethod out = rCtx.getOutputMethod();
    URLEncoder urlEncoder = rCtx.getURLEncoder();
    String state = _state.getEncodedState();
    String formName = _formName;

    out.startElement("script");
    XhtmlLafRenderer.renderScriptDeferAttribute(rCtx);
    XhtmlLafRenderer.renderScriptTypeAttribute(rCtx);

    // Get all the variables; we'll need them either way
    String sourceVar = urlEncoder.encodeParameter("source");
    String eventVar  = urlEncoder.encodeParameter("event");
    String nodeVar   = urlEncoder.encodeParameter("node");
    String stateVar = urlEncoder.encodeParameter("state");
    String selectionVar = urlEncoder.encodeParameter("selection");
    String partialVar  = urlEncoder.encodeParameter("partial");
    String partialTargetsVar  = urlEncoder.encodeParameter("partialTargets");

    // First, print the utility functions
    _renderTreeProxyJS(rCtx, sourceVar, eventVar, nodeVar,stateVar,
                       selectionVar,partialVar, partialTargetsVar);

    // Form mode is chosen only by whether setFormName supplied a name before this render.
    boolean gotForm = (formName != null);

    String submitURL;

    //for rendering out the submit url, depending upon the mode
    //URL/form
    if (gotForm)
    {
      //we are rendering form. URL is set by rendering the form.
      submitURL = "";
    }
    else
    {
      // URL mode uses the given submit URL, or the encoder's default when none was given, then
      // passes it through the URL encoder.
      submitURL = _submitURL;
      if (submitURL == null)
        submitURL = urlEncoder.getDefaultURL();

      submitURL = urlEncoder.encodeURL(submitURL);

      // The URL is left ending in a separator so the client script can append "event=..."
      // directly; for example "/app?x=1" becomes "/app?x=1&" and "/app" becomes "/app?".
      if (submitURL.indexOf('?') >= 0)
        submitURL += "&";
      else
        submitURL += "?";
    }

    //for rendering partial targets
    String[] targets = XhtmlLafUtils.getPartialTargets(rCtx,tree);
    String encodedTargets = null;
    //partial boolean
    boolean   renderPartial = false;

    // Partial rendering is used only when targets exist and encode to a non-empty string.
    if (targets != null)
    {
      encodedTargets = PartialPageRendererUtils.encodePartialTargets(targets);
      if (encodedTargets.length() > 0)
        renderPartial = true;
    }

    //Own source
    out.writeText(_getProxyVar(rCtx));
    // Read after _getProxyVar, which sets the source on its first call.
    Object source = __getSource();

    // Write out the "new TreeProxy( ..."
    out.writeText(" = new TreeProxy('");
    out.writeText(source + "'");

    if (gotForm)
    {
      FormEncoder formEncoder = rCtx.getFormEncoder();

      // We can submit for any one of these events
      String eventStr =  "expand";

      // The events map is keyed by raw event name so the client can look up
      // this.encodedEvents[event]; only "expand" is sent.
      String [] eventValues = new String [] {"expand"};
      String [] encodedEvents = new String[eventValues.length];

      for (int i=0;i<eventValues.length;i++)
      {
        encodedEvents[i] = XhtmlLafUtils.getFormEncodedParameter
                               (formEncoder, formName, eventVar,eventValues[i]);
      }

      String enc_event = XhtmlLafUtils.getFormEncodedParameter(
                             formEncoder, formName, eventVar, eventStr);

      String enc_source = XhtmlLafUtils.getFormEncodedParameter(
                             formEncoder, formName, sourceVar, source);

      String enc_state = XhtmlLafUtils.getFormEncodedParameter(
                          formEncoder, formName, stateVar, state);

      String encodedTarget = XhtmlLafUtils.getFormEncodedParameter(
                                formEncoder, formName,partialTargetsVar,encodedTargets);

      // Validation is off only when the unvalidated attribute is explicitly Boolean.TRUE.
      boolean validate =
        !Boolean.TRUE.equals(tree.getAttributeValue(rCtx,
                                                    UIConstants.UNVALIDATED_ATTR));

      // The arguments written here must match the TreeProxy
      // constructor rendered by _renderTreeProxyJS()

      //Write rawState
      out.writeText(",'" + state + "'");

      //Write submitURL
      out.writeText(",'" + submitURL + "'");

      //Write formname
      out.writeText(",'" + formName + "'");

      //Write validate
      out.writeText(","+ (validate ? '1' : '0'));

      //write out the encoded events map
      out.writeText(",{'");

      // Writes the map as {'expand':'<encoded value>'}, putting "','" between entries when there
      // are several.
      for (int i=0; i < eventValues.length;i++)
      {
        if (i > 0)
          out.writeText("','");
        out.writeText(eventValues[i]);
        out.writeText("':'");
        out.writeText(encodedEvents[i]);
      }

      out.writeText("'}");

      //Write out encoded source
      out.writeText(",'" + enc_source + "'");

      //Write enc_State
      out.writeText(",'" + enc_state + "'");

      //Write out encoded Targets if partial
      if (renderPartial)
        out.writeText(",'" + encodedTarget + "'");
    }
    else
    {
      // URL interaction

      //Write rawstate
      out.writeText(",'" + state + "'");

      //Write submitURL
      out.writeText(",'" + submitURL + "'");

      //Write PartialMethods
      if (renderPartial)
      {
        // Pads the formName, validate, encEvents, encSource and encState positions with null and 0
        // so the targets land in pTargs, the ninth TreeProxy argument.
        out.writeText(",null,0,null,null,null");
        //Write out encoded Targets if partial
        out.writeText(",'" + encodedTargets + "'");
      }
    }

    // Then all the final parens & stuff
    out.writeText(");");

    // After the proxy is created, the stored selection is passed to the client function
    // _setSelection, escaped so it cannot break out of the quoted string.
    if (_selection != null)
    {
      out.writeText("_setSelection('" + source + "','");
      out.writeText(_escapeJSString(_selection) + "');");
    }

    out.endElement("script");
  }

  public String getExpandDestination(RenderingContext rCtx,
                                     DataObject row, int index)
  {
    // Shifts the row index by one, the same shift getExpandable applies, so the index the client
    // sends back matches _toggleIndex; row 0 becomes node 1.
    index++;

    String formName = _formName;
    // In form mode the node value is run through the form encoder and passed to expandNode as a
    // quoted string.
    if (formName != null)
    {
      // javascript-escape document ID matching name
      String node = rCtx.getURLEncoder().encodeParameter("node");

      // URL encode node reference
      node = XhtmlLafUtils.getFormEncodedParameter(rCtx.getFormEncoder(),
                                                   formName,
                                                   node,
                                                   IntegerUtils.getString(index));
      return "javascript:" + _getProxyVar(rCtx) +
        ".expandNode('" + node + "');";
    }

    // In URL mode the shifted index is passed to expandNode as a plain number.
    return "javascript:" + _getProxyVar(rCtx) +
           ".expandNode(" + index + ");";
  }

  public String getCollapseDestination(RenderingContext rCtx,
                                       DataObject row, int index)
  {
    // Expand and collapse both go through expandNode, which toggles the node.
    return getExpandDestination(rCtx, row, index);
  }

  public String getExpandable(RenderingContext rCtx,
                              DataObject row, int index)
  {
    // The state is built over a synthetic root whose children are the tree's top-level nodes.
    if (_state == null)
    {
      DataObject singleRoot = _createSingleRoot(rCtx);
      _state = new TreeState(rCtx, singleRoot, this);
    }

    Object o = row.selectValue(rCtx, "expandable");

    // A missing or "no" value means the row cannot expand, and "always" is returned as is; neither
    // consults the state.
    if (o == null || "no".equals(o))
      return "no";

    if ("always".equals(o))
      return "always";

    ++index;

    // The requested toggle is applied only when its row is reached, then cleared so later calls do
    // not toggle it again.
    if (_toggleIndex == index)
    {
      _state.toggleNode(rCtx, row, index);
      _toggleIndex = -1;
    }

    return _state.isExpanded(index) ? "expanded" : "collapsed";
  }

  public boolean selectionEnabled(RenderingContext rCtx)
  {
    return _selectionEnabled;
  }

  public boolean isSelected(RenderingContext rCtx, DataObject row,
                            String selection)
  {
    // Without a stored selection, the decision is left to the base class.
    if (_selection == null)
      return super.isSelected(rCtx, row, selection);

    // The row index is shifted by one, as in getExpandDestination(), to the index the client
    // knows the node by.
    return _selection.equals(IntegerUtils.getString(Integer.parseInt(selection) + 1));
  }

  /**
   * Must be called before doPostRender and the destination methods to switch them into form mode.
   */
  public void setFormName(RenderingContext rCtx, String formName)
  {
    _formName = formName;
  }

  private static String _escapeJSString(String value)
  {
    StringBuffer buffer = new StringBuffer(value.length());

    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);

      if ((c < 0x20) || (c == '\\') || (c == '\'') || (c == '"') ||
          (c == '<') || (c == '>') || (c == '&') ||
          (c == '\u2028') || (c == '\u2029'))
      {
        String hex = Integer.toHexString(c);
        buffer.append("\\u");
        // Pads the hex digits to four with leading zeros.
        for (int j = hex.length(); j < 4; j++)
          buffer.append('0');
        buffer.append(hex);
      }
      else
      {
        buffer.append(c);
      }
    }

    return buffer.toString();
  }

  /**
   * Wraps the NODES_ATTR value of the current ancestor node in an object that answers "nodes" with
   * that list, reports itself as "expanded", and returns null for every other key.
   */
  private DataObject _createSingleRoot(RenderingContext rCtx)
  {
    UINode rootNode = rCtx.getAncestorNode(0);
    Object roots = rootNode.getAttributeValue(rCtx, UIConstants.NODES_ATTR);

    final DataObjectList rootList = BeanAdapterUtils.getAdapterList(rCtx,
                                                                    roots);

    return new DataObject()
    {
      public Object selectValue(RenderingContext rCtx, Object key)
      {
        if ("nodes" == key)
          return rootList;

        if ("expandable" == key)
        {
          return "expanded";
        }

        return null;
      }
    };
  }

  /**
   * The first call records ancestor node 0 as the source; the name is the source plus "_t", so a
   * source "tree1" gives "tree1_t".
   */
  private String _getProxyVar(RenderingContext rCtx)
  {
    if (_proxy == null)
    {
      __setSource(rCtx, rCtx.getAncestorNode(0));
      _proxy = __getSource() + "_t";
    }

    return _proxy;
  }

  /**
   * Registers the needed form values on every call, but writes the shared TreeProxy script only
   * once per render.
   */
  private void _renderTreeProxyJS(RenderingContext rCtx,
                                  String sourceVar,
                                  String eventVar,
                                  String nodeVar,
                                  String stateVar,
                                  String selectionVar,
                                  String partialVar,
                                  String partialTargetsVar)
    throws IOException
  {
    if (_formName != null)
    {
      // Registers the source, event, node and state parameters, and the selection parameter when
      // enabled, as values the form must carry.
      FormValueRenderer.addNeededValue
        (rCtx, _formName, sourceVar, eventVar, nodeVar, stateVar);

      if (selectionEnabled(rCtx))
        FormValueRenderer.addNeededValue(rCtx, _formName, selectionVar);
    }

    // The shared script is rendered only once
    if (XhtmlLafRenderer.isPreviouslyRendered(rCtx, _TREE_PROXY_KEY))
      return;

    OutputMethod out = rCtx.getOutputMethod();

    // The constructor's argument order must match the arguments doPostRender writes.
    out.writeText(
      // constructor for the tree proxy
      " function TreeProxy(source,state,submitURL,formName,validate,"+
      "encEvents,encSource,encState,pTargs) {" +
      "this.source = source;" +
      "this.state = state;" +
      "this.submitURL = submitURL;" +
      "this.formName = formName;" +
      "this.validate = validate;" +
      "this.partialTargets = pTargs;" +
      "this.encodedEvents = encEvents;"+
      "this.encodedSource = encSource;" +
      "this.encodedState = encState;"+
      "}\n" +
      "TreeProxy.prototype.expandNode = _expandNode;\n"
    );

    out.writeText(
      // the function for expansion of the node
      "function _expandNode(node) {" +
      "var form = this.formName;" +
      "var source = this.source;" +
      "var selection = _getSelection(source);");

    out.writeText("var event = 'expand';");

    // If we have no form, create the URL dynamically
    out.writeText(
      "if (form == (void 0)) {" +
      "var url = this.submitURL + '" + eventVar + "=' + event + '&" +
      sourceVar + "=' + source + '&" +
      stateVar + "=' + this.state;");

    out.writeText(
      "if (node != (void 0)) {" +
      "url += '&" + nodeVar + "=' + node;" +
      "}");

    out.writeText(
      "if (selection != (void 0)) {" +
      "url += '&" + selectionVar + "=' + selection;" +
      "}");

    out.writeText( "if (this.partialTargets != (void 0)) {" +
                   "url += '&" + partialTargetsVar + "=' + escape(this.partialTargets);" +
                   "_firePartialChange(url);" +
                   "} else {" +
                   "document.location = url;" +
                   "}" +
                   "} else {" +
                   "var params = {");

    // In form mode the submitted values are the form-encoded event, source and state prepared by
    // doPostRender.
    out.writeText(eventVar + ":this.encodedEvents[event]," +
                  sourceVar + ":this.encodedSource," +
                  stateVar + ":this.encodedState" +
                  "};");

    out.writeText(
      "if (node != (void 0)) {" +
      "params." + nodeVar + "=node;" +
      "}");

    out.writeText(
      "if (selection != (void 0)) {" +
      "params." + selectionVar + "=selection;" +
      "}");

    // Partial targets switch submission to _submitPartialChange and add the partial flag.
    out.writeText(
      "var submitFunc=submitForm;" +
      "if (this.partialTargets != (void 0)) {"+
      "params." + partialVar + "=true;" +
      "params." + partialTargetsVar + "=this.partialTargets;" +
      "submitFunc=_submitPartialChange;" +
      "}");

    out.writeText(
      "    submitFunc(form, this.validate, params);}} ");


  }

  /**
   * Identity key recording whether the shared script was already rendered in this context.
   */
  private static final Object _TREE_PROXY_KEY = new Object();
}
