/*
 * Supplies the fixed child name "label" to the inherited BaseNamedChildTag logic.
 */
package oracle.cabo.ui.jsps.tags;

public class LabelTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "label";
  }
}
