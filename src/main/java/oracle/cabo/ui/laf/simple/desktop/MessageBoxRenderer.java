package oracle.cabo.ui.laf.simple.desktop;

/**
 * The message box in the simple desktop look and feel: rendered as the HTML
 * look and feel renders it.
 */
public class MessageBoxRenderer
  extends oracle.cabo.ui.laf.base.xhtml.MessageBoxRenderer
{
}
