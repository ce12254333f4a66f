package oracle.cabo.ui.jsps.tags;

/**
 * Tag extra info for the HideShow bean.
 */
public class HideShowTEI extends BaseTagExtraInfo
{
  /**
   * The bean is named as a string, so a renamed bean class only fails when this name is looked up.
   */
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.layout.HideShowBean";
  }
}
