package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.io.NullOutputMethod;
import oracle.cabo.ui.io.OutputMethod;

/**
 * What a link holds (id, text, short description, destination, onclick,
 * target frame, access key, selected, disabled, and its index in its
 * container), for containers that render their links themselves.
 */
public class LinkDataObject implements DataObject, UIConstants
{
  /**
   * Creates the data of a link.
   */
  public LinkDataObject(
    Object  id,
    Object  text,
    Object  shortDesc,
    Object  destination,
    Object  onClick,
    Object  targetFrame,
    Object  accessKey,
    boolean selected,
    boolean disabled)
  {
    // Slots follow the order of _KEYS. The last slot is the index in the container, -1 until
    // __saveLink sets it.
    _values = new Object[]{id, text, shortDesc, destination, onClick,
                           targetFrame, accessKey,
                           selected ? Boolean.TRUE : Boolean.FALSE,
                           disabled ? Boolean.TRUE : Boolean.FALSE,
                           new Integer(-1)};
  }

  /**
   * Returns the links of the container node: its rendered children are
   * rendered without output, each link saving its data.
   */
  public static DataObjectList getLinkDataList(
    RenderingContext context,
    UINode           node) throws IOException
  {
    ListDataObjectList list = new ListDataObjectList();
    // The outer list and index are saved and put back after the loop. A collection started while a
    // child renders then leaves the outer one in effect.
    Object oldList = XhtmlLafUtils.getRenderingProperty(context, _LIST_KEY);
    Object oldIndex = XhtmlLafUtils.getRenderingProperty(context, _INDEX_KEY);
    XhtmlLafUtils.setRenderingProperty(context, _LIST_KEY, list);
    // Children render through a context whose output is discarded, so only the data the links save
    // is kept.
    RenderingContext silent = new SilentContext(context);
    int count = node.getIndexedChildCount(context);
    for (int i = 0; i < count; i++)
    {
      UINode child = node.getIndexedChild(context, i);
      // Null children and children with rendered FALSE are skipped. The index stays the child's
      // position in the container, so skipping child 1 still gives child 2 index 2.
      if ((child == null) || Boolean.FALSE.equals(
            child.getAttributeValue(context, RENDERED_ATTR)))
        continue;
      // Set before rendering so that __saveLink, reached from inside the child, records this
      // index.
      XhtmlLafUtils.setRenderingProperty(context, _INDEX_KEY, new Integer(i));
      context.pushChild(child, null, i);
      context.pushRenderedChild(context, child);
      // The pops run in finally so the context's child stacks stay balanced if rendering throws.
      try
      {
        child.render(silent);
      }
      finally
      {
        context.popRenderedChild(context);
        context.popChild();
      }
    }
    XhtmlLafUtils.setRenderingProperty(context, _LIST_KEY, oldList);
    XhtmlLafUtils.setRenderingProperty(context, _INDEX_KEY, oldIndex);
    return list;
  }

  /**
   * Saves the data of a link being collected by getLinkDataList; returns
   * false when no list is being collected.
   */
  static boolean __saveLink(RenderingContext context, LinkDataObject link)
  {
    ListDataObjectList list = (ListDataObjectList)
      XhtmlLafUtils.getRenderingProperty(context, _LIST_KEY);
    // With no list being collected, the caller renders the link normally.
    if (list == null)
      return false;
    Object index = XhtmlLafUtils.getRenderingProperty(context, _INDEX_KEY);
    // Slot 9 is CURRENT_INDEX_ATTR. It overwrites the -1 set by the constructor.
    link._values[9] = index;
    list.addItem(link);
    return true;
  }

  /**
   * Returns the value of a key (ID_ATTR, TEXT_ATTR, SHORT_DESC_ATTR,
   * DESTINATION_ATTR, ON_CLICK_ATTR, TARGET_FRAME_ATTR, ACCESS_KEY_ATTR,
   * SELECTED_ATTR, DISABLED_ATTR, CURRENT_INDEX_ATTR).
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    // Keys are matched by identity. A key not in _KEYS gives null.
    for (int i = 0; i < _KEYS.length; i++)
      if (_KEYS[i] == select)
        return _values[i];
    return null;
  }

  // Renders with output discarded
  private static class SilentContext extends RenderingContextProxy
  {
    public SilentContext(RenderingContext context) throws IOException
    {
      _context = context;
      _output = new NullOutputMethod(context.getOutputMethod());
    }

    public OutputMethod getOutputMethod()
    {
      return _output;
    }

    public Object clone()
    {
      SilentContext proxy = (SilentContext)cloneHelper();
      // The wrapped context is cloned too, so the copy does not keep this proxy's context.
      proxy._context = (RenderingContext)_context.clone();
      return proxy;
    }

    protected RenderingContext getRenderingContext()
    {
      return _context;
    }

    private RenderingContext _context;
    private OutputMethod     _output;
  }

  /**
   * This order must match the slots filled in the constructor.
   */
  private static final Object[] _KEYS = new Object[]{
    ID_ATTR, TEXT_ATTR, SHORT_DESC_ATTR, DESTINATION_ATTR, ON_CLICK_ATTR,
    TARGET_FRAME_ATTR, ACCESS_KEY_ATTR, SELECTED_ATTR, DISABLED_ATTR,
    XhtmlLafConstants.CURRENT_INDEX_ATTR};

  /**
   * Private key objects, so only this class can read or replace these rendering properties.
   */
  private static final Object _LIST_KEY = new Object();
  private static final Object _INDEX_KEY = new Object();

  private final Object[] _values;
}
