package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleProvider;
import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.partial.PartialPageRendererUtils;

/**
 * This renderer should be placed inside an HTML head element.
 * It will import a stylesheet.
 */
public class StyleSheetRenderer extends BaseRenderer
                                  implements UIConstants
{
  @Override
  public void render(RenderingContext context, UINode node)
                    throws IOException
  {
    // Output happens only when a stylesheet should be rendered for this agent and pass, and the
    // agent supports both style and class attributes.
    if (_renderStyleSheet(context))
    {
      if (BaseLafRenderer.supportsStyleAttributes(context) &&
          BaseLafRenderer.supportsClassAttribute(context))
      {
        super.render(context, node);
      }
    }
  }

  @Override
  protected void prerender(RenderingContext context, UINode node)
                        throws IOException
  {
    // Repeats the check because prerender can be reached without going through render.
    if(!_renderStyleSheet(context))
      return;

    OutputMethod out = context.getOutputMethod();
    StyleProvider provider = (StyleProvider)
                       context.getProperty("http://xmlns.oracle.com/uix/style",
                                              StyleConstants.STYLE_PROVIDER_PROPERTY);
    if (provider != null)
    {
      StyleContext sc = context.getStyleContext();
      String styleSheetUri = provider.getStyleSheetURI(sc);

      if (styleSheetUri != null)
      {
        // The configured cache directory is written in front of the stylesheet URI to form the
        // full href.
        String cachePath = BaseLafUtils.getConfiguredURL(context, Configuration.STYLES_CACHE_DIRECTORY);

        //START of Portlet Specific Code
        // In the portlet facet with scripting, the stylesheet link is
        // written into the page from a script instead of a <link> element.

        if ("portlet".equals(context.getRendererManager().getFacet()) &&
            BaseLafRenderer.supportsScripting(context))
        {
          out.startElement("script");
          // The _uixSS global makes the script write the link only once, even when several
          // portlets on one page each emit it.
          out.writeText("var _uixSS;" +
                        "if(!_uixSS){" +
                          "_uixSS=1;document.write(\"<link rel=\\\"stylesheet\\\" charset=\\\"UTF-8\\\" type=\\\"text/css\\\" href=\\\"");
          out.writeText(cachePath);
          out.writeText(styleSheetUri);
          out.writeText("\\\">\")}");
          out.endElement("script");
        }
        else 
        //STOP of Portlet Specific Code
        {
          out.startElement("link");
          out.writeAttribute("rel",     "stylesheet");
          out.writeAttribute("charset", "UTF-8");

          // Only an APPLICATION_OPERA agent of type TYPE_PDA gets media="handheld".
          if ((context.getAgent().getAgentApplication() == Agent.APPLICATION_OPERA) &&
               (context.getAgent().getAgentType() == Agent.TYPE_PDA))
          {
            out.writeAttribute("media",   "handheld");
          }

          out.writeAttribute("type", provider.getContentStyleType(sc));
          out.writeAttribute("href", cachePath, styleSheetUri);
          out.endElement("link");
        }
      }
      else
      {
        // With a provider but no URI, an HTML comment is written in place of the link.
        out.writeComment("ERROR: could not create stylesheet for " +
                            context.getLookAndFeel().getStyleSheetName());
      }
    }
  }

  @Override
  protected void postrender(RenderingContext context, UINode node)
  {
    // Override superclass to prevent handling of children
  }

  protected String getElementName(RenderingContext context,
                                  UINode node)
  {
    return "link";
  }

  private boolean _renderStyleSheet(RenderingContext context)
  {
    // True unless the agent application is APPLICATION_SAFARI and this is a partial rendering pass;
    // in that one case no stylesheet is emitted.
    return (context.getAgent().getAgentApplication() == Agent.APPLICATION_SAFARI) != true  ||
            !PartialPageRendererUtils.isPartialRenderingPass(context);
  }
}
