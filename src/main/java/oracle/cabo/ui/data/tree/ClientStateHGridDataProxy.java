package oracle.cabo.ui.data.tree;

import java.io.IOException;
import java.util.Vector;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * An HGridDataProxy that saves its open/closed state in the output page.
 */
public class ClientStateHGridDataProxy
  extends BaseTreeDataProxy
  implements HGridDataProxy
{
  /**
   * Name of the client-side proxy variable (source id plus "_hg"); built lazily by _getProxyVar()
   * and reused for every destination.
   */
  private String _proxy   = null;
  private boolean _showCrumbs = true;
  /**
   * Tree index of the focus root; row indexes passed in by the grid are relative to it and get
   * this added before use.
   */
  private final int _focusRootIndex;
  private final int[] _fPath;

  private TreeState _state = null;
  /**
   * -1 means no pending action, -2 expand all and -3 collapse all below the focus root; any other
   * value is the absolute tree index of one node to toggle once during rendering.
   */
  private int _toggleIndex = -1;


  /**
   * Creates an empty ClientStateHGridDataProxy.
   */
  public ClientStateHGridDataProxy()
  {
    this(null, null, null);
  }

  /**
   * Creates a ClientStateHGridDataProxy focused on the given path.
   * The state is created from the tree node data when first needed.
   */
  public ClientStateHGridDataProxy(int[] focusPath)
  {
    // To support breadcrumbs pointing back to the top,
    // need to compute resulting focusRootIndex. See comments in
    // getBreadCrumbs().
    int focusRootIndex = 0;
    
    // Each path step adds its child position plus one, so path {1, 0} gives (1+1) + (0+1) = 3. A
    // null path throws NullPointerException here.
    for (int i=0; i < focusPath.length; i++)
      focusRootIndex += (focusPath[i] + 1);

    _focusRootIndex = focusRootIndex;
    _fPath = focusPath;
  }

  /**
   * @param encodedState the encoded tree state
   * @param rootString the index of the focus root
   */
  public ClientStateHGridDataProxy(
    String encodedState,
    String rootString)
  {
    // Entering a focus root that is collapsed schedules it to be toggled open on the first render.
    this(encodedState, rootString, (String) null);

    if (!_state.isExpanded(_focusRootIndex))
      _toggleIndex = _focusRootIndex;
  }

  /**
   * @param encodedState the encoded tree state
   * @param rootString the index of the focus root
   * @param expandAll true if we should expand all children
   */
  public ClientStateHGridDataProxy(
    String encodedState,
    String rootString,
    boolean expandAll)
  {
    this(encodedState, rootString, (String) null);
    // Values below -1 are only acted on in getFocusRoot(), against the whole subtree of the focus
    // root.
    _toggleIndex = expandAll ? -2 : -3;
  }

  /**
   * @param encodedState the encoded tree state
   * @param rootString the index of the focus root
   * @param nodeString the index of the node to toggle
   */
  public ClientStateHGridDataProxy(
    String encodedState,
    String rootString,
    String nodeString)
  {
    // With no encoded state the tree state is left null and is built from the data on first use;
    // only the constructors delegating with a null state reach here.
    if (encodedState == null)
    {
      _focusRootIndex = 0;
    }
    else
    {
      _state = new TreeState(encodedState, this);

      try
      {
        _focusRootIndex = Integer.parseInt(rootString);
      }
      catch (NumberFormatException e)
      {
        // A null or non-numeric root index with a non-null state is rejected here rather than
        // later while rendering.
        throw new IllegalArgumentException("Cannot parse root:");
      }

      if (nodeString != null)
      {
        try
        {
          _toggleIndex = Integer.parseInt(nodeString);
        }
        catch (NumberFormatException e)
        {
          throw new IllegalArgumentException("Cannot parse node:");
        }
      }
    }

    _fPath = null;
  }

  /**
   * @param encodedState the encoded tree state
   * @param rootString the index of the focus root
   * @param nodeString the index of the node whose view is scrolled
   * @param scrollRight the direction to scroll the view
   */
  public ClientStateHGridDataProxy(
    String encodedState,
    String rootString,
    String nodeString,
    boolean scrollRight)
  {
    // The delegated constructor creates _state only for a non-null encodedState; with null, the
    // scrollView call below throws NullPointerException.
    this(encodedState, rootString, (String) null);

    // A missing node string scrolls the view of node 0.
    int node = 0;
    int focusRootIndex = 0;

    if (nodeString != null)
    {
      try
      {
        node = Integer.parseInt(nodeString);
      }
      catch (NumberFormatException e)
      {
        throw new IllegalArgumentException("Cannot parse node: ");
      }
    }

    _state.scrollView(node, scrollRight);
  }

  public void setBreadCrumbsEnabled(boolean enabled)
  {
    // Once focused below the top, breadcrumbs are the only way back up, so they may be turned off
    // only while the focus root is 0.
    if (!enabled && _focusRootIndex != 0)
      throw new IllegalArgumentException(
        "HGrid has been focused, so cannot disable breadcrumbs");

    _showCrumbs = enabled;
  }

  public void doPostRender (RenderingContext rCtx, UINode grid)
    throws IOException
  {
    // Runs after rendering, so _state must already exist by this point. _getProxyVar must run
    // before __getSource is read, because it is what sets the source the first time.
    String proxyVar = _getProxyVar(rCtx);
    HGridProxyUtils.doPostRender(rCtx, grid,
                                 (String)__getSource(),
                                 proxyVar,
                                 _focusRootIndex + "",
                                 _state.getEncodedState());
  }

  public String getFocusDestination(
    RenderingContext rCtx,
    DataObject row,
    int index)
  {
    // The row index is relative to the focus root; the client expects an absolute tree index.
    return _getFocusDestination(rCtx, index + _focusRootIndex);
  }

  public String getEventDestination(
    RenderingContext rCtx,
    String          eventName,
    DataObject      row,
    int             index)
  {
    String dest = null;

    // Only "expand", "previous" and "next" yield a destination; any other event returns null.
    if (eventName.equals("expand"))
    {
      dest = getExpandDestination(rCtx, row, index);
    }
    else
    {
      final boolean goPrevious = eventName.equals("previous");
      final boolean goNext     = !goPrevious && eventName.equals("next");

      if (goPrevious || goNext)
      {
        index = index + _focusRootIndex;
        String form = XhtmlLafUtils.getParentFormName(rCtx);

        if (form != null)
        {
          // javascript-escaped document ID matching name
          String param = rCtx.getURLEncoder().encodeParameter("node");

          // URL encode node reference
          param = XhtmlLafUtils.getFormEncodedParameter(rCtx.getFormEncoder(),
                                                        form,
                                                        param,
                                                        IntegerUtils.getString(index));
          // Inside a form, the node index is passed as a form-encoded parameter string; outside a
          // form it is written as a bare number.
          dest = "javascript:" + _getProxyVar(rCtx) +
                 ".scrollView('" + param + "'," +
                 (goPrevious ? "1" : "0") + ");";
        }
        else
        {
          dest = "javascript:" + _getProxyVar(rCtx) +
                 ".scrollView(" + index + (goPrevious ? ",1" : ",0") +
                 ");";
        }
      }
    }

    return dest;
  }

  public String getExpandDestination(
    RenderingContext rCtx,
    DataObject row,
    int index)
  {
    index = index + _focusRootIndex;

    String form = XhtmlLafUtils.getParentFormName(rCtx);

    if (form != null)
    {
      // javascript-escaped document ID matching name
      String node = rCtx.getURLEncoder().encodeParameter("node");

      // URL encode node reference
      node = XhtmlLafUtils.getFormEncodedParameter(rCtx.getFormEncoder(),
                                                   form,
                                                   node,
                                                   IntegerUtils.getString(index));
      return "javascript:" + _getProxyVar(rCtx) +
             ".expandNode('" + node + "');";
    }

    return "javascript:" + _getProxyVar(rCtx) +
           ".expandNode(" + index + ");";
  }

  public String getCollapseDestination(
    RenderingContext rCtx,
    DataObject row,
    int index)
  {
    // Collapse and expand share one client call, which toggles the node.
    return getExpandDestination(rCtx, row, index);
  }

  public String getExpandable(RenderingContext rCtx,
                              DataObject row, int index)
  {
    // State is built lazily from the first row seen, so this must run before any isExpanded()
    // query.
    if (_state == null)
      _state = _createState(rCtx, row);

    Object o = row.selectValue(rCtx, "expandable");

    if (o == null || "no".equals(o))
      return "no";

    if ("always".equals(o))
      return "always";

    // Converting to the absolute index keeps the comparison with _toggleIndex and the state lookup
    // in the same numbering.
    index += _focusRootIndex;

    if (_toggleIndex == index)
    {
      _state.toggleNode(rCtx, row, _toggleIndex);
      // The toggle is consumed so it is applied at most once per render.
      _toggleIndex = -1;
    }

    return _state.isExpanded(index) ? "expanded" : "collapsed";
  }

  public DataObject getFocusRoot(RenderingContext rCtx, DataObject node)
  {
    if (_state == null)
      _state = _createState(rCtx, node);

    node = getTreeNode(rCtx, node, _focusRootIndex);

    // Expand or collapse all is applied after resolving the focus node, so only the subtree under
    // the focus root is affected.
    if (_toggleIndex < -1)
    {
      if (_toggleIndex == -2)
        _state.expandAll(rCtx, node, _focusRootIndex);
      else
        _state.collapseAll(rCtx, node, _focusRootIndex);
    }

    return node;
  }

  public DataObject getTreeNode(RenderingContext rCtx, DataObject root, int index)
  {
    return _state.getNode(rCtx, root, 0, index);
  }

  public DataObjectList getBreadCrumbs(RenderingContext rCtx, DataObject root)
  {
    // Ensure JS proxy
    _getProxyVar(rCtx);

    if (_showCrumbs)
    {
      int currentIndex = 0;
      Vector crumbs = new Vector(10);
      DataObject currentNode = root;
      crumbs.add(new Crumb(rCtx, currentNode, currentIndex));

      // Walk down from the root towards the focus root, adding a crumb
      // for each level; _focusRootIndex only serves as the end condition.
      TreeState.Index i2 = new TreeState.Index();

      // Each step descends one level, and the tree index strictly grows until it reaches the focus
      // root; a focus root of 0 yields only the top crumb.
      while (currentIndex < _focusRootIndex)
      {
        _state.getChildIndex(currentIndex, _focusRootIndex, i2);

        currentIndex = i2.treeIndex;
        DataObjectList children = getChildren(rCtx, currentNode);
        currentNode = children.getItem(i2.childIndex);
        crumbs.add(new Crumb(rCtx, currentNode, currentIndex));
      }

      return new ListDataObjectList(crumbs);
    }

    return null;
  }

  public boolean isExpandAllEnabled(RenderingContext rCtx, DataObject root)
  {
    Object o = root.selectValue(rCtx, EXPAND_ALL_KEY);
    // Only an explicit Boolean.FALSE disables expand all; null or any other value leaves it
    // enabled.
    return (!Boolean.FALSE.equals(o));
  }

  public String getExpandAllDestination(RenderingContext rCtx, DataObject root)
  {
    return "javascript:" + _getProxyVar(rCtx) + ".expandAll(true)";
  }

  public String getCollapseAllDestination(RenderingContext rCtx, DataObject root)
  {
    return "javascript:" + _getProxyVar(rCtx) + ".expandAll(false)";
  }

  public int getViewNumber(RenderingContext rCtx, int index)
  {
    // The state numbers views by absolute index, so the focus offset is added here.
    return _state.getViewNumber(index+_focusRootIndex);
  }

  static public final String EXPAND_ALL_KEY = "expandAll";
  
  private String _getFocusDestination (RenderingContext rCtx, int focusIndex)
    
  {
    String form = XhtmlLafUtils.getParentFormName(rCtx);
    
    if (form != null)
    {
      // javascript-escaped document ID matching name
      String param = rCtx.getURLEncoder().encodeParameter("root");
      
      // URL encode node reference
      param = XhtmlLafUtils.getFormEncodedParameter(rCtx.getFormEncoder(),
                                                    form,
                                                    param,
                                                    IntegerUtils.getString(focusIndex));
      return "javascript:" + _getProxyVar(rCtx) +
        ".focusNode('" + param + "');";
    }
    
    return "javascript:" + _getProxyVar(rCtx) +
      ".focusNode(" + focusIndex + ");";      
  }


  private String _getProxyVar(RenderingContext rCtx)
  {
    if (_proxy == null)
    {
      // The source is taken from the nearest ancestor node, and that id also names the client
      // proxy variable.
      __setSource(rCtx, rCtx.getAncestorNode(0));
      _proxy = __getSource() + "_hg";
    }

    return _proxy;
  }

  private TreeState _createState(RenderingContext context, DataObject root)
  {
    if (_fPath == null)
      return new TreeState(context, root, this);

    TreeState state = new TreeState(context, root, this, _fPath);

    // A path-focused proxy opens the focus root on first render if the initial state has it
    // collapsed.
    if (!state.isExpanded(_focusRootIndex))
      _toggleIndex = _focusRootIndex;

    return state;
  }

  private final class Crumb implements DataObject
  {
    final private DataObject _data;
    final private String     _dest;

    public Crumb (RenderingContext rCtx, DataObject data, int index)
    {
      _data = data;
      _dest = _getFocusDestination(rCtx, index);
    }

    public Object selectValue (RenderingContext rCtx, Object key)
    {
      // Identity comparison: only a key that is this same string constant gets the crumb's focus
      // link; all other keys go to the wrapped data.
      if ("destination" == key)
      {
        return _dest;
      }

      return _data.selectValue(rCtx, key);
    }
  }
}
