/*
 * Tells BaseNamedChildTag to use the child name "inContextBranding".
 */
package oracle.cabo.ui.jsps.tags;

public class InContextBrandingTag
  extends BaseNamedChildTag
{
  /**
   * {@inheritDoc}
   */
  protected String getChildName()
  {
    return "inContextBranding";
  }
}
