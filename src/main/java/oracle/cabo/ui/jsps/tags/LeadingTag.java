/*
 * Supplies the fixed child name "leading" to the inherited BaseNamedChildTag logic.
 */
package oracle.cabo.ui.jsps.tags;

public class LeadingTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "leading";
  }
}
