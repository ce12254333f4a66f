package oracle.cabo.ui.jsps.tags;

/**
 * Tag class for child of type searchInstructions.
 */
public class SearchInstructionsTag extends BaseNamedChildTag
{
  /**
   * The parent tag uses this name to decide which named child slot this tag's content fills.
   */
  @Override
  protected String getChildName()
  {
    // This string must match the child name the parent bean expects, or the content is not
    // attached to that slot.
    return "searchInstructions";
  }
}
