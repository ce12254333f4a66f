package oracle.cabo.ui.jsps.tags;

/**
 * TEI for the <b>dataScope</b> tag.
 */
public class DataScopeTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    // The fully qualified bean class name is returned as a string instead of as a class reference.
    return "oracle.cabo.ui.beans.DataScopeBean";
  }
}
