/*
 * Debug renderer for HTML markup that overrides how indexed children are written, passing each
 * child and its position to writeIndexedChild and not using the prefix argument.
 */
package oracle.cabo.ui.debug;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

//
// Renderer for debugging HTML markup
// 
class HTMLUIXRenderer extends UIXRenderer
{
  // Static shared instance
  private static final Renderer _sInstance = new HTMLUIXRenderer();

  public static Renderer sharedInstance()
  {
    return _sInstance;
  }
  
  @Override
  protected void writeIndexedChildren(
    RenderingContext  context, 
    UINode            node, 
    String            prefix
    ) throws IOException
  {
    int count = node.getIndexedChildCount(context);
    if (count > 0)
    {
      // Children are visited from index 0 to count-1, so the output keeps their order.
      for (int i = 0; i < count; i++)
      { 
        UINode child = node.getIndexedChild(context, i);
        writeIndexedChild(context, node, child, i);
      }
    }
  }
}
