package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo class for RawTextBean nodes.
 */
public class RawTextTEI extends BaseTagExtraInfo
{
  // constructor:
  public RawTextTEI()
  {
  }


  /**
   * Retrieves the name of the  associated class.
   */
  @Override
  protected String getClassName()
  {
    // This name must match the bean class that RawTextTag creates.
    return "oracle.cabo.ui.beans.RawTextBean";
  }
}
