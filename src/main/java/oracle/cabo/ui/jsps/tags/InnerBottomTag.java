/*
 * Supplies the fixed child name "innerBottom" to the inherited BaseNamedChildTag logic.
 */
package oracle.cabo.ui.jsps.tags;

public class InnerBottomTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "innerBottom";
  }
}
