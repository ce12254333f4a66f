/*
 * Returns the fixed child name "cobranding" to its named-child base class.
 */
package oracle.cabo.ui.jsps.tags;

public class CobrandingTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "cobranding";
  }
}
