package oracle.cabo.ui.laf.base.pda;

/**
 * Renders a frame border layout on small devices as the HTML look and feel does.
 */
public class FrameBorderLayoutRenderer
  extends oracle.cabo.ui.laf.base.xhtml.FrameBorderLayoutRenderer
{
}
