package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * oracle.cabo.ui.laf.base.xhtml.SingleSelectionRenderer subclass that renders
 * the table control bar content for the Oracle LAF.
 */
public class SingleSelectionRenderer 
  extends oracle.cabo.ui.laf.base.xhtml.SingleSelectionRenderer
{
  @Override
  protected void renderTableControlBarContent
    (
    RenderingContext context,
    UINode           node
    ) 
    throws IOException
  {
    // All control bar content is delegated to TableUtils in place of the base class rendering.
    TableUtils.renderControlBarSelectionContent( context, node );
  }
      
}
