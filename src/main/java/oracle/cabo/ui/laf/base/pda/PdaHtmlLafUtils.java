/*
 * Helpers for the PDA/HTML look and feel: registration with a LookAndFeelManager under a scorer
 * keyed on the PDA agent type, and a writer for image-type input elements used by PDA renderers.
 */
package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.NameAndAgentScorer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

public class PdaHtmlLafUtils extends XhtmlLafUtils
{
  protected PdaHtmlLafUtils()
  {
  }

  /**
   * Registers the PDA/HTML look and feel with the given manager.
   */
  public static void registerLookAndFeel(LookAndFeelManager manager)
  {
    // _SCORER is built with only the PDA agent type; every other criterion passed to it is null.
    manager.registerLookAndFeel(_SCORER, new PdaHtmlLookAndFeel());
  }


  // write <input type="image"> element
  static void writeImageInputElement(
    RenderingContext context,
    String           imageSrc,
    Object           name
    ) throws IOException
  {
    OutputMethod method = context.getOutputMethod();

    // The name is written as given, so the sortable header passes in a compound name it has
    // already built from the form name and row keys.
    method.startElement("input");
    method.writeAttribute("type", "image");
    method.writeAttribute("src", imageSrc);
    method.writeAttribute("name", name);
    method.endElement("input");
  }

  // Scorer
  private static final NameAndAgentScorer _SCORER =
    new NameAndAgentScorer(null, IntegerUtils.getInteger(Agent.TYPE_PDA), null, null, null);
}
