package oracle.cabo.ui.beans;

/**
 * Bean for the styleSheet node, which links the style sheet of the look and feel.
 */
public class StyleSheetBean extends MarlinBean
{
  /**
   * Creates an empty styleSheet bean.
   */
  public StyleSheetBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("styleSheet");
  }
}
