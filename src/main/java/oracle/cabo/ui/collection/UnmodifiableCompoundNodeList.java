package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A read-only UINodeList of the nodes of one list followed by those of a
 * second.
 */
public class UnmodifiableCompoundNodeList extends UINodeUINodeList
{
  /**
   * Creates the list of the nodes of the first list, then the second.
   */
  public UnmodifiableCompoundNodeList(UINodeList first, UINodeList second)
  {
    if ((first == null) || (second == null))
      throw new NullPointerException();
    _first = first;
    _second = second;
  }

  @Override
  public int size(RenderingContext context)
  {
    // Size is the sum of both sizes: sizes 2 and 3 give 5.
    return _first.size(context) + _second.size(context);
  }

  @Override
  public UINode getUINode(RenderingContext context, int index)
  {
    int firstSize = _first.size(context);
    // Indexes at or past the first size go to the second list, shifted. With a first list of 2,
    // index 3 is the second list's index 1.
    if (index < firstSize)
      return _first.getUINode(context, index);
    return _second.getUINode(context, index - firstSize);
  }

  @Override
  protected UINode getUINode(RenderingContext context)
  {
    // There is no single base node. Size and indexed reads are overridden, and changes throw from
    // the base class.
    return null;
  }

  private final UINodeList _first;
  private final UINodeList _second;
}
