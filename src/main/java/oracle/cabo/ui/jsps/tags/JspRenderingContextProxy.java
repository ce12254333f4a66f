/*
 * Wraps an existing rendering context so that output and the JspPageContext property come from a
 * different PageContext. All other calls are delegated to the wrapped context through
 * RenderingContextProxy. The output method is built lazily on first use and cached.
 */
package oracle.cabo.ui.jsps.tags;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.io.CloneWithPrintWriter;
import oracle.cabo.ui.io.OutputMethod;

class JspRenderingContextProxy extends RenderingContextProxy
{
  public JspRenderingContextProxy(RenderingContext wrapped, 
                                  PageContext pageContext)
  {
    _wrapped = wrapped;
    _pageContext = pageContext;
  }
  
  @Override
  public OutputMethod getOutputMethod() throws IOException
  {
    // The output method is built only on the first call; later calls return the same cached
    // method.
    if (_out == null)
    {
      OutputMethod method = _wrapped.getOutputMethod();
      PrintWriter w = new PrintWriter(_pageContext.getOut());
      // Only an output method that supports cloning is redirected to this page's writer. Any other
      // method is reused unchanged and keeps writing wherever the wrapped context writes.
      if (method instanceof CloneWithPrintWriter) 
      {
        CloneWithPrintWriter cloner = (CloneWithPrintWriter)method;
        if (cloner.supportsCloneWithPrintWriter())
          method = cloner.cloneWithPrintWriter(w);
      }
      _out = method;
    }
    
    return _out;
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
  
  @Override
  public Object getProperty(String namespace, Object key)
  {
    // Answers the UIX JspPageContext property with this proxy's page context rather than the
    // wrapped context's; every other property is delegated.
    if ("http://xmlns.oracle.com/uix/ui".equals(namespace) &&
        "JspPageContext".equals(key))
    {
      return _pageContext;
    }
    else
    {
      return super.getProperty(namespace, key);
    }
  }
  
  private OutputMethod _out;
  private final RenderingContext _wrapped;
  private final PageContext _pageContext;
}
