/*
 * Names, as a fully qualified string, the bean class BreadCrumbsTag creates.
 */
package oracle.cabo.ui.jsps.tags;

public class BreadCrumbsTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
      return "oracle.cabo.ui.beans.nav.BreadCrumbsBean";
  }

}
