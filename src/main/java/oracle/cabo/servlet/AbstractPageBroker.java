package oracle.cabo.servlet;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.NullEventHandler;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.PageEventException;
import oracle.cabo.servlet.event.PageFlowEngine;
import oracle.cabo.servlet.event.TrivialPageFlowEngine;
import oracle.cabo.servlet.io.FileUploadManager;
import oracle.cabo.servlet.url.BasePageEncoder;
import oracle.cabo.servlet.url.PageEncoder;
import oracle.cabo.servlet.util.BajaHttpUtils;
import oracle.cabo.servlet.util.ConfigUtils;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.share.util.DebugUtils;
import oracle.cabo.share.util.MultipartFormItem;

/**
 * A page broker that finds the description of each page, lets the page
 * flow engine run the page's event handler to choose the next page, and
 * renders that page with the description's renderer. Pages can be
 * registered by name; subclasses find the others.
 */
public abstract class AbstractPageBroker implements PageBroker
{
  /**
   * Creates the broker, with the page that redirects registered.
   */
  public AbstractPageBroker()
  {
    // A page registered later under the same name replaces this redirect page.
    registerPageDescription(RedirectUtils.REDIRECT_URL_PAGE_NAME,
                            RedirectUtils.getPageRenderer(),
                            NullEventHandler.sharedInstance());
  }

  /**
   * Returns the event of the current request, or null.
   */
  public static PageEvent getPageEvent(BajaContext context)
  {
    // The key is a private object, so only handleRequest sets this property.
    return (PageEvent)context.getProperty(_NAMESPACE, _EVENT_KEY);
  }

  /**
   * Registers a page by name, with its renderer and event handler.
   */
  public void registerPageDescription(String name, PageRenderer renderer,
                                      EventHandler handler)
  {
    // Hashtable replaces an entry with the same name and throws NullPointerException for a null
    // name.
    _pages.put(name, new Description(renderer, handler));
  }

  /**
   * Keeps the servlet and starts the page flow engine and the file upload
   * manager: an instance of the class that the init parameter
   * "oracle.cabo.servlet.io.FileUploadManager" names, by default
   * oracle.cabo.servlet.io.DefaultFileUploadManager
   * (oracle.cabo.servlet.DefaultFileUploadManager hands the files to
   * shouldHandleUploadFile and doUploadFile).
   */
  public void init(Servlet servlet, ServletConfig config)
    throws ServletException
  {
    _servlet = servlet;
    // The engine is started before the upload manager, so it is already initialized if creating
    // the manager fails.
    _engine.init(servlet, config);

    // With no init parameter, the default upload manager class is used. Failing to load or
    // instantiate the manager aborts init with a ServletException.
    String managerName = ConfigUtils.getInitParameterIgnoreCase(config,
                                                                _UPLOAD_MANAGER_KEY);
    if (managerName == null)
    {
      managerName = _DEFAULT_UPLOAD_MANAGER;
    }

    try
    {
      // The class needs a public no-argument constructor. A class that is not a FileUploadManager
      // fails the cast and is reported like a load failure.
      _uploadManager = (FileUploadManager)ClassLoaderUtils.loadClass(managerName).newInstance();
    }
    catch (Exception e)
    {
      config.getServletContext().log("Couldn't create file upload manager: " + managerName);
      throw DebugUtils.createServletException(null, e);
    }

    // This runs outside the try, so exceptions from the manager's init propagate unchanged.
    _uploadManager.init(config);
  }

  public void destroy()
  {
    _engine.destroy();
    _uploadManager.destroy();
  }

  public void requestStarted(BajaContext context)
  {
  }

  public void requestEnded(BajaContext context)
  {
  }

  public PageEvent decodeMultipartRequest(BajaContext context, Page page)
    throws IOException, ServletException
  {
    return _uploadManager.decodeMultipartRequest(context, page);
  }

  /**
   * Returns true if a multipart request for the page has its files
   * stored; used by upload managers that ask the broker.
   */
  public boolean shouldHandleUploadFile(BajaContext context, Page page)
  {
    // By default every uploaded file of a multipart request is handled.
    return true;
  }

  /**
   * Stores an uploaded file for upload managers that ask the broker, and
   * returns the value its parameter takes; this broker keeps none and
   * returns the file name.
   */
  public String doUploadFile(BajaContext context, Page page,
                             MultipartFormItem item)
    throws IOException
  {
    return item.getFilename();
  }

