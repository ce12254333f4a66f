/*
 * Renders a hide/show control, flagging the rendering context as inside a hide/show while it
 * renders and wrapping its prompt in markup chosen by state. prerender sets the flag after the
 * superclass prerender, and postrender clears it before the superclass postrender, so the flag
 * covers everything rendered in between. renderPromptStart and renderPromptEnd must be called as a
 * pair with the same flags, because each branch opens elements that the matching branch of the
 * other closes.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class HideShowRenderer extends oracle.cabo.ui.laf.base.desktop.HideShowRenderer
{
  /**
   * Key compared by identity and visible within this package; its value is TRUE only between
   * prerender and postrender.
   */
  static final Object __IN_HIDE_SHOW_PROPERTY = new Object();

  @Override
  protected void prerender(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    super.prerender(arc, node);

    arc.setProperty("http://xmlns.oracle.com/uix/ui",
                    __IN_HIDE_SHOW_PROPERTY,
                    Boolean.TRUE);
  }


  @Override
  protected void postrender(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    arc.setProperty("http://xmlns.oracle.com/uix/ui",
                    __IN_HIDE_SHOW_PROPERTY,
                    null);

    super.postrender(arc, node);
  }


  @Override
  protected void renderPromptStart(
    RenderingContext arc,
    UINode           node,
    boolean          selected,
    boolean          forceInSpan,
    boolean          compact
    ) throws IOException
  {
    OutputMethod method = arc.getOutputMethod();

    if (selected)
    {
      // A selected prompt gets a full-width table with one row and one cell styled p_OraSelected;
      // renderPromptEnd closes td, tr and table in that order.
      method.startElement("table");

      // Render the layout attributes with a full width.
      renderLayoutTableAttributes(arc, "0", "100%");

      method.startElement("tr");

      method.startElement("td");

      renderAttributesExceptID(arc, node);

      renderStyleClassAttribute(arc, "p_OraSelected");
    }
    else
    {
      // forceInSpan or compact gives an inline span, otherwise a block div; renderPromptEnd picks
      // the element from the same two flags.
      if (forceInSpan || compact)
      {

        method.startElement("span");
      }
      else
      {
        method.startElement("div");
      }
      renderAttributesExceptID(arc, node);

      // For this agent application, vertically center the prompt
      // unless it is forced into a span.
      if (arc.getAgent().getAgentApplication() == Agent.APPLICATION_IEXPLORER)
      {
        // A prompt forced into a span keeps its default vertical alignment.
        if (!forceInSpan)
          method.writeAttribute("style", "vertical-align:middle");
      }
    }
  }

  @Override
  protected void renderPromptEnd(
    RenderingContext context,
    UINode           node,
    boolean          selected,
    boolean          forceInSpan,
    boolean          compact
    ) throws IOException
  {
    OutputMethod method = context.getOutputMethod();

    if (selected)
    {
      method.endElement("td");
      method.endElement("tr");

      method.endElement("table");
    }
    else
    {
      if (forceInSpan || compact)
      {
        method.endElement("span");
      }
      else
      {
        method.endElement("div");
      }
    }
  }
}
