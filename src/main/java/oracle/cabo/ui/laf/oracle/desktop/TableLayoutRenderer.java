/*
 * Marks the output as being inside a table layout while this node renders, by setting a rendering
 * property to TRUE in prerender. The previous value is saved as a local property and restored in
 * postrender, so nested layouts restore their parent's value.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Desktop Renderer for oracle.cabo.ui.layout/table
 *
 */
public class TableLayoutRenderer extends oracle.cabo.ui.laf.base.xhtml.TableLayoutRenderer
{
  @Override
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // cache anything we might change here and reset it in postRender
    context.setLocalProperty(
      _IN_TABLE_LAYOUT_LOCAL_KEY,
      getRenderingProperty(context, __IN_TABLE_LAYOUT_KEY));

    setRenderingProperty(context, __IN_TABLE_LAYOUT_KEY, Boolean.TRUE);

    super.prerender(context, node);
  }

  @Override
  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    // The superclass finishes first, so it still sees the TRUE flag before the saved value is put
    // back.
    super.postrender(context, node);

    // restore the value cached in prerender
    setRenderingProperty(
      context,
      __IN_TABLE_LAYOUT_KEY,
      context.getLocalProperty(0, _IN_TABLE_LAYOUT_LOCAL_KEY, null));
  }


  static final Object __IN_TABLE_LAYOUT_KEY =
    new Object();

  private static final Object _IN_TABLE_LAYOUT_LOCAL_KEY =
    new Object();
}
