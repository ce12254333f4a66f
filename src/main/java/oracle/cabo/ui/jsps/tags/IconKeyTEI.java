/*
 * Reports the fully qualified IconKeyBean class name, as text, through getClassName.
 */
package oracle.cabo.ui.jsps.tags;

public class IconKeyTEI extends BaseTagExtraInfo
{
  public IconKeyTEI()
  {
  }

  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.IconKeyBean";
  }
}
