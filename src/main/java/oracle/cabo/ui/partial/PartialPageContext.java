package oracle.cabo.ui.partial;

import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.PartialRootRenderUtils;

/**
 * Context object used to record state during partial page rendering.
 */
public class PartialPageContext
{
  /**
   * Any non-null context maps to a new full-page instance; null stays null so callers can
   * tell there is no partial rendering at all.
   */
  public static PartialPageContext getFullPageContext(
    PartialPageContext  pContext)
  {
    if (pContext == null)
      return null;

    return new FullPageContext();
  }

  /**
   * Create a blank page context without any targets.
   */
  public PartialPageContext()
  {
    this(null);
  }


  /**
   * Create a partial page context to handle the specified targets.
   */
  public PartialPageContext(String[] targets)
  {
    Object[] targetMap = null;

    // Null and empty target arrays both give an empty, non-null map, so later ArrayMap calls never
    // see a null array.
    if ((targets != null) && (targets.length != 0))
    {
      for (int i = 0; i < targets.length; i++)
      {
        // Every target starts as FALSE (registered, not yet rendered); a duplicate id keeps one
        // entry.
        targetMap = ArrayMap.put(targetMap, targets[i], Boolean.FALSE);
      }
    }
    else
    {
      targetMap = new Object[0];
    }

    _targets = targetMap;
    _renderedTargets = new Stack();
    _deferredTable = new Stack();
    _rootDepth = 0;
  }


  /**
   * Returns true if this context corresponds to a full page rendering.
   * In particular, if always renders all targets, even if none are
   * registered.  This will never be true of a base PartialPageContext,
   * but may be true in a subclass.
   */
  public boolean isFullPageRender()
  {
    return false;
  }


  /**
   * Get the enumeration of all target Ids.  If isFullPageRender()
   * is true, this enumeration maybe empty regardless of what targets
   * were registered. 
   */
  public Enumeration getPartialTargets()
  {
    return ArrayMap.getKeys(_targets);
  }


  /**
   * Returns true if the target with the specified Id was registered.
   * (Returns false for a null targetId.)
   */
  public boolean isPartialTarget(String targetId)
  {
    // Any registered target has a non-null value (TRUE or FALSE), so non-null means registered
    // whether rendered or not.
    return (targetId != null) && (_getRenderedValue(targetId) != null);
  }


  /**
   * Returns true if the target was registered and successfully rendered.
   */
  public boolean isPartialTargetRendered(String targetId)
  {
    return Boolean.TRUE.equals(_getRenderedValue(targetId));
  }


  /**
   * Returns true if at least one registered target was rendered.
   */
  public boolean hasRenderedTargets()
  {
    Enumeration targets = getPartialTargets();
    while (targets.hasMoreElements())
    {
      String targetId = (String) targets.nextElement();
      if (isPartialTargetRendered(targetId))
        return true;
    }

    return false;
  }


  //========================================================================

  /**
   * Adds another target to this PartialPageContext.
   */
  public void addPartialTarget(String targetId)
  {
    _targets = ArrayMap.put(_targets, targetId, Boolean.FALSE);
  }

  public void removePartialTarget(String targetId)
  {
    _targets = ArrayMap.remove(_targets, targetId);
  }


  /**
   * Get the target Id currently being rendered.
   */
  public String getCurrentPartialTarget()
  {
    if (_renderedTargets.empty())
      return null;

    return (String)_renderedTargets.peek();
  }


  /**
   * Returns true if we have rendered all interesting targets.
   */
  public boolean isPartialPassComplete()
  {
    return _done;
  }


  /**
   * Returns true if we're rendering the full page, or if the partial
   * root is complete and at least one target was rendered.  This method
   * is used to determine whether or not to render script on a partial page.
   */
  public boolean shouldRenderPartialScripts(RenderingContext context)
  {
    return (PartialPageRendererUtils.isFullRenderingPass(context) ||
    (_getPartialRootComplete(context) &&
    hasRenderedTargets()));
  }


