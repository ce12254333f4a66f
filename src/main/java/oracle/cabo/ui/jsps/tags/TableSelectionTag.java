/*
 * Supplies the child name tableSelection to its named-child tag base.
 */
package oracle.cabo.ui.jsps.tags;

public class TableSelectionTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "tableSelection";
  }
}
