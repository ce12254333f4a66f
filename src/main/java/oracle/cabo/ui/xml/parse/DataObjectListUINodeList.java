/*
 * Repeats a base list of UINodes once for each item of a DataObjectList read from a BoundValue.
 * Index i maps to base node i % baseSize and to data item i / baseSize. Subclasses turn that item
 * into a Walker through getWalker(context, data). The list is fetched once per rendering context
 * and cached there as a local property.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * UINodeList which consults a boundValue to determine its length.
 */
abstract class DataObjectListUINodeList extends WalkableUINodeList
{
  public DataObjectListUINodeList(UINodeList base, BoundValue boundData)
  {
    super(base);

    // Rejects a null binding when the list is built, rather than failing later during rendering.
    if (boundData == null)
      throw new NullPointerException();

    _boundData = boundData;
  }

  @Override
  public int size(RenderingContext context)
  {
    DataObjectList dataList = getDataObjectList(context);
    if (dataList == null)
      return 0;

    // Example: 3 data items times 2 base nodes gives a size of 6.
    return dataList.getLength() * super.size(context);
  }

  protected abstract Walker getWalker(RenderingContext context,
                                      DataObject       data);

  @Override
  protected UINode getBaseUINode(RenderingContext context, int index)
  {
    // Wraps the index over the base nodes: with a base size of 2, index 5 maps to base node 1.
    return super.getBaseUINode(context, index % super.size(context));
  }

  @Override
  protected Walker getWalker(RenderingContext context, int index)
  {
    DataObjectList dataList = getDataObjectList(context);
    if (dataList == null)
    {
      // With no data list the size is 0, so no index is valid.
      throw new IndexOutOfBoundsException();
    }

    int thisSize = super.size(context);

    if ((index < 0) || (index >= thisSize * dataList.getLength()))
    {
      throw new IndexOutOfBoundsException();
    }

    // With a base size of 2, index 5 selects data item 2. A null item produces a null walker.
    DataObject data = dataList.getItem(index / thisSize);
    if (data == null)
      return null;

    return getWalker(context, data);
  }

  protected DataObjectList getDataObjectList(RenderingContext context)
  {
    // The sentinel tells a list that was never fetched apart from a cached null list.
    Object value = context.getLocalProperty(0, this, _sNOT_SET_OBJECT);

    if (value != _sNOT_SET_OBJECT)
      return (DataObjectList)value;

    DataObjectList dataList = (DataObjectList)_boundData.getValue(context);
    // The result is cached, null included, so calls to size and getWalker within one render see
    // the same list and evaluate the binding only once.
    context.setLocalProperty(this, dataList);
    return dataList;
  }

  private static final Object _sNOT_SET_OBJECT = new Object();

  private oracle.cabo.ui.data.BoundValue _boundData;
}
