/*
 * Base class for event handlers whose attributes may be data bindings. handleEvent() stores the
 * page in the context and runs preHandleEvent, doHandleEvent and postHandleEvent in that order.
 * Bindings are resolved against one RenderingContext per BajaContext, created on first use from a
 * clone of that page. The data provider added to that rendering context answers the controller
 * keys "pageState", "eventResult" and "event". "pageState" wraps the page's state in a proxy that
 * copies it only on the first write. After the handler runs, the proxy is removed again, and a
 * changed rendering page can become the event's result.
 */
package oracle.cabo.servlet.event;

import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

import oracle.cabo.servlet.AbstractPageBroker;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.state.MutableState;
import oracle.cabo.servlet.state.State;
import oracle.cabo.servlet.state.StateManager;
import oracle.cabo.servlet.state.StateUtils;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.DefaultUIFactory;
import oracle.cabo.servlet.ui.UIFactory;
import oracle.cabo.servlet.ui.data.BajaDataProvider;
import oracle.cabo.servlet.ui.data.PageEventDataObject;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;

/**
 * EventHandler base class handling data and state binding.
 * Attributes are set through setAttributeValue() and setAttributeBinding();
 * bound attributes are resolved against a RenderingContext created for the
 * event.
 */
public abstract class AbstractDataEventHandler implements EventHandler {

  public static PageEvent getPageEvent(BajaContext ctx) {
    return AbstractPageBroker.getPageEvent(ctx);
  }

  // See javadocs of EventHandler
  public final EventResult handleEvent(BajaContext ctx, Page page, 
                                       PageEvent event) 
      throws Throwable {
    // Stored before any hook runs because _createRenderingContext reads the page from this
    // property when a binding is first resolved.
    ctx.setProperty("http://xmlns.oracle.com/uix/controller", _PAGE_KEY, page);
    preHandleEvent(ctx, page, event);
    EventResult result = doHandleEvent(ctx, page, event);
    // A handler may return null and record its result in the context instead, for example through
    // the "eventResult" binding.
    if (result == null) {
      result = EventResult.getEventResult(ctx);
    }

    RenderingContext rc = getRenderingContext(ctx);
    Page renderingPage = BajaRenderingContext.getPage(rc);
    // Pop off the lazy proxy
    State state = (renderingPage == null) ? null : renderingPage.getState();
    // The page keeps the cloned state if anything was written through the proxy, and the original
    // state if not.
    if (state instanceof LazyMutableState) {
      renderingPage.setState(((LazyMutableState)state).getState());
    }

    // If the PageEvent didn't set the result to something specific then
    // use the current rendering page.
    if ((renderingPage != null) && !renderingPage.equals(page)) {
      // A result is created only when needed, and an explicit result page is never overwritten, so
      // the rendering page becomes the target only by default.
      if (result == null) {
        result = new EventResult();
      }
      
      if (result.getResult() == null) {
        result.setResult(renderingPage);
      }
    }

    postHandleEvent(ctx, page, event);

    return result;
  }
  
  public void preHandleEvent(BajaContext ctx, Page page, 
                                       PageEvent event) 
      throws Throwable {
  }
  
  public abstract EventResult doHandleEvent(BajaContext ctx, Page page, 
                                       PageEvent event) 
      throws Throwable;
  
  public void postHandleEvent(BajaContext ctx, Page page, 
                                       PageEvent event) 
      throws Throwable {
  }

  /**
   * Values and bindings share one map, so the latest call for a name replaces the earlier one.
   */
  public final void setAttributeValue(String name, Object value) {
    setAttributeInternal(name, value);
  }

  public final void setAttributeBinding(String name, BoundValue value) {
    setAttributeInternal(name, value);
  }

  public final Object getAttributeValue(String name) {
    return getAttributeInternal(name);
  }

  protected final Object getAttributeValue(BajaContext ctx, String name) {
    Object value = getAttributeInternal(name);
    // Bound values are evaluated against this request's rendering context; plain values are
    // returned as they are, and unknown names give null.
    if (value instanceof BoundValue) {
      value = ((BoundValue)value).getValue(getRenderingContext(ctx));
    }

    return value;
  }

  protected final RenderingContext getRenderingContext(BajaContext ctx) {
    // The key is static, so every handler working on the same BajaContext shares one cached
    // RenderingContext.
    RenderingContext rc = (RenderingContext)ctx.getProperty("http://xmlns.oracle.com/uix/controller", 
                                                            _RENDERING_CONTEXT_KEY);
    if (rc == null) {
      rc = _createRenderingContext(ctx);
      ctx.setProperty("http://xmlns.oracle.com/uix/controller", _RENDERING_CONTEXT_KEY, rc);
    }

    return rc;
  }

  protected final void setAttributeInternal(String name, Object value) {
    // The TreeMap orders names naturally, so a null name throws a NullPointerException.
    _attrs.put(name, value);
  }

  protected final Object getAttributeInternal(String name) {
    return _attrs.get(name);
  }

