/*
 * Joins two Paths end to end into one Path: element indices below the start path's count belong to
 * the start path, and the rest belong to the end path, shifted down by that count. Subclasses
 * supply the two halves through getStartPath and getEndPath, which are asked for again on every
 * call rather than cached. followPath splits a requested run of elements between the halves,
 * walking the start path first and passing the node it reaches into the end path. The
 * single-element accessors route one index the same way.
 */
package oracle.cabo.ui.path;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * An implementation of Path which can be composed based on
 * two component Paths.
 */
public abstract class AbstractCompositePath
  implements Path
{

  protected abstract Path getStartPath();

  protected abstract Path getEndPath();

  public UINode followPath(RenderingContext context,
                           UINode node,
                           int     fromIndex,
                           int     numIndices)
  {
    Path startPath = getStartPath();
    Path endPath = getEndPath();

    int startCount = startPath.getElementCount();
    int endCount = endPath.getElementCount();
    int totalCount = startCount+endCount;

    // A negative fromIndex counts back from the end of the whole path. With
    // totalCount 2, fromIndex -1 becomes 1.
    int actualStartIndex = (fromIndex < 0)
                               ? (totalCount+fromIndex)
                               : fromIndex;

    // This is one past the last element the run touches, not a count: starting at 1 with 2 indices
    // gives 3.
    int actualCount = actualStartIndex + numIndices;

    // Ensure that the numbers are valid - give up and return
    // null if they're not
    if ((numIndices < 0) ||
        (actualStartIndex < 0) ||
        (actualCount > totalCount))
    {
      return null;
    }

    // The whole run lies inside the start path, so the end path is not consulted.
    if (actualCount <= startCount)
    {
      return startPath.followPath(context, node, actualStartIndex, numIndices);
    }

    // The run begins in the start path and crosses into the end path. With startCount 2, endCount
    // 3, fromIndex 1 and numIndices 3, the start path walks 1 element from index 1, then the end
    // path walks 4-2=2 elements from index 0.
    if (actualStartIndex < startCount)
    {
      UINode endNode = startPath.followPath(context, node,
                                             actualStartIndex,
                                             startCount-actualStartIndex);
      // A dead end in the start path ends the whole walk.
      if (endNode == null)
        return null;
      node = endNode;
    }

    // The end path is walked from the node reached so far, starting at the run's position in it.
    return endPath.followPath(context, node,
                              Math.max(0, actualStartIndex-startCount),
                              actualCount-Math.max(startCount, actualStartIndex));
  }

  public final UINode followPath(RenderingContext context, UINode node)
  {
    return followPath(context,
                      node,
                      0,
                      getElementCount());
  }

  public int getElementCount()
  {
    return getStartPath().getElementCount() +
           getEndPath().getElementCount();
  }

  /**
   * Indices at or past the start path's count go to the end path after subtracting that count; no
   * range check is made here.
   */
  public boolean isElementNamed(int index)
  {
    index = _normalizeIndex(index);
    Path startPath = getStartPath();
    int startCount = startPath.getElementCount();

    if (startCount > index)
      return startPath.isElementNamed(index);

    return getEndPath().isElementNamed(index-startCount);
  }

  public int getElementIndex(int index)
  {
    index = _normalizeIndex(index);
    Path startPath = getStartPath();
    int startCount = startPath.getElementCount();

    if (startCount > index)
      return startPath.getElementIndex(index);

    return getEndPath().getElementIndex(index-startCount);
  }

  public String getElementName(int index)
  {
    index = _normalizeIndex(index);
    Path startPath = getStartPath();
    int startCount = startPath.getElementCount();

    if (startCount > index)
      return startPath.getElementName(index);

    return getEndPath().getElementName(index-startCount);
  }

  public abstract Object clone();

  /**
   * Gives subclasses a shallow copy for their clone; a CloneNotSupportedException is turned into
   * an unchecked IllegalStateException, so callers need no try block.
   */
  protected final Object cloneHelper()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException cnse)
    {
      throw new IllegalStateException();
    }
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("CompositePath[");
    buffer.append(getStartPath());
    buffer.append(',');
    buffer.append(getEndPath());
    buffer.append(']');
    return new String(buffer);
  }

  /**
   * A negative index counts back from the end of the combined path, as followPath does: with 5
   * elements, -1 gives 4.
   */
  private int _normalizeIndex(int index)
  {
    return (index < 0) ? (getElementCount()+index)
                       : index;
  }
}
