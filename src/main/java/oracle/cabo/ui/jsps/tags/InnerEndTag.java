/*
 * Supplies the fixed child name "innerEnd" to the inherited BaseNamedChildTag logic.
 */
package oracle.cabo.ui.jsps.tags;

public class InnerEndTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "innerEnd";
  }
}
