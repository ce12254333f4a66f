/*
 * Supplies the fixed child name "items" to the inherited BaseNamedChildTag logic.
 */
package oracle.cabo.ui.jsps.tags;

public class ItemsTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "items";
  }
}
