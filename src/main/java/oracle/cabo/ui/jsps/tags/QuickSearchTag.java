/*
 * A named-child tag whose only override supplies the fixed child name "quickSearch".
 */
package oracle.cabo.ui.jsps.tags;

public class QuickSearchTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "quickSearch";
  }
}
