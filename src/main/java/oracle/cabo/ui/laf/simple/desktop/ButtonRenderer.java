package oracle.cabo.ui.laf.simple.desktop;

/**
 * A push button in the simple desktop look and feel: rendered as the HTML
 * look and feel renders it.
 */
public class ButtonRenderer
  extends oracle.cabo.ui.laf.base.xhtml.ButtonRenderer
{
}
