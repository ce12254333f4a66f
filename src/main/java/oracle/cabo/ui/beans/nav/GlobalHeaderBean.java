/*
 * Link container of type "globalHeader" carrying a text label and a selected index, each reachable
 * through instance accessors or static twins on any MutableUINode. The text may be a literal or a
 * bundle-bound value, and the index is stored boxed and read back with -1 as the unset value.
 */
package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class GlobalHeaderBean extends LinkContainerBean
{

  public GlobalHeaderBean()
  {
    super(false, "globalHeader");
  }

  public GlobalHeaderBean(String text)
  {
    // Runs the default constructor to set the type before setText stores the label.
    this();
    setText(text);
  }

  public final String getText()
  {
    return resolveString(getAttributeValue(TEXT_ATTR));
  }

  public final void setText(String text)
  {
    setAttributeValue(TEXT_ATTR, text);
  }

  public final void setTranslatableText(String bundleName,
                                        String key)
  {
    // Replaces any literal text with a value bound to the bundle key; getText resolves whichever
    // was stored last.
    setAttributeValue(TEXT_ATTR,
                      new BundleBoundValue(bundleName, key));
  }

  public final int getSelectedIndex()
  {
    // Returns -1 when no index is stored; after setSelectedIndex(2) it returns 2.
    return resolveInteger(getAttributeValue(SELECTED_INDEX_ATTR),
                          -1);
  }

  public final void setSelectedIndex(int selectedIndex)
  {
    // Boxes the int through IntegerUtils since attribute values are stored as objects.
    setAttributeValue(SELECTED_INDEX_ATTR,
                      IntegerUtils.getInteger(selectedIndex));
  }

  public static String getText(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, TEXT_ATTR));
  }

  public static void setText(MutableUINode bean, String text)
  {
    bean.setAttributeValue(TEXT_ATTR, text);
  }

  public static void setTranslatableText(MutableUINode bean,
                                         String bundleName,
                                         String key)
  {
    bean.setAttributeValue(TEXT_ATTR,
                           new BundleBoundValue(bundleName, key));
  }

  public static int getSelectedIndex(MutableUINode bean)
  {
    // Uses the same -1 fallback as the instance getter.
    return resolveInteger(bean.getAttributeValue(null,
                                                 SELECTED_INDEX_ATTR),
                          -1);
  }

  public static void setSelectedIndex(MutableUINode bean, int selectedIndex)
  {
    bean.setAttributeValue(SELECTED_INDEX_ATTR,
                           IntegerUtils.getInteger(selectedIndex));
  }

  /**
   * The flag is not forwarded; the superclass always receives false with the given type.
   */
  protected GlobalHeaderBean(boolean b, String type)
  {
    super(false, type);
  }

}
