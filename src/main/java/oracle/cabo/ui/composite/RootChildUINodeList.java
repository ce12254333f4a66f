package oracle.cabo.ui.composite;

import oracle.bali.share.collection.OptimisticHashMap;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UINodeProxy;
import oracle.cabo.ui.collection.UINodeUINodeList;

/**
 * Node list that returns a child of the root node, by name or index, wrapped so that it renders in
 * the context it would have had if entered directly.
 */
public class RootChildUINodeList extends UINodeUINodeList 
{
  /// Factory methods 

  static public RootChildUINodeList getNodeList(
    String name
    )
  {
    RootChildUINodeList list = 
      (RootChildUINodeList) _sNodeLists.get(name);
    if (list == null)
    {
      list = new RootChildUINodeList(name);
      _sNodeLists.put(name, list);
    }

    return list;
  }
  
  static public RootChildUINodeList getNodeList(
    int index)
  {
    Integer indexObj = IntegerUtils.getInteger(index);
    RootChildUINodeList list = 
      (RootChildUINodeList) _sNodeLists.get(indexObj);
    if (list == null)
    {
      list = new RootChildUINodeList(indexObj);
      _sNodeLists.put(indexObj, list);
    }

    return list;
  }

  ///

  protected RootChildUINodeList(String name)
  {
    if (name == null)
    {
      throw new IllegalArgumentException();
    }

    _childName = name;
  }

  protected RootChildUINodeList(Integer index)
  {
    _childIndex = index;
  }

  @Override
  protected UINode getUINode(RenderingContext context)
  {
    // If the child found in the root is a context popping node, look
    // through it to its first child, popping one more context each time.

    UINode root = null;


    // $TODO:  cache root and rootContext at this point
    int timesToPop = 1;
    if (context != null)
    {
      RenderingContext rootContext = context.getParentContext();

      if (rootContext != null) 
      {
        root = rootContext.getAncestorNode(0);
      	if (root != null)
      	{
          if (_childName != null)
          {
            root = root.getNamedChild(rootContext, _childName);
          }
          else
          {
            root = root.getIndexedChild(rootContext, _childIndex.intValue());
          }
          
          if (root != null)
          { 
            // Same lookup as RootChildAttributeMap: == on the namespace, and one extra pop for
            // each contextPopping wrapper.
            while ("contextPopping".equals(root.getLocalName()) &&
                   "http://xmlns.oracle.com/uix/ui" == root.getNamespaceURI())
            {
              root = root.getIndexedChild(rootContext, 0);
              ++timesToPop;
              rootContext = rootContext.getParentContext();
            }
          }
      	}
      }

      context.setLocalProperty(_TIMES_TO_POP, 
                               IntegerUtils.getInteger(timesToPop));
    }


    if (root == null)
      return null;
    // The proxy pops one level fewer than the list, because getRenderingContext here already steps
    // out the first level. For example, a count of 3 becomes a proxy count of 2.
    return new RootChildUINodeProxy(root, timesToPop-1);
  }

  @Override
  protected RenderingContext getRenderingContext(RenderingContext context)
  {
    if (context == null)
      return null;

    Integer timesToPopInt = 
      (Integer) context.getLocalProperty(0, _TIMES_TO_POP, null);
    // Runs the lookup only so the pop count gets stored for this context.
    if (timesToPopInt == null)
    {
      getUINode(context);
      timesToPopInt = (Integer) context.getLocalProperty(0, _TIMES_TO_POP, null);
    }

    int timesToPop = timesToPopInt.intValue();

    for (int i = 0; i < timesToPop; ++i)
    {
      context = context.getParentContext();
    }
    
    return context;
  }

  /**
   * Wraps the found node and pops _timesToPop parent contexts before it renders.
   */
  private static class RootChildUINodeProxy
    extends UINodeProxy 
  {
    @Override
    protected UINode getUINode()
    { 
      return _node;
    }

    public RootChildUINodeProxy(
      UINode nodeToWrap, 
      int timesToPop
      )
    {
      // A count of zero is allowed, meaning no wrappers were passed. A negative count is rejected.
      if (nodeToWrap == null ||
          timesToPop < 0)
      {
        throw new IllegalArgumentException();
      }

      _node        = nodeToWrap;
      _timesToPop  = timesToPop;
    }

    @Override
    public RenderingContext getRenderingContext(
      RenderingContext context
      )
    {
      // This assumes the context has at least _timesToPop parent levels. It does not check for
      // null.
      for (int i = 0; i < _timesToPop; ++i)
      {
        context = context.getParentContext();
      }

      return context;
    }

    UINode _node;
    int    _timesToPop;
  }


  static private OptimisticHashMap _sNodeLists = 
    new OptimisticHashMap(203);

  // Property used to store between calls to getUINode() and 
  // getRenderingContext() how many parent contexts we'd need to
  // pop to get back to the context in order to recreate the 
  // parent context that the rendering computation *thinks* it's in; 
  // that is, we need to maintain the same number of contexts that
  // we would have if we had directly entered the content from the
  // ancestor
  static private final Object _TIMES_TO_POP = new Object();

  private String  _childName  = null;
  private Integer _childIndex = null;
}
