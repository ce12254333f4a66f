/*
 * Gives the named-child base class the fixed child name "subTabs".
 */
package oracle.cabo.ui.jsps.tags;

public class SubTabsTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "subTabs";
  }
}
