/*
 * Supplies BaseTagExtraInfo with the TabBarBean class name as a string literal.
 */
package oracle.cabo.ui.jsps.tags;

public class TabBarTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.nav.TabBarBean";
  }
}
