package oracle.cabo.ui.jsps.tags;

/**
 * Catch tag, used to add a facet with the name "catch".
 */
public class CatchTag extends BaseNamedChildTag
{
  /**
   * Used to return the key for the 'kids' key/value table
   */
  protected String getChildName()
  {
    // Every catch tag uses the same fixed facet key "catch".
    return "catch";
  }
}
