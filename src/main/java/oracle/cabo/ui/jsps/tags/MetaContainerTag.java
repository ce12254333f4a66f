/*
 * Supplies the fixed child name "metaContainer" to the inherited named-child tag behavior.
 */
package oracle.cabo.ui.jsps.tags;

public class MetaContainerTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "metaContainer";
  }
}