  /*
   * Creates and initializes the RenderingContext which will be used 
   * for this handleEvent() call.
   */
  private RenderingContext _createRenderingContext(BajaContext ctx) {
    UIFactory factory = (UIFactory)ctx.getService(UIFactory.class, null);
    if (factory == null) {
      factory = DefaultUIFactory.sharedInstance();
    }
    
    // Clone the page so that means the person writing a page handler
    // can do what they want.
    Page page = (Page)ctx.getProperty("http://xmlns.oracle.com/uix/controller", _PAGE_KEY);
    // Requires a page stored by handleEvent(); without one, page is null and clone() fails. The
    // clone keeps the handler's changes away from the original page.
    RenderingContext rc = factory.createRenderingContext(ctx, null, (Page)page.clone(), null);
    rc.addDataProvider(new ProviderImpl(ctx));

    return rc;
  }

  /**
   * Reads go to the wrapped state until the first putValue. That write clones the state through
   * StateUtils.cloneState, and from then on all reads and writes use the copy.
   */
  private static class LazyMutableState extends MutableStateProxy {
    public LazyMutableState(State state) {
      _state = state;
    }
    
    public State getState() {
      // Overrides the proxy's getState, so reads never trigger the clone.
      State state = _mutableState;
      return (state != null) ? state : _state;
    }
    
    protected MutableState getMutableState() {
      MutableState state = _mutableState;
      if (state == null) {
        // The copy is made once and cached for later calls.
        state = StateUtils.cloneState(_state.getManager(), _state);
        _mutableState = state;
      }
      
      return state;
    }
    
    private State _state;
    private MutableState _mutableState;
  }

  /**
   * Routes writes, and any read through getState, to the mutable state chosen by the subclass.
   */
  private static abstract class MutableStateProxy extends StateProxy 
      implements MutableState {
      
    public final void putValue(Object key, Object value) {
      getMutableState().putValue(key, value);
    }
    
    protected State getState() {
      return getMutableState();
    }
    
    protected abstract MutableState getMutableState();
  }

  /**
   * Forwards each State operation to whatever state the subclass supplies.
   */
  private static abstract class StateProxy implements State {
    public final Object getValue(Object key) {
      return getState().getValue(key);
    }
    
    public final boolean isExpired() {
      return getState().isExpired();
    }
    
    public final Enumeration keys() {
      return getState().keys();
    }

    public final String getID() {
      return getState().getID();
    }

    public final void expire() {
      getState().expire();
    }

    public final StateManager getManager() {
      return getState().getManager();
    }

    protected abstract State getState();
  }

  private static final class ProviderImpl extends BajaDataProvider {
    public ProviderImpl(BajaContext ctx) {
      super(ctx);
    }
    
    public DataObject getDataObject(RenderingContext rc, String ns, String key) {
      if ("http://xmlns.oracle.com/uix/controller".equals(ns)) {
        BajaContext ctx = BajaRenderingContext.getBajaContext(rc);

        // The first "pageState" lookup in a rendering context installs the proxy and records it
        // under _NEXT_STATE_KEY, so later lookups reuse it instead of wrapping again.
        if ("pageState".equals(key)) {
          Page page = BajaRenderingContext.getPage(rc);
          State latestState = (State)rc.getProperty("http://xmlns.oracle.com/uix/controller", 
                                                    _NEXT_STATE_KEY);

          if (latestState == null) {
            State state = page.getState();
            if (state == null) {
              // If we previously had a State it was probably expired so get a new one
              state = ctx.getStateManager(true).getNewState();
            }
            // Pushing on another proxy here to delay state promotion until the 
            // data binding is actually retrieved - helps lighten state load
            LazyMutableState lazyState = new LazyMutableState(state);
            page.setState(lazyState);
            rc.setProperty("http://xmlns.oracle.com/uix/controller", _NEXT_STATE_KEY, lazyState);
          }
        }
        else if ("eventResult".equals(key)) {
          // Makes sure a result exists in the context so bindings can fill it; handleEvent picks
          // it up when doHandleEvent returns null.
          EventResult result = EventResult.getEventResult(ctx);
          if (result == null) {
            EventResult.setEventResult(ctx, new EventResult());
          }
        }
        else if ("event".equals(key)) {
          return new PageEventDataObject(getPageEvent(ctx));
        }
      }
      // Other keys and namespaces, and the "pageState" and "eventResult" lookups after their
      // setup, are answered by the base provider.
      return super.getDataObject(rc, ns, key);
    }
  }
  private Map _attrs = new TreeMap();

  /**
   * Fresh Object instances used as property keys; each one matches only itself, so none can clash
   * with another property in the namespace.
   */
  private static final Object _RENDERING_CONTEXT_KEY = new Object();
  private static final Object _PAGE_KEY = new Object();
  private static final Object _NEXT_PAGE_KEY = new Object();
  private static final Object _NEXT_STATE_KEY = new Object();
}
