/*
 * Supplies the layout bean's fully qualified class name to its tag-extra-info base.
 */
package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo class for TableLayoutTag
 */
public class TableLayoutTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.layout.TableLayoutBean";
  }
}
