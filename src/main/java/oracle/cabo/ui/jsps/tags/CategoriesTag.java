package oracle.cabo.ui.jsps.tags;

/**
 * Categories tag, used to add a facet with the name "categories".
 */
public class CategoriesTag extends BaseNamedChildTag
{
  /**
   * Used to return the key for the 'kids' key/value table
   */
  protected String getChildName()
  {
    // Every categories tag uses the same fixed facet key "categories".
    return "categories";
  }
}
