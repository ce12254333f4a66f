/*
 * Wraps a rendering context for partial page rendering. All output goes through a script-buffering
 * output method and, unless the partial page context reports a full page render, through a filter
 * that passes output only while a partial target is current. pushRenderedChild and
 * popRenderedChild keep the partial page context's target stack in step with rendered nodes by
 * matching each node's id attribute against the partial targets. That stack drives the output
 * filter, setProperty and, after the partial pass completes, the switch to a renderer manager that
 * yields only NullRenderer.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.io.WrappingOutputMethod;
import oracle.cabo.ui.laf.base.NullRenderer;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageUtils;

/**
 * A rendering context wrapper, used during partial page rendering.
 */
public class PartialRenderingContext extends RenderingContextProxy
{
  /**
   * Creates a partial rendering context.  Must not be null.
   */
  public PartialRenderingContext(RenderingContext context) throws IOException
  {
    // A null context is rejected before it is used to look up the partial page context.
    if (context == null)
      throw new IllegalArgumentException();

    PartialPageContext pprContext = 
      PartialPageUtils.getPartialPageContext(context);

    // Every method below reads _pprContext, so a context without a partial page context is refused
    // here.
    if (pprContext == null)
    {
      throw new IllegalArgumentException();
    }


    _context = context;
    _pprContext = pprContext;
    _full = pprContext.isFullPageRender();

    // The buffering method always wraps the wrapped context's own output method; only on
    // keep-alive does it also receive the context.
    if (pprContext.isKeepAlive(context))
      _scriptBufferingOutput = 
        new ScriptBufferingOutputMethod(context,context.getOutputMethod());
    else
      _scriptBufferingOutput = 
        new ScriptBufferingOutputMethod(context.getOutputMethod());
    // The PPROutputMethod is used to prevent content from being
    // written outside the partial targets
    if (_full)
      _output = _scriptBufferingOutput;
    else
      _output = new PPROutputMethod(_scriptBufferingOutput, pprContext);
  }

  /**
   * Delegates to the buffering layer, which exists in both full and partial renders, so scripts
   * are read from the same place either way.
   */
  public String getBufferedScripts()
  {
    return _scriptBufferingOutput.getBufferedScripts();
  }

  public Enumeration getBufferedLibraries()
  {
    return _scriptBufferingOutput.getBufferedLibraries();
  }
  
  @Override
  protected RenderingContext getRenderingContext()
  {
    return _context;
  }



  /**
   * PartialRenderingContext always returns its own output method
   */
  @Override
  public OutputMethod getOutputMethod() throws IOException
  {
    // The method chosen in the constructor is returned on every call; the wrapped context's output
    // method is not consulted again.
    return _output;
  }

  /**
   * Once the partial pass is complete, PartialRenderingContext
   * returns NullRenderer for all renderers. Full page partial 
   * render always returns real renderers.
   */
  @Override
  public RendererManager getRendererManager()
  {
    // Example: in a partial render, once isPartialPassComplete returns true, every lookup goes
    // through NullRendererManager and NullRendererFactory to NullRenderer. Before that point, or
    // in a full render, the wrapped context's manager is used.
    if (_full || !_pprContext.isPartialPassComplete())
      return getRenderingContext().getRendererManager();
    else
      return NullRendererManager.INSTANCE;
  }

  /**
   * Updates the partial page stack as necessary.
   */
  @Override
  public void pushRenderedChild(RenderingContext context, UINode node)
  {
    super.pushRenderedChild(context, node);

    // The id is read after super.pushRenderedChild. A node becomes the current partial target only
    // if its id is one of the partial targets; _getID gives null for a node without an id
    // attribute.
    String id = _getID(context, node);
    if (_pprContext.isPartialTarget(id))
      _pprContext.pushRenderedPartialTarget(context, id);
  }


  /**
   * Updates the partial page stack as necessary.
   */
  @Override
  public void popRenderedChild(RenderingContext context)
  {
    // The comparison runs before super.popRenderedChild, so ancestor 0 is read as it stood before
    // this pop. A target is popped only when its id equals that node's id, so nested non-target
    // nodes leave the current target in place.
    String target = _pprContext.getCurrentPartialTarget();
    if ((target != null) &&
        target.equals(_getID(context, context.getRenderedAncestorNode(0))))
      _pprContext.popRenderedPartialTarget(context);

    super.popRenderedChild(context);
  }

