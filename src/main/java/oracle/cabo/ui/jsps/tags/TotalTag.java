/*
 * Child tag that reports the fixed child name "total" to BaseNamedChildTag.
 */
package oracle.cabo.ui.jsps.tags;

public class TotalTag extends BaseNamedChildTag 
{
  protected String getChildName()
  {
    return "total";
  }
}
