package oracle.cabo.ui.composite;

import java.util.ArrayList;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.provider.DataProviderStack;

/**
 * The RenderingContext in which a composite renders its content. Output, agent, look and feel
 * and properties are the parent's (the context the composite node renders in). The stack of
 * pushed nodes is the composite's own, so the root node is the parent's current node; the
 * rendering nodes and their local properties continue into the parent's (so an enclosing form is
 * found), the composite's own first. Data providers and the current DataObject are the
 * composite's own: DataObjects its providers lack come from the parent only with a public data
 * scope, and the current DataObject is the parent's when the composite uses the global one.
 */
public class CompositeRenderingContext extends RenderingContextProxy
{
  /**
   * Creates the context of a composite rendering inside the parent context.
   */
  public CompositeRenderingContext(
    RenderingContext parentContext,
    boolean          useGlobalCurrentDataObject)
  {
    _parent = parentContext;
    _useGlobalCurrentDataObject = useGlobalCurrentDataObject;
  }

  /**
   * Returns the context the composite node renders in.
   */
  public RenderingContext getParentContext()
  {
    return _parent;
  }

  /**
   * Returns the number of nodes pushed in this composite.
   */
  public int getAncestorNodeCount()
  {
    return _ancestors.size();
  }

  /**
   * Returns the node n levels above the current node (0 is the current node).
   */
  public UINode getAncestorNode(int n)
  {
    // 0 is the top of the stack. An n at or beyond the count, or a negative n, throws
    // IndexOutOfBoundsException.
    return (UINode)_ancestors.get(_ancestors.size() - 1 - n);
  }

  /**
   * Returns the number of nodes rendering, in this composite and around it.
   */
  public int getRenderedAncestorNodeCount()
  {
    // The count includes the parent's rendering nodes, so a node around the composite, such as an
    // enclosing form, can still be reached.
    return _rendered.size() + _parent.getRenderedAncestorNodeCount();
  }

  /**
   * Returns the rendering node n levels above the current one.
   */
  public UINode getRenderedAncestorNode(int n)
  {
    int own = _rendered.size();
    // With 2 own rendering nodes, n 0 and 1 are the composite's own, newest first. n 2 is the
    // parent's node 0.
    return (n < own)
      ? (UINode)_rendered.get(own - 1 - n)
      : _parent.getRenderedAncestorNode(n - own);
  }

  /**
   * Pushes a child node.
   */
  public void pushChild(UINode uinode, String xpathSegment, int nodeSet)
  {
    // Only the node is kept. The path segment and node-set index are not used.
    _ancestors.add(uinode);
  }

  /**
   * Pops the current node.
   */
  public void popChild()
  {
    _ancestors.remove(_ancestors.size() - 1);
  }

  /**
   * Pushes a node that starts rendering; data providers wait for the first.
   */
  public void pushRenderedChild(RenderingContext context, UINode uinode)
  {
    _rendered.add(uinode);
    // Each rendering node gets a slot for its local properties, null until one is set. This keeps
    // _locals as long as _rendered.
    _locals.add(null);
    // The provider stack marks the node, so providers added while it renders end when it pops.
    _providers.pushRenderedChild(this);
  }

  /**
   * Pops the rendering node with its local properties, ending the data providers added while it
   * rendered.
   */
  public void popRenderedChild(RenderingContext context)
  {
    // Providers end before the node and its local properties are removed, the reverse of the push
    // order.
    _providers.popRenderedChild(this);
    _rendered.remove(_rendered.size() - 1);
    _locals.remove(_locals.size() - 1);
  }

  /**
   * Adds a data provider to the composite.
   */
  public void addDataProvider(DataProvider provider)
  {
    _providers.addDataProvider(this, provider);
  }

  /**
   * Returns the DataObject of the composite's providers, or with a public data scope the
   * parent's.
   */
  public DataObject getDataObject(
    RenderingContext context,
    String           namespace,
    String           name)
  {
    DataObject data = _providers.getDataObject(context, namespace, name);
    // A DataObject the composite's providers lack comes from the parent only with a public data
    // scope. Otherwise it is null.
    if ((data == null) && _publicDataScope)
      data = _parent.getDataObject(namespace, name);
    return data;
  }

  /**
   * Returns the current DataObject.
   */
  public DataObject getCurrentDataObject()
  {
    return _useGlobalCurrentDataObject ? _parent.getCurrentDataObject() : _currentDataObject;
  }

  /**
   * Sets the current DataObject and returns the previous one.
   */
  public DataObject setCurrentDataObject(DataObject newDO)
  {
    // With the global current DataObject, both the set and the returned previous value are the
    // parent's.
    if (_useGlobalCurrentDataObject)
      return _parent.setCurrentDataObject(newDO);

    DataObject old = _currentDataObject;
    _currentDataObject = newDO;
    return old;
  }

  /**
   * Sets a property local to the rendering node (the parent's before the composite renders one).
   */
  public void setLocalProperty(Object key, Object value)
  {
    int top = _locals.size() - 1;
    // Before the composite renders any node of its own, local properties go to the parent's
    // rendering node.
    if (top < 0)
      _parent.setLocalProperty(key, value);
    else
      _locals.set(top, ArrayMap.put((Object[])_locals.get(top), key, value));
  }

  /**
   * Returns a property local to the rendering node target levels up.
   */
  public Object getLocalProperty(int target, Object key, Object defaultValue)
  {
    int own = _locals.size();
    // With 2 own rendering nodes, target 3 is the parent's target 1.
    if (target >= own)
      return _parent.getLocalProperty(target - own, key, defaultValue);

    Object value = ArrayMap.get((Object[])_locals.get(own - 1 - target), key);
    // A stored null cannot be told from an absent key. Both give the default.
    return (value == null) ? defaultValue : value;
  }

  /**
   * Returns a copy with its own stacks.
   */
  public Object clone()
  {
    // The copy gets its own stacks, so pushes and pops on one do not affect the other. The parent,
    // the nodes and the local-property arrays stay shared.
    CompositeRenderingContext copy = (CompositeRenderingContext)cloneHelper();
    copy._ancestors = new ArrayList(_ancestors);
    copy._rendered = new ArrayList(_rendered);
    copy._locals = new ArrayList(_locals);
    copy._providers = (DataProviderStack)_providers.clone();
    return copy;
  }

  /**
   * Ends the composite rendering: cleans up every data provider still added.
   */
  void __finish()
  {
    // Every data provider still added is cleaned up, whatever rendering nodes remain pushed.
    _providers.reset(this);
  }

  /**
   * Makes the parent's DataObjects reachable from the composite.
   */
  void __setPublicDataScope(boolean publicDataScope)
  {
    _publicDataScope = publicDataScope;
  }

  protected RenderingContext getRenderingContext()
  {
    return _parent;
  }

  private final RenderingContext _parent;
  private final boolean          _useGlobalCurrentDataObject;
  private boolean           _publicDataScope;
  private DataObject        _currentDataObject;
  private ArrayList         _ancestors = new ArrayList();
  private ArrayList         _rendered = new ArrayList();
  // local properties (Object[] pairs) of each rendering node
  private ArrayList         _locals = new ArrayList();
  private DataProviderStack _providers = new DataProviderStack(4);
}
