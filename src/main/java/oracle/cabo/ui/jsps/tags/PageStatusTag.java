/*
 * Supplies the fixed child name "pageStatus" through its overridden getChildName method.
 */
package oracle.cabo.ui.jsps.tags;

public class PageStatusTag 
    extends BaseNamedChildTag
{
    protected String getChildName()
    { 
      return "pageStatus"; 
    }
}
