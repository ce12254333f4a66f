/*
 * Supplies the fixed child name "pageHeader" through its overridden getChildName method.
 */
package oracle.cabo.ui.jsps.tags;

public class PageHeaderTag 
    extends BaseNamedChildTag
{
    protected String getChildName()
    { 
      return "pageHeader"; 
    }
}
