/*
 * Supplies the fixed child name "innerStart" to the inherited BaseNamedChildTag logic.
 */
package oracle.cabo.ui.jsps.tags;

public class InnerStartTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "innerStart";
  }
}
