package oracle.cabo.ui.composite;

import oracle.bali.share.collection.OptimisticHashMap;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.UINodeAttributeMap;

/**
 * Attribute map that reads attributes from a child of the root node, picked by name or by index.
 * Instances are shared and cached per name or index.
 */
public class RootChildAttributeMap extends UINodeAttributeMap
{
  /// Factory methods 

  static public RootChildAttributeMap getAttributeMap(
    String name
    )
  {
    // The cache holds both kinds of key. A name is a String and an index is an Integer, so the two
    // never collide.
    RootChildAttributeMap map = 
      (RootChildAttributeMap) _sAttributeMaps.get(name);
    if (map == null)
    {
      map = new RootChildAttributeMap(name);
      // Two threads can both miss the lookup and each build a map. The last put wins, and the two
      // instances behave the same.
      _sAttributeMaps.put(name, map);
    }

    return map;
  }
  
  static public RootChildAttributeMap getAttributeMap(
    int index)
  {
    Integer indexObj = IntegerUtils.getInteger(index);
    RootChildAttributeMap map = 
      (RootChildAttributeMap) _sAttributeMaps.get(indexObj);
    if (map == null)
    {
      map = new RootChildAttributeMap(indexObj);
      _sAttributeMaps.put(indexObj, map);
    }

    return map;
  }

  ///

  protected RootChildAttributeMap(String name)
  {
    if (name == null)
    {
      // Only the name form rejects null, because getUINode uses a null _childName to pick the
      // index path.
      throw new IllegalArgumentException();
    }

    _childName = name;
  }

  protected RootChildAttributeMap(Integer index)
  {
    _childIndex = index;
  }

  @Override
  protected UINode getUINode(RenderingContext context)
  {
    // We don't use NamedUINodeList or IndexedUINodeList
    // (or to be more precise, we internalize that logic here), but there
    // is some logic equivalent to what we see over there.

    // $TODO:  We could cache some of the logic here.

    // If the child found in the root is a context popping node, look
    // through it to its first child, popping one more context each time.

    UINode root = null;
    RenderingContext rootContext = null;

    // $TODO:  cache root and rootContext at this point
    int timesToPop = 0;
    if (context != null)
    {
      rootContext = context.getParentContext();

      if (rootContext != null) 
      {
        // Reaching the root context has already cost one pop. Each contextPopping wrapper below
        // adds one more.
        timesToPop = 1;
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
            // The namespace is compared with ==, not equals, so only a reference to that same
            // string literal matches.
            while ("contextPopping".equals(root.getLocalName()) &&
                   "http://xmlns.oracle.com/uix/ui" == root.getNamespaceURI())
            {
              // Each wrapper is unwrapped to its first child. The lookup context also steps out
              // one level, so the pop count stays in step with it.
              root = root.getIndexedChild(rootContext, 0);
              ++timesToPop;
              rootContext = rootContext.getParentContext();
            }
          }
      	}
      }

      // Store the information, for use by getRenderingContext()
      context.setLocalProperty(_TIMES_TO_POP, 
                               IntegerUtils.getInteger(timesToPop));
    }

    // Returns null when there is no parent context, no root, or no matching child. Even so, the
    // pop count is still stored whenever context is non-null.
    return root;
  }

  @Override
  protected RenderingContext getRenderingContext(RenderingContext context)
  {
    if (context == null)
      return null;

    Integer timesToPopInt = 
      (Integer) context.getLocalProperty(0, _TIMES_TO_POP, null);
    // If getUINode has not run yet for this context, it is run now only to record the pop count.
    if (timesToPopInt == null)
    {
      getUINode(context);
      timesToPopInt = (Integer) context.getLocalProperty(0, _TIMES_TO_POP, null);
    }

    int timesToPop = timesToPopInt.intValue();

    // Each iteration steps out one parent context. For example, a count of 2 means the child was
    // found through one contextPopping wrapper.
    for (int i = 0; i < timesToPop; ++i)
    {
      context = context.getParentContext();
    }
    
    return context;
  }

  static private OptimisticHashMap _sAttributeMaps = 
    new OptimisticHashMap(203);

  // Property used to store between calls to getUINode() and 
  // getRenderingContext() how many parent contexts we'd need to
  // pop to get back to the context in order to recreate the 
  // parent context that the rendering computation *thinks* it's in; 
  // that is, we need to maintain the same number of contexts that
  // we would have if we had directly entered the content from the
  // ancestor
  static private final Object _TIMES_TO_POP = new Object();

  private String _childName = null;
  private Integer _childIndex = null;

}
