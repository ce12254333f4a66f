/*
 * Gives the base named-child tag the child name "columnFooter"; all other behavior is inherited.
 */
package oracle.cabo.ui.jsps.tags;

public class ColumnFooterTag  
  extends BaseNamedChildTag
{
  protected String getChildName()
  {
    return "columnFooter";
  }
}
