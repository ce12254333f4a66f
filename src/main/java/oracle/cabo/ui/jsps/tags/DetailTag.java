/*
 * Supplies "detail" as the child name for the named-child base tag.
 */
package oracle.cabo.ui.jsps.tags;

public class DetailTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "detail";
  }
}
