package oracle.cabo.ui.debug;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.io.NullOutputMethod;
import oracle.cabo.ui.io.OutputMethod;

class NoOutputRenderingContext extends RenderingContextProxy
{
  //
  // Create an instance of the NoOutputRenderingContext
  // based off of a pre-existing rendering context
  //
  public NoOutputRenderingContext(RenderingContext wrapped)
  {
    _wrapped = wrapped;
  }
    
  //
  // Make sure that the OutputMethod grabbed is NOT the parent context
  // Do this by generating a new null OutputMethod ONLY once on the first push
  // on output.
  //
  
  @Override
  public OutputMethod getOutputMethod() throws IOException
  {
    // The null output method is created once, on first use, and then reused, so every caller of
    // this context gets the same one.
    if( null == _out)
    {
      _out = new NullOutputMethod(super.getOutputMethod());
    }

    return _out;
  }

  //
  // This is needed because otherwise you end up with parentInstance which
  // effectively has the "real" parent contexts output method ... 
  //
  @Override
  public RenderingContext getParentContext()
  {
    RenderingContext parent = super.getParentContext();
    if (parent == null)
      return null;
    // Wrapping the parent keeps output suppressed when rendering goes up to parent contexts; each
    // call builds a new wrapper.
    return new NoOutputRenderingContext(parent);
  }
  
  @Override
  protected RenderingContext getRenderingContext()
  {
    return _wrapped;
  }
  
  @Override
  public Object clone()
  {
    return cloneHelper();
  }
 
  private OutputMethod    _out;
  private RenderingContext _wrapped;
}
