package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * A bar of sub tab links.
 */
public class SubTabBarBean extends LinkContainerBean
{
  /**
   * Create a SubTabBarBean
   */
  public SubTabBarBean()
  {
    // The first argument is always passed as false; the parent's meaning for it is not shown, so
    // keep it false unless LinkContainerBean's use of it is checked.
    super(false, "subTabBar");
  }

  /**
   * Gets the selected index in case the content has to be scrolled.
   */
  public final int getSelectedIndex()
  {
    // An unset selected index reads back as -1, so callers must treat -1 as "nothing selected"
    // rather than as a valid position.
    return BaseWebBean.resolveInteger(getAttributeValue(SELECTED_INDEX_ATTR),
                                      -1);
  }


  /**
   * Sets the selected index in case the content has to be scrolled.
   */
  public final void setSelectedIndex(int value)
  {
    setAttributeValue(SELECTED_INDEX_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Indicates whether the subTabBar items should be rendered vertically
   * or horizontally.
   */
  public final String getOrientation()
  {
    // An unset orientation reads back as the string "default", never null.
    return BaseWebBean.resolveString(getAttributeValue(ORIENTATION_ATTR),
                                     "default");
  }


  /**
   * Indicates whether the subTabBar items should be rendered vertically
   * or horizontally.
   */
  public final void setOrientation(String orientation)
  {
    // Passing null here leaves getOrientation returning "default" again.
    setAttributeValue(ORIENTATION_ATTR, orientation);
  }


  /**
   * Static form of getSelectedIndex for any MutableUINode; the null first argument to
   * getAttributeValue means no rendering context is supplied, and unset still gives -1.
   */
  static public int getSelectedIndex(MutableUINode node)
  {
    return BaseWebBean.resolveInteger(
        node.getAttributeValue(null, SELECTED_INDEX_ATTR),
        -1);
  }


  static public void setSelectedIndex(
      MutableUINode node,
      int           newValue)
  {
    node.setAttributeValue(SELECTED_INDEX_ATTR, IntegerUtils.getInteger(newValue));
  }


  /**
   * Static form of getOrientation; reads without a rendering context and falls back to "default"
   * like the instance getter.
   */
  static public String getOrientation(MutableUINode node)
  {
    return BaseWebBean.resolveString(
                                  node.getAttributeValue(null, ORIENTATION_ATTR),
                                  "default");
  }


  /**
   * Indicates whether the subTabBar items should be rendered vertically
   * or horizontally.
   */
  static public void setOrientation(
      MutableUINode node,
      String        newValue)
  {
    node.setAttributeValue(ORIENTATION_ATTR, newValue);
  }


  /**
   * Create a SubTabBarBean
   */
  protected SubTabBarBean(boolean isSubClass, String type)
  {
    // The isSubClass argument is ignored and false is always passed up, so only the type string
    // differs from the public constructor.
    super(false, type);
  }
}
