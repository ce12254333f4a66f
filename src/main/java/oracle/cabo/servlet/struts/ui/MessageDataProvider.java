package oracle.cabo.servlet.struts.ui;

import java.util.Iterator;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;

/**
 * Provides the messages ("messages") and errors ("errors") that Struts
 * registered for the request, selecting the text of the messages of a
 * property, resolved through the Struts message resources (of the request's
 * module, else of the application) in the locale of the page.
 */
class MessageDataProvider implements DataProvider
{
  /**
   * Returns the messages or errors, or null if Struts registered none.
   */
  public DataObject getDataObject(RenderingContext context, String namespace,
                                  String name)
  {
    ServletRequest request = ServletRenderingContext.getServletRequest(context);
    Object messages = null;
    // Any other name yields null.
    if ("messages".equals(name))
      messages = request.getAttribute(Globals.MESSAGE_KEY);
    else if ("errors".equals(name))
      messages = request.getAttribute(Globals.ERROR_KEY);
    if (messages == null)
      return null;

    // Resources of the request's module take precedence over those of the application.
    Object resources = request.getAttribute(Globals.MESSAGES_KEY);
    if (resources == null)
      resources = request.getServletContext().getAttribute(Globals.MESSAGES_KEY);

    // Resources may be null; selectValue then uses the message keys as text.
    return new Messages((ActionMessages)messages, (MessageResources)resources);
  }

  /**
   * Also provides the data to the context the struts:dataScope node renders
   * in, where the page's children of that node render.
   */
  public void init(RenderingContext context)
  {
    // The parent's copy is _IN_PARENT, whose init is empty, so adding does not continue further up
    // the chain of contexts.
    RenderingContext parent = context.getParentContext();
    if (parent != null)
      parent.addDataProvider(_IN_PARENT);
  }

  public void cleanup(RenderingContext context)
  {
  }

  private static final class Messages implements DataObject
  {
    public Messages(ActionMessages messages, MessageResources resources)
    {
      _messages = messages;
      _resources = resources;
    }

    /**
     * Returns the texts of the messages of the selected property, separated
     * by spaces, or null if there are none.
     */
    public Object selectValue(RenderingContext context, Object select)
    {
      StringBuffer text = new StringBuffer();
      // The selector becomes a property name through String.valueOf, so a null selector becomes
      // "null".
      Iterator messages = _messages.get(String.valueOf(select));
      while (messages.hasNext())
      {
        ActionMessage message = (ActionMessage)messages.next();
        // Messages "a" and "b" give "a b".
        if (text.length() > 0)
          text.append(' ');
        // A message that is not a resource, or one read without resources, shows its key as the
        // text.
        if ((_resources == null) || !message.isResource())
          text.append(message.getKey());
        else
          text.append(_resources.getMessage(
                        context.getLocaleContext().getLocale(),
                        message.getKey(), message.getValues()));
      }

      return (text.length() == 0) ? null : text.toString();
    }

    private final ActionMessages   _messages;
    private final MessageResources _resources;
  }

  // the provider added to the parent context, which adds itself nowhere else
  private static final DataProvider _IN_PARENT = new MessageDataProvider()
  {
    public void init(RenderingContext context)
    {
    }
  };
}
