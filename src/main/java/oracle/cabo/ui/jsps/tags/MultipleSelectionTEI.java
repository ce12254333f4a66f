/*
 * Gives the inherited extra-info logic the multiple selection bean's fully qualified class name as
 * a string.
 */
package oracle.cabo.ui.jsps.tags;

public class MultipleSelectionTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.table.MultipleSelectionBean";
  }
}
