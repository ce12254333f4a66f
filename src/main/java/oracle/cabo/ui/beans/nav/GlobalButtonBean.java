/*
 * Link of type "globalButton" that adds source and icon string attributes to those inherited from
 * LinkBean, each with an instance getter and setter and a static twin acting on any MutableUINode.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.MutableUINode;

public class GlobalButtonBean extends LinkBean
{

  public GlobalButtonBean()
  {
    super(false, "globalButton");
  }

  public GlobalButtonBean(String text,
                          String source,
                          String destination)
  {
    // Sets the type through the default constructor first, then stores text and destination
    // through inherited setters and source through setSource.
    this();
    setText(text);
    setSource(source);
    setDestination(destination);
  }

  public final String getSource()
  {
    return resolveString(getAttributeValue(SOURCE_ATTR));
  }

  public final void setSource(String source)
  {
    setAttributeValue(SOURCE_ATTR, source);
  }

  public final String getIcon()
  {
    return resolveString(getAttributeValue(ICON_ATTR));
  }

  public final void setIcon(String icon)
  {
    setAttributeValue(ICON_ATTR, icon);
  }

  /**
   * Static forms read with a null first argument and write through the node's own setter, so they
   * work on any MutableUINode.
   */
  public static String getSource(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, SOURCE_ATTR));
  }

  public static void setSource(MutableUINode bean, String source)
  {
    bean.setAttributeValue(SOURCE_ATTR, source);
  }

  public static String getIcon(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, ICON_ATTR));
  }

  public static void setIcon(MutableUINode bean, String icon)
  {
    bean.setAttributeValue(ICON_ATTR, icon);
  }

  /**
   * The flag is not forwarded; LinkBean always receives false with the given type.
   */
  protected GlobalButtonBean(boolean b, String type)
  {
    super(false, type);
  }

}
