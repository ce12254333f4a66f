/*
 * Supplies the fixed child name "start" to the named-child base.
 */
package oracle.cabo.ui.jsps.tags;

public class StartTag extends BaseNamedChildTag
{
  protected String getChildName()
  {
    return "start";
  }
}
