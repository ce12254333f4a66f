/*
 * Table rendering context for PDA pages. It wraps the base output in an NBSPDefaultingOutputMethod
 * and inherits everything else from the XHTML table context.
 */
package oracle.cabo.ui.laf.base.pda;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.NBSPDefaultingOutputMethod;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

public final class PdaHtmlTableRenderingContext extends TableRenderingContext
{
  PdaHtmlTableRenderingContext(RenderingContext src, UINode tableNode)
  {
    super(src, tableNode);
  }

  protected OutputMethod createDefaultingOutputMethod(OutputMethod base)
  {
    return new NBSPDefaultingOutputMethod(base);
  }
}
