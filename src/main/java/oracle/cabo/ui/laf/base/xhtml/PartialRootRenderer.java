package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.partial.PartialPageRendererUtils;
import oracle.cabo.ui.partial.PartialPageUtils;

/**
 * The renderer for the <UI:partialRoot> UINodes.  This renderer
 *  builds upon PartialPageRendererUtils to interpret the special
 *  rendering passes implied by the use of the <UI:partialRoot>
 *  UINodes, as well as automating much of the markup you need
 *  to construct a page that is ready to support partial rendering.
 */
public class PartialRootRenderer extends BaseRenderer
{
  /**
   * Adds the needed library, renders the PPR support markup
   *  and then renders the focus script.
   * @see BaseRenderer#prerender
   */
  protected void prerender(RenderingContext context, UINode uiComponent)
          throws IOException {
    // Make sure we load the openWindow() helper library.
    XhtmlLafUtils.addLib(context, "openWindow()");

    //
    // Add all the PPR goodies
    //
    PartialRootRenderUtils.renderPprSupport(context, uiComponent);

    super.prerender(context, uiComponent);

    // Render focus script if required
    // See PartialRootRenderUtils.renderFocusScript method for documentation
    PartialRootRenderUtils.renderFocusScript(context,
                                             uiComponent,
                                             PartialPageRendererUtils.isPartialRenderingPass(context));
  }


  /**
   * In partial or full rendering passes, renders the content
   *  through a PartialRenderingContext and then writes out the
   *  buffered scripts.
   * @see BaseRenderer#renderContent
   */
  protected void renderContent(RenderingContext    context,
                               UINode              uiComponent
                              )
    throws IOException
  {
    // If we're not a PPR page, then don't go to any special treatment
    if (!PartialPageRendererUtils.isPartialRenderingPass(context) && 
        !PartialPageRendererUtils.isFullRenderingPass(context))
    {
      super.renderContent(context, uiComponent);
    }
    else
    {
      // Push a PartialRoot onto the PartialPageContext
      // (Once pushed, the context should only be popped
      //  at the end of renderContent.)
      PartialPageUtils.getPartialPageContext(context).pushPartialRoot(context);

      // Get a partial rendering context, and capture the scripts
      // necessary for this render pass, and then render those
      // scripts unto the original renderingcontext
      PartialRenderingContext pContext = 
        PartialRootRenderUtils.getPartialContext(context, true);

      // Defer is switched on only while the content renders, so scripts outside this root are not
      // deferred.
      PartialRootRenderUtils.scriptDefer(pContext, true);


      // render our content!
      super.renderContent(pContext, uiComponent);

      // The property is cleared before the buffered scripts are written out.
      PartialRootRenderUtils.scriptDefer(pContext, false);

      // Pop off the partial root
      PartialPageUtils.getPartialPageContext(context).popPartialRoot(context);
      
      // Render the buffered scripts and libraries into the original output
      PartialRootRenderUtils.renderPartialScripts(pContext,
                                                  context.getOutputMethod());
    }

  }

  /**
   * @see BaseRenderer#postrender
   */
  protected void postrender(RenderingContext context, UINode uiComponent)
          throws IOException {
    boolean partial = PartialPageRendererUtils.isPartialRenderingPass(context);
    boolean fullBackupPass = PartialPageRendererUtils.isFullRenderingPass(context);
      
    // In a full backup pass, the stub script, the onload/unload scripts
    // and the full load script are rendered only if we are embedded.
    boolean embedded = ((partial || fullBackupPass) && 
                           PartialRootRenderUtils.isEmbedded(context));

    // If we are rendering scripts as a result of a PPR request, 
    // state what regions these scripts affects.
    if (partial)
    {
      // Write out the array of partial targets
      PartialRootRenderUtils.renderPartialTargetIDs(context);
    }
    else if (fullBackupPass && embedded)
    {
      // In an embedded backup full pass, enable writing
      // and output the full page onload and onunload scripts
      PartialRootRenderUtils.writeStubScript(context, "_pprEnableWrite");
      // The write-enable stub goes out before the onload and onunload handler scripts.
      PartialRootRenderUtils.writeFullLoadScripts(context, uiComponent);
    }

    super.postrender(context, uiComponent);

    // On IE, write out the translated "done" message
    if (HtmlLafRenderer.isIE(context))
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("script");

      Object doneStr = BaseLafRenderer.getTranslatedValue(
        context, _DONE_MESSAGE_KEY);

      // The translated text is put between double quotes without escaping, so a quote in the
      // translation would break the script.
      out.writeText("var _uixDoneMessage=\""
                    + doneStr
                    + "\"");
      out.endElement("script");
    }


    // In a partial pass, call _partialChange; in an embedded
    // backup full pass, call _fullChange.
    if (partial)
    {
      // _partialChange is emitted last, after the targets and the done message, so everything it
      // needs is already on the page.
      PartialRootRenderUtils.renderPartialLoad(context, uiComponent, null);
    }
    else if (fullBackupPass && embedded)
    {
      // Render a script callback for running the new
      // onload handler on the full page.
      PartialRootRenderUtils.renderFullLoad(context, uiComponent);
    }
   

  }


  /**
   * some text to notify iframe manager of completion
   */
  private static final String _DONE_MESSAGE_KEY =
    "STATUS_DONE";
}
