/*
 * Renders its content through a new RepeatIdRenderingContext that wraps the given context, so id
 * and for attributes written beneath it get the repeat suffix. Otherwise it behaves like a
 * ContextPropertyUINode built from the same factory name, key and value.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.composite.ContextPropertyUINode;

/**
 * ContextPropertyUINode that wraps the RenderingContext in a
 * RepeatIdRenderingContext before proceeding with rendering.
 */
public final class RepeatIdContextPropertyUINode extends ContextPropertyUINode
{
  public RepeatIdContextPropertyUINode(String factoryName, Object key, Object value)
  {
    super(factoryName, key, value);
  }
  
  @Override
  public void render(RenderingContext context, UINode node) throws IOException
  {
    RepeatIdRenderingContext repeatIdContext =
             new RepeatIdRenderingContext(context);
    super.render(repeatIdContext, node);
  }
  
}
