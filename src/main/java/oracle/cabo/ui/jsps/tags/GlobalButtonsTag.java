package oracle.cabo.ui.jsps.tags;

/**
 * Tag handler for the globalButtons nested tag.
 * It is a very simple tag that doesn't add any additional functionality to BaseNamedChildTag
 * other than overriding the required abstract method to return the tag name.
 */
public class GlobalButtonsTag extends BaseNamedChildTag
{
  /**
   * The returned name identifies the named child slot that nested content fills, so it must match
   * the name the parent expects.
   */
  @Override
  protected String getChildName()
  {
    return "globalButtons";
  }
}
