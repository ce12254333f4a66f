package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Table utility class.
 */
public class TableUtils
  implements UIConstants
{

  public static void renderControlBarSelectionContent(
    RenderingContext context,
    UINode   node
    ) 
    throws IOException
  {
    renderControlBarSelectionContent(context, node, _SELECTION_RENDERER);
  }    
    

  /**
   * Subclasses can pass their own renderer; the wrapping of the context for the lower control bar
   * applies to it as well.
   */
  protected static void renderControlBarSelectionContent(
    RenderingContext context,
    UINode   node,
    Renderer renderer
    ) 
    throws IOException
  {
    if (isLowerControlBarStage(context))
    {
      // If we are at the bottom control bar stage, we need to 
      // modify the context so that the "repeat" id is appended.
      context = getRepeatIdRenderingContext(context);
      renderer.render(context, node);
    }
    else
    {
      renderer.render(context, node);
    }    
  }  
   
      
  protected static final RenderingContext getRepeatIdRenderingContext(
    RenderingContext context) 
    throws IOException
  {
    return new RepeatIdRenderingContext(context);
  }

  protected static final boolean isLowerControlBarStage(
    RenderingContext context
    )
  {
    // Need to determine if we are at the bottom control bar
    // (render stage 15).
    TableRenderingContext trc = 
      TableRenderingContext.getTableRenderingContext(context);
    // Outside a table there is no table rendering context, so this answers false and the node
    // renders with the unwrapped context.
    return (trc == null) ? false : 
      15 == trc.getRenderStage().getStage();
  }
  
  /// Prevent instances of this class from being created.
  protected TableUtils()
  {
  } 
   
  /**
   * One instance is shared by every call of the two-argument overload.
   */
  private static final XhtmlLafRenderer _SELECTION_RENDERER = 
    new SelectorChildrenRenderer();

  protected static class SelectorChildrenRenderer extends XhtmlLafRenderer
  {
    // Renders the node's text attribute in a styled span, followed
    // by a spacer.
    @Override
    protected void prerender(
      RenderingContext context,
      UINode   node
      ) throws IOException
    {
      OutputMethod om = context.getOutputMethod();
      
      super.prerender(context, node);
      Object text = node.getAttributeValue(context, TEXT_ATTR);
      if (text == null)
      {
        // Agents of type TYPE_PDA get no placeholder text at all
        if (Agent.TYPE_PDA == context.getAgent().getAgentType())
        {
          // Returning here skips the span and the spacer, but super.prerender has already run.
          return;
        }
        
        // A missing text becomes a non-breaking space so that the span and spacer are still
        // written.
        text = NBSP_STRING;
      }
      
      om.startElement("span");

      renderStyleClassAttribute(context, "OraTableControlBarText");
      
      om.writeText(text);
      om.endElement("span");

      // The spacer always follows the span, whether the text was given or defaulted.
      renderSpacer(context, 3, 1);
    }

  }  
}
