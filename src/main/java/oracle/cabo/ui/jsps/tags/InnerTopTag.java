/*
 * Supplies the fixed child name "innerTop" to the inherited BaseNamedChildTag logic.
 */
package oracle.cabo.ui.jsps.tags;

public class InnerTopTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "innerTop";
  }
}
