package oracle.cabo.ui.laf.simple.desktop;

/**
 * A submit button in the simple desktop look and feel: rendered as the HTML
 * look and feel renders it.
 */
public class SubmitButtonRenderer
  extends oracle.cabo.ui.laf.base.xhtml.SubmitButtonRenderer
{
}
