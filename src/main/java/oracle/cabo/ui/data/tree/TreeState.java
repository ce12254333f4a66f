package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * Represents the compressed format of the generic tree state for a component.
 */
class TreeState
{
  /**
   * Construct an empty TreeState object
   */
  public TreeState()
  {
    // we don't need DataProxy until we want to build/expand/collapse nodes.
    _proxy = null;
  }

  /**
   * Builds a TreeState instance from an already encoded state string
   * @param state already encoded state string
   * @param proxy data proxy
   */
  public TreeState(
    String                    state,
    TreeDataProxy   proxy)
  {
    // Decoding reads only the string; the proxy is kept for later expand, collapse and getNode
    // calls.
    _proxy = proxy;
    _buildInternalRep(state);
  }

  /**
   * Build a TreeState instance by traversing the full data tree 
   * under the selected object, using the given data proxy.
   * @param context rendering context
   * @param selected the selected node
   * @param proxy data proxy
   */
  public TreeState(
    RenderingContext  context,
    DataObject        selected,
    TreeDataProxy     proxy)
  {
    _proxy = proxy;
    // No earlier state is passed, so expansion comes only from each node's "expandable" value.
    _buildInternalRep(context, selected, null, -1, _internalRep, false);
  }

  /**
   * Build a TreeState instance by traversing the full data tree 
   * along the child path, using the given data proxy.
   * @param context rendering context
   * @param selected the selected node
   * @param proxy data proxy
   * @param childPath child indices of the expanded path
   */
  public TreeState(
    RenderingContext  context,
    DataObject        selected,
    TreeDataProxy     proxy,
    int[]             childPath)
  {
    _proxy = proxy;
    // Each node on the path is expanded with all its other children collapsed; below the last path
    // entry, "expandable" values decide.
    _buildInternalRep(context, selected, _internalRep, childPath, 0);
  }

  /**
   * Toggle the expansion state of a node
   * @param context rendering context
   * @param selected the node to toggle
   * @param treeIndex index of node in tree
   */
  public void toggleNode(
    RenderingContext  context,
    DataObject        selected,
    int               treeIndex)
  {
    // Collapsing goes through collapseAll, so descendants lose their expansion too, except below
    // "always" nodes.
    if (_internalRep.get(treeIndex) > 0)
    {
      collapseAll(context, selected, treeIndex);
    }
    else
    {
      _expandNode(context, selected, treeIndex);
    }
  }

  /**
   * Expand a node at the given index, and recursively check for children
   * @param context rendering context
   * @param selected the node to toggle
   * @param treeIndex index of node in tree
   */
  private void _expandNode(
    RenderingContext  context,
    DataObject        selected,
    int               treeIndex)
  {
    DataObjectList values = _proxy.getChildren(context, selected);
    
    // If we have children, insert them as further sub-nodes        
    int length = values.getLength();
    // The size is stored before _adjustParents and before any child expands, because nested
    // expansions adjust this node as one of their parents. With 3 children the entry becomes 4 and
    // three 0 entries follow it.
    _internalRep.set(treeIndex, 1 + length);
    _internalRep.add(treeIndex + 1, 0, length);
    // The node was collapsed and so counted as one row; its ancestors grow by length.
    _adjustParents(treeIndex, 0);

    treeIndex++;
    for (int childNum = 0; childNum < length; childNum++)
    {
      DataObject value = values.getItem(childNum);
      
      // auto expand EXPANDABLE_ALWAYS nodes as in _buildInternalRep()
      if ("always".equals(value.selectValue(context, "expandable")))
        _expandNode(context, value, treeIndex);
      
      // This is read after the recursive expansion so the step skips the rows that child just
      // gained.
      treeIndex = _getNextSiblingIndex(_internalRep, treeIndex);
    }
  }

  /**
   * Check if a node is expanded
   * @param treeIndex index of node in tree
   * @return true if the given node in tree is expanded, false otherwise
   */
  public boolean isExpanded(int treeIndex)
  {
    return (_internalRep.get(treeIndex) > 0);
  }
  
