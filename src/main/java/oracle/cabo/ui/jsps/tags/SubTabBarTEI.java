/*
 * Gives the tag-extra-info base class the full SubTabBarBean class name as a string.
 */
package oracle.cabo.ui.jsps.tags;

public class SubTabBarTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.nav.SubTabBarBean";
  }
}
