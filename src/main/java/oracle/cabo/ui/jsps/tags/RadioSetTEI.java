package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo class for RadioSetBean nodes.
 */
public class RadioSetTEI extends BaseTagExtraInfo
{
  // constructor:
  public RadioSetTEI()
  {
  }


  /**
   * Retrieves the name of the  associated class.
   */
  @Override
  protected String getClassName()
  {
    // This name must match the bean class that RadioSetTag creates.
    return "oracle.cabo.ui.beans.form.RadioSetBean";
  }
}