  /**
   * Expand a node and all descendants beneath it
   * @param treeIndex index of node in tree
   */
  public void expandAll(
    RenderingContext  context,
    DataObject        root, 
    int               treeIndex)
  {
    int previousSize = _internalRep.get(treeIndex);

    IntPlusViewArray subtree = new IntPlusViewArray(10);
    // The subtree is built into a separate array while the old state is read from _internalRep.
    // This keeps existing expansion below the node and keeps old indices valid during the walk.
    _buildInternalRep(context, root, _internalRep, treeIndex, subtree, true);

    // Note that we can have some state in the subtree, even if it's not
    // currently expanded. Remove this before replacing.
    if (previousSize == 0)
      previousSize = 1;
      
    // The node's old rows, [treeIndex, treeIndex + previousSize), are replaced by the rebuilt
    // subtree.
    _internalRep.replaceRange(treeIndex, treeIndex + previousSize,
                              subtree, 0, subtree.size());

    _adjustParents(treeIndex, previousSize);
  }
  
  /**
   * Collapse a node and all descendants beneath it, according to current
   * expansion strategy.  If "always" expansion strategy, then the
   * expandAll/collapseAll pair will only collapse all of the nodes on
   * the auto expanded path without any side effect to the hidden nodes.
   * @param treeIndex index of node in tree
   */
  public void collapseAll(
    RenderingContext  context,
    DataObject        root, 
    int               treeIndex)
  {
    // An "always" node stays expanded; only its children are collapsed, recursively.
    if ("always".equals(root.selectValue(context, "expandable")))
    {
      int childIndex = treeIndex + 1;

      DataObjectList values = _proxy.getChildren(context, root);
      int length = values.getLength();
      for (int childNum = 0; childNum < length; childNum++)
      {
        collapseAll(context, values.getItem(childNum), childIndex);
        // This is taken after the child collapses, so it uses the child's new, smaller size.
        childIndex = _getNextSiblingIndex(_internalRep, childIndex);
      }
      
      // Note that we don't actually collapse this node
    }
    else
    {
      // A 0 here means the node is already collapsed; nothing is removed and the parents see no
      // change.
      int totalRange = _internalRep.get(treeIndex);
      _internalRep.set(treeIndex, 0);
      // A size of 1 is an expanded node without children, so there are no rows to remove.
      if (totalRange > 1)
        _internalRep.removeRange(treeIndex + 1, treeIndex + totalRange);
        
      _adjustParents(treeIndex, totalRange);
    }
  }

  /**
   * Get the treeIndex and childIndex in terms of a given parent.
   * @param parentTreeIndex the treeIndex of the ancestor
   * @param childTreeIndex the treeIndex of the descendant
   * @param indexOut an Index object to hold the childIndex and new 
   *      childTreeIndex (the new parent of childTreeIndex)
   */
  public void getChildIndex(
    int parentTreeIndex,
    int childTreeIndex,
    Index indexOut)
  {
    // This walks the parent's direct children in order. With [5,0,2,0,0], parent 0 and child 3
    // give childIndex 1 and treeIndex 2. If childTreeIndex is not below parentTreeIndex, indexOut
    // is left unchanged.
    int index = parentTreeIndex + 1;
    int childIndex = 0;

    while (index <= childTreeIndex)
    {
      int nextIndex = _getNextSiblingIndex(_internalRep, index);
      if (nextIndex > childTreeIndex)
      {
        indexOut.childIndex = childIndex;
        indexOut.treeIndex = index;

        break;
      }

      index = nextIndex;
      childIndex++;
    }
  }
  
  /**
   * Get the current state of this TreeState as a compressed string
   * @return encoded tree state string
   */
  public String getEncodedState()
  {
    StringBuffer sb = new StringBuffer(20);
    _sGetEncodedState(_internalRep, 0, _internalRep.size(), sb);

    return sb.toString();
  }

