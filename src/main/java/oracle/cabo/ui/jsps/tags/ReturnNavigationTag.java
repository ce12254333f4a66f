/*
 * Supplies the fixed child name "returnNavigation" for this named-child tag.
 */
package oracle.cabo.ui.jsps.tags;

public class ReturnNavigationTag extends BaseNamedChildTag
{
  protected String getChildName()
  {
    return "returnNavigation";
  }
}
