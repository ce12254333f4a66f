/*
 * Holds the rendering state for a hierarchical grid on top of the table rendering context. The
 * constructor splits the nodeStamp child into a node stamp and an optional header stamp and
 * records the grid-wide child block size. getTableDataFromBean picks the data proxy, asks it for
 * the focus root and bread crumbs, and exposes the root as a one-item list. While rendering,
 * callers keep a focus path with paired pushFocusPath and popFocusPath calls.
 */
package oracle.cabo.ui.laf.base.desktop.table;

import java.util.ArrayList;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;
import oracle.cabo.ui.data.tree.BaseHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

public final class HGridRenderingContext extends TableRenderingContext
{
  /**
   * Returns null, not an exception, when the table context in use is not an HGridRenderingContext,
   * so callers that dereference the result need a grid context.
   */
  public static HGridRenderingContext get(RenderingContext context)
  {
    TableRenderingContext trcontext = getTableRenderingContext(context);
    return trcontext instanceof HGridRenderingContext
              ? (HGridRenderingContext) trcontext
              : null;
  }

  public HGridRenderingContext(
    RenderingContext context,
    UINode       uiNode)
  {
    super(context, uiNode);

    UINode child = uiNode.getNamedChild(context, "nodeStamp");

    // With no nodeStamp child both stamps are null; a stamp that already satisfies the column role
    // doubles as the header stamp, while any other stamp renders nodes only and gets no header
    // stamp.
    if (child == null)
    {
      _nodeStamp = _nodeHeaderStamp = null;
    }
    else if (XhtmlLafRenderer.structureSatisfiesRole(context, child, TABLE_COLUMN_ROLE))
    {
      _nodeStamp = _nodeHeaderStamp = child;
    }
    else
    {
      _nodeHeaderStamp =  null;
      _nodeStamp = child;
    }

    //
    // Record the "block" size if there is one
    //
    Object blockSize = uiNode.getAttributeValue(context,
                                                CHILD_BLOCK_SIZE_ATTR);

    // A String is parsed and an Integer unboxed; any other type leaves the size at 0. For example
    // "abc" throws IllegalArgumentException, and "-5" is clamped to 0 below, which turns child
    // views off.
    if (blockSize != null)
    {
      int size = 0;

      if (blockSize instanceof String)
      {
        try
        {
          size = Integer.parseInt((String) blockSize);
        }
        catch (NumberFormatException e)
        {
          throw new IllegalArgumentException("Cannot parse childBlockSize: " +
                                             blockSize);
        }
      }
      else if (blockSize instanceof Integer)
      {
        size = ((Integer) blockSize).intValue();
      }

      if (size < 0)
        size = 0;

      _childBlockSize = size;
    }
  }


  /**
   * Attribute lookups here use this context rather than the passed one; a missing proxy falls back
   * to a BaseHGridDataProxy, so getProxy is non-null once this has run.
   */
  protected DataObjectList getTableDataFromBean(
    RenderingContext context,
    UINode       uiNode)
  {
    //
    // Get the data object
    //
    HGridDataProxy proxy = (HGridDataProxy) uiNode.getAttributeValue(this,
                                                            UIConstants.PROXY_ATTR);
    _proxy = (proxy == null)
                ? new BaseHGridDataProxy()
                : proxy;

    DataObject 
      peerRoot = BeanAdapterUtils.getAdapter(this,
                   uiNode.getAttributeValue(this, UIConstants.TREE_DATA_ATTR));

    // Without tree data there is no root and no crumbs, so the table data is null and the focus
    // column is hidden.
    if (peerRoot == null)
    {
      _root = null;
      _crumbs = null;
    }
    else
    {
      // The proxy picks the focus root from the tree root; that node seeds the focus path and is
      // wrapped so the table data has a length of one.
      DataObject hgridRoot = _proxy.getFocusRoot(this, peerRoot);
      _initFocusPath(hgridRoot);

      _crumbs = _proxy.getBreadCrumbs(this, peerRoot);
      _root = new Singleton(hgridRoot);
    }

    return _root;
  }

  public void addHiddenDataObject(DataObject data)
  {
    if (_invisibleNodes == null)
    {
      _invisibleNodes = new ArrayList(10);
    }

    _invisibleNodes.add(data);
  }

  /**
   * Index i needs at least i+1 earlier addHiddenDataObject calls; before the first add the list is
   * still null.
   */
  public DataObject getHiddenDataObject(int i)
  {
    return (DataObject) _invisibleNodes.get(i);
  }

  public HGridDataProxy getProxy()
  {
    return _proxy;
  }