  /**
   * Adjust the node counts of all parents of the modified node
   * @param treeIndex index of modified node
   * @param previousSize previous size of last modified node (before change)
   */
  private void _adjustParents(
    int treeIndex,
    int previousSize)
  {
    int currentSize = _internalRep.get(treeIndex);

    // Treat a collapsed node as having a size of one for the sake of
    // updating the parents
    if (currentSize == 0)
      currentSize = 1;
    if (previousSize == 0)
      previousSize = 1;

    int diff = currentSize - previousSize;
    if (diff != 0)
    {
      // Look for parent nodes, and update each to reflect the new size
      int parent = 0;
      Index childIndex = new Index();
      // This walks from the root at index 0 down through each ancestor of treeIndex, so treeIndex
      // must lie inside the tree rooted at 0. Children are inserted after treeIndex, so its
      // position and each ancestor's range still hold during the walk.
      while (parent < treeIndex)
      {
        int parentSize = _internalRep.get(parent);
        _internalRep.set(parent, parentSize + diff);
        getChildIndex(parent, treeIndex, childIndex);
        parent = childIndex.treeIndex;
      }
    }
  }

  /**
   * Finds the data object for row targetNode by walking down from root, which is the node at row
   * targetSubtree. Children are fetched through the proxy at each level.
   */
  public DataObject getNode(
    RenderingContext  context,
    DataObject        root,
    int               targetSubtree, 
    int               targetNode)
  {
    // targetNode lies past the subtree rooted at targetSubtree.
    if (_getNextSiblingIndex(_internalRep, targetSubtree) <= targetNode)
      return null;

    Index tempIndex = new Index();

    DataObject current = root;
    int currentSubtree = targetSubtree;

    while (currentSubtree != targetNode)
    {
      getChildIndex(currentSubtree, targetNode, tempIndex);
      current = _proxy.getChildren(context, current).getItem(tempIndex.childIndex);
      currentSubtree = tempIndex.treeIndex;
    }

    return current;
  }

  public int getViewNumber(int treeIndex)
  {
    return _internalRep.getView(treeIndex);
  }

  public void scrollView(int treeIndex, boolean up)
  {
    int view = _internalRep.getView(treeIndex);

    // View numbers never go below zero; scrolling down has no upper bound here.
    if (up)
    {
      if (view > 0)
        view -= 1;
    }
    else
      view += 1;

    _internalRep.setView(treeIndex, view);
  }   

  ////////////////////////////////////////////////////////////////////////////
  //                                                                        //
  //                         Private methods                                //
  //                                                                        //
  ////////////////////////////////////////////////////////////////////////////
  
  private int _buildInternalRep(
    RenderingContext  context,
    DataObject        root,
    IntPlusViewArray  oldRep,
    int               oldRepIndex,
    IntPlusViewArray  newRep,
    boolean           shouldExpandAll)
  {
    // Placeholder for this node's size, filled once all descendants are appended. The return value
    // is the number of entries this node adds, which is 1 when it is collapsed.
    int myRootIndex = newRep.add(0);
    int myNumChildren = 0;
    
    // if this node is supposed to be expanded
    boolean isExpanded = (oldRep == null ? false :
                          (oldRep.get(oldRepIndex++) > 0));
    // "expandable" is only read for nodes that are not already expanded in the old state.
    Object expandable = isExpanded ? null :
      root.selectValue(context, "expandable");
    // An "expandAll" of FALSE stops forced expansion for this node, and, since expandAll is passed
    // down, for its descendants as well.
    boolean expandAll = (shouldExpandAll && 
           !Boolean.FALSE.equals(root.selectValue(context, "expandAll")));

    // if isExpanded
    //   then get new children under this node
    // else (if "expanded" then auto-expand)
    //      if (expandAll) then auto-expand following "collapsed" nodes
    //      else (if "always" then auto-expand following EXPANDABLE_ALWAYS nodes)
    // else the node is not supposed to be expanded therefore just add itself
    if (isExpanded || "expanded".equals(expandable) ||
        "always".equals(expandable) ||
        (expandAll && "collapsed".equals(expandable)))
    {
      DataObjectList values = _proxy.getChildren(context, root);
      int length = values.getLength();
      // This counts the node's own entry; an expanded node with no children ends up as 1.
      myNumChildren += 1;
      for (int currChild = 0; currChild < length; currChild++)
      {
        DataObject child = values.getItem(currChild);
        if (isExpanded)
        {
          // recursively look for expanded nodes
          myNumChildren += _buildInternalRep(context, child,
                                             oldRep, oldRepIndex,
                                             newRep, expandAll);
          // Steps over the old child's whole subtree to reach its next sibling.
          oldRepIndex = _getNextSiblingIndex(oldRep, oldRepIndex);
        }
        else
        {
          myNumChildren += _buildInternalRep(context, child, null, -1,
                                             newRep, expandAll);
        }
      }
    }
    else
    {
      // if not logically expanded or "expanded" then we are by default not
      // logically expanded so just contribute a "1" to our parent tree index
      if (context.getConfiguration().isDebug() &&
          (expandable != null) &&
          !"collapsed".equals(expandable) && !"no".equals(expandable))
      {
        context.getErrorLog().logMessage(
                    "tree node has illegal value for EXPANDABLE_KEY:" +
                          expandable);
      }
      // The 0 placeholder already added stays as this node's collapsed entry.
      return 1;
    }

    // update our index now that we're done making changes
    newRep.set(myRootIndex, myNumChildren);

    return myNumChildren;
  }

