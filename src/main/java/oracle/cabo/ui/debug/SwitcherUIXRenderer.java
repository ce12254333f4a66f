/*
 * Debug renderer for switcher nodes that wraps each named child in a case element whose name
 * attribute is the child's name.
 */
package oracle.cabo.ui.debug;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

class SwitcherUIXRenderer extends UIXRenderer
{
  // Static shared instance
  private static final Renderer _sInstance = new SwitcherUIXRenderer();

  public static Renderer sharedInstance()
  {
    return _sInstance;
  }
 
  @Override
  protected void writeNamedChild(
    RenderingContext  context, 
    UINode            parent, 
    UINode            child,
    String            name, 
    String            prefix
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    
    out.startElement("case");
    out.writeAttribute("name", name);
    
    // The push and pop calls are paired, with the pops in a finally block in reverse order, so the
    // context's child stack stays balanced even if rendering throws; -1 is passed as the index for
    // this named child.
    context.pushChild(child, name, -1);
    context.pushRenderedChild(context, child);

    try
    {
      child.render(context);
    }
    finally
    {
      context.popRenderedChild(context);
      context.popChild();
    }

    out.endElement("case");
  }
}