  public UINode getTreeNodeHeaderStamp()
  {
    return _nodeHeaderStamp;
  }

  public UINode getTreeNodeStamp()
  {
    return _nodeStamp;
  }

  public DataObject getFocusRoot()
  {
    return (_root != null) ? _root.data : null;
  }

  public DataObjectList getHGridRoot()
  {
    return _root;
  }

  public DataObjectList getBreadCrumbs()
  {
    return _crumbs;
  }


  /**
   * True only when tree data was found and the proxy returned bread crumbs.
   */
  public final boolean isFocusColumnVisible()
  {
    return (_crumbs != null);
  }

  public int getDepth()
  {
    return _depth;
  }

  public void setDepth(int depth)
  {
    _depth = depth;
  }


  /**
   * Adds one extra column, or two when the focus column is visible: a base count of 1 gives 3 with
   * crumbs and 2 without.
   */
  public int getSpecialColumnCount()
  {
    return super.getSpecialColumnCount() +
             (isFocusColumnVisible() ? 2 : 1);
  }

  public UINode getDetail()
  {
    //
    // An HGrid has no detail
    //
    return null;
  }


  /**
   * Returns true if a positive childBlockSize
   * was specified for the tree.
   *
   * @return true if hierarchical "block tables" are to be used
   */
  public final boolean hasChildViews()
  {
    return (_childBlockSize > 0);
  }

  /**
   * Returns the child block size of a node, falling back to the
   * tree's block size if the result is negative.
   *
   * @return the user set block size.
   */
  public final int getChildBlockSize(
    DataObject bean,
    int        defaultSize)
  {
    // Starts from defaultSize and lets the bean's childBlockSize value override it; any negative
    // result, from either source, falls back to the grid-wide size. For example a bean value "-1"
    // with a grid size of 25 returns 25, and a null bean with defaultSize 10 returns 10.
    int childBlockSize = defaultSize;

    if (bean != null)
    {
      Object blockSize = bean.selectValue(this, _BLOCK_SIZE);
      if (blockSize != null)
      {
        if (blockSize instanceof String)
        {
          try
          {
            childBlockSize = Integer.parseInt((String) blockSize);
          }
          catch (NumberFormatException e)
          {
            throw new IllegalArgumentException("Cannot parse childBlockSize:" +
                                                blockSize);
          }
        }
        else if (blockSize instanceof Integer)
        {
          childBlockSize = ((Integer) blockSize).intValue();
        }
      }
    }

    if (childBlockSize < 0)
       childBlockSize = _childBlockSize;

    return childBlockSize;
  }

  /**
   * Returns the view size for Hierarchical "block tables".
   */
  public final int getChildViewSize()
  {
    return _childBlockSize;
  }

  public final Object getNodeKey()
  {
    return _NODE_KEY;
  }

  public final void pushFocusPath(
    Object        node)
  {
    _focusPath.add(node);
  }

  /**
   * Each call must follow a matching push; popping an empty path throws
   * ArrayIndexOutOfBoundsException.
   */
  public final void popFocusPath()
  {
    _focusPath.removeElementAt(_focusPath.size() - 1);
  }

  /**
   * Returns a new array ordered from the first pushed node, the focus root when seeded by
   * _initFocusPath, to the most recent one.
   */
  public Object[] getFocusPath()
  {
    return _focusPath.toArray();
  }

  /**
   * Seeds the path with the root only when no path exists yet; an existing path, even an empty
   * one, is left unchanged.
   */
  private void _initFocusPath(Object root)
  {
    if (_focusPath == null)
    {
      _focusPath = new Vector();
      pushFocusPath(root);
    }
  }


  Vector                  _focusPath = new Vector();
  private int              _depth = 0;
  private HGridDataProxy   _proxy;
  private Singleton        _root;
  private DataObjectList   _crumbs;
  private int              _childBlockSize = 0;
  private ArrayList        _invisibleNodes;
  private final UINode    _nodeStamp;
  private final UINode    _nodeHeaderStamp;

  private static final Object _NODE_KEY = new Object();
  private static final String _BLOCK_SIZE =
                                UIConstants.CHILD_BLOCK_SIZE_ATTR.getAttributeName();

  /**
   * Fixed one-element list; getItem accepts only index 0.
   */
  private final static class Singleton implements DataObjectList
  {
    public Singleton(
      DataObject data)
    {
      this.data = data;
    }

    public DataObject getItem(int i)
    {
      if (i != 0)
        throw new IndexOutOfBoundsException("index:" + i + " size=1");

      return data;
    }

    public int getLength()
    {
      return 1;
    }

    public final DataObject data;
  }
}
