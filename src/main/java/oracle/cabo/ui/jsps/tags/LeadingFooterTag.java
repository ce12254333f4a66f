/*
 * Supplies the fixed child name "leadingFooter" to the inherited BaseNamedChildTag logic.
 */
package oracle.cabo.ui.jsps.tags;

public class LeadingFooterTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "leadingFooter";
  }
}
