package oracle.cabo.ui.laf.base.pda;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * <code>Renderer</code> for BulletedList.
 */
public class BulletedListRenderer 
  extends oracle.cabo.ui.laf.base.xhtml.BulletedListRenderer
{
  // Override to always return Integer.MAX_VALUE for split so
  // that the list elements are NOT split.
  @Override
  protected int getSplit(
    RenderingContext arc,
    UINode listNode)
  {
    // A split of Integer.MAX_VALUE is never reached by any list length, so items always stay in
    // one list.
    return Integer.MAX_VALUE;
  }
 
}
