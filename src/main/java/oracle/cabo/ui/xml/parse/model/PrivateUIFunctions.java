/*
 * Static helper functions for UI expressions: looking up data objects by namespace on demand,
 * encoding form parameters, debug printing, unwrapping dates, and turning a list of child beans
 * into a tree of data objects. adaptToTree builds a root bean around the children and wraps it in
 * TreeAdapter. TreeAdapter adapts and wraps each child the same way when asked, so every level
 * answers the nodes and expandable keys.
 */
package oracle.cabo.ui.xml.parse.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;
import oracle.cabo.ui.expl.UIImplicitObject;

public final class PrivateUIFunctions
{
  public static Map getData(final UIImplicitObject uix, final String namespace)
  {
    final RenderingContext rc = uix.getRenderingContext();
    
    // The map reports no entries, so iteration and size see nothing, yet get answers any key: it
    // casts the key to String, fetches that namespace's data object from the rendering context on
    // every call, and adapts it.
    return new AbstractMap()
    {
      public Set entrySet()
      {
        return Collections.EMPTY_SET;
      }
    
      public Object get(Object o)
      {
        DataObject dataObject = rc.getDataObject(namespace, (String)o);
        return uix.adapt(dataObject);
      }
    };
  }
  
  public static Object encodeClientParameter(UIImplicitObject uix, String value,
                                             String name, Object urlValue)
  {
    return uix.getRenderingContext().getFormEncoder().encodeClientParameter(
      value, name, urlValue);
  }
  
  public static Object print(Object o)
  {
    Class cls = o == null? null : o.getClass();
    String text = "";
    try
    {
      // A failing toString is printed and swallowed, and the argument is returned unchanged; a
      // null argument prints null for both the instance and the class.
      text = o == null? null : o.toString();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    
    System.out.println("instance:"+ text+"\n class:"+cls);
    return o;
  }
  
  public static Object toDate(Object dateHolder) throws NoSuchMethodException,
                                                        IllegalAccessException, 
                                                        InvocationTargetException 
  {
    if (dateHolder == null)
      return null;
      
    if (dateHolder instanceof Date)
      return dateHolder;
      
    // oracle.jbo.domain.Date is unwrapped reflectively
    Class dateClass = dateHolder.getClass();
    // The class is matched by its name and its getValue method is called reflectively. Any other
    // type falls back to its string form.
    if (dateClass.getName().equals("oracle.jbo.domain.Date"))
    {
      Method method = dateClass.getMethod("getValue", null);
      Object result = method.invoke(dateHolder, null);
      return result;
    }
      
    //no solid guess... 
    return dateHolder.toString();
  }

  /**
   * Adapts a list to a "tree" by making any node created have a "nodes"
   * property.
   *
   */
  public static DataObject adaptToTree(List adfKids, 
                                       String nodesName, 
                                       String dataName,
                                       String clientRowId)
    throws IllegalAccessException,
           InstantiationException
  {
    // A null or empty list gives null rather than an empty tree.
    if ((adfKids == null) || (adfKids.size() <= 0))
      return null;
    
    Map treePartSelectionNode = new HashMap(1);
    treePartSelectionNode.put("inputValue", clientRowId);

    Map adapteeBean = new HashMap(2);
    adapteeBean.put(dataName, treePartSelectionNode);
    adapteeBean.put(nodesName, adfKids);

    //adapt this node
    DataObject adapted = BeanAdapterUtils.getAdapter(adapteeBean);
    
    return new TreeAdapter(adapted, nodesName); 
  }


  /**
    Wraps a DataObject so that selectValue() also
    returns the children ("nodes") and whether the
    node is expandable.
   */
  private static final class TreeAdapter 
    implements DataObject
  {
    public TreeAdapter(DataObject wrapped, String nodesProperty)
    {
      _data = wrapped;
      _nodesKey = nodesProperty;
    }

    public Object selectValue(RenderingContext arc, Object key)
    {
      // The keys exposed to callers are fixed as nodes and expandable. They do not depend on the
      // bean property name in _nodesKey, which is where the children are read from.
      if (NODES_NAME.equals(key))
        return _getKids(arc);
      else if (EXPANDABLE_NAME.equals(key))
      {
        DataObjectList kids = _getKids(arc);
        // A node with no children reports "no" and any other node reports "collapsed". _getKids
        // never returns null, because a null child property yields the shared _NO_KIDS list.
        return (kids.getLength() == 0) ?  "no" : "collapsed";
      }
      else
        return _data.selectValue(arc, key);
    }

    /**
     * Builds and caches the children, each adapted and
     * wrapped in a TreeAdapter.
     */
    private DataObjectList _getKids(RenderingContext arc)
    {
      // The children are adapted on the first request and cached, so later lookups of nodes or
      // expandable reuse the same list.
      if(_kids == null)
      {
        Object adfKids =  _data.selectValue(arc, _nodesKey);
        _kids = _adapt(arc, adfKids);
      }
      
      return _kids;
    }

    private DataObjectList _adapt(RenderingContext arc,
                                  Object adfKids)
    {
      if(adfKids == null)
        return _NO_KIDS;
 
      DataObjectList bnAdfNodes = BeanAdapterUtils.getAdapterList(arc, adfKids);
      ListDataObjectList treeNodes = new ListDataObjectList(bnAdfNodes.getLength());
      for (int i = 0, num = bnAdfNodes.getLength(); i < num; i++)
      {
        // Each child is adapted and wrapped in its own TreeAdapter with the same child property
        // name, so grandchildren are built only when that child is asked for them.
        DataObject adaptedC  = BeanAdapterUtils.getAdapter(arc, bnAdfNodes.getItem(i));
        TreeAdapter dd = new TreeAdapter(adaptedC, _nodesKey);
        treeNodes.addItem(dd);
      }
 
      return treeNodes;
    }
    
    private DataObjectList _kids = null;
    private final DataObject _data;
    private final String _nodesKey;
    private static final String NODES_NAME = "nodes";
    private static final String EXPANDABLE_NAME = "expandable";
    private static final DataObjectList _NO_KIDS =
                                 new ListDataObjectList(1);
  }
}
