/*
 * Names SideNavBean by its fully qualified class name, given as a string.
 */
package oracle.cabo.ui.jsps.tags;

public class SideNavTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.nav.SideNavBean";
  }
}
