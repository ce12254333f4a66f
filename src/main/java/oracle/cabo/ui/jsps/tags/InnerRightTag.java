/*
 * Supplies the fixed child name "innerRight" to the inherited BaseNamedChildTag logic.
 */
package oracle.cabo.ui.jsps.tags;

public class InnerRightTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "innerRight";
  }
}
