package oracle.cabo.ui.laf.base.pda;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * PDA specific MultipleSelectionRenderer
 */
public class MultipleSelectionRenderer 
  extends oracle.cabo.ui.laf.base.xhtml.MultipleSelectionRenderer
{
  /**
   * The override stops the base class from setting up its sub control bar.
   */
  protected void subControlBarSetup(
    RenderingContext context,
    UINode           node)
  {
    // intentionally empty: no sub control bar setup on PDA
  }
}
