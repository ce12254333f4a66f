package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Swan's ContentFooter renderer : remove the ski line
 */
public class ContentFooterRenderer 
  extends oracle.cabo.ui.laf.oracle.desktop.ContentFooterRenderer
{
  /**
   * Left empty so that the Swan content footer writes no ski line.
   */
  @Override
  protected void renderSkiLine(
        RenderingContext arc,
        UINode uinode,
        boolean flag)
      throws IOException
  {
    // do nothing
  }

}
