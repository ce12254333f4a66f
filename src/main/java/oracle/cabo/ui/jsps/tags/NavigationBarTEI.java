package oracle.cabo.ui.jsps.tags;

/**
 * Returns bean types for NavigationBarTag
 */
public class NavigationBarTEI extends BaseTagExtraInfo
{
  /**
   * Names the bean class whose type this extra info reports.
   */
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.nav.NavigationBarBean";
  }
}
