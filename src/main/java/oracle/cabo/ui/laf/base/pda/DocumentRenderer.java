package oracle.cabo.ui.laf.base.pda;

/**
 * Renders a document on small devices as the HTML look and feel does.
 */
public class DocumentRenderer
  extends oracle.cabo.ui.laf.base.xhtml.DocumentRenderer
{
}
