package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class TabBarBean extends LinkContainerBean
{
  /**
   * Create a TabBarBean
   */
  public TabBarBean()
  {
    // Registers this bean under the "tabBar" type; the false flag matches the other link
    // containers in this package.
    super(false, "tabBar");
  }


  /**
   * Gets the selected index in case the content has to be scrolled.
   */
  public final int getSelectedIndex()
  {
    // An unset selected index reads back as -1, meaning no tab is selected.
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
   * Static form of getSelectedIndex; reads with no rendering context and returns -1 when unset.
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
   * Create a TabBarBean
   */
  protected TabBarBean(boolean isSubClass, String type)
  {
    // The isSubClass argument is ignored; false is always passed to the parent.
    super(false, type);
  }
}
