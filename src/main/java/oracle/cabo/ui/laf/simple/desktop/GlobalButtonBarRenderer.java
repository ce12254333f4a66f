package oracle.cabo.ui.laf.simple.desktop;

/**
 * The global button bar in the simple desktop look and feel: rendered as the HTML
 * look and feel renders it.
 */
public class GlobalButtonBarRenderer
  extends oracle.cabo.ui.laf.base.xhtml.GlobalButtonBarRenderer
{
}
