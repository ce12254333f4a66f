/*
 * Renders the page body element for ordinary, full and partial rendering passes, adding the
 * scripts, hidden fields and attributes needed for partial page rendering, navigation tracking,
 * initial focus and partial back support. The prerender, renderAttributes, renderContent and
 * postrender hooks each branch on whether the pass is partial. Partial passes emit the partial
 * unload handler, target IDs and the partial load script. Other passes emit style elements, link
 * colors, load handlers, the back-support span and fields, and a version comment. Initial focus
 * travels from prerender to postrender through a rendering property, and back support needs IE, a
 * system property that is not "false" and a configuration switch.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.style.Style;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.partial.PartialPageRendererUtils;
import oracle.cabo.ui.partial.PartialPageUtils;

/**
 * Base renderer for the body.
 *
 */
public class BodyRenderer extends BaseLafRenderer
                          implements UIConstants, 
                                     RoledRenderer
{
  public NodeRole getNodeRole(RenderingContext context, UINode node)
  {
    return XhtmlLafConstants.BODY_ROLE;
  }

  @Override
  protected void prerender(RenderingContext context, UINode node) 
    throws IOException
  {
    super.prerender(context, node);

    // Registers openWindow() with the page's script libraries before any body content is written,
    // on every kind of pass.
    XhtmlLafUtils.addLib(context, "openWindow()");

    // Only do the rendering for style elements if this is not
    // a partial pass.
    if (!_isPartialPass(context))
    {
      if (XhtmlLafRenderer.renderStyleElements(context))
      {
        Object bodyStyleClass = node.getAttributeValue(context, 
                                                       STYLE_CLASS_ATTR);
        // Without an explicit style class the body falls back to OraBody, the same default
        // renderAttributes uses for the class attribute.
        if (bodyStyleClass == null)
          bodyStyleClass = _BODY_STYLE_CLASS;

        // The style elements opened here are closed by endRenderingStyleElements in postrender,
        // which is guarded by the same non-partial, renderStyleElements condition, so the two stay
        // paired.
        XhtmlLafUtils.startRenderingStyleElements(context,
                                                  (Style)node.getAttributeValue(context,
                                                   INLINE_STYLE_ATTR),
                                                  XhtmlLafUtils.getClassStyle(context, 
                                                                              bodyStyleClass));
      }
  
      // PPR support and full-load scripts are written only for a whole page, never into a partial
      // response.
      PartialRootRenderUtils.renderPprSupport(context, node);
      PartialRootRenderUtils.writeFullLoadScripts(context, node);
    }

    if (supportsScripting(context))
    {
      _renderOnNavigate(context, node);
      // _getInitialFocus writes nothing; it stores the focus id as a rendering property that
      // _renderInitialFocusScript reads and writes out in postrender.
      _getInitialFocus(context, node);
    }

    // render the focus script
    boolean pprPass = _isPartialPass(context);
    // The focus script is rendered on both partial and full passes, with the flag telling it
    // which. On non-partial passes the back-support span then opens here and is closed in
    // postrender.
    PartialRootRenderUtils.renderFocusScript(context, node, pprPass);

    // add partial back support span at start of body
    if (!pprPass)
      _renderPartialBackSupportSpan(context, true);
  }
  
  @Override
  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);

    // Render the ID explictly.  If this isn't done, targeting
    // won't work.
    renderID(context, node);

    // Partial passes render only the partial unload handler and the navigation form dependencies;
    // style, link-color and load handler attributes are left to non-partial passes.
    if (_isPartialPass(context))
    {
      _renderPartialHandlers(context, node);

      String navFormName = 
        PartialRootRenderUtils.getNavigationFormName(context, node);

      PartialRootRenderUtils.addNavigationFormDependencies(context, 
                                                           navFormName);
    }
    else
    {
      // Add style information
      if (XhtmlLafRenderer.supportsStyleAttributes(context))
      {
        Object bodyStyleClass = node.getAttributeValue(context, 
                                                       STYLE_CLASS_ATTR);
        if (bodyStyleClass == null)
          bodyStyleClass = _BODY_STYLE_CLASS;

        // Browsers that support style attributes get the class and inline style on the body
        // itself.
        XhtmlLafRenderer.renderStyleClassAttribute(context, bodyStyleClass);

        XhtmlLafRenderer.renderInlineStyleAttribute(context,
                                                    (Style)node.getAttributeValue(context,
                                                                                  INLINE_STYLE_ATTR));
      }
      else
      {
        // For a browser that doesn't support style, we ask 
        // for link styles via querying a selector.
        Object propValue = XhtmlLafUtils.getStyleSelectorProperty(context, 
                                              "A:link", "color");

        // Browsers without style support get the older link, alink and vlink body attributes, with
        // colors read from the A:link, A:active and A:visited selectors.
        renderAttribute(context, "link", propValue);
        propValue = XhtmlLafUtils.getStyleSelectorProperty(context, 
                                                "A:active", "color");
        renderAttribute(context, "alink", propValue);
        propValue = XhtmlLafUtils.getStyleSelectorProperty(context, 
                                                "A:visited", "color");
        renderAttribute(context, "vlink", propValue);
      }

      // Add scripting independent of style.
      if (XhtmlLafRenderer.supportsScripting(context))
      {
        // The onload, onunload and IE onbeforeunload attributes are skipped on a full rendering
        // pass; on that pass postrender calls renderFullLoad instead, unless the page is embedded.
        if (!PartialPageRendererUtils.isFullRenderingPass(context))
        {
          renderAttribute(context, "onload",
                          PartialRootRenderUtils.getOnloadHandler(context,
                                                                  node));
          renderAttribute(context, "onunload",
                         PartialRootRenderUtils.getOnunloadHandler(context,
                                                                   node));
          _renderPartialBackSupportEventHandler(context);
        }
      }
    }
  }

  @Override
  protected void renderContent(RenderingContext context, UINode node) 
    throws IOException
  {
    // in a full render pass or a partial pass, render the
    // content through the partial rendering context
    if (_isPartialPass(context) ||
        PartialPageRendererUtils.isFullRenderingPass(context))
    {
      // set the output method for rendering scripts
      // to the right script buffer when partialscripting
      // is on
      PartialPageUtils.getPartialPageContext(context).pushPartialRoot(context);  
      // Content is rendered through a PartialRenderingContext with script deferral switched on, so
      // scripts produced by child nodes are collected and written afterwards by
      // renderPartialScripts.
      PartialRenderingContext pcontext = 
        PartialRootRenderUtils.getPartialContext(context, false);
 
      // turn scriptdefer flag on
      PartialRootRenderUtils.scriptDefer(pcontext, true);

      // render the content with the partial rendering context
      super.renderContent(pcontext, node);
 
      // turn scriptdefer flagoff
      PartialRootRenderUtils.scriptDefer(pcontext, false);

      // popPartialRoot must match the pushPartialRoot above. The output method is then taken from
      // the outer context, not pcontext, so the collected scripts follow the body content in the
      // main output.
      PartialPageUtils.getPartialPageContext(context).popPartialRoot(context); 
      OutputMethod output = context.getOutputMethod();
      PartialRootRenderUtils.renderPartialScripts(pcontext, output);
    } 
    else
    {
      // Ordinary passes render children directly with no partial root or script deferral.
      super.renderContent(context, node);
    }
  } 

  /**
   * Ensures that the focus is set on the desired field if necessary.
   */
  @Override
  protected void postrender(RenderingContext context, UINode node) 
    throws IOException
  {

   // isEmbedded is only computed on a full rendering pass and stays false otherwise, so the later
   // renderFullLoad check sees the same value as the stub script check.
   boolean isEmbedded = false;
    // add partial targets
    if (_isPartialPass(context))
    {
      // On a partial pass only the partial target IDs are written here; back-support markup, style
      // elements and the version comment belong to full pages.
      PartialRootRenderUtils.renderPartialTargetIDs(context);
    }
    else
    {
      // add partial back support
      _renderPartialBackSupportSpan(context, false);

      // Closes the style elements opened in prerender, under the same condition.
      if (XhtmlLafRenderer.renderStyleElements(context))
      {
        XhtmlLafUtils.endRenderingStyleElements(context);
      }

      if (PartialPageRendererUtils.isFullRenderingPass(context))
      { 
        isEmbedded = PartialRootRenderUtils.isEmbedded(context);

        if (!isEmbedded)
        {
          // Non-embedded full rendering pages get a stub script for _pprEnableWrite.
          PartialRootRenderUtils.writeStubScript(context,
                                                 "_pprEnableWrite");
        }
      } 
    
      // The back-support hidden fields follow the closing of the back-support span, so they sit
      // outside the saved page content.
      _renderPartialBackSupportSaveFields(context);

      if (HtmlLafRenderer.isIE(context))
      {
        // If Internet Explorer, define a variable for the
        // "Done" status value.
        OutputMethod output = context.getOutputMethod();

        output.startElement("script");
        Object done = getTranslatedValue(context, "STATUS_DONE");
        // The translated STATUS_DONE text is placed inside double quotes, e.g. Done gives var
        // _uixDoneMessage="Done".
        output.writeText("var _uixDoneMessage=\"" +  done + "\"");
        output.endElement("script");
      }

    }

    // Margin removal and the initial focus script run on every kind of pass, around the superclass
    // postrender.
    _bleedMenuBar(context);
    super.postrender(context, node);

    _renderInitialFocusScript(context, node);

    if (_isPartialPass(context))
    {
      // add the onload script
      String navFormName = 
        PartialRootRenderUtils.getNavigationFormName(context, node);

      // Partial passes end with the partial load script, which is given the navigation form name.
      PartialRootRenderUtils.renderPartialLoad(context, 
                                               node, 
                                               navFormName);
    }
    else
    {
      if (PartialPageRendererUtils.isFullRenderingPass(context))
      {
        if (!isEmbedded)
        { 
          PartialRootRenderUtils.renderFullLoad(context, node); 
        }
      } 
      // The version comment is written only on non-partial passes, as the last output of the body.
      _writeVersionInformation(context);
    }
  }

  /**
   * Checks to see if the menu should bleed over the padding or margin.
   */
  private void _bleedMenuBar(RenderingContext context) 
    throws IOException
  {
    // When the menu bar should overflow, a script zeroes the body's left, right and top margins at
    // page load so the bar can reach the window edges.
    if (PageLayoutUtils.shouldMenuBarOverFlow(context))
    {
      OutputMethod output = context.getOutputMethod();
      output.startElement("script");

      // Remove the left, right and top body margins
      output.writeText("document.body.style.marginLeft=\"0px\";" +
                        "document.body.style.marginRight=\"0px\";"
                        + "document.body.style.marginTop=\"0px\";");
      output.endElement("script");
    }
  }

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "body";
  }

  private static void _writeVersionInformation(
    RenderingContext context
    ) throws IOException
  {
    // Create the comment
    Package pack = Package.getPackage("oracle.cabo.ui");
    // The comment is built from parts that are added only when present, e.g. the prefix, then the
    // implementation version if the package declares one, then ", Accessibility:enhanced" in
    // screen reader mode, then ", laf:" plus the id and the configured look and feel in
    // parentheses.
    String comment = "Created by Oracle UIX ";
    if (pack != null)
    {
      String version = pack.getImplementationVersion();
      if (version != null)
        comment = comment + version;
    }
    if (isInaccessibleMode(context))
      comment = comment + ", Accessibility:disabled";
    else if (isScreenReaderMode(context))
      comment = comment + ", Accessibility:enhanced";
    String lafId = context.getLookAndFeel().getId();
    if (lafId != null)
    {
      comment = comment + ", laf:" + lafId;
      Object confLaf = context.getConfiguration().
                                        getProperty(Configuration.LOOK_AND_FEEL);
      if (confLaf != null)
      {
        comment = comment + " (" + confLaf.toString() + ")";
      }
    }   
    context.getOutputMethod().writeComment(comment);
  }
 
  
  private void _renderOnNavigate(RenderingContext context, 
                                 UINode node) throws IOException
  {
    // render navigation request
    Object handler = node.getAttributeValue(context, ON_NAVIGATE_ATTR);
    // An empty handler string is treated the same as no handler.
    if ("".equals(handler))
      // ON_NAVIGATE_ATTR might be set to "" instead of null
      handler = null;
    Object dirty = node.getAttributeValue(context, DIRTY_ATTR);
    Object navEvent = null;
    String navFormName = 
      PartialRootRenderUtils.getNavigationFormName(context, node);
    if (navFormName != null)
    {
      // With a navigation form, navEvent holds the client-side encoding of the parameter
      // event=navigate for that form.
      navEvent = context.getFormEncoder().encodeClientParameter(navFormName,
                    "event", "navigate");
    }

    // The script element is written only if there is a handler, a dirty flag set to TRUE, or a
    // navigation event; otherwise nothing is output.
    if ((handler != null) || Boolean.TRUE.equals(dirty) || navEvent != null)
    {
      OutputMethod output = context.getOutputMethod();
      output.startElement("script");
      XhtmlLafRenderer.renderScriptDeferAttribute(context);
      XhtmlLafRenderer.renderScriptTypeAttribute(context);
      if (navEvent != null)
      {
        output.writeText("var _navEvent = '");
        output.writeText(navEvent);
        output.writeText("';");
      }
      // onNavigate handler called with the form name and the
      // target uri as arguments
      if (handler != null)
      {
        output.writeText("function _onNavigate(formName,uri){");
        output.writeText(handler);
        output.writeText("};");
      }
      // note that the body has been marked dirty
      if (Boolean.TRUE.equals(dirty))
      {
        // On a partial pass the assignment is prefixed with parent., so it reaches _navDirty in
        // the parent window.
        if (_isPartialPass(context))
          output.writeText("parent.");

        output.writeText("_navDirty=1;");
      }
      output.endElement("script");

    }
  }
  private void _getInitialFocus(RenderingContext context, UINode node)
  {
    // Only care about initial focus for inaccessible mode,
    // on non-Netscape browsers with scripting.
    if (!isInaccessibleMode(context) ||
        HtmlLafRenderer.isNetscape(context) ||
        !supportsScripting(context))
      return;
 

    // The guard above matches the one in _renderInitialFocusScript, so the property is set only
    // when it will be read.
    Object initialFocusId = node.getAttributeValue(context,INITIAL_FOCUS_ID_ATTR);
    if (initialFocusId != null)
        setRenderingProperty(context, INITIAL_FOCUS_CONTEXT_PROPERTY,initialFocusId);   
 
  }
  
  /**
   * Renders the script to set the initial focus element.
   */
  private void _renderInitialFocusScript(
    RenderingContext context, 
    UINode           node
    ) throws IOException
  {
    if (!isInaccessibleMode(context) ||
        HtmlLafRenderer.isNetscape(context) ||
        !supportsScripting(context))
      return;

    // The property set during prerender by _getInitialFocus is read back here after the body
    // content has rendered.
    Object initialFocusID = this.getRenderingProperty(context, INITIAL_FOCUS_CONTEXT_PROPERTY);

    //if prop is set, write out ID as a script variable
    if (initialFocusID != null)
    {
      OutputMethod output = context.getOutputMethod();

      //write out the var assignment
      output.startElement("script");
        XhtmlLafRenderer.renderScriptTypeAttribute(context);
          // For a focus id of name the script body reads _initialFocusID='name'; the value is
          // written as text inside single quotes.
          output.writeText("_initialFocusID='");
          output.writeText(initialFocusID.toString());
          output.writeText("';");
      output.endElement("script");
    }
  }



  /** Returns true if this is a partial rendering pass
     */ 
   private static boolean _isPartialPass(RenderingContext context)
   {
     return PartialPageRendererUtils.isPartialRenderingPass(context);
   }
   

   /**
    * Renders partial page support handlers.
    */
   private void _renderPartialHandlers ( 
     RenderingContext context,
     UINode           node
     ) throws IOException
   { 
     // Keep this in sync with the callbacks
     // actually generated in the partial updates
     renderAttribute(context, "onunload", _PARTIAL_ONUNLOAD_HANDLER);    
   }

   static boolean __isSaveModelActive(RenderingContext context)
   {
     return PartialRootRenderUtils.__isSaveModelActive(context);
   } 


  private static void _renderPartialBackSupportSpan(RenderingContext context, 
                                                    boolean beforeContent)
    throws IOException
  {
    // write out ppr back support span before and after all document content
    // partial back support only for IE
    if (_isPartialBackSupported(context))
    {
      final OutputMethod output = context.getOutputMethod();
      // prerender calls this with true and postrender with false on non-partial passes, so the
      // span wraps all body content; both calls rely on _isPartialBackSupported giving the same
      // answer.
      if (beforeContent)
      {
        // start span around entire page at start of body
        output.startElement("span");
        output.writeAttribute("id", _PPR_BACK_CONTENT_ID);
      }
      else
      {
        // end span at end of document
        output.endElement("span");
      }
    }
  }

  private void _renderPartialBackSupportEventHandler(RenderingContext context)
    throws IOException
  {
    // add onbeforeunload partial back support for IE
    if (_isPartialBackSupported(context))
    {
      // onbeforeunload calls _savePageStateIE() only when back support applies; it is written
      // beside the onload and onunload handlers.
      renderAttribute(context, "onbeforeunload", _PPR_BACK_UNLOAD_SCRIPT);
    }
  }

  private void _renderPartialBackSupportSaveFields(RenderingContext context)
    throws IOException
  {
    // write necessary fields for partial back support
    if (_isPartialBackSupported(context))
    {
      final OutputMethod output = context.getOutputMethod();

      // always render these hidden fields for save-model
      _renderPartialBackSupportHiddenFields(output, _PPR_BACK_SAVE_LIBRARY_ID);
      _renderPartialBackSupportHiddenFields(output, _PPR_BACK_SAVE_SCRIPT_ID);
      _renderPartialBackSupportHiddenFields(output, _PPR_BACK_SAVE_CONTENT_ID);

      // optional form action hidden field
      final Configuration config = context.getConfiguration();
      // The form action field is added only when the default switch is off and the form-submit
      // switch is on; with both switches TRUE it is left out.
      if (!_isPartialBackSupportedConfigDefault(config) && 
          _isPartialBackSupportedConfigFormSubmit(config))
      {
        _renderPartialBackSupportHiddenFields(output, _PPR_BACK_SAVE_FORM_ACTION);
      }
    }
  }

  private static void _renderPartialBackSupportHiddenFields(OutputMethod output, String name)
    throws IOException
  {
    output.startElement("input");
    output.writeAttribute("id", name);
    output.writeAttribute("type", "hidden");
    // The fields are disabled, which by HTML rules keeps them out of form submission.
    output.writeAttribute("disabled", Boolean.TRUE);
    output.endElement("input");
  }

  /**
   * Three checks in order: the browser must be IE, the system property must not be exactly
   * "false", and at least one configuration switch must be Boolean.TRUE. A SecurityException while
   * reading the property is logged and handled as if the property were absent.
   */
  private static boolean _isPartialBackSupported(RenderingContext context)
  {
    // check browser
    if (!HtmlLafRenderer.isIE(context))
      return false;

    // check system property
    String property = null;
    try 
    {
      property = System.getProperty(_PPR_BACK_SYSTEM_PROPERTY);
    }
    catch (SecurityException e)
    {
      context.getErrorLog().log(
        "cannot get '" + _PPR_BACK_SYSTEM_PROPERTY + "' System property",
        e,
        1);
    }
    // Only the exact string "false" disables support; any other value, or no value, falls through
    // to the configuration check.
    if (property != null && property.equals("false"))
      return false;

    // check configuration parameter
    final Configuration config = context.getConfiguration();
    return (_isPartialBackSupportedConfigDefault(config) ||
    _isPartialBackSupportedConfigFormSubmit(config));
  }

  private static boolean _isPartialBackSupportedConfigDefault(Configuration config)
  {
    Object prop = config.getProperty(_ENABLE_PARTIAL_BACK_SUPPORT);
    // Only Boolean.TRUE enables the switch; null or any other value, including the string "true",
    // gives false.
    return (prop != null ? Boolean.TRUE.equals(prop) : false);
  }

  private static boolean _isPartialBackSupportedConfigFormSubmit(Configuration config)
  {
    Object prop = config.getProperty(_ENABLE_FORM_SUBMIT_PARTIAL_BACK_SUPPORT);
    return (prop != null ? Boolean.TRUE.equals(prop) : false);
  }

  private static final String _PARTIAL_ONUNLOAD_HANDLER = 
                                   "_partialUnload()";
  private static final String _BODY_STYLE_CLASS = "OraBody";
  
  private static final String _VERSION_COMMENT =
    "Created by Oracle UIX ";

  /**
   * Name of the system property consulted by _isPartialBackSupported.
   */
  private static final String _PPR_BACK_SYSTEM_PROPERTY =
    "oracle.cabo.ui.partial.partialBackSupport";

  private static final String _ENABLE_PARTIAL_BACK_SUPPORT =
    "enablePartialBackSupport";

  private static final String _ENABLE_FORM_SUBMIT_PARTIAL_BACK_SUPPORT =
    "enableFormSubmitPartialBackSupport";

  private static final String _PPR_BACK_UNLOAD_SCRIPT =
    "_savePageStateIE()";

  /**
   * Id of the span that wraps the page content for partial back support.
   */
  private static final String _PPR_BACK_CONTENT_ID =
    "_pprPageContent";

  private static final String _PPR_BACK_SAVE_CONTENT_ID =
    "_pprSavePage";

  private static final String _PPR_BACK_SAVE_SCRIPT_ID =
    "_pprSaveScript";

  private static final String _PPR_BACK_SAVE_LIBRARY_ID =
    "_pprSaveLib";

  private static final String _PPR_BACK_SAVE_FORM_ACTION =
    "_pprSaveFormAction";

  private static final String _BLEED_SCRIPT =
    "document.body.style.marginLeft=\"0px\";" +
    "document.body.style.marginRight=\"0px\";" +
    "document.body.style.marginTop=\"0px\";";

  private static final String _SCRIPT =
    "script";
}
