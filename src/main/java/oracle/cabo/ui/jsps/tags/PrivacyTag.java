/*
 * Supplies the fixed child name "privacy" through its overridden getChildName method.
 */
package oracle.cabo.ui.jsps.tags;

public class PrivacyTag 
    extends BaseNamedChildTag
{
    protected String getChildName()
    { 
      return "privacy"; 
    }
}
