/*
 * Logs an "Unsupported UINode" message with the node's local name and the context path, and writes
 * no output. The private constructor keeps getInstance's single shared instance the only one.
 */
package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class UnsupportedRenderer implements Renderer
{
  public void render(RenderingContext context,  UINode node)
                        throws IOException
  {
    context.getErrorLog().log(
      "Unsupported UINode:" +
      node.getLocalName() +
      ", path=" + context.getPath(),
      null, 
      0);
  }

  public static Renderer getInstance()
  {
    return _INSTANCE;
  }

  private UnsupportedRenderer()
  {
  }

  private static final UnsupportedRenderer _INSTANCE =
          new UnsupportedRenderer();
}
