/*
 * Gives the base tag-info class the fully qualified shuttle bean class name.
 */
package oracle.cabo.ui.jsps.tags;

public class ShuttleTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.form.ShuttleBean";
  }
}