  /**
   * Enter a new <partialRoot> context.
   */
  public void pushPartialRoot(RenderingContext context)
  {
    // increase the number of nested <partialRoot> levels we are in
    _rootDepth++;
  }

  /**
   * Leave the current <partialRoot> context.  When the outermost
   * root is left and at least one target was rendered, the partial
   * pass is marked as complete.
   */
  public void popPartialRoot(RenderingContext context)
  {
    // if this is not the root, only decrement the  
    // <partialRoot> depth
    if (--_rootDepth > 0) 
      return;

    // total length of the names of targets not rendered yet,
    // including room for separators
    int nNotMentioned = 0;
    boolean anyMentioned = false;

    Enumeration e = getPartialTargets();
    while (e.hasMoreElements())
    {
      String targetId = (String) e.nextElement();

      if (isPartialTargetRendered(targetId))
      {
        anyMentioned = true;
      }
      else
      {
        // Adds 2 per name for the ", " separator, e.g. targets "a" and "bc" give 3 + 4 = 7, a
        // capacity hint for the buffer below.
        nNotMentioned += targetId.length() + 2;
      }
    }

    // Completion is recorded only if some target was rendered and keep-alive is not set; otherwise
    // the pass stays open.
    if (!isKeepAlive(context) && anyMentioned)
    {
      // append target names for logging purposes
      if (nNotMentioned > 0)
      {
        StringBuffer errTargets = new StringBuffer(nNotMentioned);
        boolean bClosed = false;
        e = getPartialTargets();
        while (e.hasMoreElements())
        {
          String targetId = (String) e.nextElement();

          if (!isPartialTargetRendered(targetId))
          {
            if (bClosed)
              errTargets.append(", ");

            errTargets.append(targetId);
            bClosed = true;
          }
        }

        // Unrendered targets are reported only in embedded rendering, where a partial update
        // cannot reach across partialRoot elements.
        if (PartialRootRenderUtils.isEmbedded(context))
        {
          context.getErrorLog().logMessage(
            "Partial updates cannot span partialRoot elements.\n" +
            "Targets " + errTargets + " were not updated");
        }
      }

      _done = true;
      // update the root-complete flag
      _setPartialRootComplete(context, true);
    }
  }

  public void pushRenderedPartialTarget(
    RenderingContext rc,
    String targetId)
  {
    _renderedTargets.push(targetId);
    _firePartialTargetRenderEvent(rc, targetId, true);
  }


  public void popRenderedPartialTarget(RenderingContext rc)
  {
    // Throws EmptyStackException if called without a matching pushRenderedPartialTarget.
    String targetId = (String) _renderedTargets.pop();

    // if this is a IE request, need to clear the entry from the
    // mapping if one of the ancestors is also a registered target,
    // otherwise mark it as rendered so that it won't be rendered more
    // than once.

    if (HtmlLafRenderer.isIE(rc) &&
        _hasTargetAncestor(rc, targetId))
    {
      removePartialTarget(targetId);
    }
    else
    {
      // The returned array is not reassigned, so this marks an existing entry in place; it relies
      // on the target still being present.
      ArrayMap.put(_targets, targetId, Boolean.TRUE);
    }

    // Update done flag.
    boolean bAllRendered = true;

    Enumeration values = ArrayMap.getValues(_targets);
    while (values.hasMoreElements())
    {
      // Done only when no target is still FALSE; an empty map therefore counts as done.
      if (Boolean.FALSE.equals(values.nextElement()))
      {
        // found a target that hasn't been rendered so set done
        // flag to false and break out of the loop
        bAllRendered = false;
        break;
      }
    }

    _done = bAllRendered;
    _firePartialTargetRenderEvent(rc, targetId, false);
  }


  /**
   * Adds listener to be fired for PartialTargetRenderEvents.
   */
  public void addPartialTargetRenderListener(
    PartialTargetRenderListener listener)
  {
    if (_listeners == null)
      _listeners = new Vector(2);

    _listeners.addElement(listener);
  }