  /**
   * Runs the event handler of the page through the page flow engine and
   * returns the page to render.
   */
  public Page handleRequest(BajaContext context, Page page, PageEvent event)
    throws PageEventException
  {
    HttpServletRequest request = context.getServletRequest();
    // Only the first non-null page of the servlet request is recorded, so a later handleRequest in
    // the same request keeps the original.
    if (request.getAttribute(_INITIAL_PAGE_KEY) == null && page != null)
      request.setAttribute(_INITIAL_PAGE_KEY, page);

    // The event is set before the handler runs, so getPageEvent returns it while the handler runs.
    context.setProperty(_NAMESPACE, _EVENT_KEY, event);

    PageDescription description = getPageDescription(context, page);
    // A page without a description reaches the engine with a null handler.
    EventHandler handler =
      (description == null) ? null : description.getEventHandler(context);

    return _engine.handleRequest(context, page, event, handler);
  }

  /**
   * Renders the page with the renderer of its description; a page without
   * a description is answered with "404 Not Found".
   */
  public void renderPage(BajaContext context, Page page)
    throws IOException, ServletException
  {
    PageDescription description = getPageDescription(context, page);
    if (description == null)
    {
      context.getErrorLog().logMessage("No page found for " + page);
      BajaHttpUtils.sendNotFoundError(context);
      return;
    }

    PageEncoder encoder = context.getPageEncoder();
    // The encoder learns the response page before rendering, so URLs encoded during rendering see
    // it. Other encoders are left alone.
    if (encoder instanceof BasePageEncoder)
      ((BasePageEncoder)encoder).setResponsePage(page);

    description.getPageRenderer(context).renderPage(context, page);
  }

  /**
   * Logs the error and answers with "500 Internal Server Error".
   */
  public void renderError(BajaContext context, Throwable error)
    throws IOException, ServletException
  {
    context.getErrorLog().logError(error);

    HttpServletResponse response = context.getServletResponse();
    // After the response is committed, sendError would throw IllegalStateException, so the error
    // is only logged.
    if (!response.isCommitted())
      response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                         error.getMessage());
  }

  /**
   * Returns the description of the page passed as index for
   * PageDescription, else null.
   */
  public Object getService(BajaContext context, Class serviceType,
                           Object index)
  {
    // The index must be a Page, or the cast fails.
    if (serviceType == PageDescription.class)
      return getPageDescription(context, (Page)index);

    return null;
  }

  /**
   * Returns true if pages render inside another page, so they write no
   * document of their own.
   */
  public boolean isEmbedded()
  {
    return false;
  }

  /**
   * Returns the servlet of the broker.
   */
  protected Servlet getServlet()
  {
    return _servlet;
  }

  /**
   * Returns the description of a page registered by name, or null.
   */
  protected PageDescription getPageDescription(BajaContext context, Page page)
  {
    // A null page has no description, so renderPage answers it with 404.
    if (page == null)
      return null;

    return (PageDescription)_pages.get(page.getName());
  }

  private static final class Description implements PageDescription
  {
    public Description(PageRenderer renderer, EventHandler handler)
    {
      _renderer = renderer;
      _handler = handler;
    }

    public EventHandler getEventHandler(BajaContext context)
    {
      return _handler;
    }

    public PageRenderer getPageRenderer(BajaContext context)
    {
      return _renderer;
    }

    public Object getProperty(String namespaceURI, Object key)
    {
      return null;
    }

    private final PageRenderer _renderer;
    private final EventHandler _handler;
  }

  private Servlet _servlet;
  /**
   * Hashtable is synchronized, so pages can be registered while requests read the map.
   */
  private final Hashtable _pages = new Hashtable(13);
  private final PageFlowEngine _engine = new TrivialPageFlowEngine();
  private FileUploadManager _uploadManager;

  private static final String _NAMESPACE =
    "http://xmlns.oracle.com/uix/controller";
  /**
   * A private object key, so no code outside this class can read or replace the event.
   */
  private static final Object _EVENT_KEY = new Object();
  private static final String _UPLOAD_MANAGER_KEY = "oracle.cabo.servlet.io.FileUploadManager";
  private static final String _DEFAULT_UPLOAD_MANAGER =
    "oracle.cabo.servlet.io.DefaultFileUploadManager";
  private static final String _INITIAL_PAGE_KEY =
    "oracle.cabo.servlet.page.initialPage";
}
