package oracle.cabo.ui.jsps.tags;

/**
 * Jsp Extra Tag Info class for MediaTag.
 */
public class MediaTEI extends BaseTagExtraInfo
{
  /**
   * Provide the fully qualified class name for the related MediaBean class
   * @return Fully qualified class name for the related MediaBean class
   */
  @Override
  protected String getClassName()
  {
    // The class name is a plain string, so renaming or moving MediaBean requires updating it here
    // by hand.
    return "oracle.cabo.ui.beans.MediaBean";
  }

}