  /**
   * Library properties are not pushed down unless a target has been
   * seen.
   */
  @Override
  public void setProperty(
    String namespace,
    Object name,
    Object value)
  {
    // Only the library property is withheld, and only while no partial target is current; every
    // other property reaches the wrapped context.
    if (_isLibraryProperty(namespace, name) &&
        (_pprContext.getCurrentPartialTarget() == null))
    {
      return;
    }

    super.setProperty(namespace, name, value);
  }


  @Override
  public final RenderingContext getParentContext()
  {
    // The parent wrapper is built once and cached. A null parent is not cached, so the lookup
    // repeats on later calls.
    if (_parentContext == null)
    {
      RenderingContext context = super.getParentContext();
      if (context != null)
      {
        // The copy is re-pointed at the parent context, so getRenderingContext on it delegates
        // there rather than to this wrapper's context.
        PartialRenderingContext copy = (PartialRenderingContext)cloneHelper();
        copy._context = context;
        _parentContext = copy;
      }
    }

    return _parentContext;
  }


  @Override
  public Object clone()
  {
    PartialRenderingContext copy = (PartialRenderingContext)cloneHelper();
    // Unlike getParentContext, the copy gets its own clone of the wrapped context.
    copy._context = (RenderingContext)_context.clone();
    return copy;
  }

  private String _getID(RenderingContext context, 
                           UINode          node)
  {
    // The id is read against the current rendering context reported by XhtmlLafUtils when there is
    // one, falling back to the context passed in.
    RenderingContext rootContext = 
      XhtmlLafUtils.__getCurrentRenderingContext(context);
    if (rootContext == null)
      rootContext = context;

    Object id = null;

    if (node != null)
      id = node.getAttributeValue(rootContext, UIConstants.ID_ATTR);

    // Any attribute value is turned into text with toString, so non-String ids are compared as
    // text against the partial targets.
    return (id == null) ? 
      null : id.toString();
  }

  private boolean _isLibraryProperty(String namespace, Object name)
  {
    // Both checks compare references, not contents, so only String instances identical to these
    // literals match.
    if ("http://xmlns.oracle.com/uix/ui" != namespace)
      return false;

    return ("_t.gif" == name);
  }



  private static class NullRendererManager extends RendererManager
  {
    /**
     * A single shared instance: getFactory ignores the tag name and registration calls do nothing,
     * so every lookup yields NullRendererFactory.
     */
    public static final RendererManager INSTANCE = new NullRendererManager();

    @Override
    public RendererFactory getFactory(String massagedTagName)
    {
      return NullRendererFactory.INSTANCE;
    }

    @Override
    public void registerFactory(String massagedTagName, 
                                RendererFactory factory)
    {

    }

    @Override
    public void unregisterFactory(String massagedTagName)
    {

    }

    /**
     * Returns the shared NullRenderer for every namespace.
     */
    private static class NullRendererFactory implements RendererFactory
    {
      public static final RendererFactory INSTANCE = 
        new NullRendererFactory();

      public Renderer getRenderer(String namespace)
      {
        return NullRenderer.getInstance();
      }
    }
  }


  /**
   * An OutputMethod that only writes to its wrapped OutputMethod
   * if there is a current partial target.
   */
  private static class PPROutputMethod extends WrappingOutputMethod
  {
    public PPROutputMethod(
      OutputMethod       nestedOutputMethod,
      PartialPageContext context)
    {
      super(nestedOutputMethod);
      _pprContext = context;
    }

    @Override
    public OutputMethod cloneWithPrintWriter(PrintWriter writer)
    {
      // The clone wraps a copy of the nested output bound to the new writer but shares the same
      // partial page context, so it is gated by the same current target.
      return new PPROutputMethod(cloneWrappedOutputMethod(writer), _pprContext);
    }

    @Override
    public void startDocument() throws IOException
    {
      // Each write method here follows one rule: forward to the wrapped output while a partial
      // target is current, otherwise drop the call without output.
      if (_isInsideTarget())
        super.startDocument();
    }

    @Override
    public void endDocument() throws IOException
    {
      if (_isInsideTarget())
        super.endDocument();
    }

    @Override
    public void flush() throws IOException
    {
      if (_isInsideTarget())
        super.flush();
    }

    @Override
    public void writeComment(String comment) throws IOException
    {
      if (_isInsideTarget())
        super.writeComment(comment);
    }

    @Override
    public void writeText(String text) throws IOException
    {
      if (_isInsideTarget())
        super.writeText(text);
    }

