package oracle.cabo.ui.jsps.tags;

/**
 *  Tag extra info for the bean class:
 *  oracle.cabo.ui.beans.table.SortableHeaderBean
 *
 */
public class SortableHeaderTEI extends BaseTagExtraInfo
{

  /**
   * Names the bean class that this tag extra info describes.
   */
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.table.SortableHeaderBean";
  }
}
