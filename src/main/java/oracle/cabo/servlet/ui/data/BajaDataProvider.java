package oracle.cabo.servlet.ui.data;

import javax.servlet.ServletContext;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.state.State;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.servlet.HttpSessionDataObject;
import oracle.cabo.ui.data.servlet.ServletContextDataObject;
import oracle.cabo.ui.data.servlet.ServletRequestDataObject;

/**
 * DataProvider which supports both variables set by user code and
 * Baja-specific variables like pageState.
 */
public class BajaDataProvider implements DataProvider
{
  /**
   * Only a UIEventResult carries a DataProvider; any other EventResult leaves _resultProvider
   * null, so lookups fall through to the controller namespace alone.
   */
  public BajaDataProvider(BajaContext context)
  {
    // Data set by the event handler is reached through the EventResult
    EventResult result = EventResult.getEventResult(context);
    if (result instanceof UIEventResult)
      _resultProvider = ((UIEventResult)result).getDataProvider();
  }

  public DataObject getDataObject(RenderingContext context,
                                  String           namespace,
                                  String           name)
  {
    // Ask the EventResult - the Event may have set some DataObjects
    DataProvider provider = _resultProvider;
    // Data set by the event handler takes precedence, even over the built-in controller names such
    // as pageState.
    if (provider != null)
    {
      DataObject object = provider.getDataObject(context, namespace, name);
      if (object != null)
        return object;
    }

    // Only the UIX controller namespace is handled here
    if (!namespace.equals("http://xmlns.oracle.com/uix/controller"))
      return null;

    // Known names whose value is missing yield this shared empty object rather than null, so
    // bindings into them resolve to unbound values instead of failing.
    DataObject result = _sEmptyDataObject;

    BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);

    if ("page".equals(name))
    {
      Page page = BajaRenderingContext.getPage(context);
      if (page != null)
        result = new PageDataObject(page);
    }
    // The state of the current page
    else if ("pageState".equals(name))
    {
      Page page = BajaRenderingContext.getPage(context);
      if (page != null)
      {
        State state = page.getState();
        if (state != null)
          result = new StateDataObject(state);
      }
    }
    else if ("eventResult".equals(name))
    {
      EventResult eventResult = EventResult.getEventResult(bajaContext);
      if (eventResult != null)
        result = new EventResultDataObject(eventResult);
    }
    // The HTTP session of the current request
    else if ("httpSession".equals(name))
    {
      // These three names build a fresh object on every lookup and never fall back to the empty
      // object.
      return new HttpSessionDataObject(bajaContext.getServletRequest());
    }
    // The servlet request is also exposed
    else if ("servletRequest".equals(name))
    {
      return new ServletRequestDataObject(bajaContext.getServletRequest());
    }
    else if ("servletContext".equals(name))
    {
      return new ServletContextDataObject(
        (ServletContext)bajaContext.getService(ServletContext.class, null));
    }
    else
    {
      // An unknown name is logged and still answered with the empty object, not null.
      context.getErrorLog().logMessage(
        "Unknown DataObject for UIX Servlet namespace:" + name);
    }

    return result;
  }

  /**
   * init and cleanup are forwarded only to the event result's provider; the controller objects
   * need neither.
   */
  public void init(RenderingContext context)
  {
    if (_resultProvider != null)
      _resultProvider.init(context);
  }

  public void cleanup(RenderingContext context)
  {
    if (_resultProvider != null)
      _resultProvider.cleanup(context);
  }

  private DataProvider _resultProvider;

  // Returned instead of null for names in the controller namespace
  // that have no value
  private static final DataObject _sEmptyDataObject = new DictionaryData();
}
