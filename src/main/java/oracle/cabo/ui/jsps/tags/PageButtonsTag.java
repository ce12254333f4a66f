package oracle.cabo.ui.jsps.tags;

/**
 * Tag wrapping a pageButtons.
 */
public class PageButtonsTag extends BaseNamedChildTag
{
  /**
   * The child name under which this tag's content is attached.
   */
  protected String getChildName()
  {
    return "pageButtons";
  }
}
