package oracle.cabo.ui.jsps.tags;

/**
 * Tag extra info for the HideShowHeader bean.
 */
public class HideShowHeaderTEI extends BaseTagExtraInfo
{
  /**
   * The bean class is named by a string rather than a class literal, so a renamed or moved bean
   * class only fails when this name is looked up.
   */
  @Override
  protected String getClassName()
  {
    // This must name the same bean that HideShowHeaderTag creates.
    return "oracle.cabo.ui.beans.layout.HideShowHeaderBean";
  }
}
