/*
 * Reports the fully qualified IconBean class name, as text, from getClassName.
 */
package oracle.cabo.ui.jsps.tags;

public class IconTEI extends BaseTagExtraInfo
{
  public IconTEI()
  {
  }

  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.IconBean";
  }
}
