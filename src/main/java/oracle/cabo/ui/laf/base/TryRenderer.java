package oracle.cabo.ui.laf.base;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import oracle.cabo.share.util.AnnotatedException;
import oracle.cabo.share.util.Bindable;
import oracle.cabo.share.util.BindableNamespaceMap;
import oracle.cabo.share.util.DebugUtils;
import oracle.cabo.share.util.NamespaceMap;
import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.provider.DataProviderStack;
import oracle.cabo.ui.io.CloneWithPrintWriter;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer for a "try" block.
 * Any error that occurs in the try block will result in the
 * "catch" node being rendered.
 */
public class TryRenderer extends BaseRenderer
                              implements RoledRenderer,
                                         UIConstants
{
  public NodeRole getNodeRole(RenderingContext context, UINode node)
  {
    return STATE_ROLE;
  }

  /**
   * Renders the body into a buffered proxy context; output and properties reach the real context
   * only on success, otherwise they are discarded and the "catch" child is rendered instead.
   */
  @Override
  public void render(RenderingContext context, UINode node)
                        throws IOException

  {
    DataObject current = context.getCurrentDataObject();

    // Do not close this context until we know we're going to
    // keep the results.

    CatchContext readCtx = new CatchContext(context);

    Throwable t = null;
    try
    {
      super.render(readCtx, node);
      preflush(readCtx, node);
      try
      {
        // postflush runs even if close fails, but a failure in close then falls into the catch
        // below.
        readCtx.close();
      }
      finally
      {
        postflush(readCtx, node);
      }

      return;
    }

    catch (ThreadDeath death)
    {
      // Do not want to catch ThreadDeath - must throw immediately
      throw death;
    }

    catch (InterruptedIOException iio)
    {
      // Propagate the InterruptedIOException to the top of the stack
      // instead of swallowing it.
      throw iio;
    }
    
    catch(Throwable allOthers)
    {
      // Unwraps to the root cause, but keeps the annotation of an outer AnnotatedException by
      // wrapping the cause again when the cause is not annotated itself.
      Throwable cause = allOthers;
      Throwable finalThrowable = DebugUtils.unwrap(cause);

      if (cause instanceof AnnotatedException &&
          finalThrowable != cause &&
          !(finalThrowable instanceof AnnotatedException))
      {
        finalThrowable = new AnnotatedException(finalThrowable,
                   ((AnnotatedException)cause).getAnnotation());
      }

      t = finalThrowable;
    }

    // Throw away results
    context.getErrorLog().logError(t);
    readCtx.dispose();
    // The current data object is restored because the failed body may have left it changed.
    context.setCurrentDataObject(current);
    // The error is exposed under "currentThrowable" so the catch child can show it.
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        "currentThrowable", t);
    renderNamedChild(context, node, "catch");
  }


  protected void preflush(RenderingContext context,
                          UINode node)
                                 throws IOException
  {

  }

  protected void postflush(RenderingContext context,
                          UINode node)
                                 throws IOException
  {

  }

  /**
   * Every property set inside the try block goes through here, so overriding changes how buffered
   * properties are stored.
   */
  protected void setProperty(RenderingContext context,
                             NamespaceMap properties,
                             String namespace,
                             Object key,
                             Object value)
  {
    // By default we use the passed map, but subclasses can
    // mimic the behaviour of different property types by overriding
    // this method
    properties.put(namespace, key, value);
  }

  // Wraps a Bindable so that it is not bound again
  static private class DontBind implements Bindable
  {
    public DontBind(Bindable value)
    {
      _value = value;
    }

    public void bindValue()
    {
    }

    public void unbindValue()
    {
      _value.unbindValue();
    }

    public Object getValue()
    {
      return _value.getValue();
    }

    private Bindable _value;
  }

  /**
   * Holder for bound objects discovered during the catch
   */
  private class CatchContext extends RenderingContextProxy
  {
    public CatchContext(RenderingContext context)
              throws IOException
    {
      _context = context;
      // Look for an output writer that can clone itself.
      // NB: we use instanceof to check if CloneWithPrintWriter
      // interface has been implemented and
      // supportsCloneWithPrintWriter() to check
      // if the instance that the interface is implemented on
      // does in fact support cloning.

      OutputMethod om = context.getOutputMethod();

      // Output is buffered only when the writer can really clone; otherwise output goes straight
      // to the real writer and cannot be taken back on error.
      if (om instanceof CloneWithPrintWriter
      && ((CloneWithPrintWriter)om).supportsCloneWithPrintWriter() )
      {
        _writer = new FullyBufferedWriter(om);
        _output = ((CloneWithPrintWriter)om)
                .cloneWithPrintWriter(new PrintWriter(_writer));
      }
      else
      {
        // can't clone
        context.getErrorLog().logMessage("OutputMethod cannot be cloned");
        _writer = null;
        _output = om;
      }

      // The exceptionsCaught flag is set only in this buffered map, so it is visible only while
      // rendering inside the try.
      _properties = new BindableNamespaceMap(31);

      // We can change CatchContext instance into "push" mode by setting
      // the exceptionsCaught flag to TRUE
      _properties.put("http://xmlns.oracle.com/uix/ui", "exceptionsCaught", Boolean.TRUE);
    }

    /**
     * Parent proxies share the properties, output and writer of the source so that writes through
     * a parent are still buffered; they keep their own data provider stack.
     */
    private CatchContext(RenderingContext parent, CatchContext source)
    {
      _context = parent;
      _properties = source._properties;
      _output = source._output;
      _writer = source._writer;
      _dataProviderStack = null;
    }

    @Override
    public Object clone()
    {
      CatchContext copy = (CatchContext) cloneHelper();

      if(_properties != null)
      {
        // Clones get their own property map and provider stack so changes in a clone do not leak
        // into the original.
        copy._properties = (BindableNamespaceMap)_properties.clone();
      }

      if(_dataProviderStack != null)
      {
        copy._dataProviderStack = (DataProviderStack)_dataProviderStack.clone();
      }

      return copy;
    }

    @Override
    public OutputMethod getOutputMethod()
    {
      return _output;
    }

    /**
     * Flushes the buffered output and copies the collected
     * properties to the wrapped context.
     */
    public void close() throws IOException
    {
      if (_writer != null)
        _writer.close();

      DataProviderStack dataProviderStack = _getDataProviderStack(false);
      if (dataProviderStack != null)
        dataProviderStack.reset(this);

      // Indicate that we are no longer in "push" mode
      _properties.put("http://xmlns.oracle.com/uix/ui", "exceptionsCaught", null);
      Enumeration i = _properties.getNamespaceEnumeration();
      if (i != null)
      {
        while (i.hasMoreElements())
        {
          String namespace = (String) i.nextElement();
          Enumeration j = _properties.getKeysEnumeration(namespace);
          if (j != null)
          {
            while (j.hasMoreElements())
            {
              Object key = j.nextElement();
              Object value = _properties.getRawValue(namespace, key);

              // _NULL stands for a property explicitly set to null inside the try; it is turned
              // back into null so the outer value is cleared too.
              if (value == _NULL) value = null;

              // Wrap bindables so they are not bound again
              if (value instanceof Bindable)
                value = new DontBind((Bindable) value);

              _context.setProperty(namespace, key, value);
            }
          }
        }
      }
    }

    public void dispose() throws IOException
    {
      if (_writer != null)
        _writer.dispose();

      DataProviderStack dataProviderStack = _getDataProviderStack(false);
      if (dataProviderStack != null)
        dataProviderStack.reset(this);

      // Release the bindings of the collected properties
      _properties.unbindAll();
    }

    @Override
    public RenderingContext getParentContext()
    {
      // Created lazily and cached, so every call returns the same parent proxy.
      if (_parent == null)
      {
        RenderingContext parent = getRenderingContext().getParentContext();
        if (parent != null)
          _parent = new CatchContext(parent, this);
      }

      return _parent;
    }

    @Override
    public Object getProperty(String namespace, Object key)
    {
      // First check the bound properties
      Object o = _properties.get(namespace, key);
      if (o != null)
      {
        // A stored _NULL hides the wrapped context's value, so a property cleared in the try stays
        // cleared.
        if (o == _NULL)
          return null;

        return o;
      }

      // Fall back to the wrapped context
      o = _context.getProperty(namespace, key);

      // Mutable properties are cloned into the local map so changes made inside the try don't
      // reach the outer context unless it succeeds.
      if(o instanceof MutableProperty)
      {
        o = ((MutableProperty)o).clone();
        _properties.put(namespace, key, o);
      }

      return o;
    }

    @Override
    public void setProperty(String namespace, Object key, Object value)
    {
      // Null is stored as _NULL because a null from the map means "not set here" and would fall
      // back to the wrapped context.
      if (value == null) value = _NULL;

      TryRenderer.this.setProperty(this, _properties, namespace, key, value);
    }

    @Override
    public void addDataProvider(DataProvider dataProvider)
    {
      if(dataProvider == null)
      {
        return;
      }

      DataProviderStack dataProviderStack = _getDataProviderStack(true);

      dataProviderStack.addDataProvider(this, dataProvider);
    }
    
    @Override
    public DataObject getDataObject(RenderingContext context,
                                    String namespace,
                                    String name)
    {
      DataObject dataObject = null;

      DataProviderStack dataProviderStack = _getDataProviderStack(false);

      if (dataProviderStack!= null)
        dataObject = dataProviderStack.getDataObject(context, namespace, name);

      if (dataObject == null)
        dataObject = _context.getDataObject(context, namespace, name);

      return dataObject;
    }

    @Override
    public void popRenderedChild(RenderingContext context)
    {
      DataProviderStack dataProviderStack = _getDataProviderStack(false);
      if (dataProviderStack != null)
        dataProviderStack.popRenderedChild(this);

      getRenderingContext().popRenderedChild(context);
    }

    @Override
    public void pushRenderedChild(RenderingContext context, UINode child)
    {
      // Push order is the reverse of popRenderedChild so the provider stack stays nested inside
      // the wrapped context's child stack.
      getRenderingContext().pushRenderedChild(context, child);

      DataProviderStack dataProviderStack = _getDataProviderStack(false);
      if (dataProviderStack != null)
        dataProviderStack.pushRenderedChild(this);
    }

    @Override
    protected RenderingContext getRenderingContext(){
      return _context;
    }

    private DataProviderStack _getDataProviderStack(boolean create)
    {
      DataProviderStack dataProviderStack = _dataProviderStack;

      if (dataProviderStack == null && create)
      {
        // Create and store a new DataProviderStack.
        _dataProviderStack = new DataProviderStack(5);
        dataProviderStack = _dataProviderStack;
      }

      return dataProviderStack;
    }

    private BindableNamespaceMap _properties;


    private RenderingContext _parent;
    private RenderingContext _context;
    private OutputMethod _output;
    private FullyBufferedWriter _writer;


    // Registered DataProviders
    private DataProviderStack   _dataProviderStack;
  }

  /**
   * Marker for a null value, compared by identity only.
   */
  static private final Object _NULL = new Object();
}
