package oracle.cabo.ui.jsps.tags;

/**
 * Center tag, used to add a facet with the name "center".
 */
public class CenterTag extends BaseNamedChildTag
{
  /**
   * Used to return the key for the 'kids' key/value table
   */
  protected String getChildName()
  {
    // Every center tag uses the same fixed facet key "center".
    return "center";
  }
}
