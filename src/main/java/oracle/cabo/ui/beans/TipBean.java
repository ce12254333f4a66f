package oracle.cabo.ui.beans;

/**
 * Bean for a tip: a short hint shown with its child content.
 */
public class TipBean extends MarlinBean
{
  /**
   * Creates an empty tip bean.
   */
  public TipBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("tip");
  }
}
