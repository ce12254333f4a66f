package oracle.cabo.servlet.event;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageBroker;
import oracle.cabo.servlet.event._private.PageFlowUtils;

/**
 * Implementation of PageFlowEngine that supports <b>forward</b> pages
 * and events.
 */
public abstract class BasePageFlowEngine implements PageFlowEngine {

  /**
   * Set the forward page on a page object.  Must be an actual page and not 
   * a "Go" page!<p>
   *
   * @param ctx The BajaContext.
   * @param page The page containing the forward.
   * @param forwardPage The forward page.
   * @param event The forward event, or null. 
   */
  public static void setForwardRequest(BajaContext ctx, Page page,
                                       Page forwardPage, PageEvent event) {
    if (page != null) {
      page.setPropertyAsPage(FORWARD_PAGE_PROPERTY, forwardPage, ctx.getPageEncoder());
      if (event != null) {
        // Forward events are not stored for POST requests
        HttpServletRequest request = ctx.getServletRequest();
        // The event is kept only for non-POST requests, so a forwarded POST gets no event.
        if (!"post".equalsIgnoreCase(request.getMethod())) {
          page.setPropertyAsEvent(FORWARD_EVENT_PROPERTY, event);
        }
      }
    }
  }

  // See commentary in interface
  public void init(Servlet servlet, ServletConfig config) {
  }

  // See commentary in interface
  public void destroy() {
  }

  // See commentary in interface
  public Page handleRequest(BajaContext ctx, Page page, PageEvent event, 
                            EventHandler handler) 
      throws PageEventException {
    // Order: access check, then any result already in the request, then the handler. The first
    // non-null result wins, and the result is stored in the context before getPage runs.
    EventResult result = checkPageAccess(ctx, page, event);

    if (result == null) {

      HttpServletRequest request = ctx.getServletRequest();

      result = PageFlowUtils.getEventResult(request);

      if (result == null) {
        if (handler == null) {
          if ((event != null) && (event.getName() != null) &&
              _isHandlerCheckingEnabled(ctx)) {
            // A named event with no handler is an error only when handler checking is enabled;
            // otherwise the result stays null.
            throw new UnhandledEventException(page, event);
          }
        }
        else {
          try {
            result = handler.handleEvent(ctx, page, event);
          }
          catch (Error e) {
            // Errors propagate unchanged, while other throwables are wrapped in
            // PageEventException.
            throw e;
          }
          catch (Throwable t) {
            if ((t instanceof PageEventException) == false) {
              throw new PageEventException(t.getMessage(), page, event, t);
            }

            // Unhandled events with checking disabled are dropped here and leave the
            // result null; other page event exceptions propagate.
            if (!(t instanceof UnhandledEventException) || 
                _isHandlerCheckingEnabled(ctx)) {
              throw (PageEventException)t;
            }
          }
        }
      }
    }

    EventResult.setEventResult(ctx, result);
    return getPage(ctx, page, event, result);
  }

  protected EventResult checkPageAccess(BajaContext ctx, Page page,
                                        PageEvent event) {
    // No access restrictions by default
    return null;
  }

  /**
   * Callback method to figure out which page to advance to from the
   * event result.
   */
  protected abstract Page getPage(BajaContext ctx, Page page,
                                  PageEvent event, EventResult result) 
    throws PageEventException;

  /**
   * Changes the navigation from the passed in page to another one if a "forward"
   * property was set by a previous page.
   *
   * @return the original page of the request, or a page based upon the
   * "forward" property tag if it was set.
   */
  protected Page processForwardRequest(BajaContext ctx, Page page,
                                       Page originalPage)
    throws PageEventException {
    Page eventPage = page;

    if (eventPage == null) {
      return originalPage;
    }

    Page forwardPage = eventPage.getPropertyAsPage(FORWARD_PAGE_PROPERTY, 
                                                   ctx.getPageDecoder());
    if (forwardPage != null) {
      PageEvent forwardEvent = eventPage.getPropertyAsEvent(forwardPage, 
                                            FORWARD_EVENT_PROPERTY);

      // When access to the forward page is denied, the forward properties are copied to the
      // original page so the forward survives for a later request.
      if (checkPageAccess(ctx, forwardPage, forwardEvent) != null) {
        if (eventPage != originalPage) {
          originalPage.setProperty(FORWARD_PAGE_PROPERTY, 
                                   eventPage.getProperty(FORWARD_PAGE_PROPERTY));
          originalPage.setProperty(FORWARD_EVENT_PROPERTY, 
                                   eventPage.getProperty(FORWARD_EVENT_PROPERTY));
        }
      }
      else {
        if (forwardEvent == null) {
          // With no stored event, a new event named "event" with empty parameters is used.
          forwardEvent = new PageEventImpl(forwardPage, new ArrayMap(),
                                           "event");
        }

        PageBroker pageBroker = (PageBroker)ctx.getService(PageBroker.class, null);
        if (pageBroker != null) {
          // Runs the whole request again for the forward page; nothing here limits how many
          // forwards can chain.
          originalPage = pageBroker.handleRequest(ctx, forwardPage, forwardEvent);
        }
      }
    }

    return originalPage;
  }

  private boolean _isHandlerCheckingEnabled(BajaContext ctx) {
    return PageFlowUtils.isHandlerCheckingEnabled(ctx.getServletRequest());
  }

  public static final String FORWARD_PAGE_PROPERTY = "forward";
  public static final String FORWARD_EVENT_PROPERTY = "forwardevent";
}
