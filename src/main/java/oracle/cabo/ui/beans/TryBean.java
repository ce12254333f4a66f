package oracle.cabo.ui.beans;

/**
 * Bean for a try node: its content is rendered only if it renders without error, else its catch child.
 */
public class TryBean extends MarlinBean
{
  /**
   * Creates an empty try bean.
   */
  public TryBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("try");
  }
}
