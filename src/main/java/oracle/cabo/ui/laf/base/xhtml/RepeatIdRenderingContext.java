package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.io.WrappingOutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageUtils;

/**
 * RenderingContext proxy that transforms the id and for attributes
 * written through its output method by appending a suffix to them.
 */
public class RepeatIdRenderingContext extends RenderingContextProxy
{

  /**
   * Construct modified context from wrapped context
   */
  public RepeatIdRenderingContext(RenderingContext context) throws IOException
  {
    if (context == null)
    {
      // Rejected early because the wrapped context is needed at once for its output method.
      throw new IllegalArgumentException();
    }
    _context = context;

    // The output method keeps the original context, so later clones or parent proxies still share
    // it.
    _output = new RepeatIdOutputMethod(context.getOutputMethod(), _context);
  }

  @Override
  public Object clone()
  {
    RepeatIdRenderingContext proxy = (RepeatIdRenderingContext)cloneHelper();
    // The clone wraps a clone of the inner context but keeps the same output method as this proxy.
    proxy._context = (RenderingContext)_context.clone();
    return proxy;
  }

  /**
   * Returns RepeatIdRenderingContext for the parent
   *
   */
  @Override
  public final RenderingContext getParentContext()
  {
    // cache the proxy to avoid creating it many times
    if (_parentContext == null)
    {
      RenderingContext c = super.getParentContext();
      if (c != null)
      {
        // The parent proxy shares this proxy's output method, so ids written through the parent
        // are suffixed too.
        RepeatIdRenderingContext proxy = (RepeatIdRenderingContext)this.cloneHelper();
        proxy._context = c;
        _parentContext = proxy;
      }
    }
    return _parentContext;
  }
  
  
  @Override
  protected RenderingContext getRenderingContext()
  {
    return _context;
  }
  
  @Override
  public OutputMethod getOutputMethod() throws IOException
  {
    return _output;
  }
  
    
  private RenderingContext _context;
  private RenderingContext _parentContext;
  private transient OutputMethod _output;

  private static class RepeatIdOutputMethod extends WrappingOutputMethod
  {

    public RepeatIdOutputMethod(OutputMethod wrapped, RenderingContext context)
    {
      super(wrapped);
      _context = context;
    }

    /**
     * Create a clone of this OutputMethod that writes to the given PrintWriter.
     */
    @Override
    public OutputMethod cloneWithPrintWriter(PrintWriter out)
    {
      return new RepeatIdOutputMethod(cloneWrappedOutputMethod(out),
                                      _context);
    }

    /**
     * Write an attribute 
     * @throws IOException If an I/O exception occurs while attempting to
     *            write out the value of this attribute.
     */
    @Override
    public void writeAttribute(String name, Object value) throws IOException
    {
      // Transform the id or for attribute
      if (value != null)
      {
        // Null values skip the transform and are passed through unchanged.
        value = _transformIdAndForValues(name, value);
      }
      super.writeAttribute(name, value);

    }

    
     @Override
     public void writeAttribute(String name, String value, String namespace)
       throws IOException
    {
      // Transform the id or for attribute
      String realValue = null;

      // Unlike the two-argument form, a null value reaches the transform, which returns it
      // unchanged.
      Object o = _transformIdAndForValues(name, value);
      if (o != null)
      {
        realValue = o.toString();
      }     

      super.writeAttribute(name, realValue, namespace);
    }


    /**
     * Write an attribute whose value represents a URI resource.
     * @throws IOException if an I/O exception occurs while attempting to
     *           write out the value of this URI.
     */
    @Override
    public void writeURIAttribute(String name, Object value) throws IOException
    {
      // Transform the id or for attribute
      if (value != null)
      {
        value = _transformIdAndForValues(name, value);
      }    
      super.writeURIAttribute(name, value);
    }


    // Check if the name is id
    private boolean _isId(String name)
    {
      return "id".equals(name);
    }

    // Check if the name is for
    private boolean _isFor(String name)
    {
      return "for".equals(name);
    }


    // transform the id or for attribute value by appending ID_SUFFIX,
    // unless the editable facet is set
    private Object _transformIdAndForValues(String name, Object value)
    {
      // With the editable facet set, ids and for values are written as given.
      if (value == null || BaseLafUtils.isEditableFacetSet(_context))
      {
        return value;
      }

      if (_isId(name) || _isFor(name))
      {
        // For example, id "name" becomes "name_uixr"; for gets the same suffix so labels still
        // point at their inputs.
        String transformedValue = value + ID_SUFFIX;

        // If the original id is the current partial target, register
        // the transformed id as a partial target as well
        if (_isId(name))
        {
          PartialPageContext ppr =
            PartialPageUtils.getPartialPageContext(_context);
          if ((ppr != null) &&
              value.equals(ppr.getCurrentPartialTarget()))
          {
            // Partial page updates would otherwise look for the original id, which is no longer in
            // the output.
            _addPartialTarget(ppr, transformedValue, value.toString());
          }
        }

        return transformedValue;
      }

      return value;
    }

    private void _addPartialTarget(PartialPageContext ppr,
                                   String id,
                                   String partialTarget)
    {

      ppr.addPartialTarget(id);
      // In IE, also record the mapping from the transformed id to the original one
      if (HtmlLafRenderer.isIE(_context))
      {
        ppr.addNodeTransformedId(_context, id, partialTarget);
      }

      // mark the transformed id as rendered
      ppr.pushRenderedPartialTarget(_context, id);
      ppr.popRenderedPartialTarget(_context);
    }

    private static String ID_SUFFIX = "_uixr";  
    
    private RenderingContext _context;
  }
}
