/*
 * Names SingleSelectionBean by its fully qualified class name, given as a string.
 */
package oracle.cabo.ui.jsps.tags;

public class SingleSelectionTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.table.SingleSelectionBean";
  }
}
