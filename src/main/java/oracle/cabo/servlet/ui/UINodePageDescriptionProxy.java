package oracle.cabo.servlet.ui;

import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A page description that passes every call to another one.
 */
public abstract class UINodePageDescriptionProxy
  implements UINodePageDescription
{
  /**
   * Every call asks getPageDescription again, so a subclass may return a different target each
   * time.
   */
  public EventHandler getEventHandler(BajaContext context)
  {
    return getPageDescription().getEventHandler(context);
  }

  public PageRenderer getPageRenderer(BajaContext context)
  {
    // The renderer renders this proxy, so that its own calls are the ones made
    return ((UIFactory) context.getService(UIFactory.class, null)).
             createPageRenderer(context, this);
  }

  public Object getProperty(String namespaceURI, Object key)
  {
    return getPageDescription().getProperty(namespaceURI, key);
  }

  public UINode getRootUINode()
  {
    return getPageDescription().getRootUINode();
  }

  public UINode getHTMLHeadUINode()
  {
    return getPageDescription().getHTMLHeadUINode();
  }

  public void renderStarted(BajaContext context, Page page,
                            RenderingContext renderingContext)
    throws ServletException
  {
    getPageDescription().renderStarted(context, page, renderingContext);
  }

  public void renderEnded(BajaContext context, Page page,
                          RenderingContext renderingContext)
    throws ServletException
  {
    getPageDescription().renderEnded(context, page, renderingContext);
  }

  /**
   * Returns the description the calls are passed to.
   */
  protected abstract UINodePageDescription getPageDescription();
}
