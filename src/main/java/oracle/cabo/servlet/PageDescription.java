package oracle.cabo.servlet;

import oracle.cabo.servlet.event.EventHandler;

/**
 * Describes one page: the handler of its events, its renderer and its
 * properties.
 */
public interface PageDescription
{
  /**
   * Returns the handler for the events of this page, or null.
   */
  public EventHandler getEventHandler(BajaContext context);

  /**
   * Returns the renderer of this page.
   */
  public PageRenderer getPageRenderer(BajaContext context);

  /**
   * Returns a property of the page description.
   */
  public Object getProperty(String namespaceURI, Object key);
}
