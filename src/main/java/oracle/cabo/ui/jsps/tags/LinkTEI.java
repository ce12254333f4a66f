/*
 * Names LinkBean as the bean class for the inherited tag-info logic.
 */
package oracle.cabo.ui.jsps.tags;

public class LinkTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.nav.LinkBean";
  }
}
