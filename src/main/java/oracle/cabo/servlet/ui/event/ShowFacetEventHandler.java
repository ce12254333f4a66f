/*
 * Records a facet name and reads it back. handleEvent returns an EventResult for the current page
 * that carries the interned name, and getFacet takes the name from the context's event result, or
 * from a request attribute when that result gives none.
 */
package oracle.cabo.servlet.ui.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;

/**
 * This event handler records the name of a facet in the event result so
 * that the request can be passed on to that facet.
 */
public class ShowFacetEventHandler implements EventHandler 
{
  public ShowFacetEventHandler(String facet)
  {
    _facetName = (facet != null) ? facet.intern() : null;
  }
  
  public static String getFacet(BajaContext bajaContext)
  {
    String facet = null;
    EventResult result = EventResult.getEventResult(bajaContext);
    if (result != null)
    {  
      facet =  (String) result.getProperty(_FACET_PROPERTY);
    }

    // Reached when there is no event result or it holds no facet; the request attribute is then
    // the fallback.
    if (facet == null)
    {
      facet =  
        (String) bajaContext.getServletRequest().getAttribute(
          _FACET_REQUEST_ATTR); 
    }
    return facet;
  }
  
  public EventResult handleEvent(
    BajaContext bajaContext,
    Page        currentPage,
    PageEvent   pageEvent) throws Throwable
  {
    EventResult eventResult = new EventResult(currentPage);
    eventResult.setProperty(_FACET_PROPERTY, _facetName);
    return eventResult;
  }
  
  private final String _facetName;
  
  /**
   * A private key object, so only this class can set or read this property.
   */
  private static final Object _FACET_PROPERTY =  new Object();
  private static final String _FACET_REQUEST_ATTR = 
  "oracle.cabo.servlet.ui.event.facet";
}
