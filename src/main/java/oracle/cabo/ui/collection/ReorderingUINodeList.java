package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;

/**
 * UINodeList implementation that remaps child indices
 * <p>This class is not thread-safe.
 */
public class ReorderingUINodeList implements UINodeList
{
  /**
   * Create a reordering UINodeList
   * @param baseList
   * @param order
   */
  public ReorderingUINodeList(
    UINodeList baseList,
    int[] order
    )
  {
    this(baseList, new FixedBoundValue(order));
  }


  /**
   * Create a reordering UINodeList
   * @param baseList
   * @param order
   */
  public ReorderingUINodeList(
    UINodeList baseList,
    BoundValue order
    )
  {
    if (baseList == null)
      throw new NullPointerException();
    if (order == null)
      throw new NullPointerException();

    _baseList = baseList;
    _orderValue = order;
  }


  public int size(RenderingContext context)
  {
    int[] order = _getArray(context);
    // A null mapping array means the list is empty, not that the base list shows through.
    return (order == null) ? 0 : order.length;
  }

  
  public UINode getUINode(RenderingContext context, int index)
  {
    int[] order = _getArray(context);
    if (order != null)
      return _baseList.getUINode(context, order[index]);
    // Any index is out of range when no mapping array is available, matching a size of zero.
    throw (new IndexOutOfBoundsException());
  }

  public UINode setUINode(int index, UINode node)
  {
    // Every mutator throws before returning, so the return value is never seen.
    _immutable();
    return null;
  }

  public void addUINode(int index, UINode node)
  {
    _immutable();
  }

  public void addUINode(UINode node)
  {
    _immutable();
  }

  public UINode removeUINode(int index)
  {
    _immutable();
    return null;
  }

  public void clearUINodes()
  {
    _immutable();
    return;
  }

  /**
   * Shallow copy; the base list and order value are shared.
   */
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException cnse)
    {
      throw (new InternalError());
    }
  }
  
  private void _immutable()
  {
    throw(new IllegalStateException("ReorderingUINodeList is immutable"));
  }

  // Get the "mapping array", to determine which index of the base list
  // goes into what index of this list.
  private int[] _getArray(RenderingContext context)
  {
    // We'll store the mapping array in this RenderingContext.
    // Start out not-set, so we can store a null array.  That way,
    // if no mapping array is available, we can avoid recalculating it
    // over and over again.
    Object lookup = context.getLocalProperty(0, this, _sNOT_SET_OBJECT);
    // The sentinel, not null, marks "not yet computed", so a null array is cached too and the
    // bound value is read only once per context.
    if (lookup != _sNOT_SET_OBJECT)
      return (int[])(lookup);

    // The cached array is per RenderingContext and keyed on this list, so a bound value that
    // differs between contexts is still honoured.
    int[] answer = (int[])_orderValue.getValue(context);
    context.setLocalProperty(this, answer);
    return answer;
  }
  
  private final BoundValue _orderValue;
  private final UINodeList _baseList;
  
  private static final Object _sNOT_SET_OBJECT = new Object();
}
