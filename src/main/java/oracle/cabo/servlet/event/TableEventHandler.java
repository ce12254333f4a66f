package oracle.cabo.servlet.event;

import java.util.Hashtable;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

/**
 * An event handler that passes each event to the handler registered for
 * its name and source, then for its name, then for its source, and last
 * to the default handler.
 */
public class TableEventHandler implements EventHandler
{
  /**
   * Passes the event to the handler registered for it; returns null
   * when none is.
   */
  public EventResult handleEvent(BajaContext context, Page page,
                                 PageEvent event)
    throws Throwable
  {
    String name = (event == null) ? null : event.getName();
    // Both are null without an event, so only the key for a null name and then the default can
    // match.
    String source = (event == null) ? null : event.getParameter(_SOURCE_PARAM);

    // Lookup order: name with source, name alone, source alone, default. For example "save" from
    // "ok" tries key "save ok", then "save", then the handlers for source "ok".
    EventHandler handler = null;
    if (source != null)
      handler = (EventHandler)_handlers.get(_getKey(name, source));
    if (handler == null)
      handler = (EventHandler)_handlers.get(_getKey(name, null));
    // A handler registered for the name alone wins over one registered for the whole source.
    if ((handler == null) && (source != null))
      handler = (EventHandler)_sourceHandlers.get(source);
    if (handler == null)
      handler = _default;

    // Null also when no default is set, which keeps the page.
    return (handler == null) ? null : handler.handleEvent(context, page, event);
  }

  /**
   * Sets the handler for events no other handler is registered for.
   */
  public void setDefaultEventHandler(EventHandler handler)
  {
    _default = handler;
  }

  /**
   * Returns the default handler.
   */
  public EventHandler getDefaultEventHandler()
  {
    return _default;
  }

  /**
   * Registers a handler for an event name (null for the request without
   * an event).
   */
  public void registerEventHandler(String eventName, EventHandler handler)
  {
    registerEventHandler(eventName, null, handler);
  }

  /**
   * Registers a handler for an event name sent by the given source.
   */
  public void registerEventHandler(String eventName, String source,
                                   EventHandler handler)
  {
    // A null handler (one that failed to parse) registers nothing
    if (handler != null)
      _handlers.put(_getKey(eventName, source), handler);
  }

  /**
   * Registers a handler for all events sent by the given source.
   */
  public void registerEventHandlerForSource(String source,
                                            EventHandler handler)
  {
    // Like named registration, a null handler registers nothing and leaves any earlier handler in
    // place.
    if (handler != null)
      _sourceHandlers.put(source, handler);
  }

  /**
   * Removes the handler of an event name.
   */
  public void unregisterEventHandler(String eventName)
  {
    unregisterEventHandler(eventName, null);
  }

  /**
   * Removes the handler of an event name and source.
   */
  public void unregisterEventHandler(String eventName, String source)
  {
    // Removes only name-keyed handlers; handlers for a whole source stay until resetEventHandlers.
    _handlers.remove(_getKey(eventName, source));
  }

  /**
   * Removes all handlers.
   */
  public void resetEventHandlers()
  {
    _handlers.clear();
    _sourceHandlers.clear();
    _default = null;
  }

  /**
   * Without a source the key is the bare name, so registering with a null source equals the
   * one-argument form.
   */
  private static String _getKey(String eventName, String source)
  {
    // A space cannot occur in a name token, so the key is unambiguous
    return ((eventName == null) ? "" : eventName) +
           ((source == null) ? "" : " " + source);
  }

  private EventHandler _default;
  private final Hashtable _handlers = new Hashtable(13);
  private final Hashtable _sourceHandlers = new Hashtable(7);

  private static final String _SOURCE_PARAM = "source";
}
