/*
 * Supplies the fully qualified ButtonBean class name to the tag-extra-info base class.
 */
package oracle.cabo.ui.jsps.tags;

public class ButtonTEI extends BaseTagExtraInfo
{
  public ButtonTEI()
  {
  }

  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.nav.ButtonBean";
  }
}
