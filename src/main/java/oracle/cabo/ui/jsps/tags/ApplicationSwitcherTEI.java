package oracle.cabo.ui.jsps.tags;

/**
 * <p>Tag extra info for the ApplicationSwitcherBean tag.</p>
 */
public class ApplicationSwitcherTEI extends BaseTagExtraInfo
{
  /**
   * Tells the base tag-extra-info which bean class this tag builds.
   */
  @Override
  protected String getClassName()
  {
    // The fully qualified name must stay in step with the bean created by ApplicationSwitcherTag.
    return "oracle.cabo.ui.beans.nav.ApplicationSwitcherBean";
  }
}