  private int _buildInternalRep(
    RenderingContext  context,
    DataObject        root,
    IntPlusViewArray  intRep,
    int[]             childPath,
    int               pathOffset)
  {
    if (pathOffset < childPath.length)
    {
      // Follow the expanded path one level at a time
      int myRootIndex = intRep.add(0);
      DataObjectList values = _proxy.getChildren(context, root);

      // An index outside the children leaves them all collapsed, while this node still counts as
      // expanded.
      int expandedIndex = childPath[pathOffset];
      int length = values.getLength();
      // length starts at the child count, one row per child. The expanded child's returned size
      // includes its own row, which also covers this node's row. Three children, with child 1
      // holding two leaves, give 3 + 3 = 6: [6,0,3,0,0,0].
      int children = length;
      for (int currChild = 0; currChild < children; currChild++)
      {
        if (currChild == expandedIndex)
        {
          DataObject child = values.getItem(expandedIndex);
          length += _buildInternalRep(context, child,
                                      intRep, childPath, 1 + pathOffset);
        }
        else
          intRep.add(0);
      }

      intRep.set(myRootIndex, length);
      return length;
    }
    else
      return _buildInternalRep(context, root, null, -1, intRep, false);
  }

  private static int _getNextSiblingIndex(
    IntPlusViewArray    intRep,
    int                 rootIndex)
  {
    // Both 0 and the -1 placeholder used while decoding count as one row.
    int length = intRep.get(rootIndex);
    if (length <= 0)
      length = 1;
    return (rootIndex + length);
  }

  private static void _sGetEncodedState(
    IntPlusViewArray    intRep,
    int                 startIndex,
    int                 endIndex,
    StringBuffer        sb)
  {
    int leafCount = 0;
    int dataRootsEnd = intRep.viewSize();
    int childIndex = startIndex;

    while (childIndex < endIndex)
    {
      // Write out a value for this index
      int length = intRep.get(childIndex);

      // Empty nodes are treated as leaves
      if (length > 0)
      {
        // View is optional - only emit it if it's non-zero
        int view = 0;
        // The view written after '(' is the one stored at the node's first child row; decoding
        // stores it back at that same row.
        if (1 + childIndex < dataRootsEnd)
          view = intRep.getView(1 + childIndex);

        // If we've accumulated leaf rows, emit them
        if (leafCount > 0)
        {
          // Runs of collapsed rows are written as one count, so [5,0,2,0,0] encodes as "(1(1)1)".
          sb.append(leafCount);
          leafCount = 0;
        }

        // Emit the node
        sb.append('(');
        if (view != 0)
        {
          sb.append(view);
          sb.append(',');
        }
        int newIndex = childIndex + length;
        _sGetEncodedState(intRep, childIndex + 1, newIndex, sb);
        sb.append(')');

        childIndex = newIndex;
      }
      else
      {
        leafCount++;
        childIndex += 1;
      }
    }

    // If we've accumulated leaf rows, emit them
    if (leafCount > 0)
    {
      sb.append(leafCount);
      leafCount = 0;
    }
  }

