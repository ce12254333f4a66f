package oracle.cabo.data.jbo.servlet.event;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDef;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.data.jbo.servlet.RootAppModuleRegistryImpl;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.MessageData;
import oracle.cabo.ui.data.provider.TableDataProvider;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Row;

/**
 * Class that should be used as the base-class for custom event
 * handlers.  This provides the basic "before"/"after" processing
 * hooks as well as useful event handling utilities.
 * Use this class in conjunction with the JboServletConstants
 * class to retrieve JBO specific parameters.  This
 * class pushes and pops values associated with the BajaContext as the
 * event goes through the processing model.  This allows for
 * certain properties (such as the Row) to be known for any
 * given point during the event hierarchy.  Consequently, this
 * makes it easier to compose multiple EventHandlers in order
 * to do batch processing.
 */
public abstract class BaseEventHandler
  implements EventHandler, JboServletConstants
{
  /**
   * Final so every subclass goes through the root setup, consumed check and error handling below.
   */
  public final EventResult handleEvent(BajaContext context,
                                       Page page,
                                       PageEvent event) throws Throwable
  {
    EventResult result = null;

    try
    {
      // The first handler to run claims root; nested handlers find it set and skip setup and
      // teardown.
      checkRootHandler(context);

      if (isRootHandler(context))
      {
        // This is the root handler.
        // Create a new root application module registry here and
        // push it onto the baja context

        // Push the page and event
        BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "page", page);
        // Must precede any nested handler, which reads page and event from the context.
        BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "pageEvent", event);

        // Get the RootAppModuleRegistryDef from the page description
        PageDescription desc = (PageDescription)context.getService(PageDescription.class, page);
        // Fails with a NullPointerException if the page has no PageDescription service; that lands
        // in the catch below.
        RootAppModuleRegistryDef rootDef = (RootAppModuleRegistryDef)desc.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                                                      "registryDef");
        // Create a new root registry
        RootAppModuleRegistryImpl rootRegistry = new RootAppModuleRegistryImpl(rootDef);

        // Push the registry definition
        BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                      "registryDef",
                                      rootDef);

        // Push the actual root registry object
        BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                      "registry",
                                      rootRegistry);


        // Pushed last so the binding context sees the page, event and registry pushed before it.
        BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                      BindingContext.class,
                                      new BajaBindingContext(context));


      }

      // A consumed event skips this handler but still lets the root run its teardown.
      if (!isConsumed(context, event))
      {
        // The event has not been consumed, call out to the 'pre-hook'
        // method, handle the event, then call out to the 'post-hook'
        // method to allow this to perform post-processing

        prehandle(context, page, event);

        // On an exception posthandle is skipped and control jumps to the catch, so the root pops
        // below are skipped too.
        result = handleEventImpl(context, page, event);

        posthandle(context, page, event);
      }

      // Teardown runs only in the root handler, after all nested handlers have unwound.
      if (isRootHandler(context))
      {
        // We are in the root event handler.
        // Cleanup what was set at the beginning of
        // the handler.  At this point, everything is unwinding.

        BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "registryDef");
        BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "page");
        BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "pageEvent");

        // If a message data or validation data occurred, add them
        // to the table data provider
        MessageData messageData = getMessageData(context, false);
        DictionaryData valData = getValidationData(context, false);

        if (messageData != null)
        {
          getTableDataProvider(context, true).put("http://xmlns.oracle.com/uix/ui",
                                                  "messageData",
                                                  messageData);
        }

        if (valData != null)
        {
          getTableDataProvider(context, true).put("http://xmlns.oracle.com/uix/bc4j",
                                                  "validationData",
                                                  valData);
        }

        // If a result has not been returned from the handler,
        // and a table data provider has been created, then
        // create an event result that contains that data provider
        if (result == null)
        {
          // An explicit result from a handler wins; the data provider is attached only when no
          // handler returned one.
          TableDataProvider provider = getTableDataProvider(context, false);

          if (provider != null)
          {
            UIEventResult uiResult = new UIEventResult();
            uiResult.setDataProvider(provider);

            result = uiResult;
          }
        }

      }
    }
    catch (ThreadDeath death)
    {
      // Rethrow ThreadDeath so it is not swallowed below
      throw death;
    }
    catch (Throwable th)
    {
      // Exception caught at top: put its message into the message data,
      // consume the event and log the exception

      String message = null;

      // JboException messages are localized for the translation locale
      if (th instanceof JboException)
      {
        JboException exception = (JboException) th;

        // Localized for the request's translation locale rather than the server default.
        message = exception.getLocalizedMessage(context.getLocaleContext().getTranslationLocale());
      }
      else
      {
        message = th.getLocalizedMessage();
      }

      MessageData messageData = getMessageData(context, true);

      // A null message leaves the message data empty but still created, so the root can still
      // report it.
      if (message != null)
      {
        messageData.setMessage(message);
      }

      // Consuming stops every later handler in the chain from running.
      consume(context, event);
      context.getErrorLog().logError(th);
    }

    return result;
  }

  /**
   * Implement this method to perform any processing before
   * the processing event.
   *
   * This is useful if any application module must be
   * attached, any row's deleted, etc.
   */
  protected void prehandle(BajaContext context, Page page, PageEvent event)
    throws Throwable
  {
  }

  /**
   * Implement this method to perform any processing after
   * the processing event.
   *
   * This is useful if any properties must get "unattached"
   * and so on after the event has been processed; however,
   * if an exception is thrown, this method will *not* be called!
   */
  protected void posthandle(BajaContext context, Page page, PageEvent event)
    throws Throwable
  {
  }

  /**
   * Dispatch the event to a custom EventHandler implementation.
   * Subclasses implement the actual event handling here.
   */
  protected abstract EventResult handleEventImpl(BajaContext context,
                                                 Page page,
                                                 PageEvent event)
    throws Throwable;

  /**
   * Gets the message data for the Baja context
   */
  protected MessageData getMessageData(BajaContext context, boolean create)
  {
    // Stored under the ui namespace, the same one the root uses when it copies the data into the
    // provider.
    MessageData data = (MessageData) context.getProperty("http://xmlns.oracle.com/uix/ui",
                                                        "messageData");

    if ((data == null) && create)
    {
      data = new MessageData();
      context.setProperty("http://xmlns.oracle.com/uix/ui", "messageData", data);
    }

    return data;
  }

  /**
   * Gets the validation data for the Baja context
   */
  protected DictionaryData getValidationData(BajaContext context,
                                            boolean create)
  {
    DictionaryData data = (DictionaryData) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                           "validationData");

    if ((data == null) && create)
    {
      data = new DictionaryData();
      context.setProperty("http://xmlns.oracle.com/uix/bc4j", "validationData",
                          data);
    }

    return data;
  }

  /**
   * Gets a table data provider from the Baja context
   */
  protected TableDataProvider getTableDataProvider(BajaContext context,
                                                   boolean create)
  {
    TableDataProvider data = (TableDataProvider) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                           _TABLE_DATA_PROVIDER_KEY);

    if ((data == null) && create)
    {
      data = new TableDataProvider();
      context.setProperty("http://xmlns.oracle.com/uix/bc4j", _TABLE_DATA_PROVIDER_KEY, data);
    }

    return data;
  }

  /**
   * Consumes the event, so that a chained event will not receive it
   */
  protected void consume(BajaContext context, PageEvent event)
  {
    context.setProperty("http://xmlns.oracle.com/uix/bc4j", _CONSUMED_KEY, event);
  }

  /**
   * Returns true if the event has been consumed
   */
  protected boolean isConsumed(BajaContext context, PageEvent event)
  {
    // Consumption is per event: a different event object in the same context is not treated as
    // consumed.
    return ((event != null) &&
            event.equals(context.getProperty("http://xmlns.oracle.com/uix/bc4j", _CONSUMED_KEY)));
  }

  /**
   * Returns true if this is the root handler for the Baja context.
   * The root handler is responsible for setting/clearing
   * the page, event and registry properties
   * for the event handler chain.
   */
  protected boolean isRootHandler(BajaContext context)
  {
    // Identity comparison, so an equal but distinct handler instance is not root.
    return (this == context.getProperty("http://xmlns.oracle.com/uix/bc4j", _ROOT_HANDLER_KEY));
  }

  /**
   * Sets this to be the root handler if one hasn't yet been set.
   */
  protected void checkRootHandler(BajaContext context)
  {
    // Never cleared in the code shown, so root stays claimed for the life of the context.
    if (context.getProperty("http://xmlns.oracle.com/uix/bc4j", _ROOT_HANDLER_KEY) == null)
    {
      context.setProperty("http://xmlns.oracle.com/uix/bc4j", _ROOT_HANDLER_KEY, this);
    }
  }

  /**
   * Adds an attribute to the validation map for a Baja context.
   * When the list is created, the messageKey and invalidText values
   * are cached off with the attribute.  The messageKey is used
   * to generate the MessageData, and the invalidText is put
   * into the validation data.
   *
   * @param context Baja context
   * @param row row containing the attribute of interest
   * @param attrName attribute name
   * @param messageKey message key to display for this attribute
   * @param invalidText id of the component that needs to be invalidated
   */
  protected void addValidationAttribute(BajaContext context,
                                        Row row,
                                        String attrName,
                                        String messageKey,
                                        String invalidText)
  {
    // The row is the key into the outer map, so lookups must use the same row object.
    _getAttributeInfoMap(context, row, true)
      .put(attrName, new ValidationInfo(messageKey, invalidText));
  }

  /**
   * Returns true if the baja context contains validation errors.
   * Processing code will generally check this in order to make sure
   * that everything was successful.
   *
   * @param context Baja context
   */
  protected boolean hasValidationErrors(BajaContext context)
  {
    // Any non-null value counts, so once set, no code shown clears it.
    return context.getProperty("http://xmlns.oracle.com/uix/bc4j", _HAS_VALIDATION_ERRORS_KEY) != null;
  }

  /**
   * Adds information to the Baja context so that a validation error
   * will be returned to the client.
   *
   * @param context Baja context
   * @param row row containing the attribute of interest
   * @param attrName attribute name
   * @param errorMessage error message to attach to the message data
   */
  protected void processValidationError(BajaContext context,
                                        Row row,
                                        String attrName,
                                        String errorMessage)
  {
    // Null when the attribute was never registered with addValidationAttribute for this row.
    String messageKey = _getMessageKey(context, row, attrName);

    getMessageData(context, true).addError(messageKey, errorMessage, null,
                                           attrName, null);

    // Make sure to add the invalidText
    if (messageKey != null)
    {
      String invalidText = _getInvalidText(context, row, attrName);
      getValidationData(context, true).put(messageKey, invalidText);
    }

    context.setProperty("http://xmlns.oracle.com/uix/bc4j", _HAS_VALIDATION_ERRORS_KEY, Boolean.TRUE);
  }

  // Internal helper method: get or create, if needed, the map that tracks
  // all AttrDef info.
  private Dictionary _getValidationAttrListMap(BajaContext context,
                                       boolean create)
  {
    Dictionary dict = (Dictionary)context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                        _VALIDATION_ATTR_LISTS_KEY);

    if (dict == null && create)
    {
      dict = new Hashtable();
      context.setProperty("http://xmlns.oracle.com/uix/bc4j", _VALIDATION_ATTR_LISTS_KEY, dict);
    }

    return dict;
  }

  // Internal helper method: get or create, if needed, the map that
  // stores info for a given Attribute
  private Dictionary _getAttributeInfoMap(BajaContext context,
                                          AttributeList list,
                                          boolean create)
  {
    // Reads with a null list return null at once; creation with a null list reaches Hashtable.put,
    // which throws.
    if (list == null && !create)
      return null;

    Dictionary dict = _getValidationAttrListMap(context, create);

    // No validation attributes have been registered yet
    if (dict == null)
      return null;

    // Hashtable lookup, so the list's equals and hashCode decide which row entries match.
    Dictionary finalDict = (Dictionary)dict.get(list);

    if (finalDict == null && create)
    {
      finalDict = new Hashtable();
      dict.put(list, finalDict);
    }

    return finalDict;
  }

  // Internal helper method: get the message key for a given attribute
  private String _getMessageKey(BajaContext context,
                                Row row,
                                String attrName)
  {
    String messageKey = null;
    Dictionary dict = _getAttributeInfoMap(context, row, false);

    if (dict != null && (attrName != null))
    {
      ValidationInfo info = (ValidationInfo) dict.get(attrName);

      if (info != null)
      {
         messageKey = info.messageKey;
      }
    }

    return messageKey;
  }

  // Internal helper method: get the invalidText entry for a given attribute
  private String _getInvalidText(BajaContext context,
                                AttributeList list,
                                String attrName)
  {
    String invalidText = null;
    Dictionary dict = _getAttributeInfoMap(context, list, false);

    if (dict != null && (attrName != null))
    {
      ValidationInfo info = (ValidationInfo) dict.get(attrName);

      if (info != null)
      {
         invalidText = info.invalidText;
      }
    }

    return invalidText;
  }

  /**
   * Helper class used to cache information about validation
   */
  private class ValidationInfo
  {
    public ValidationInfo(String messageKey,
                          String invalidText)
    {
      this.messageKey = messageKey;
      this.invalidText = invalidText;
    }

    String messageKey;
    String invalidText;
  }

  /**
   * Read-only view: property reads go live to the Baja context, so later pushes and pops show
   * through.
   */
  private static class BajaBindingContext extends BindingContext
  {
    private BajaContext _context;

    public BajaBindingContext(BajaContext context)
    {
      _context = context;
    }

    public Object getProperty(String namespace, Object key)
    {
      return _context.getProperty(namespace, key);
    }
  }

  /**
   * Private identity keys; no code outside this class can read or overwrite these properties.
   */
  private static final Object _TABLE_DATA_PROVIDER_KEY = new Object();

  /* Key for storing whether or not an event had been consumed */
  private static final Object _CONSUMED_KEY = new Object();

  /* Key for checking if the current EventHandler is the root */
  private static final Object _ROOT_HANDLER_KEY = new Object();

  /* Key for storing Dictionary of AttributeLists to a Dictionary
     of Attribute Info objects, in the baja context*/
  private static final Object _VALIDATION_ATTR_LISTS_KEY = new Object();

  /* Key for checking whether or not the context has any validation errors */
  private static final Object _HAS_VALIDATION_ERRORS_KEY = new Object();

  /* Internal key for a rendering context */
  private static final Object _RENDERING_CONTEXT_KEY = new Object();
}
