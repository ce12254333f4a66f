package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.util.Enumeration;

import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.laf.base.desktop.HtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.jsLibs.LibraryScriptlet;
import oracle.cabo.ui.laf.base.xhtml.jsLibs.Scriptlet;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageRendererUtils;
import oracle.cabo.ui.partial.PartialPageUtils;

/**
 * Utility class for rendering partial rendering support.
 *  This class is used primarily by PartialRootRenderer, but
 *  is also often used by UIBeans to provide partial rendering
 *  support.
 */
public class PartialRootRenderUtils extends BaseLafRenderer{

  /**
   * Registration runs once, when the class is loaded, so the scriptlet key added by
   * renderPprSupport always has a registered scriptlet behind it.
   */
  static
  {
    // Register the scriptlet that caches the downloaded libraries
    PartialCacheLibraryScriptlet.sharedInstance().registerSelf();
  }

  /**
   * Renders all of the partial page rendering support required
   *  for a page that is targeting support for partial page rendering.
   *  This method is invoked by PartialRootRenderer.prerender().
   * @param context the current RenderingContext
   * @param node the UINode being rendered
   */
  public static void renderPprSupport(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // If PPR support was already rendered on this page, side-step
    // everything here.  Also, side-step this if we are
    // within the partial pass that we do for PPR.
    if (!_pagePprActive(context) &&
        !PartialPageRendererUtils.isPartialRenderingPass(context) )
    {
      // Handle the "real" initialization when we are in
      // an initial page render
      if (XhtmlLafRenderer.supportsPartialRendering(context))
      {
        // Order matters here: the iframe, blocking div and download div are emitted before any
        // script that depends on them.
        _renderPartialIFrame(context);
        _renderPartialBlocking(context, node);
        _renderLibraryDownloadElement(context);

        // Add the shared PPR library scriptlet - it caches the
        // state of downloaded libraries
        HtmlLafUtils.addLib(context,
                            _PARTIAL_CACHE_LIBRARY_SCRIPTLET);

        // Render the partial parameter name (unless it's the default)
        _renderPartialParameter(context);

        // Render the "first click passed" flag if the node asks for it.
        _renderFirstClickFlag(context, node);
      }

      // backup full content support
      if (PartialPageRendererUtils.isFullRenderingPass(context))
        writeStubScript(context, "_pprDisableWrite");
    }
  }


  /**
   * Renders any scripts currently in the script buffer.  The script
   *  buffer will contain scripts from UIBeans that decided they needed
   *  a large block of scripts.  This method is invoked at the
   *  end of PartialRootRenderer's renderContent() method.
   * @param context the PartialRenderingContext of this partial pass
   * @param out the OutputMethod to write the scripts to
   */
  public static void renderPartialScripts(
    PartialRenderingContext context,
    OutputMethod out
    )
    throws IOException
  {
    // Only render the scripts if we were told to.
    if (PartialPageUtils.getPartialPageContext(context).
          shouldRenderPartialScripts(context))
    {
      // Get the scripts from the buffer
      String scripts = context.getBufferedScripts();
      // When nothing was buffered, the script element is skipped entirely, but the library array
      // below is still written.
      if (scripts != null)
      {
        // Don't render the scripts within "real" script elements, since
        // the effect of downloading Javascript is often that it wipes
        // out all of your code, much like innerHTML.
        out.startElement("script");
        out.writeAttribute("id", _PARTIAL_SCRIPTS_ID);
        XhtmlLafRenderer.renderScriptTypeAttribute(context);
        // The buffered code is wrapped in a JS comment inside an element with a known id, so the
        // browser does not run it on arrival; the client reads the element's text and evaluates it
        // later.
        out.writeText("/*");
        // Add the scripts
        if (scripts != null)
        {
          out.writeText(scripts);
        }

        out.writeText("*/");
        out.endElement("script");
      }

      // Also, render any JS libraries in the buffer.
      _renderPartialLibraries(context, out);
    }

  }