  /**
   * Splits a state string into parentheses, node counts ("3") and view numbers ("2,"). A number
   * ended by a parenthesis or by the end of the string is returned first, and that token is handed
   * out on the next call.
   */
  private class StateTokenizer
  {
    public StateTokenizer(String stateString)
    {
      _tokenString = stateString;
      _len = _tokenString.length();
    }

    // identify the next token in the state string
    public void nextParse()
    {
      // Only number tokens carry a value; parenthesis, end and deferred tokens report -1.
      _value = _VALUE_INVALID;
      if (_deferred != _TYPE_INVALID)
      {
        // we deferred returning a value until the next call to nextParse
        _type = _deferred;
        _deferred = _TYPE_INVALID;
        return;
      }
      _state = _STATE_NONE;
      _type = _TYPE_INVALID;

      // pull characters off of _tokenString until we reach a boundary condition
      while (true)
      {
        if (_state == _STATE_DONE)
          return;
        else if (_pos >= _len)
        {
          if (_state == _STATE_NONE)
          {
            // we reached the end of the string without accumulating
            // any other tokens. return TYPE_STRING_END
            _type = TYPE_STRING_END;
          }
          else
          {
            // we've accumulated a number.  return it, but
            // we'll return TYPE_STRING_END next time
            _type = TYPE_NODE_COUNT;
            _deferred = TYPE_STRING_END;
          }
          return;
        }

        // not yet at the end of the string
        char currChar = _tokenString.charAt(_pos++);

        if (currChar == '(')
        {
          if (_state == _STATE_NONE)
          {
            _type = TYPE_OPEN_PAREN;
            _state = _STATE_DONE;
          }
          else
          {
            _type = TYPE_NODE_COUNT;
            _state = _STATE_DONE;
            _deferred = TYPE_OPEN_PAREN;
          }
        }
        else if (currChar == ')')
        {
          if (_state == _STATE_NONE)
          {
            _type = TYPE_CLOSE_PAREN;
            _state = _STATE_DONE;
          }
          else
          {
            _type = TYPE_NODE_COUNT;
            _state = _STATE_DONE;
            _deferred = TYPE_CLOSE_PAREN;
          }
        }
        else if (currChar == ',')
        {
          if (_state == _STATE_PARSING_NUM)
          {
            _type = TYPE_VIEW_COUNT;
            _state = _STATE_DONE;
          }
          else
          {
            throw new IllegalStateException
                  ("comma with no view number in state string: "+_tokenString);
          }
        }
        else if ((currChar < '0') || (currChar > '9'))
        {
          // only digits, parentheses and commas are legal in a state string
          throw new IllegalStateException("Illegal state character: "+
                                          currChar+" in state string "+
                                          _tokenString);
        }
        else
        {
          int digit = currChar - '0';
          if (_state == _STATE_PARSING_NUM)
          {
            // The digit is rejected before value * 10 + digit can exceed Integer.MAX_VALUE. So
            // 214748364 followed by 7 gives 2147483647, while followed by 8 it throws.
            if (_value > (Integer.MAX_VALUE - digit) / 10)
            {
              throw new IllegalStateException("Number out of range"+
                                              " in state string "+
                                              _tokenString);
            }
            _value *= 10;             // digits come in from most significant
                                      // to least significant
          }
          else
          {
            _value = 0;
            _state = _STATE_PARSING_NUM;
          }

          _value += digit;
        }
      }
    }

    public int getType()
    {
      return _type;
    }

    public int getValue()
    {
      return _value;
    }