  /**
   * Removes listener from lists of listeners to be fired for
   * PartialTargetRenderEvents.
   */
  public void removePartialTargetRenderListener(
    PartialTargetRenderListener listener)
  {
    if (_listeners != null)
      _listeners.removeElement(listener);
  }

  /**
   * For a given RenderingContext, stores a unique ID to uniquely identify
   * a partialTarget in the transformed DOM tree
   * against its id in the original DOM tree.
   */
  public void addNodeTransformedId(
    RenderingContext rc,
    String originalDOMId,
    String transformedDOMId)
  {
    if ((originalDOMId == null) || (transformedDOMId == null))
      return ;

    // The map is keyed by a private object, so only this class reads or writes it; it lives on the
    // rendering context and is shared by all pages using that context.
    Map nodeProperty = (Map) rc.getProperty(
      "http://xmlns.oracle.com/uix/ui", _NODE_TRANSFORMED_ID);

    if (nodeProperty != null)
    {
      nodeProperty.put(originalDOMId, transformedDOMId);
    }
    else
    {
      nodeProperty = new HashMap();
      nodeProperty.put(originalDOMId, transformedDOMId);
      rc.setProperty("http://xmlns.oracle.com/uix/ui",
                     _NODE_TRANSFORMED_ID,
                     nodeProperty);
    }
  }

  /**
   * For a given RenderingContext, check if the transformedDOMId is
   * for the node id in the original DOM tree.
   */
  private boolean _isNodeTransformedId(
    RenderingContext rc,
    String originalDOMId,
    String transformedDOMId)
  {
    Map nodeProperty = (Map) rc.getProperty(
      "http://xmlns.oracle.com/uix/ui", _NODE_TRANSFORMED_ID);

    if (nodeProperty == null)
      return false;

    Object obj = nodeProperty.get(originalDOMId);

    if (obj == null)
      return false;

    return ((String)obj).equals(transformedDOMId);
  }


  // Returns true if there's at least one ancestor that is a registered
  // target. This should be used when processing certain browser where
  // partial page rendering is not possible due to the order in which
  // components are rendered
  private boolean _hasTargetAncestor(
    RenderingContext rc,
    String targetId)
  {
    int size = rc.getRenderedAncestorNodeCount();
    
    // Note we start from index 1 since we want to ignore the first one
    // which is the target being rendered
    for (int i = 1; i < size; i++)
    {
      UINode ancestor = rc.getRenderedAncestorNode(i);
    
      Object ancId = ancestor.getAttributeValue(rc, UIConstants.ID_ATTR);
    
      // Return true if the ancestor's id is a registered target.
      if (ancId instanceof String)
      {
        // ignore if ancestor id is the same as the targeId. This
        // can happen if a container like panelGroup has the ppr
        // target as the id
        if (!((String)ancId).equals(targetId))
        {
          // An ancestor whose id was recorded as the transformed id of this target is the same
          // component after transformation, so it does not count as a separate enclosing target.
          if ((isPartialTarget((String)ancId)) &&
            !_isNodeTransformedId(rc, targetId, (String)ancId))
          {
            return true;
          }
        }
      }
    }

    return false;
  }


  /**
   * Get the partial root complete status.  
   * If not yet known, the value stored as a servlet attribute is used;
   * when none is stored, it is initialized from whether rendering
   * is embedded.
   */
  private boolean _getPartialRootComplete(RenderingContext rc)
  {
    if ((_partialRootComplete == null) && (rc != null))
    {
      // A value stored earlier in the same request wins, so nested partial roots in one request
      // agree; otherwise a non-embedded render starts complete.
      Object value = PartialPageUtils.getServletAttribute(rc, 
        _PARTIAL_ROOT_COMPLETE_KEY);
      if (value == null)
        _setPartialRootComplete(rc, !PartialRootRenderUtils.isEmbedded(rc));
      else
        _partialRootComplete = (Boolean) value;
    }

    return Boolean.TRUE.equals(_partialRootComplete);
  }

