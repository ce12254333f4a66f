package oracle.cabo.ui.jsps.tags;

/**
 * Returns bean types for PageButtonBarTag
 */
public class PageButtonBarTEI extends BaseTagExtraInfo
{
  /**
   * Names the bean class whose type this extra info reports.
   */
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.nav.PageButtonBarBean";
  }
}
