/*
 * Breadcrumb link container of type "breadCrumbs" with one extra attribute, orientation, read
 * through either an instance getter or a static one acting on any MutableUINode.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.MutableUINode;

public class BreadCrumbsBean extends LinkContainerBean
{

  public BreadCrumbsBean()
  {
    super(false, "breadCrumbs");
  }

  public final String getOrientation()
  {
    // Falls back to "horizontal" when no orientation is stored, so a fresh bean returns
    // "horizontal" until setOrientation is called.
    return resolveString(getAttributeValue(ORIENTATION_ATTR), "horizontal");
  }

  public final void setOrientation(String orientation)
  {
    setAttributeValue(ORIENTATION_ATTR, orientation);
  }

  public static String getOrientation(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, ORIENTATION_ATTR), "horizontal");
  }

  public static void setOrientation(MutableUINode bean, String orientation)
  {
    bean.setAttributeValue(ORIENTATION_ATTR, orientation);
  }

  protected BreadCrumbsBean(boolean b, String type)
  {
    super(false, type);
  }
}