  /**
   * Store the partial root complete status as a servlet request
   * attribute so that multiple nested partial root requests 
   * in the same request will have a consistent view of the 
   * completeStatus of the partial page.
   */
  private void _setPartialRootComplete(
      RenderingContext rc, 
      boolean complete)
  {
    // Cached locally and stored on the request, so later contexts in the same request read the
    // same status.
    _partialRootComplete = new Boolean(complete);
    PartialPageUtils.setServletAttribute(rc, 
            _PARTIAL_ROOT_COMPLETE_KEY, _partialRootComplete);
  }

  /**
   * Checks to see if the keepAlive property is set.  Renderers can use this
   * to affect behavior when rendering in partial mode.
   * @param rc The rendering context
   */
  public boolean isKeepAlive(RenderingContext rc)
  {
    Object o = rc.getProperty("http://xmlns.oracle.com/uix/ui",
      UIConstants.PARTIAL_KEEP_ALIVE_PROPERTY);
    return (o != null);
  }

  public boolean hasDeferredTable()
  {
    try
    {
      // An empty stack means no deferred table, answered as false instead of throwing.
      return Boolean.TRUE.equals(_deferredTable.peek());
    }
    catch (EmptyStackException e)
    {
      return false;
    }
  }

  public void pushDeferredTable(Boolean deferredTable)
  {
    _deferredTable.push(deferredTable);
  }

  public void popDeferredTable()
  {
    try
    {
      // Popping an empty stack is silently ignored, so unbalanced pops are tolerated.
      _deferredTable.pop();
    }
    catch (EmptyStackException e)
    {
    }
  }


  // Fires a PartialTargetRenderEvents that a partial target is starting or
  // has ended.
  private void _firePartialTargetRenderEvent(
    RenderingContext rc,
    String targetId,
    boolean starting)
  {
    if ((_listeners == null) || _listeners.isEmpty())
      return;

    // Iterates a copy so a listener may add or remove listeners during the event without
    // disturbing this loop.
    Vector vList = (Vector) _listeners.clone();
    Enumeration eList = vList.elements();

    while (eList.hasMoreElements())
    {
      PartialTargetRenderListener aListener =
        (PartialTargetRenderListener) eList.nextElement();

      if (starting)
      {
        aListener.partialTargetRenderStarted(rc, this, targetId);
      }
      else
      {
        aListener.partialTargetRenderEnded(rc, this, targetId);
      }
    }
  }

  private Object _getRenderedValue(String targetId)
  {
    return ArrayMap.getByEquality(_targets, targetId);
  }

  /**
   * Context for full-page rendering: all target and listener mutators are no-ops, so its
   * targets never change after construction.
   */
  private static class FullPageContext
    extends PartialPageContext
  {
    public boolean isFullPageRender()
    {
      return true;
    }

    public void addPartialTarget(String targetId)
    {
      // no-op
    }

    public void removePartialTarget(String targetId)
    {
      // no-op
    }

    public void pushRenderedPartialTarget(
      RenderingContext rc,
      String targetId)
    {
      // no-op
    }

    public void popRenderedPartialTarget(RenderingContext rc)
    {
      // no-op
    }

    public void addPartialTargetRenderListener(
      PartialTargetRenderListener listener)
    {
      // no-op
    }

    public void removePartialTargetRenderListener(
      PartialTargetRenderListener listener)
    {
      // no-op
    }

    private FullPageContext()
    {
      super(null);
    }
  }

  private Object[] _targets;
  private Stack    _renderedTargets;
  private boolean  _done;
  private Vector   _listeners;

  // private key for partialRoot boolean attribute
  private static String _PARTIAL_ROOT_COMPLETE_KEY =
    "oracle.cabo.ui.partial.partialRootComplete";

  // the cached partial root complete status
  private Boolean _partialRootComplete = null;

  // the stack of deferred table states
  private Stack  _deferredTable;

  // depth of nested <partialRoot> components
  private int _rootDepth = 0;

  private static final Object _NODE_TRANSFORMED_ID = new Object();

}
