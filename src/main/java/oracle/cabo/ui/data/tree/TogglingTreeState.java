package oracle.cabo.ui.data.tree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.laf.base.desktop.table.HGridRenderingContext;

/**
 * Internal tree state representation and access. This TreeState
 * implementation records, for each node, whether the node has been toggled
 * from the expandable state its data reports to the opposite state, along
 * with the node's view number and the focus root path.
 * 
 * <h2>State Format</h2>
 * State consists of an ASCII string with embedded ':' and ',' characters.
 * The format is:
 * <pre>
 *   F:&lt;path&gt;{:&lt;id&gt;[,&lt;viewNum&gt;[,1]]}*
 * </pre>
 * Where:
 * <ul>
 * <li><code>F</code> is an ASCII integer representing the number of node
 *     entries that follow.
 * <li><code>&lt;path&gt;</code> is a '/'-separated set of ids representing
 *     the ancestry of the node that should be considered to be the root of
 *     the focus tree.
 * <li><code>&lt;id&gt;</code> is the id of a node, <code>&lt;viewNum&gt;</code>
 *     is an ASCII integer view number, and a trailing <code>1</code> marks
 *     a node that is not toggled.
 * </ul>
 * 
 */
class TogglingTreeState
  extends TreeState
{

  /**
   * @param stateString    Initial state.
   * @param proxy          Used to get the children of nodes.
   * @param focusRootPath  '/'-separated path of the focus root.
   */
  TogglingTreeState(
    String    stateString,
    TreeDataProxy proxy,
    String    focusRootPath)
  {
    _proxy = proxy;
    // A null state string keeps the empty map from the field initializer.
    _buildInternalRep(stateString);
    // Runs after the state string is parsed, so this path replaces any focus root the string
    // carried. A null path leaves an empty focus path.
    _parseFocusRootString(focusRootPath);
  }


  TogglingTreeState(
    String    stateString,
    TreeDataProxy proxy,
    String[]    focusRootElements)
  {
    _proxy = proxy;
    _buildInternalRep(stateString);
    // Replaces the focus root taken from the state string.
    _focusRootFromElements(focusRootElements);
  }


  /**
   * @param root         The top most node in the tree.
   * @param delegate     Used to get the children of nodes.
   */
TogglingTreeState(
    RenderingContext  context,
    DataObject        root,
    TreeDataProxy         delegate)
  {
    this(context, root, delegate, (String)null);
  }

  TogglingTreeState(
    RenderingContext  context,
    DataObject        root,
    TreeDataProxy         delegate,
    String            focusRootPath)
  {
    _proxy = delegate;
    // Starts with no recorded nodes, so every node shows the expandable state its data reports.
    _buildInternalRep(context, root);
    _parseFocusRootString(focusRootPath);
  }

  TogglingTreeState(
    RenderingContext  context,
    DataObject        root,
    TreeDataProxy         delegate,
    String[]          focusRootElements)
  {
    _proxy = delegate;
    _buildInternalRep(context, root);
    _focusRootFromElements(focusRootElements);
  }


  @Override
  public void collapseAll(
    RenderingContext context, DataObject node, int maxDepth)
  {
    // A null expandable value is not treated as "no". The node is still traversed, and any toggle
    // recorded for it is cleared.
    String expandable = _getNodeExpandable(context, node);

    // Don't traverse nonexpandable nodes.
    if ("no".equals(expandable))
      return;
    
    String nodeID     = _getNodeId(context, node);

    // Always-expanded nodes have no state to change
    if (!"always".equals(expandable))
        _expandOrCollapseNode(context, node, nodeID, expandable, false);

    // now recurse through the children:

    DataObjectList children = _proxy.getChildren(context, node);
    if (children != null)
    {
      // A lazy-evaluated list reports an unknown length (-1), so the
      // length is evaluated again after every item.
      int len = children.getLength();
      boolean dynamic = (len == -1);
      for (int i=0; dynamic || i<len; i++)
      {
        collapseAll(context, children.getItem(i), maxDepth);
        if (dynamic)
        {
          len = children.getLength();
          dynamic = (len == -1);
        }
      }
    }


  }


  @Override
  public void expandAll(
    RenderingContext context, DataObject node, int maxDepth)
  {
    String expandable = _getNodeExpandable(context, node);

    // Don't traverse nonexpandable nodes
    if ("no".equals(expandable))
      return;
    
    String nodeID     = _getNodeId(context, node);

    // Always-expanded nodes have no state to change
    if (!"always".equals(expandable))
        _expandOrCollapseNode(context, node, nodeID, expandable, true);

    // now recurse through the children:

    DataObjectList children = _proxy.getChildren(context, node);
    if (children != null)
    {
      // A lazy-evaluated list reports an unknown length (-1), so the
      // length is evaluated again after every item.
      int len = children.getLength();
      boolean dynamic = (len == -1);
      for (int i=0; dynamic || i<len; i++)
      {
        expandAll(context, children.getItem(i), maxDepth);
        if (dynamic)
        {
          len = children.getLength();
          dynamic = (len == -1);
        }
      }
    }


  }



  /**
   * Returns null for an empty focus path. Otherwise each id is prefixed by '/', e.g. ids a and b
   * give "/a/b". Empty ids are skipped.
   */
  public String getFocusRootPath()
  {
      String path = null;
      int len = _fPath.size();
      for (int i=0; i<len; i++)
      {
          PathElement elem = (PathElement)_fPath.get(i);
          path = _addPathString(path, elem.id);
      }
      return path;
  }
  
    public String[] getFocusRootPathArray()
  {
      // Returns an empty array, never null, when there is no focus path.
      int len = _fPath.size();
      String[] path = new String[len];
      for (int i=0; i<len; i++)
      {
          PathElement elem = (PathElement)_fPath.get(i);
          path[i] = elem.id;
      }
      return path;
  }
  /**
   * @return 0 if nothing is found or no view number has ever been
   *         explicitly set for this node ID.
   */
  public int getViewNumber(String nodeId)
  {
    int result = 0;

    NodeData data = (NodeData)_encodedState.get(nodeId);
    if (data != null)
      result = data.getViewNumber();

    return result;
  }


  /**
   * Return the logical expandable state of a node. Note that a toggled node
   * that's natively "expanded" will be returned as "collapsed", and the
   * other way round, which is how the toggle mechanism works.
   */
  public String getExpandable(RenderingContext context, DataObject node)
  {
    String nodeID     = _getNodeId(context, node);
    String expandable = _getNodeExpandable(context, node);

    // A node with no expandable value is reported as not expandable.
    if (expandable == null || "no".equals(expandable))
      return "no";
    else if ("always".equals(expandable))
      return expandable;

    NodeData data = (NodeData)_encodedState.get(nodeID);
    if (data != null && data.isToggled())
    {
      // Any native value other than "expanded" becomes "expanded" when toggled.
      if ("expanded".equals(expandable))
        return "collapsed";
      else
        return "expanded";
    }

    // Not toggled
    else
    {
      return expandable;
    }

  }


  /**
   * Parses a state string and builds an internal representation
   * of the state. State strings are expected to have the format
   * described in the class documentation.
   */
  public void parseStateString(String stateString)
  {
    _buildInternalRep(stateString);
  }


  /**
   * Increment or decrement the view number associated with a node ID. If
   * the node ID is not currently found in the map and scrolling forward,
   * add it to the map with view number 1.
   */
  public void scrollView(String nodeID, boolean before)
  {
    NodeData data = (NodeData)_encodedState.get(nodeID);
    if (data == null)
    {
      // An entry created by scrolling is not toggled, so the node keeps its native expandable
      // state.
      if (!before)
        _encodedState.put(nodeID, new NodeData(nodeID, 1, false));

      // do nothing if (before) because the default view is view 0.
    }

    else
    {
      int viewNum = data.getViewNumber();
      if (before)
      {
        // View numbers never go below 0.
        if (viewNum > 0)
          viewNum--;
      }

      else
      {
        viewNum++;
      }

      data.setViewNumber(viewNum);
    }

  }

  public void setFocusRootPath(String focusRootPath)
  {
    _parseFocusRootString(focusRootPath);
  }

  public void setFocusRootPath(String[] focusRootElements)
  {
    _focusRootFromElements(focusRootElements);
  }

  @Override
  public void toggleNode(RenderingContext context, DataObject node, int maxDepth)
  {
    String nodeID = _getNodeId(context, node);
    NodeData data = (NodeData)_encodedState.get(nodeID);

    // A node without an entry gets a toggled one at view 0.
    _toggleNode(nodeID, data);
  }


  public void expandNode(RenderingContext context, DataObject node)
  {
    String nodeID     = _getNodeId(context, node);
    String expandable = _getNodeExpandable(context, node);

    if ("no".equals(expandable))
      return;
    else if ("always".equals(expandable))
      return;
    else
      _expandOrCollapseNode(context, node, nodeID, expandable, true);

  }

    DataObjectList getCrumbList(RenderingContext context, DataObject node)
  {
    Vector vCrumbs = null;
    DataObjectList crumbList = null;
    
    // Returns null when there is no focus path.
    int len = getFocusPathLength();
    if (len > 0)
    {
      vCrumbs = new Vector(len);
      String focusPath = null;

      for (int i=0; i<len; i++)
      {

        PathElement elem = (PathElement)_fPath.get(i);
        // Each crumb gets the path up to and including its own element, e.g. "/a", then "/a/b".
        focusPath = _addPathString(focusPath, elem.id);
        // elem.node stays null for elements that getFocusRoot() has not yet resolved.
        vCrumbs.add(new Crumb(context, elem.node, focusPath));
      }

      crumbList = new ListDataObjectList(vCrumbs);
    }
    
    return crumbList;

  }


  String getFocusPath(
    RenderingContext context, DataObject node, String partialPath)
  {
    // A caller-supplied partial path is used unchanged. Without an HGrid rendering context the
    // result is null.
    if (partialPath != null)
      return partialPath;

    String focusPath = partialPath;

    HGridRenderingContext hContext =
      HGridRenderingContext.get(context);


    if (hContext != null)
    {
      Object[] path = hContext.getFocusPath();

      // Because the focus can be a subset of the nodes in its ancestry,
      // we can't just use getFocusRootPath() here.

      if (_fPath != null)
      {
        int len = _fPath.size();
        for (int i=0; i<len; i++)
        {
          PathElement elem = (PathElement)_fPath.get(i);
          // Identity comparison stops at the focus-root element that starts the grid's focus path,
          // so that node is not added twice.
          if (elem.node == path[0])
            break;

          focusPath = _addPathString(focusPath, _getNodeId(context, elem.node));
        }
      }

      for (int i=0; i<path.length; i++)
      {
        focusPath = _addPathString(focusPath,
          _getNodeId(context, (DataObject)path[i]));
      }

        // Add this node to the path.

      focusPath = _addPathString(focusPath, _getNodeId(context, node));
    }

    return focusPath;

  }



  int getFocusPathLength()
  {
    int length = 0;
    if (_fPath != null)
      length = _fPath.size();
    return length;
  }

  DataObject getFocusRoot(RenderingContext context, DataObject node)
  {
    // Build until you reach the root node.
    _buildNodePath(context, node);

    // _buildNodePath always leaves at least one element, so this is the deepest element whose id
    // still matched.
    PathElement elem = (PathElement)_fPath.get(_fPath.size() - 1);
    return elem.node;
  }


  String getFocusRootId()
  {
    // Throws IndexOutOfBoundsException when the focus path is empty.
    PathElement elem = (PathElement)_fPath.get(_fPath.size() - 1);
    return elem.id;
  }


  static final String PATH_SEPARATOR = "/";


  /**
   * Add a concatenation of another string onto an existing path.
   * If the otherPath argument is null or empty, the currentPath is
   * returned unchanged.
   */
  private String _addPathString(
    String    currentPath,
    String    otherPath)
  {
    // Examples: (null, "a") gives "/a"; ("/a", "b") gives "/a/b"; ("/a", "") gives "/a".
    int otherLen = (otherPath == null) ? 0 : otherPath.length();
    if (otherLen > 0)
    {
      int currentLen = (currentPath == null) ? 0 : currentPath.length();
      StringBuffer path = new StringBuffer(
        currentLen + otherLen + PATH_SEPARATOR.length());

      if (currentLen > 0)
        path.append(currentPath);

      path.append(PATH_SEPARATOR);
      path.append(otherPath);
      return path.toString();
    }
    else
    {
      return currentPath;
    }
  }

  private void _buildInternalRep(String stateString)
  {
    if (stateString != null)
      _buildInternalRep(new StateTokenizer(stateString, true));
  }


  private void _buildInternalRep(
    RenderingContext context, DataObject rootNode)
  {
    _encodedState = new HashMap();
  }


  private void _buildInternalRep(StateTokenizer tokenizer)
  {
    _encodedState = new HashMap();
    // Entries created below are stamped as last updated in this pass.
    _updateCount ++;
    
    // Entries are delimited by ':' separators; the count F does not bound the loop. A repeated id
    // keeps its last entry.
    while (tokenizer.nextParse())
    {
       

      String nodeId = tokenizer.getNodeId();
      _encodedState.put(
        nodeId, new NodeData(nodeId,tokenizer.getViewNumber(),tokenizer.isToggled()));
    }
    
    // The constructors later replace this focus root with their own path argument.
    setFocusRootPath(tokenizer.getFocusRoot());
  }


  private void _buildNodePath(
    RenderingContext context, DataObject node)
  {
    int depth = _fPath.size();
    String nodeId = _getNodeId(context, node);

    if (_fPath == null || _fPath.size() == 0)
    {
        if (_fPath == null)
          _fPath = new ArrayList();
        // With no saved path, the given node becomes the focus root.
        _fPath.add(new PathElement(nodeId, node));
    }

    // We 'reuse' the fPath, by shortening it for those depths
    // beyond our current representation.
    else
    {
      // The given node is taken as the tree root and fills element 0 whatever its id. Each later
      // element is resolved by id among the children of the previous match.
      DataObject matchNode = node;
      ((PathElement)_fPath.get(0)).node = node;

      for (int i=1; i<depth; i++)
      {

        PathElement newElement = (PathElement)_fPath.get(i);

        // Cycle through the children of the current node until we
        // find the next node up the tree.

        DataObjectList children = _proxy.getChildren(context, matchNode);
        matchNode = null;

        int len = (children == null) ? 0 : children.getLength();
        boolean dynamic = (len == -1);

        for (int j=0; dynamic || j<len; j++)
        {
          if (dynamic)
          {
            len = children.getLength();
            dynamic = (len == -1);
          }

          DataObject childNode = children.getItem(j);
          if (newElement.id.equals(_getNodeId(context, childNode)))
          {
            matchNode = childNode;
            newElement.node = childNode;
            break;
          }
        }


        // If we can't find a match in the node's ancestry, the rest of
        // the focus path is no longer valid, so it is cut off here.
        if (matchNode == null)
        {
          // Removing at index i each time shifts the tail down. For example, depth 4 with a miss
          // at i = 2 removes two elements and leaves two.
          for (int j=i; j<depth; j++)
            _fPath.remove(i);

          return;
        }
      }

    }
  }



  private void _expandOrCollapseNode(
    RenderingContext context,
    DataObject       node,
    String           id,
    String           expandState,
    boolean          makeExpanded)
  {
    // A toggle is needed only when the native state is the opposite of the target, e.g. collapsing
    // a natively "expanded" node. The recorded flag is then brought in line with doToggle, so a
    // repeated call changes nothing.
    boolean doToggle =
      makeExpanded ?
        "collapsed".equals(expandState)
      :
        "expanded".equals(expandState);


    NodeData data = (NodeData)_encodedState.get(id);

    if (data == null)
    {
      if (doToggle)
        _encodedState.put(id, new NodeData(id, 0, true));
      // else, no change (as requested)
    }
    else if ( (data.isToggled() && !doToggle)
              || (doToggle && !data.isToggled()) )
    {
      // The recorded flag disagrees with what the target requires.
      _toggleNode(id, data);
    }

  }


  private void _focusRootFromElements(String[] focusRootElements)
  {
    // Always a new list. Elements carry only ids until _buildNodePath attaches nodes.
    _fPath = new ArrayList();

    int len = (focusRootElements == null) ? 0 : focusRootElements.length;

    for (int i=0; i<len; i++)
    {
      _fPath.add(new PathElement(focusRootElements[i]));
    }
  }

  private String _getNodeId(RenderingContext context, DataObject node)
  {
    return (String)node.selectValue(context, "id");
  }

  
  private String _getNodeExpandable(RenderingContext context, DataObject node)
  {
      return (String)node.selectValue(context, "expandable");
  }
  
  private void _parseFocusRootString(String focusRootPath)
  {
    String[] elements = null;
    if (focusRootPath != null)
    {
      // Only one leading '/' is stripped, because _split stops counting at a separator at index 0.
      // "/a/b" gives {"a", "b"}; an empty string gives one element with an empty id.
      if (focusRootPath.indexOf(PATH_SEPARATOR) == 0)
        focusRootPath = focusRootPath.substring(1);

      elements = _split(focusRootPath,PATH_SEPARATOR);
    }

    _focusRootFromElements(elements);
  }
  
   private String[] _split(String instr, String token)
    {
        if (instr == null)
            return null;
        if (token == null)
        {
            String[] retVal = new String[1];
            retVal[0] = instr;
            return retVal;
        }        
        int strlen = instr.length();
        int toklen = token.length();
        int numItems = 1;
        // Counts separators after index 0. "a//b" gives three items with an empty middle one, and
        // a trailing '/' gives an empty last item.
        for (int i=instr.indexOf(token); i > 0 && i < strlen; i=instr.indexOf(token, i+toklen) )
        {
            numItems++;
        }
        String[] retVal = new String[numItems];
        if (numItems > 1)
        {
            int startIndex = 0;
            for (int j=0; j < numItems; j++ )
            {
                int tokenIndex = instr.indexOf(token, startIndex);
                if (tokenIndex < 0 )
                {
                    retVal[j] = instr.substring(startIndex);
                    break;
                }
                retVal[j] = instr.substring(startIndex, tokenIndex);
                startIndex = tokenIndex + toklen;
            }
        }
        else
            retVal[0] = instr;
        return retVal;
    }



  private void _toggleNode(String nodeID, NodeData data)
  {
    // A node with no entry is untoggled at view 0, so toggling creates a toggled entry.
    if (data == null)
      _encodedState.put(nodeID, new NodeData(nodeID, 0, true));

    else if (data.isToggled())
    {
      // A node at view 0 that is not toggled needs no entry.
      if (data.getViewNumber() == 0)
        _encodedState.remove(nodeID);
      else
        data.setToggled(false);
    }

    else // just toggle the flag
    {
      data.setToggled(true);
    }

  }

  @Override
  public String getEncodedState()
  {
    int numNodes;
    if ((numNodes = _encodedState.size()) < 1)
      numNodes = 0;

    // estimated 14 chars per node, plus 2
    int len = 14 * numNodes + 2;
    StringBuffer stateString = new StringBuffer(len);

    stateString.append(numNodes);
    String focusRootPath = getFocusRootPath();

    // The focus field is written whenever entries follow, even if empty, so the parser's field
    // order holds, e.g. "1::x".
    if (focusRootPath != null || numNodes > 0)
    {
      stateString.append(_NODE_SEP);
      if (focusRootPath != null)
        stateString.append(focusRootPath);
    }

    // Example: focus "/a", x toggled at view 0 and y untoggled at view 2 give "2:/a:x:y,2,1", with
    // entry order following the HashMap. Ids must not contain ':', ',' or '/', which the parser
    // treats as separators.
    if (numNodes > 0)
    {
      Iterator mapKeys = _encodedState.keySet().iterator();
      Object key;

      for (int i=0; i<numNodes; i++)
      {
        key = mapKeys.next();
        NodeData data = (NodeData)_encodedState.get(key);
        stateString.append(_NODE_SEP);
        stateString.append(data.getId());
        int viewNum = data.getViewNumber();
        boolean isToggled = data.isToggled();
        // A toggled entry at view 0 writes only its id. An untoggled entry always writes its view,
        // even 0, so the '1' lands in the third field.
        if (viewNum > 0 || !isToggled)
        {
          stateString.append(_FIELD_SEP);
          stateString.append(viewNum);
          if (!isToggled)
          {
            stateString.append(_FIELD_SEP);
            stateString.append(_IS_TOGGLED);
          }
        }

      }
    }

    return stateString.toString();
  }






  /**
   * Keyed by node id. A node without an entry is untoggled at view 0.
   */
  private HashMap _encodedState = new HashMap();
  private final TreeDataProxy _proxy;
  /**
   * Index 0 is the outermost ancestor, and the last element is the focus root.
   */
  private ArrayList _fPath = null;              // PathElement's
  /**
   * Incremented per parsed state string and copied into each NodeData when it changes.
   */
  private int _updateCount = 0;

  private static final char _NODE_SEP = ':';
  private static final char _FIELD_SEP = ',';
  private static final char _PATH_SEP_CHAR = PATH_SEPARATOR.charAt(0);
  private static final char _IS_TOGGLED = '1';


  private final class StateTokenizer
  {

    public StateTokenizer(String tokenString, boolean iterOnce)
    {
      _tokenString = tokenString;
      _len = _tokenString.length();
      // The first parse consumes the count and focus fields, so getFocusRoot() is valid at once. A
      // missing focus field becomes an empty string.
      _nextParse();
      if (_focusRoot == null)
        _focusRoot = "";
    }

    public boolean nextParse()
    {
      if (_state == _STATE_PARSING_DONE)
        return false;
      else
      {
        // True means the getters now hold one entry. DONE is set while the last entry is read, so
        // the following call returns false.
        _nextParse();
        return true;
      }
    }

    private void _nextParse()
    {


      if (_state == _STATE_PARSING_DONE)
        return;

      boolean inner = true;
      char c;
      boolean done = false;
      StringBuffer strBuf = new StringBuffer(20);
      int intVal = 0;
      _nodeId = null;
      // Defaults for omitted fields: view 0 and toggled.
      _viewNum = 0;
      _isToggled = true;

      while (inner)
      {

        // done is set before charAt is reached, so the end of the string is handled like a ':'.
        if ( (done = _pos >= _len) || (c = _tokenString.charAt(_pos++)) == _NODE_SEP)
        {

          if (_state == _STATE_PARSING_START)
          {
            _numNodes = intVal;
            _state = _STATE_PARSING_FOCUS;
          }

          else if (_state == _STATE_PARSING_FOCUS)
          {
            _focusRoot = strBuf.toString();
            _state = _STATE_PARSING_NODEID;


          }
          else if (_state == _STATE_PARSING_NODEID)
          {
            // An empty id is rejected, as in "1::", where a ':' follows the focus field with no
            // id.
            if (strBuf.length() < 1)
            {
              throw new IllegalStateException(
                "Null nodeID in state string at " + _pos
                + ": " + _tokenString);
            }
            
            _nodeId = strBuf.toString();

          }
          else // (_state == _STATE_PARSING_VIEW or _STATE_PARSING_EXP)
          {
            _nodeId   = strBuf.toString();
            _viewNum = intVal;
            _state = _STATE_PARSING_NODEID;

          }

          // do for both cases:
          if (done)
            _state = _STATE_PARSING_DONE;
          // The count and focus fields are read in one call. After that, a call returns after each
          // node entry or at the end.
          if (_state >= _STATE_PARSING_NODEID)
            inner = false;

        } // if (EOS)
        else if (c == _FIELD_SEP)
        {
          // ',' is valid only after an id or a view number, and moves on to the next field.
          if ((_state != _STATE_PARSING_START) &&
            (_state != _STATE_PARSING_FOCUS)
              && (_state != _STATE_PARSING_EXP))
            _state ++;        // move on to the next field
          else
          {
            throw new IllegalStateException(
              "unexpected field separator at " + _pos + ": " + _tokenString);
          }
        }

        else if ( c == _PATH_SEP_CHAR)
        {
          // '/' is allowed only inside the focus path.
          if (_state != _STATE_PARSING_FOCUS)
          {
            throw new IllegalStateException(
              "unexpected path separator at " + _pos + ": " + _tokenString);
          }
          else
          {
            strBuf.append(c);
          }
        }

        else if (c == _IS_TOGGLED &&
          _state == _STATE_PARSING_EXP)
        {
          // A '1' in the third field marks the entry as not toggled.
          _isToggled = false;
        }

        else if (c >= '0' && c <= '9')
        {
          // Digits are numbers in the count and view fields, text elsewhere.

          if (_state == _STATE_PARSING_START ||
            _state == _STATE_PARSING_VIEW)
            intVal = (intVal * 10) + (c - '0');

          else
            strBuf.append(c);

        } // if a number - end else

        else if (_state == _STATE_PARSING_START ||
          _state == _STATE_PARSING_VIEW ||
          _state == _STATE_PARSING_EXP)
        {
          // Non-digit characters are rejected in the count, view and third fields.
          throw new IllegalStateException(
            "unexpected character at " + _pos + ": " + _tokenString);
        }

        else
        {
          strBuf.append(c);
        }

      }  // while (inner)

    }

    public String getFocusRoot()
    {
      return _focusRoot;
    }

    public String getNodeId()
    {
      return _nodeId;
    }

    public int getNumNodes()
    {
      return _numNodes;
    }

    public int getViewNumber()
    {
      return _viewNum;
    }


    public boolean isToggled()
    {
      return _isToggled;
    }


    public static final int _STATE_PARSING_START  = 0;
    public static final int _STATE_PARSING_FOCUS   = 1;
    public static final int _STATE_PARSING_NODEID   = 2;
    public static final int _STATE_PARSING_VIEW   = 3;
    public static final int _STATE_PARSING_EXP    = 4;
    public static final int _STATE_PARSING_DONE   = 5;
    private static final int _VALUE_INVALID = -1;

    private String _tokenString;
    private int   _len;
    private int   _pos   = 0;
    private int   _state = _STATE_PARSING_START;
    private int   _numNodes   = _VALUE_INVALID;
    private String _focusRoot = null;
    private String _nodeId = null;
    private boolean _isToggled = true;
    private int   _viewNum  = _VALUE_INVALID;
    private NodeData[] nodes;

  }


  private final class Crumb
  implements DataObject
  {
    public Crumb(
      RenderingContext context, DataObject node, String partialFocusPath)
    {
      _data = node;
      String focusPath = getFocusPath(context, _data, partialFocusPath);

      // The proxy must be a DynamicHGridDataProxy here, or this cast throws ClassCastException.
      _dest = ((DynamicHGridDataProxy)_proxy).getFocusDestination(context, focusPath);
    }


    public Object selectValue(
      RenderingContext context, Object propertyPath)
    {
      if ("destination" == propertyPath)
        return _dest;
      else
        return _data.selectValue(context, propertyPath);
    }


    private final DataObject _data;
    private final String     _dest;


  }


  private final class PathElement
  {
    public PathElement(String strId)
    {
      this(strId, null);
    }

    public PathElement(String strId, DataObject nodeObj)
    {
      id   = strId;
      node = nodeObj;
    }

    public String id = null;
    public DataObject node = null;
  }


  private final class NodeData
  {
    public NodeData()
    {
      // The no-argument form is untoggled; the id-only form is toggled.
      this(null, 0, false);
    }

    public NodeData(String id)
    {
      this(id, 0, true);
    }

    public NodeData(String id, int viewNumber, boolean isToggled)
    {
      _id          = id;
      _isToggled   = isToggled;
      // Negative view numbers are stored as 0.
      setViewNumber(viewNumber);
      _setLastUpdated();
    }


    public String getId()
    {
      return _id;
    }

    public int getLastUpdated()
    {
        return _lastUpdated;
    }
    
    public int getViewNumber()
    {
      return _viewNumber;
    }


    public boolean isToggled()
    {
      return _isToggled;
    }


    public void setToggled(boolean isToggled)
    {
      _isToggled = isToggled;
      _setLastUpdated();
    }

    public void setId(String id)
    {
      _id = id;
     _setLastUpdated();
    }

    public void setViewNumber(int viewNumber)
    {
      if (viewNumber >= 0 )
        _viewNumber = viewNumber;
      else
        _viewNumber = 0;
       _setLastUpdated();
    }

    private void _setLastUpdated()
    {
        // Records the owning state's update count at the time of the change.
        _lastUpdated = _updateCount;
    }

    private String _id;
    private boolean _isExpanded = false;
    private boolean _isToggled  = false;
    private int _viewNumber;
    private int _lastUpdated;

  }

}
