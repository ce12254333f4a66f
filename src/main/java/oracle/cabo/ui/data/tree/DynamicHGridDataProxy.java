package oracle.cabo.ui.data.tree;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * HGridDataProxy implementation that keeps the drill state
 * of the hGrid in a TogglingTreeState.
 * <p>
 * In order to uniquely identify a node state a node has to have
 * an 'id' attribute.
 *
 * @see oracle.cabo.ui.data.tree.HGridDataProxy
 */
public class DynamicHGridDataProxy 
  extends BaseTreeDataProxy 
  implements HGridDataProxy
{
  /**
   * Constructor with no initial hGrid state; the state
   * is created lazily on first use.
   */
  public DynamicHGridDataProxy()
  {
    // Delegates to the three-string constructor with all nulls, so no state object is built here
    // and _state stays null until _getState creates it from the rendering context.
    this(null, null, null);
  }

  /**
   * This constructor uses a state string to build the tree
   * drill hierarchy
   */
  public DynamicHGridDataProxy(String stateFile)
  {
    // The single string is passed as the first argument of TogglingTreeState, the same slot the
    // three-string form fills with stateFile; no focus root path is given.
    _state = new TogglingTreeState(stateFile, this, (String)null);
  }

  /**
   * This constructor uses several state strings to build the tree
   * drill hierarchy
   */
  public DynamicHGridDataProxy(String[] stateCookies)
  {
    _state = new TogglingTreeState(null, this, stateCookies);        
  }  

  /**
   * This constructor uses a state string and 
   * a focus root path to build the tree
   * drill hierarchy; the focus root node gets expanded
   */
  public DynamicHGridDataProxy(String stateCookies, String focusRoot)
  {
    this(stateCookies, focusRoot, null); 
    // Runs after the delegated constructor, so the node named by the focus root id is expanded
    // once, the first time getExpandable reaches it.
    _expandRootString = _state.getFocusRootId();
  }

 
  /**
   * This constructor uses a state string, a focus root path 
   * and an expand all/collapse all flag to build the tree
   * drill hierarchy
   */
  public DynamicHGridDataProxy(String stateCookie, String focusRoot, boolean expandAll)
  {
    this(stateCookie, focusRoot, null);
    // Replaces the toggle id that the delegated constructor may have set from focusRoot;
    // getFocusRoot compares against these sentinels by identity, never by string value.
    _toggleString = expandAll?_EXPAND_ALL:_COLLAPSE_ALL;
  }

  /**
   * This constructor uses a state string, 
   * a focus root path and an optional id of a node to toggle
   * to build the tree drill hierarchy
   */
  public DynamicHGridDataProxy(String stateFile, String stateCookie, String focusRoot)
  {
    // A field initializer has already set _state to null when this runs, so only the first branch
    // can create the state; the else branch keeps parsing into an existing state.
    if (stateFile != null || stateCookie != null)
    {
      if (_state == null)
      {
        _state = new TogglingTreeState(stateFile, this, stateCookie);              
      }
      else
      {
        if (stateFile != null)          
          _state.parseStateString(stateFile); 
        
        if (stateCookie != null)
          _state.setFocusRootPath(stateCookie);
      }
    }
    
    if (focusRoot != null)
    {
      // The stored id is toggled once by getExpandable when a node with that id is reached, then
      // cleared.
      _toggleString = focusRoot;
    }
  }

  /**
   * This constructor builds the tree drill hierarchy from a state string
   * and a focus root path, and then scrolls the view of the given node
   * to the previous or next page.
   */
  public DynamicHGridDataProxy(String focusRoot, String ids, String nodeId, boolean isPrev)
  {
    this(focusRoot, ids, null);
    // Assumes the delegated constructor built _state; with both focusRoot and ids null this throws
    // NullPointerException.
    _state.scrollView(nodeId,isPrev);    
  }    
  
  public void setBreadCrumbsEnabled(boolean enabled)
  {
    // A focus path longer than one means the grid is focused below the root, and the breadcrumbs
    // are then the only way back up.
    if(!enabled && _state != null && _state.getFocusPathLength() > 1)
    {
      throw new IllegalArgumentException("HGrid has been focused, so cannot disable breadcrumbs");
    }
    _showCrumbs = enabled;
  }

  @Override
  public void doPostRender(
    RenderingContext context,
    UINode         node) throws IOException
  {
    // _getProxyVar must run before __getSource is read, because it is what sets the source the
    // first time.
    String proxyVar = _getProxyVar(context);
    HGridProxyUtils.doPostRender(context, node, (String)__getSource(), proxyVar,_getFocusRoot(), _state.getEncodedState());
  }

  public String getFocusDestination(
    RenderingContext context, 
    DataObject node, 
    int flag)
  {
    TogglingTreeState state = _getState(context, node);
    String focusPath = state.getFocusPath(context, node, (String)null);
    return getFocusDestination(context, focusPath);
  }

  public boolean isExpandAllEnabled(
    RenderingContext context,
    DataObject       node)
  {
    Object enabledObj = node.selectValue(context, DynamicHGridDataProxy.EXPAND_ALL_KEY);
    // Expand all stays enabled unless the node explicitly returns Boolean.FALSE, so a missing
    // value counts as enabled.
    return (!Boolean.FALSE.equals(enabledObj));
  }

  /**
   * @return String
   */
  public String getExpandAllDestination(
    RenderingContext context,
    DataObject       node)
  {
    return "javascript:" + _getProxyVar(context) + ".expandAll(true)";
  }
  /**
   * @return String
   */
  public String getCollapseAllDestination(
    RenderingContext context,
    DataObject       node)
  {
    return "javascript:" + _getProxyVar(context) + ".expandAll(false)";
  }
  
  
  public String getEventDestination(
    RenderingContext context, 
    String event, 
    DataObject node, 
    int index)
  {
    String destination = null;

    if (event.equals("expand"))
    {
      destination = getExpandDestination(context, node, index);
    }
    else 
    {
      boolean isPrevious = event.equals("previous");
      // Only "previous" and "next" lead to a scroll link; any other event except "expand" returns
      // null.
      boolean isNext = !isPrevious && event.equals("next");
      if (isPrevious || isNext )
      {
        // without a node, the current data object is used, since its
        // id must be passed in the destination string.
        if(node == null)
        {
          node = context.getCurrentDataObject(); 
          if(node == null) return null;
        }
        String id = _getNodeId(context,node);
              
        // The id is escaped before it goes into the quoted literal; a trailing 1 scrolls back and
        // 0 scrolls forward, matching the isPrev argument of scrollView.
        destination = "javascript:" + _getProxyVar(context) + ".scrollView('" + _escapeJSString(id) + (isPrevious?"',1":"',0") + ");"; 
      }
    }

    return destination;
  }
  
  
  /**
   * @return String
   */
  @Override
  public String getExpandDestination(
    RenderingContext context, 
    DataObject node, 
    int flag)
  {
    // get the node id of the node
    String id = _getNodeId(context,node);

    return "javascript:" + _getProxyVar(context) + ".expandNode('" + _escapeJSString(id) + "');";
  }

  /**
   * @return String
   */
  @Override
  public String getCollapseDestination(
    RenderingContext context, 
    DataObject node, 
    int flag)
  {
    // The same client call toggles the node either way, so collapsing reuses the expand link.
    return getExpandDestination(context, node, flag);
  }    
  

  @Override
  public String getExpandable(
    RenderingContext context, 
    DataObject dataObject, 
    int index)
  {
    TogglingTreeState state = _getState(context, dataObject);
    String nodeId = _getNodeId(context, dataObject);

    if (nodeId != null)
    {
      // A pending toggle or root-expand request is used once and then cleared, so later renders of
      // the same node don't repeat it.
      if(nodeId.equals(_toggleString)) 
      {
        state.toggleNode(context, dataObject, 0);
        _toggleString = null;
      }
      
      if(nodeId.equals(_expandRootString)) 
      {
        state.expandNode(context, dataObject);
        _expandRootString = null;
      }
      
    }

    return state.getExpandable(context, dataObject);
  }
  
  public DataObject getFocusRoot(
    RenderingContext context, 
    DataObject root)
  {
    TogglingTreeState state = _getState(context, root);
    root = state.getFocusRoot(context, root);
    // Identity comparison is correct here because _toggleString holds either a node id string or
    // one of the private sentinel objects.
    if ( _toggleString == _EXPAND_ALL ) 
    {
      state.expandAll(context,root,0);
      _toggleString = null;
    } 
    else if ( _toggleString == _COLLAPSE_ALL ) 
    {
      state.collapseAll(context,root,0);
      _toggleString = null;
    } 
    return root;
  }

  public DataObjectList getBreadCrumbs(
      RenderingContext context,
      DataObject breadCrumb)
  {
    DataObjectList rsList = null;
    // Called only for its side effect of setting the source and proxy name before the crumbs are
    // built.
    _getProxyVar(context);
    if( _showCrumbs )
    {
      rsList = _getState(context,breadCrumb).getCrumbList(context,breadCrumb);
    }
    return rsList;
  }


  public int getViewNumber(
     RenderingContext context,
     int uiViewNumber)
  {
    // Assumes a current data object exists; a null node would fail in _getNodeId.
    DataObject node = context.getCurrentDataObject(); 
    TogglingTreeState state = _getState(context,node);
    String id = _getNodeId(context,node);
    return state.getViewNumber(id); 
  }

  private String _getFocusRoot()
  {
    return _state.getFocusRootPath();
  }

  
  private String _getProxyVar(RenderingContext context)
  {
    if (_proxyName == null)
    {     
      // The source and proxy name are fixed by the first call, from the nearest ancestor node, and
      // are reused after that; for a source "grid1" the JS variable is "grid1_hg".
      __setSource(context, context.getAncestorNode(0));
      _proxyName = __getSource() + "_hg";           
    }
    return _proxyName;
  } 
  
  String getFocusDestination(RenderingContext context, String focusPath)
  {
    return "javascript:" + _getProxyVar(context) + ".focusNode('" + _escapeJSString(focusPath) + "');";
  }

  /**
   * Escapes a value for use inside a single-quoted JavaScript string literal.
   */
  private static String _escapeJSString(String value)
  {
    if (value == null)
      return null;
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c < 0x20 || c > 0x7e || "'\"\\<>&%".indexOf(c) >= 0)
      {
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        for (int j = hex.length(); j < 4; j++)
          sb.append('0');
        sb.append(hex);
      }
      else
      {
        sb.append(c);
      }
    }
    return sb.toString();
  }
  
  private TogglingTreeState _getState(
    RenderingContext context, 
    DataObject node)
  {
    // The first caller's context and node decide the initial state; every later call returns that
    // same instance.
    if(_state == null)
    {
      _state = new TogglingTreeState(context,node,this);
    }
    return _state;
  }

  private String _getNodeId(
    RenderingContext context,
    DataObject       node)
  {
    return (String)node.selectValue(context, "id");
  }

  private boolean _showCrumbs = true;
  private String _proxyName = null;

  private TogglingTreeState _state = null;
  private Object _toggleString = null;
  private Object _expandRootString = null;
  
  /**
   * Private marker objects that a node id string can never equal by reference.
   */
  private static final Object _EXPAND_ALL = new Object();
  private static final Object _COLLAPSE_ALL = new Object();

  static public final String EXPAND_ALL_KEY = "expandAll";
  
  public static final String PATH_SEPARATOR = "/";
  
}
