/*
 * Supplies the fixed child name "innerLeft" to the inherited BaseNamedChildTag logic.
 */
package oracle.cabo.ui.jsps.tags;

public class InnerLeftTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "innerLeft";
  }
}
