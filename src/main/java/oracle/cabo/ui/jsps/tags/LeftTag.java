/*
 * Supplies the fixed child name "left" to the inherited BaseNamedChildTag logic.
 */
package oracle.cabo.ui.jsps.tags;

public class LeftTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "left";
  }
}