    private int     _pos = 0;
    private int     _type;
    private int     _value;
    private int     _deferred = _TYPE_INVALID;
    private int     _state;
    private String  _tokenString;
    private int     _len;

    public static final int TYPE_OPEN_PAREN  = 0;
    public static final int TYPE_CLOSE_PAREN = 1;
    public static final int TYPE_NODE_COUNT = 2;
    public static final int TYPE_VIEW_COUNT = 3;
    public static final int TYPE_STRING_END = 4;

    private static final int _STATE_NONE = 10;
    private static final int _STATE_PARSING_NUM = 11;
    private static final int _STATE_DONE = 12;

    private static final int _VALUE_INVALID = -1;
    private static final int _TYPE_INVALID = -2;
  }

  /**
   * An empty string adds no entries.
   */
  private int _buildInternalRep(String stateString)
  {
    // tokenizer allows us to decouple our encoded string format from the logic
    // in this method.  It hides that fact that we're parsing the encoded state
    // as a flat string, and allows us to concentrate on creating the
    // internalRep
    StateTokenizer tokenizer = new StateTokenizer(stateString);
    return _buildInternalRep(tokenizer);
  }

  // called by _buildInternalRep(String) to do the real work of modelling
  // the encoded state in the internal representation
  private int _buildInternalRep(StateTokenizer tokenizer)
  {
    int currentView = 0;
    int nodesAdded = 0;
    // Node counts at this level are appended at the array end. A view number read just before them
    // is stored on the first of those rows.
    int parentIndex = _internalRep.size();
    while (true)
    {
      tokenizer.nextParse();
      int tokenType = tokenizer.getType();
      if (tokenType == StateTokenizer.TYPE_OPEN_PAREN)
      {
        // -1 marks the node until its size is known; its children are appended right after it, so
        // "(3)" becomes [4,0,0,0].
        int openParenIndex = _internalRep.add(-1);

        // fill in any child nodes and note
        // their cumulative length.  children will be added to the
        // internalRep array starting at openParenIndex + 1
        int length = 1 + _buildInternalRep(tokenizer);

        // fill in the range for the node we just created
        _internalRep.set(openParenIndex, length);
        nodesAdded += length;
        if (currentView > 0)
        {
          // fill the view index
          _internalRep.setView(openParenIndex, currentView);
          currentView = 0;
        }

        // reset parent index to the internalRep end, ready to
        // add any siblings for this level.
        parentIndex = _internalRep.size();
      }
      else if (tokenType == StateTokenizer.TYPE_CLOSE_PAREN)
        break;    // done collecting children/siblings for this node
      else if (tokenType == StateTokenizer.TYPE_NODE_COUNT)
      {
        // add length to the parent index, with range of 0
        int newLength = tokenizer.getValue();
        nodesAdded += newLength;
        // Appends newLength collapsed rows; "3" adds three 0 entries.
        _internalRep.add(parentIndex, 0, newLength);

        // set the view index for the last child, if there is one
        if (currentView > 0)
        {
          // fill the view index
          _internalRep.setView(parentIndex, currentView);
          currentView = 0;
        }
      }
      else if (tokenType == StateTokenizer.TYPE_VIEW_COUNT)
        currentView = tokenizer.getValue();
      else // tokenType == StateTokenizer.TYPE_STRING_END
        break;
    }
    // This counts the entries added at this level, but not the enclosing node, which its caller
    // adds.
    return nodesAdded;
  }

  //
  // Make a common class (so we don't have to generate multiple Index objects)
  //
  public static final class Index
  {
    public int                childIndex = 0;
    public int                treeIndex = 0;
  }
  
  /**
   * Flat pre-order array with one entry per visible row. A 0 entry is a collapsed node or a leaf.
   * A positive entry is an expanded node and counts every entry of its subtree, itself included. A
   * root whose children are a leaf, an expanded child holding one leaf, and a leaf is stored as
   * [5,0,2,0,0]. An expanded node with no children holds 1.
   */
  private final IntPlusViewArray  _internalRep = new IntPlusViewArray(10);
  private final TreeDataProxy         _proxy;
}
