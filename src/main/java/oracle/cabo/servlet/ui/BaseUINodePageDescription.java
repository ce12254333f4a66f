package oracle.cabo.servlet.ui;

import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.share.util.NamespaceMap;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.HeadBean;

/**
 * Base class for a non-servlet-specific page definition that is designed
 * to return a UINode and a Collection of EventHandlers.  This class
 * serves as the most basic implementation of those requirements, and
 * can be used as a superclass to provide more robust storage and 
 * management facilities.
 *
 */
public abstract class BaseUINodePageDescription
                            implements UINodePageDescription
{
  /**
   * Sets the event handler to be used when no other registered
   * handler matches an event.
   * @param handler The default handler.
   */
  abstract public void setDefaultEventHandler(EventHandler handler);

  /**
   * Adds an event handler for a "wildcarded" event name.  This means it 
   * is a "catch-all" in that it will be called for any event of the 
   * given name.  No source is specified in this method, so the handler 
   * will match any event fired.
   * @param eventName Name of the event.
   * @param handler The handler for the event.  
   */
  abstract public void registerEventHandler(String eventName, 
                                            EventHandler handler);

  /**
   * Adds an event handler for a "wildcarded" event name.  This means it 
   * is a "catch-all" in that it will be called for any event of the 
   * given name.  A source is specified in this method, so the handler 
   * will be limited to events originating from the source.  A null source
   * means no source is required for this handler to be called, which means
   * it's the same as calling registerEventHandler(eventName, handler).
   * @param eventName Name of the event.
   * @param sourceId Source of the event, or null.
   * @param handler The handler for the event.  
   */
  abstract public void registerEventHandler(String eventName, 
                                            String sourceId,
                                            EventHandler handler);

  /**
   * Adds an event handler for events with an explicit source.  This
   * base implementation does not support it and always throws an
   * IllegalStateException.
   * @param eventName Name of the event.
   * @param handler The handler for the event.  
   */
  public void registerEventHandlerForSource(String eventName, 
                                            EventHandler handler)
  {
    // Subclasses that support wildcarded events with an explicit source must override this method.
    throw(new IllegalStateException("Wildcarded events with explicit " +
                                    "sources  not supported for " +
                                     getClass().getName()));
  }

  /**
   * See {@link PageDescription#getPageRenderer}.
   */
  //@todo: review this code!!!
  public final PageRenderer getPageRenderer(BajaContext context)
  {  
    // This expects the BajaContext to provide a UIFactory; a null service causes a
    // NullPointerException.
    UIFactory factory = (UIFactory) 
                          context.getService(UIFactory.class,
                                             null);
    return factory.createPageRenderer(context, this);
  }
  
  /**
   * Retrieves a property. In order to associate data with this and
   * the object it defines, perhaps in order to extract it in a 
   * subsequent phase of the application, it is helpful to be able
   * to use a mechanism similar to the one available in RenderingContext.
   */
  public synchronized Object getProperty(String namespaceURI, 
                                         Object localName)
  {
    // The property map is created only on the first setProperty call, so until then every lookup
    // returns null.
    NamespaceMap p = _properties;
    if (p == null) return null;    
    return p.get(namespaceURI, localName);
  }
  
  /**
   * Stores a property associated with this PageDescription.
   */
  public synchronized void setProperty(String namespaceURI, 
                                       Object localName,
                                       Object value)
  {
    // The map is created lazily on the first write.
    if (_properties == null) _properties = new NamespaceMap(37);
    _properties.put(namespaceURI, localName, value);
  }
  
  /**
   * Gets the root UINode for this page definition. 
   */
  public UINode getRootUINode()
  {
    return _root;
  }
    
  /**
   * Sets the root UINode for this page definition.
   */
  public  void setRootUINode(UINode n)
  {
    _root = n;
  }
  
  /**
   * Stores a UINode to be used as the contents of the head
   * element.  
   * 
   * @param n The nodes to use as the contents of the head element.
   * @todo: remove
   */
  public void setHTMLHeadUINodes(UINode[] n)
  {
    // Throws NullPointerException if the array is null. An empty array gets wrapped in an empty
    // HeadBean.
    if (n.length == 1)
    {
      // Optimization -- if a single node is given and it looks like
      // it's already wrapped in a head, use it directly
      UINode sole = __findContent(null, n[0]);
      // No rendering context is available here, so __findContent unwraps only single-child
      // dataScopes and never checks node roles.
      if (sole != null &&
          "head".equals(sole.getLocalName()))
      {
        // The original node is stored, not the unwrapped one, so any wrapping dataScope is kept.
        setHTMLHeadUINode(n[0]);
        return;
      }
    }
    
    // Wrap all of the elements in a head container
    HeadBean container = new HeadBean();
    NodeUtils.addIndexedChildren(container, n);
    setHTMLHeadUINode(container);
    return;
  }

  /**
   * Stores a UINode to be used as the contents of the head
   * element.  
   * 
   * @param n The node to use as the contents of the head element.
   * @todo: rename so it doesn't imply head element
   */
  public void setHTMLHeadUINode(UINode n)
  {
    _head = n;
  }

  public UINode getHTMLHeadUINode()
  {
    return _head;
  }
  
  /**
   * Called when rendering of the page is about to start.
   * @param bc BajaContext of the current request
   * @param p The page being rendered
   * @param rc RenderingContext associated with this rendering
   */
  public void renderStarted(BajaContext bc, 
                            Page p,                          
                            RenderingContext rc)
    throws ServletException
  {
  }
    
  /**
   * Called when rendering of the page has just ended.
   * @param bc BajaContext of the current request
   * @param p The page being rendered
   * @param rc RenderingContext associated with this rendering
   */
  public void renderEnded(BajaContext bc, 
                          Page p,
                          RenderingContext rc)
    throws ServletException
  {}
  
  
  /**
   * Tests whether the incoming UINode is from, or represents, a 
   * Cascading Style Sheet.  This is particularly useful for 
   * deciding where to insert CSS in the proper part of an 
   * HTML HEAD element.
   */
  private static boolean _isStyleSheetLink(UINode n)
  {
// @TODO: Generalize this with alternative element name support
//@TODO: Fix the URI.
    if ("http://xmlns.oracle.com/uix/ui".equals(n.getNamespaceURI()))
    {
      // Matches only the styleSheet element in the UIX ui namespace.
      return "styleSheet".equals(n.getLocalName());
    }
    return false;
  }
  
  /**
   * Unwraps guaranteed single-child roots like dataScopes, to
   * find the deepest real content in a hierarchy.
   */
  static UINode __findContent(
    RenderingContext context,
    UINode           content
    )
  {
    // Recursion stops on a null child and returns null.
    if (content == null) return null;
    
    if ("http://xmlns.oracle.com/uix/ui".equals(content.getNamespaceURI()))
    {
      if ("dataScope".equals(content.getLocalName()))
      {
        // If a dataScope has a single child, it is almost certainly a root,
        // safe to unwrap
        if (content.getIndexedChildCount(context) == 1)
        {
          // Only a dataScope with exactly one child is unwrapped; any other child count keeps the
          // dataScope.
          return __findContent(context, content.getIndexedChild(context, 0));
        }
        // Otherwise, keep the dataScope
        return content;
      }
      // If we find other subtypes of UINode, you can add them here as
      // well, so long as you're sure the underlying representation is
      // made up of a single root.
    }
    // If we hit a structural role, stop: there is potentially more than
    // one content element.
    else if (context != null && 
             content.getIndexedChildCount(context) > 0 &&
             !content.getNodeRole(context).satisfiesRole(UIConstants.STRUCTURAL_ROLE))
    {
      // Outside the UIX namespace, a node is unwrapped to its first child only when a context is
      // given, the node has children, and it does not play the structural role.
      return __findContent(context, content.getIndexedChild(context, 0));
    }
    
    // At this point, there is nothing more to unwrap, so we're done
    return content;
  }
  
  // Root container node
  private UINode      _root;
  // Header container node
  private UINode      _head;
  // Property table - created lazily
  private NamespaceMap _properties;  
}
