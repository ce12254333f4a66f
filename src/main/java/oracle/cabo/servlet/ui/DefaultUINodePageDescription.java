package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.TableEventHandler;
import oracle.cabo.ui.UINode;

/**
 * The default implementation of UINodePageDescription.
 */
public class DefaultUINodePageDescription extends BaseUINodePageDescription
{
  /**
   * Create an empty page description, and install the root UINode later using
   * setRootUINode().
   * @see #setRootUINode
   */
  public DefaultUINodePageDescription()
  {
    // A null root is allowed here; the root is installed later through setRootUINode.
    this(null);
  }

  public DefaultUINodePageDescription(UINode rootUINode)
  {
    setRootUINode(rootUINode);
  }

  public void setDefaultEventHandler(EventHandler handler)
  {
    _getEventHandlerTable().setDefaultEventHandler(handler);
  }

  public EventHandler getDefaultEventHandler()
  {
    // Read-only accessors do not create the table, so a description that never registered a
    // handler has none and returns null.
    TableEventHandler table = _events;
    return (table != null) ? table.getDefaultEventHandler() : null;
  }

  public void registerEventHandler(String eventName, EventHandler handler)
  {
    _getEventHandlerTable().registerEventHandler(eventName, handler);
  }

  public void registerEventHandlerForSource(String source, EventHandler handler)
  {
    _getEventHandlerTable().registerEventHandlerForSource(source, handler);
  }

  public void registerEventHandler(String eventName, String source,
                                   EventHandler handler)
  {
    _getEventHandlerTable().registerEventHandler(eventName, source, handler);
  }

  /**
   * Unregister an event handler.
   */
  public void unregisterEventHandler(String eventName)
  {
    TableEventHandler table = _events;
    if (table != null)
      table.unregisterEventHandler(eventName);
  }

  /**
   * Unregister an event handler.
   */
  public void unregisterEventHandler(String eventName, String source)
  {
    TableEventHandler table = _events;
    if (table != null)
      table.unregisterEventHandler(eventName, source);
  }

  /**
   * Clear the state of all event handlers.
   */
  public void resetEventHandlers()
  {
    TableEventHandler table = _events;
    if (table != null)
      table.resetEventHandlers();
  }



  /**
   * Returns null until a handler has been registered; the table itself is the event handler for
   * the page.
   */
  public final EventHandler getEventHandler(BajaContext environment)
  {
    return _events;
  }

  /**
   * Factory method for making a PageRenderer for this description.
   * Subclasses can override to change the renderer that is created.
   */
  protected PageRenderer createPageRenderer()
  {
    return new HTMLUINodePageRenderer(this);
  }

  // Lazy-creates the event-handler table.
  private TableEventHandler _getEventHandlerTable()
  {
    // Lazy creation without locking assumes registration happens before the description is shared
    // between threads.
    TableEventHandler table = _events;
    if (table == null)
      table = _events = new TableEventHandler();

    return table;
  }

  private TableEventHandler _events;
}
