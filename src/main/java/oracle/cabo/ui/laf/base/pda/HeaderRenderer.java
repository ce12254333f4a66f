package oracle.cabo.ui.laf.base.pda;

/**
 * Renders a header on small devices: the title in a heading element, with
 * the icon of its message type, then the content.
 */
public class HeaderRenderer
  extends oracle.cabo.ui.laf.base.desktop.HeaderRenderer
{
}
