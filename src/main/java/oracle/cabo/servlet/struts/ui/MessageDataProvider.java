package oracle.cabo.servlet.struts.ui;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

import org.apache.struts.Globals;
import org.apache.struts.util.MessageResources;

/**
 * Provides the default Struts message resources (of the request's module,
 * else of the application) as data, selecting messages by key in the
 * locale of the page.
 */
class MessageDataProvider implements DataProvider
{
  /**
   * Returns the messages, or null if Struts keeps none.
   */
  public DataObject getDataObject(RenderingContext context, String namespace,
                                  String name)
  {
    ServletRequest request = ServletRenderingContext.getServletRequest(context);
    Object resources = request.getAttribute(Globals.MESSAGES_KEY);
    if (resources == null)
      resources = request.getServletContext().getAttribute(Globals.MESSAGES_KEY);

    return (resources == null) ? null : new Messages((MessageResources)resources);
  }

  public void init(RenderingContext context)
  {
  }

  public void cleanup(RenderingContext context)
  {
  }

  private static final class Messages implements DataObject
  {
    public Messages(MessageResources resources)
    {
      _resources = resources;
    }

    public Object selectValue(RenderingContext context, Object select)
    {
      return _resources.getMessage(context.getLocaleContext().getLocale(),
                                   String.valueOf(select));
    }

    private final MessageResources _resources;
  }
}