  /**
   * Returns a PartialRenderingContext object if the current RenderingContext
   *  is in a partial or full rendering pass.  Otherwise, returns null.
   * This method will also store the embedded flag on the context - ie.
   *  whether the partial root is part of a larger page.  When embedded,
   *  no errors are logged for partial targets that were not rendered.
   * @param context the RenderingContext
   * @param isEmbedded flag indicating whether the context will be
   *  wrapping a partial page root or not.
   */
  public static PartialRenderingContext getPartialContext(
    RenderingContext context,
    boolean          isEmbedded)
    throws IOException
  {
    // Outside both a partial pass and a full backup pass there is nothing to capture, so callers
    // must handle a null return.
    if (!(PartialPageRendererUtils.isPartialRenderingPass(context) ||
          PartialPageRendererUtils.isFullRenderingPass(context)))
      return null;

    PartialRenderingContext pContext =
      new PartialRenderingContext(context);

    // store, locally, the embedded flag
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        _IS_EMBEDDED_PARTIAL_ROOT,
                        isEmbedded ? Boolean.TRUE : Boolean.FALSE);

    return pContext;
  }


  /**
   * Sets on the PartialRenderingContext that any generated scripts
   *  should be declared with the "defer" attribute.  Renderers that
   *  are generating large blocks of scripts should invoke this method
   *  (or manipulate the defer property appropriately).
   * @param context the PartialRenderingContext to which the scripts
   *  will be written
   * @param shouldDefer flag indicating whether generated scripts should
   *  have the defer attribute set to true
   */
  public static void scriptDefer(
    PartialRenderingContext context,
    boolean                 shouldDefer
    )
  {
    // Clearing writes null rather than FALSE, so "not deferred" is simply the absence of the
    // property.
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        "_defer",
                        shouldDefer ? Boolean.TRUE : null);
  }


  /**
   * Writes out an array of the IDs that are specified as partial
   *  targets on the PartialPageContext.  This method should invoked
   *  at the end of the document's body.
   */
  public static void renderPartialTargetIDs(
    RenderingContext context
    )
    throws IOException
  {
    // This scans every target registered on the PartialPageContext, including ones that never
    // rendered; those are filtered below.
    PartialPageContext pContext =
     PartialPageUtils.getPartialPageContext(context);

    // No point in rendering this if we aren't going to render out
    // the scripts.
    if (pContext.shouldRenderPartialScripts(context))
    {
      // Write out the targets
      Enumeration targets = pContext.getPartialTargets();

      OutputMethod out = context.getOutputMethod();

      out.startElement("script");
      XhtmlLafRenderer.renderScriptTypeAttribute(context);
      out.writeText("var ");
      out.writeText(_PARTIAL_PAGE_TARGETS_VAR);
      out.writeText("=[");


      // first tracks whether a comma is needed, so skipped targets never leave a leading or
      // doubled comma, e.g. targets a, b, c with b unrendered give ['a','c'].
      boolean first = true;
      while (targets.hasMoreElements())
      {
        String id = (String)targets.nextElement();

        // Ensure we only write out those IDs that were actually rendered.
        if (!pContext.isPartialTargetRendered(id))
        {
          // Skip missing partial targets unless we were told to list them
          if (!_listUnrenderedTargets(context))
          {
            // Don't report missing partial IDs if we are in an embedded
            // partial root.
            if (!isEmbedded(context))
              context.getErrorLog().logMessage("Could not find partial target: " + id);
            // With PARTIAL_LIST_UNRENDERED_PROPERTY set to TRUE, unrendered targets are listed
            // like rendered ones and no error is logged.
            continue;
          }
        }

        if (first)
          first = false;
        else
          out.writeText(",");

        // IDs go out between single quotes without escaping, so an ID containing a quote would
        // break the script.
        out.writeText("'");
        out.writeText(id);
        out.writeText("'");
      }

      out.writeText("];");

      out.endElement("script");
    }
  }

  /**
   * Writes out a JS call allowing for the subscripts of this render
   *  pass to be loaded.
   * @param node the PartialRoot UINode being rendered
   * @param targetId the currently targeted region (optional, and often
   *  null)
   */
  public static void renderPartialLoad(
    RenderingContext    context,
    UINode              node,
    String              targetId
    ) throws IOException
  {
    // No point if we aren't actually emitting the targets
    if (!PartialPageUtils.getPartialPageContext(context).
          shouldRenderPartialScripts(context) || 
        !PartialPageRendererUtils.isPartialRenderingPass(context))
    {
      // _partialChange is emitted only in a partial pass; the full-pass counterpart is
      // renderFullLoad.
      return;
    }


    // Init the buffer
    StringBuffer buff = new StringBuffer(_ON_LOAD_START.length() +
                                         (targetId == null ? 1 :
                                             targetId.length() + 5));

    buff.append(_ON_LOAD_START);

    // Pass the optional target region
    if (targetId != null)
    {
      buff.append("'");
      buff.append(targetId);
      buff.append("'");
    }

    // Terminate the param list and the function call
    buff.append(")");

    OutputMethod out = context.getOutputMethod();
    out.startElement("script");
    XhtmlLafRenderer.renderScriptTypeAttribute(context);
    out.writeText(buff.toString());
    out.endElement("script");
  }


  /**
   * Writes out a script, with the ID _pprFullChange, that
   * invokes _fullChange() for the full page.
   * @param node the PartialRoot UINode being rendered
   */
  public static void renderFullLoad(
    RenderingContext    context,
    UINode              node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("script");
    out.writeAttribute("id", _FULL_CHANGE_SCRIPT_ID);
    XhtmlLafRenderer.renderScriptTypeAttribute(context);
    out.writeText(_FULL_ONLOAD_HANDLER);
    out.endElement("script");
  }


  /**
   * Writes out a stub script. Used typically to clear out 
   * the content of the _pprDisableWrite or _pprEnableWrite 
   * statements in the partial page.
   * @param id the ID of the stub script
   */
  public static void writeStubScript(
    RenderingContext    context,
    Object              id
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("script");
    XhtmlLafRenderer.renderScriptTypeAttribute(context);
    // The element is written with no content; a stub with the same id overwrites the matching
    // script from the partial response, as with _pprDisableWrite and _pprEnableWrite.
    out.writeAttribute("id", id);
    out.endElement("script");
  }


  /**
   * Returns true if the current ui:partialRoot is embedded
   *  in a larger page, ie - if it is not a page fragment 
   *  that itself is a full page.
   */
  public static boolean isEmbedded(RenderingContext context)
  {
    Object embedded = context.getProperty("http://xmlns.oracle.com/uix/ui",
                                          _IS_EMBEDDED_PARTIAL_ROOT);

    // The flag is stored by getPartialContext; before it runs, or with any value other than TRUE,
    // this returns false.
    return Boolean.TRUE.equals(embedded);
  }

  /**
   * Render whatever scripts are needed to transfer the 
   * js global values associated with focus from the parent down,
   * so that focus can be set to the requested node, and to
   * turn off dynamic focus saving if that is configured.
   * @param context the current RenderingContext
   * @param node the current node being rendered
   * @param partialPass a flag indicating whether we are in 
   * the partial rendering pass
   */
  static void renderFocusScript(
    RenderingContext context,
    UINode node,
    boolean partialPass) throws IOException

  {
    Object requestedFocusNode = null;
    boolean writeFocusNode = false;

    // The requested focus id is transferred only in a partial pass, where the response page
    // reaches the main page through parent; a value that is not a String is ignored.
    if (partialPass)
    {
      requestedFocusNode = node.getAttributeValue(context, UIConstants.REQUESTED_FOCUS_ID_ATTR);

      if (requestedFocusNode instanceof String)
        writeFocusNode = true;
      else
        requestedFocusNode = null;
    }

    Configuration config = context.getConfiguration();
    boolean disableSave = 
      Boolean.TRUE.equals(
        config.getProperty(ApplicationConfiguration.DISABLE_FOCUS_SAVE));
      
    // One script element holds both statements, and none is written if neither applies.
    if (writeFocusNode || disableSave)
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("script");
      XhtmlLafRenderer.renderScriptDeferAttribute(context);
      
      if (writeFocusNode)
      {
        out.writeText("_setRequestedFocusNode(parent.document,'");
        out.writeText(requestedFocusNode.toString());
        out.writeText("',false,parent);");
      }
      if (disableSave)
      {
        out.writeText("_useDynamicFocusSaving=false;");
      }
      out.endElement("script");
    }
  }




  /**
   * Adds the needed dependencies for a navigation form - ie. the
   *  uri and event form values.
   * @param context the RenderingContext
   * @param formName the name of the navigation form
   */
  static void addNavigationFormDependencies(
    RenderingContext context,
    String           formName
    )
  {
    if (formName != null)
    {
      // This records that save-model support was requested, which __isSaveModelActive reports.
      setRenderingProperty(context, _SAVE_MODEL_ACTIVE_KEY, Boolean.TRUE);
      FormValueRenderer.addNeededValue(context, formName, "uri");
      FormValueRenderer.addNeededValue(context, formName, "event");
    }

  }


  /**
   * Return, for testability, whether save model onload
   *  was actually rendered.
   */
  static boolean __isSaveModelActive(RenderingContext context)
  {
    return (getRenderingProperty(context, _SAVE_MODEL_ACTIVE_KEY) != null);
  }

  /**
   * Returns the name of the form to specify as the navigation
   *  for sub PPR requests to navigate to, or null if none is set.
   */
  static String getNavigationFormName(
    RenderingContext    context,
    UINode              node)
  {
    Object formName = node.getAttributeValue(context,
      NAVIGATION_FORM_NAME_ATTR);
    return (formName != null) ? formName.toString() : null;
  }


  /**
   * Returns an array of form names that should be excluded from
   * the navigation form handling, or null if none is set.
   */
  static String[] getNavigationExcludeNames(
    RenderingContext    context,
    UINode              node)
  {
    Object list = node.getAttributeValue(context,
      NAVIGATION_EXCLUDE_NAMES_ATTR);
    return (list instanceof String[]) ? (String[])list : null;
  }

  /**
   * Returns the onload handler for this document: a _checkLoad()
   * call, with the navigation form name and exclude names if set,
   * chained with the node's own onload handler.
   * @param context The RenderingContext.
   * @param node The partial root UINode.
   */
  static Object getOnloadHandler(
    RenderingContext    context,
    UINode              node)
  {
    String formName = getNavigationFormName(context, node);
    String[] excludeNames;
    // Exclude names only have meaning alongside a navigation form, so they are not read without
    // one.
    if (formName == null)
      excludeNames = null;
    else
      excludeNames = getNavigationExcludeNames(context, node);

    // 17 covers "_checkLoad(event" plus ")". The form name adds its length plus 3 for ",'" and
    // "'", the array adds 3 for ",[" and "]", and each name adds its length plus 3 for quotes and
    // a comma. Form "f" with excludes {"a"} gives 17 + 4 + 3 + 4 = 28 for
    // "_checkLoad(event,'f',['a'])".
    int estimatedSize = 17;
    if (formName != null)
    {
      estimatedSize += (formName.length() + 3);
      if (excludeNames != null && excludeNames.length != 0)
      {
        estimatedSize += 3;
        for (int i = 0; i < excludeNames.length; i++)
        {
          if (excludeNames[i] != null)
            estimatedSize += 3 + excludeNames[i].length();
        }
      }
    }
    StringBuffer buff = new StringBuffer(estimatedSize);

    buff.append("_checkLoad(event");

    if (formName != null)
    {
      // Calling this marks the form's uri and event values as needed, so getOnloadHandler has a
      // side effect and is not a pure query.
      addNavigationFormDependencies(context, formName);

      buff.append(",'");
      buff.append(formName);
      buff.append('\'');

      if (excludeNames != null && excludeNames.length != 0)
      {
        buff.append(",[");

        for (int i = 0; i < excludeNames.length; i++)
        {
          if (excludeNames[i] != null)
          {
            // The comma test uses the index, not whether anything was written, so a null first
            // entry yields "[,'b']".
            if (i != 0)
              buff.append(',');
            buff.append('\'');
            buff.append(excludeNames[i]);
            buff.append('\'');
          }
        }
        
        buff.append(']');
      }
    }


    buff.append(')');

    // The _checkLoad call comes first, chained with the node's own onload; the false is passed
    // through to getChainedJS unchanged.
    return XhtmlLafUtils.getChainedJS(buff.toString(),
                               node.getAttributeValue(context, ON_LOAD_ATTR),
                               false);

  }


  /**
   * Returns the onunload handler for this document: a
   * _checkUnload() call chained with the node's own onunload handler.
   * @param context The RenderingContext.
   * @param node The partial root UINode.
   */
  static Object getOnunloadHandler(
    RenderingContext    context,
    UINode              node)
  {
    return XhtmlLafUtils.getChainedJS("_checkUnload(event)",
                                     node.getAttributeValue(context, ON_UNLOAD_ATTR),
                                     false);
  }


  /**
   * Writes scripts associated with full page load - ie. 
   * _pprFullOnload and _pprFullOnunload - holding the
   * onload and onunload handlers for this page.
   */
  static void writeFullLoadScripts(RenderingContext context, UINode node)
    throws IOException
  {
    // These handler scripts are written only in a full backup pass.
    if (PartialPageRendererUtils.isFullRenderingPass(context))
    {
      _writeHandlerScript(context, "_pprFullOnload",
                          getOnloadHandler(context, node));
      _writeHandlerScript(context, "_pprFullOnunload",
                          getOnunloadHandler(context, node));
    }
  }

  /**
   * Renders out the partial libraries - the JS array of
   *  JS libraries that have been registered on the PartialRenderingContext,
   *  followed by the ScriptEval library.
   */
  private static void _renderPartialLibraries(
    PartialRenderingContext context,
    OutputMethod            out
    ) throws IOException
  {
    Enumeration libs = context.getBufferedLibraries();
    out.startElement("script");
    XhtmlLafRenderer.renderScriptTypeAttribute(context);

    out.writeText("var ");
    out.writeText(_PARTIAL_PAGE_LIBRARIES_VAR);
    out.writeText("=[");

    // The ScriptEval entry is always appended last, so the array is never empty and a comma is
    // needed only if some library came before it.
    boolean first = true;

    if (libs != null)
    {
      while (libs.hasMoreElements())
      {
        Object libKey = libs.nextElement();

        if (first)
          first = false;
        else
          out.writeText(",");

        // Library names are written out as they are, without
        // any URL encoding.
        String libName = libKey.toString();
        out.writeText("'");
        out.writeText(libName);
        out.writeText("'");
      }
    }

    // Always add the ScriptEval library as well.
    if (!first)
      out.writeText(",");

    out.writeText("'");
    out.writeText(
      XhtmlLafUtils.getSharedConfiguredURL(
        context, Configuration.JSLIBS_DIRECTORY));
    // The path is the shared JS library directory followed by the versioned library name and
    // ".js".
    out.writeText(LibraryScriptlet.getLibraryNameWithVersion(context,
                                                             _SCRIPT_EVAL_LIBRARY_NAME));
    out.writeText(".js'");

    out.writeText("];");

    out.endElement("script");
  }

  /**
   * Write a wrapper around the provided event handler
   */
  private static void _writeHandlerScript(
    RenderingContext context,
    Object           id,
    Object           handlerJS)
    throws IOException
  {
    // A null handler writes no element, so the client must allow the id to be absent.
    if (handlerJS == null)
      return;

    OutputMethod out = context.getOutputMethod();
    out.startElement("script");
    out.writeAttribute("id", id.toString());
    XhtmlLafRenderer.renderScriptTypeAttribute(context);

    // As with _pprScripts, the handler is wrapped in a comment so it is only stored and is not run
    // when the element loads.
    out.writeText("/*");
    out.writeText(handlerJS.toString());
    out.writeText("*/");
    out.endElement("script");
  }




  private static void _renderPartialIFrame(RenderingContext context)
    throws IOException
  {
    // Render the IFrame, off screen, for PPR.
    OutputMethod out = context.getOutputMethod();
    out.startElement("iframe");
    out.writeAttribute("id", _PARTIAL_IFRAME_ID);
    out.writeAttribute("name", _PARTIAL_IFRAME_ID);
    out.writeAttribute("frameborder",      "0");
    out.writeAttribute("longdesc",         "#");
    out.writeAttribute("title",           "");

    // On Safari, use about:blank as the source
    if (HtmlLafRenderer.isSafari(context))
    {
      out.writeAttribute("src", "about:blank");
    }
    else
    {
      // On Safari the iframe source is about:blank; elsewhere it is the t.htm file under the base
      // image URI.
      String srcURL = getBaseImageURI(context) + "t.htm";
      out.writeAttribute("src", srcURL);
    }

    
    String width = "0";
    String height = "0";

    Configuration config = context.getConfiguration();
    // The iframe is shown only when debug mode and DEBUG_PARTIAL_RESPONSES are both on; otherwise
    // it is 0x0, hidden and positioned off screen.
    boolean debug =
      (config.isDebug() &&
        Boolean.TRUE.equals(
          config.getProperty(ApplicationConfiguration.DEBUG_PARTIAL_RESPONSES)));

    if (debug)
    {
      width  = "500";
      height = "100";
    }
    else
    {
      out.writeAttribute("style", "position:absolute;top:-100;visibility:hidden");
    }
    out.writeAttribute("width", width);
    out.writeAttribute("height", height);
    out.endElement("iframe");

    if (debug)
    {
      // Also render a preview area
      out.startElement("div");
      out.endElement("div");
    }
  }

  private static void _renderPartialBlocking(
    RenderingContext context, UINode node)
    throws IOException
  {
    // The div is written with zero size and cursor:wait; it swallows clicks through
    // _pprConsumeClick and every key event returns false.
    if (PartialPageRendererUtils.supportsBlocking(context))
    {
      // Render a DIV that intercept events.
      OutputMethod out = context.getOutputMethod();
      out.startElement("div");
      out.writeAttribute("id", _PARTIAL_DIV_ID);
      out.writeAttribute("onclick",      _PARTIAL_DIV_CLICK_HANDLER);
      out.writeAttribute("style",    _PARTIAL_DIV_STYLE);
      out.writeAttribute("onkeyup",    _PARTIAL_DIV_EAT_KEY_HANDLER);
      out.writeAttribute("onkeydown",    _PARTIAL_DIV_EAT_KEY_HANDLER);
      out.writeAttribute("onkeypress",    _PARTIAL_DIV_EAT_KEY_HANDLER);

      // finish!
      out.endElement("div");

      // See if we're blocking *every* request
      Object blockOnEverySubmitVal = node.getAttributeValue(context,
        BLOCK_ON_EVERY_SUBMIT_ATTR);
      if (Boolean.TRUE.equals(blockOnEverySubmitVal))
      {
        out.startElement("script");
        XhtmlLafRenderer.renderScriptTypeAttribute(context);
        out.writeText(_BLOCK_ALL_SCRIPT);
        out.endElement("script");
      }
    }
  }

  /**
   * Renders an IE-specific element used for library downloading.
   * Rendered only for IE.
   */
  private static void _renderLibraryDownloadElement(RenderingContext context)
    throws IOException
  {
    if (HtmlLafRenderer.isIE(context))
    {
      // Add a hidden div with the download behavior used
      // for downloading for PPR
      OutputMethod out = context.getOutputMethod();
      out.startElement("div");
      out.writeAttribute("id", "_uixDownload");
      out.writeAttribute("style", "behavior:url(#default#download)");
      XhtmlLafRenderer.renderStyleClassAttribute(context,
                                                 "p_OraHiddenLabel");
      out.endElement("div");
    }
  }


  /**
   * Renders a JS variable containing the name of
   * the 'partial' parameter encoded, if need be.
   * We render this only if the encoded name is not
   * "partial".
   */
  private static void _renderPartialParameter(RenderingContext context)
    throws IOException
  {
    // The variable is written only when the URL encoder renames the parameter, so a client without
    // _pprPartialParam uses "partial".
    String encodedName = context.getURLEncoder().encodeParameter("partial");
    if (!"partial".equals(encodedName))
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("script");
      XhtmlLafRenderer.renderScriptTypeAttribute(context);
      out.writeText("var ");
      out.writeText(_PARTIAL_PARAMETER_VAR);
      out.writeText("=\"");
      out.writeText(encodedName);
      out.writeText("\";");
      out.endElement("script");
    }
  }


  /**
   * Tests if PPR support was already rendered on the current page,
   *  and marks it as rendered if not.
   */
  private static boolean _pagePprActive(RenderingContext context)
  {
    // The flag is kept as a servlet attribute, not on the rendering context, so it covers the
    // whole request: the first partial root to ask gets false and sets the flag, and every later
    // one gets true and skips the PPR markup.
    Object active = PartialPageUtils.getServletAttribute(context,
                                                         _PPR_ACTIVE_FLAG_NAME);
    boolean isActive = Boolean.TRUE.equals(active);

    if (!isActive)
      PartialPageUtils.setServletAttribute(context,
                                           _PPR_ACTIVE_FLAG_NAME,
                                           Boolean.TRUE);

    return isActive;
  }

  private static boolean _listUnrenderedTargets(RenderingContext context)
  {
    Object p = context.getProperty("http://xmlns.oracle.com/uix/ui",
                                   UIConstants.PARTIAL_LIST_UNRENDERED_PROPERTY);
    return Boolean.TRUE.equals(p);
  }


  /**
   * Renders a script setting the _pprFirstClickPass flag if the
   *  node's first click passed attribute is true.
   */
  private static void _renderFirstClickFlag(
    RenderingContext context, UINode node )
    throws IOException
  {
    // The cast assumes the attribute is a Boolean or null; any other type throws
    // ClassCastException.
    Boolean firstClickVal = (Boolean)node.getAttributeValue(context, FIRST_CLICK_PASSED_ATTR);
    if (Boolean.TRUE.equals(firstClickVal))
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("script");
      XhtmlLafRenderer.renderScriptDeferAttribute(context);
      XhtmlLafRenderer.renderScriptTypeAttribute(context);
      
      out.writeText(_FIRST_CLICK_PASSED_SCRIPT);
      out.endElement("script");
    }
  }

  static private class PartialCacheLibraryScriptlet extends Scriptlet
  {
    public static Scriptlet sharedInstance()
    {
      return _sInstance;
    }

    public Object getScriptletKey()
    {
      return _PARTIAL_CACHE_LIBRARY_SCRIPTLET;
    }

    protected void outputScriptletContent(RenderingContext context)
      throws IOException
    {
      OutputMethod out = context.getOutputMethod();
      // The scriptlet content only declares _cachedLibs, so the library cache starts out
      // undefined.
      out.writeText("var _cachedLibs;");
    }

    static private final Scriptlet _sInstance =
      new PartialCacheLibraryScriptlet();
  }


  static private final String _PPR_ACTIVE_FLAG_NAME =
    "oracle.cabo.ui._pprActiveOnPage";

  /**
   * A private Object key cannot clash with any other property stored under the same namespace.
   */
  static private final Object _IS_EMBEDDED_PARTIAL_ROOT =
    new Object();


  static private final Object _SAVE_MODEL_ACTIVE_KEY =
    new Object();

  private static final String _PARTIAL_IFRAME_ID =
    "_pprIFrame";

  private static final String _PARTIAL_CACHE_LIBRARY_SCRIPTLET =
    "PartialCacheLibraryScriptlet";

  private static final String _PARTIAL_SCRIPTS_ID =
    "_pprScripts";

  /**
   * The name of the var array containing the
   *  partial targets for the partial page response.
   */
  private static final String _PARTIAL_PAGE_TARGETS_VAR =
    "_pprTargets";

  /**
   * The name of the variable array containing the
   *  list of libraries declared on the PartialRenderingContext.
   */
  private static final String _PARTIAL_PAGE_LIBRARIES_VAR =
    "_pprLibraries";

  /**
   * The name of the variable holding the partial parameter value.
   */
  private static final String _PARTIAL_PARAMETER_VAR =
    "_pprPartialParam";

  private static final String _PARTIAL_DIV_ID =
    "_pprBlockingDiv";

  private static final String _PARTIAL_DIV_CLICK_HANDLER =
    "return _pprConsumeClick(event);";

  private static final String _PARTIAL_DIV_EAT_KEY_HANDLER =
    "return false;";

  private static final String _PARTIAL_DIV_STYLE =
    "position:absolute;left:0;top:0;width:0;height:0;cursor:wait;";

  private static final String _BLOCK_ALL_SCRIPT =
    "_blockOnEverySubmit=true;";

  private static final String _ON_LOAD_START =
    "_partialChange(";

  private static final String _FULL_ONLOAD_HANDLER =
    "_fullChange()";

  private static final String _FULL_CHANGE_SCRIPT_ID =
    "_pprFullChange";

  private static final String _SCRIPT_EVAL_LIBRARY_NAME =
    "ScriptEval";

  private static final String _FIRST_CLICK_PASSED_SCRIPT =
    "var _pprFirstClickPass=true;";
}
