/*
 * Returns the ImageBean class name as a string from getClassName.
 */
package oracle.cabo.ui.jsps.tags;

public class ImageTEI extends BaseTagExtraInfo
{
  public ImageTEI()
  {
  }

  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.ImageBean";
  }
}
