/*
 * Forwards each RenderingContext query and stack operation to the context returned by the abstract
 * getRenderingContext, so a concrete subclass only has to supply that target and a clone
 * implementation. The forwarding methods look the target up again on every call instead of caching
 * it, so whatever the subclass returns at that moment receives the call. The two-argument
 * getDataObject is the only method that substitutes the proxy itself as the context argument; the
 * other methods that take a context pass it through unchanged. Copies are made through
 * cloneHelper, which relies on Object.clone.
 */
package oracle.cabo.ui;

import java.io.IOException;

import oracle.cabo.image.ImageContext;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.StyleContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.expl.UIVariableResolver;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.path.Path;

/**
 * <p>Abstract RenderingContext that delegates all calls to the
 * RenderingContext returned by getRenderingContext().</p>
 *
 * @see oracle.cabo.ui.RenderingContext
 **/
public abstract class RenderingContextProxy implements RenderingContext
{
  /**
   * Like every forwarding method below, this resolves the target through getRenderingContext on
   * each call, so a subclass that switches its target between calls sees the switch take effect
   * immediately.
   */
  public LookAndFeel getLookAndFeel()
  {
    return getRenderingContext().getLookAndFeel();
  }


  public RendererManager getRendererManager()
  {
    return getRenderingContext().getRendererManager();
  }


  /**
   * Any IOException raised by the wrapped context propagates unchanged; the proxy adds no handling
   * of its own.
   */
  public OutputMethod getOutputMethod() throws IOException
  {
    return getRenderingContext().getOutputMethod();
  }


  public Agent getAgent()
  {
    return getRenderingContext().getAgent();
  }


  public LocaleContext getLocaleContext()
  {
    return getRenderingContext().getLocaleContext();
  }


  public int getAncestorNodeCount()
  {
    return getRenderingContext().getAncestorNodeCount();
  }


  public UINode getAncestorNode(int n)
  {
    return getRenderingContext().getAncestorNode(n);
  }


  public int getRenderedAncestorNodeCount()
  {
    return getRenderingContext().getRenderedAncestorNodeCount();
  }


  public UINode getRenderedAncestorNode(int n)
  {
    return getRenderingContext().getRenderedAncestorNode(n);
  }


  public Path getPath()
  {
    return getRenderingContext().getPath();
  }


  /**
   * The push and pop methods act directly on the wrapped context's stacks, since the proxy keeps
   * no stack state of its own, so pushes made through the proxy and pops made on the wrapped
   * context affect the same stack.
   */
  public void pushChild(UINode uinode, String xpathSegment, int nodeSet)
  {
    getRenderingContext().pushChild(uinode, xpathSegment, nodeSet);
  }


  public void popChild()
  {
    getRenderingContext().popChild();
  }


  /**
   * The context argument is forwarded exactly as given and is not replaced by this proxy.
   */
  public void pushRenderedChild(RenderingContext context, UINode uinode)
  {
    getRenderingContext().pushRenderedChild(context, uinode);
  }


  public void popRenderedChild(RenderingContext context)
  {
    getRenderingContext().popRenderedChild(context);
  }


  public void addDataProvider(DataProvider provider)
  {
    getRenderingContext().addDataProvider(provider);
  }


  public DataObject getDataObject(RenderingContext context, 
                                  String xpathSegment,
                                  String uid)
  {
    return getRenderingContext().getDataObject(context, xpathSegment, uid);
  }


  /**
   * This passes the proxy itself as the requesting context, so data providers reached through the
   * wrapped context receive the proxy. Because the three-argument overload is not final, a
   * subclass override of it is also reached from here.
   */
  public final DataObject getDataObject(String xpathSegment, String uid)
  {
    return getDataObject(this, xpathSegment, uid);
  }


  public DataObject getCurrentDataObject()
  {
    return getRenderingContext().getCurrentDataObject();
  }


  public DataObject setCurrentDataObject(DataObject newDO)
  {
    return getRenderingContext().setCurrentDataObject(newDO);
  }


  public UIVariableResolver getVariableResolver()
  {
    return getRenderingContext().getVariableResolver();
  }


  /**
   * Property reads and writes land in the wrapped context, so a value set through the proxy is
   * visible to any other code using that context.
   */
  public Object getProperty(String key, Object defaultValue)
  {
    return getRenderingContext().getProperty(key, defaultValue);
  }


  public void setProperty(String key, Object value, Object defaultValue)
  {
    getRenderingContext().setProperty(key, value, defaultValue);
  }


  public void setLocalProperty(Object key, Object value)
  {
    getRenderingContext().setLocalProperty(key, value);
  }


  public Object getLocalProperty(int target, Object key, Object defaultValue)
  {
    return getRenderingContext().getLocalProperty(target, key, defaultValue);
  }


  public String transformName(String name)
  {
    return getRenderingContext().transformName(name);
  }


  public URLEncoder getURLEncoder()
  {
    return getRenderingContext().getURLEncoder();
  }


  public FormEncoder getFormEncoder()
  {
    return getRenderingContext().getFormEncoder();
  }


  public Configuration getConfiguration()
  {
    return getRenderingContext().getConfiguration();
  }


  public ErrorLog getErrorLog()
  {
    return getRenderingContext().getErrorLog();
  }


  public ImageContext getImageContext()
  {
    return getRenderingContext().getImageContext();
  }
  

  public StyleContext getStyleContext()
  {
    return getRenderingContext().getStyleContext();
  }

  /**
   * This returns the wrapped context's parent, not the wrapped context itself.
   */
  public RenderingContext getParentContext()
  {
    return getRenderingContext().getParentContext();
  }


  /**
   ** Subclasses should override this method to implement their own
   **        cloning behavior and should always call cloneHelper to implement
   **        the actual cloning.
   **/
  @Override
  public abstract Object clone();


  /**
   ** Provides a helper for the implementation of the clone in derived
   **        classes.
   **/
  protected final RenderingContextProxy cloneHelper()
  {
    // Object.clone makes a shallow field-by-field copy, so the clone shares every object that the
    // subclass fields refer to, including any wrapped context they hold.
    try
    {
      return (RenderingContextProxy)super.clone();
    }
    catch(CloneNotSupportedException cnse)
    {
      // The checked exception arises when the concrete class is not Cloneable. Here it is turned
      // into an unchecked exception with no message, so that clone() can keep a signature that
      // declares no exceptions.
      throw new IllegalStateException();
    }
  }


  /**
   ** This method must be implemented by the derived classes. It should 
   **        always delegate to a RenderingContext which the subclass
   **        considers private and which should not be given direct
   **        access.
   **/
  protected abstract RenderingContext getRenderingContext();
}
