package oracle.cabo.ui.jsps.tags;

/**
 * <p>Tag extra info for the AddTableRowBean tag.</p>
 */
public class AddTableRowTEI extends BaseTagExtraInfo
{
  /**
   * Tells the base tag-extra-info which bean class this tag builds.
   */
  @Override
  protected String getClassName()
  {
    // The fully qualified name must stay in step with the bean created by AddTableRowTag.
    return "oracle.cabo.ui.beans.table.AddTableRowBean";
  }
}