    @Override
    public void writeText(Object text) throws IOException
    {
      if (_isInsideTarget())
        super.writeText(text);
    }

    @Override
    public void writeText(char[] text,int off,int len) throws IOException
    {
      if (_isInsideTarget())
        super.writeText(text,off,len);
    }

    @Override
    public void writeText(char text) throws IOException
    {
      if (_isInsideTarget())
        super.writeText(text);
    }

    @Override
    public void writeRawText(String text) throws IOException
    {
      if (_isInsideTarget())
        super.writeRawText(text);
    }

    @Override
    public void writeRawText(char[] text,int off,int len) throws IOException
    {
      if (_isInsideTarget())
        super.writeRawText(text,off,len);
    }

    @Override
    public void writeRawText(char text) throws IOException
    {
      if (_isInsideTarget())
        super.writeRawText(text);
    }

    @Override
    public void startElement(String name) throws IOException
    {
      if (_isInsideTarget())
      {
        // A row or a cell of a table that was not written goes in a table (and row) of its own,
        // which the browser's parser needs to keep it
        if (_isRowOrCell(name) && _pprContext.hasDeferredTable())
        {
          // Example: with a deferred table present, a td inside a target is written as table, tr,
          // td, and its endElement closes td, tr, table in reverse order.
          super.startElement("table");
          if ("td".equalsIgnoreCase(name))
            super.startElement("tr");
        }
        super.startElement(name);
        // The push comes after the hasDeferredTable check, so a tr's own entry does not affect
        // whether it is wrapped. FALSE records a level written inside a target; TRUE, below,
        // records one skipped outside.
        if ("table".equalsIgnoreCase(name) ||
            "tr".equalsIgnoreCase(name))
          _pprContext.pushDeferredTable(Boolean.FALSE);
      }
      // Outside a partial target, table and cell elements are not written,
      // but are still tracked on the deferred table stack
      else if ("table".equalsIgnoreCase(name) ||
               "td".equalsIgnoreCase(name))
        _pprContext.pushDeferredTable(Boolean.TRUE);
    }

    @Override
    public void endElement(String name) throws IOException
    {
      if (_isInsideTarget())
      {
        // Popping before the end tag mirrors the push after the start tag. The hasDeferredTable
        // check below then sees the same stack as the matching startElement did, and closes
        // exactly the wrappers that were opened.
        if ("table".equalsIgnoreCase(name) ||
            "tr".equalsIgnoreCase(name))
          _pprContext.popDeferredTable();
        super.endElement(name);
        if (_isRowOrCell(name) && _pprContext.hasDeferredTable())
        {
          if ("td".equalsIgnoreCase(name))
            super.endElement("tr");
          super.endElement("table");
        }
      }
      else if ("table".equalsIgnoreCase(name) ||
               "td".equalsIgnoreCase(name))
        _pprContext.popDeferredTable();
    }

    @Override
    public void writeAttribute(String name,Object value)throws IOException
    {
      if (_isInsideTarget())
        super.writeAttribute(name, value);
    }

    @Override
    public void writeAttribute(
      String name,
      String URI,
      String value) throws IOException
    {
      if (_isInsideTarget())
        super.writeAttribute(name, URI, value);
    }

    @Override
    public void writeURIAttribute(String name,Object value)throws IOException
    {
      if (_isInsideTarget())
        super.writeURIAttribute(name, value);
    }

    private static boolean _isRowOrCell(String name)
    {
      return "tr".equalsIgnoreCase(name) || "td".equalsIgnoreCase(name);
    }

    private boolean _isInsideTarget()
    {
      // The current target is set and cleared through the enclosing context's pushRenderedChild
      // and popRenderedChild.
      return (_pprContext.getCurrentPartialTarget() != null);
    }

    private final PartialPageContext _pprContext;
  }

  /**
   * Delegation target for getRenderingContext; it is replaced in the copies made by
   * getParentContext and clone.
   */
  private RenderingContext _context;
  private PartialPageContext _pprContext;
  /**
   * Both output fields are transient and are assigned in the constructor.
   */
  private transient ScriptBufferingOutputMethod _scriptBufferingOutput;
  private transient OutputMethod  _output;
  /**
   * Read once at construction. In a full page render this skips the output filter and keeps the
   * real renderer manager.
   */
  private boolean  _full;
  /**
   * Cached by getParentContext; it stays null until a parent context is first found.
   */
  private RenderingContext _parentContext;
}
