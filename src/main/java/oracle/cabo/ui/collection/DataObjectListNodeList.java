/*
 * Repeats a fixed list of nodes once for each DataObject in a bound DataObjectList, so the flat
 * index runs over (item, node) pairs. size multiplies the list length by the node count, and
 * getUINode splits an index back into an item and a node by division and remainder. The node is
 * looked up with that item as the current DataObject, then wrapped so that every later attribute
 * read, child read and render sees the same item. Edits pass straight to the repeated list.
 */
package oracle.cabo.ui.collection;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UINodeProxy;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * A UINodeList that repeats a list of nodes once for each
 * DataObject of a bound DataObjectList; each repetition is read and
 * rendered with its DataObject as the current DataObject.  Changes go
 * to the repeated list.
 */
public class DataObjectListNodeList extends UINodeUINodeList
{
  /**
   * Repeats one node for each DataObject of the bound list.
   */
  public DataObjectListNodeList(UINode node, BoundValue dataList)
  {
    this(_singleList(node), dataList);
  }

  /**
   * Repeats the nodes of a list for each DataObject of the bound list.
   */
  public DataObjectListNodeList(UINodeList nodes, BoundValue dataList)
  {
    if ((nodes == null) || (dataList == null))
      throw new NullPointerException();
    _nodes = nodes;
    _dataList = dataList;
  }

  @Override
  public int size(RenderingContext context)
  {
    DataObjectList list = _getDataObjectList(context);
    // A bound value that is null or not a DataObjectList gives size 0. Example: 3 nodes and 2
    // items give 6.
    return (list == null) ? 0 : list.getLength() * _nodes.size(context);
  }

  @Override
  public UINode getUINode(RenderingContext context, int index)
  {
    // Callers must keep index below size(context), so here the list exists and count is nonzero.
    int count = _nodes.size(context);
    // Example with 3 nodes: index 4 takes item 4 / 3 = 1 and node 4 % 3 = 1.
    DataObject data = _getDataObjectList(context).getItem(index / count);
    // The node list may resolve bound values while looking up the node, so the item is current
    // during the lookup; finally restores the previous one even on an exception.
    DataObject old = context.setCurrentDataObject(data);
    try
    {
      UINode node = _nodes.getUINode(context, index % count);
      // The item must be reinstated each time the node is used later, after the DataObject set
      // here has been restored.
      return (node == null) ? null : new DataNode(node, data);
    }
    finally
    {
      context.setCurrentDataObject(old);
    }
  }

  @Override
  protected UINode getUINode(RenderingContext context)
  {
    return null;
  }

  @Override
  public UINode setUINode(int index, UINode node)
  {
    // Indexes here are positions in the repeated list, not the flat repeated index.
    return _nodes.setUINode(index, node);
  }

  @Override
  public void addUINode(int index, UINode node)
  {
    _nodes.addUINode(index, node);
  }

  @Override
  public void addUINode(UINode node)
  {
    _nodes.addUINode(node);
  }

  @Override
  public UINode removeUINode(int index)
  {
    return _nodes.removeUINode(index);
  }

  @Override
  public void clearUINodes()
  {
    _nodes.clearUINodes();
  }

  private DataObjectList _getDataObjectList(RenderingContext context)
  {
    Object value = _dataList.getValue(context);
    // Any other value is treated like no list.
    return (value instanceof DataObjectList) ? (DataObjectList) value : null;
  }

  private static UINodeList _singleList(UINode node)
  {
    UINodeList list = new ArrayUINodeList(1);
    list.addUINode(node);
    return list;
  }

  /**
   * A node read and rendered with its DataObject as the current one.
   */
  private static final class DataNode extends UINodeProxy
  {
    public DataNode(UINode node, DataObject data)
    {
      _node = node;
      _data = data;
    }

    @Override
    public Object getAttributeValue(RenderingContext context, AttributeKey attrKey)
    {
      DataObject old = context.setCurrentDataObject(_data);
      try
      {
        return super.getAttributeValue(context, attrKey);
      }
      finally
      {
        context.setCurrentDataObject(old);
      }
    }

    @Override
    public UINode getIndexedChild(RenderingContext context, int childIndex)
    {
      DataObject old = context.setCurrentDataObject(_data);
      try
      {
        return super.getIndexedChild(context, childIndex);
      }
      finally
      {
        context.setCurrentDataObject(old);
      }
    }

    @Override
    public UINode getNamedChild(RenderingContext context, String childName)
    {
      DataObject old = context.setCurrentDataObject(_data);
      try
      {
        return super.getNamedChild(context, childName);
      }
      finally
      {
        context.setCurrentDataObject(old);
      }
    }

    @Override
    public void render(RenderingContext context, UINode dataNode)
      throws IOException
    {
      DataObject old = context.setCurrentDataObject(_data);
      try
      {
        // If the proxy itself is passed as the data node, the wrapped node goes in its place; any
        // other data node passes through unchanged.
        super.render(context, (dataNode == this) ? _node : dataNode);
      }
      finally
      {
        context.setCurrentDataObject(old);
      }
    }

    @Override
    protected UINode getUINode()
    {
      return _node;
    }

    private final UINode     _node;
    private final DataObject _data;
  }

  private final UINodeList _nodes;
  private final BoundValue _dataList;
}
