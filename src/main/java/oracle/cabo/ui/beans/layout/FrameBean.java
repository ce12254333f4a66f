/*
 * Configures a frame node whose source, long description URL, name, width, height and scrolling
 * are each stored as an attribute. Instance getters and setters act on this bean, and the static
 * forms read and write the same keys on any MutableUINode, passing a null first argument when
 * reading. Every getter resolves its value through BaseWebBean.resolveString, and only scrolling
 * supplies a default.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

public class FrameBean extends MarlinBean
{

  public FrameBean()
  {
    super("frame");
  }

  /**
   * Sets only the source after this() names the node frame; the other attributes stay unset until
   * their setters run.
   */
  public FrameBean(String source)
  {
    this();
    setSource(source);
  }

  public final String getSource()
  {
    return BaseWebBean.resolveString(getAttributeValue(SOURCE_ATTR));
  }

  public final void setSource(String source)
  {
    setAttributeValue(SOURCE_ATTR, source);
  }

  public final String getLongDescURL()
  {
    return BaseWebBean.resolveString(getAttributeValue(LONG_DESC_URL_ATTR));
  }

  public final void setLongDescURL(String longDescURL)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  public final String getName()
  {
    return BaseWebBean.resolveString(getAttributeValue(NAME_ATTR));
  }

  /**
   * Writes NAME_ATTR as a plain string; this class offers no binding variant for it.
   */
  public final void setName(String name)
  {
    setAttributeValue(NAME_ATTR, name);
  }

  public final String getWidth()
  {
    return BaseWebBean.resolveString(getAttributeValue(WIDTH_ATTR));
  }

  public final void setWidth(String width)
  {
    setAttributeValue(WIDTH_ATTR, width);
  }

  public final String getHeight()
  {
    return BaseWebBean.resolveString(getAttributeValue(HEIGHT_ATTR));
  }

  public final void setHeight(String height)
  {
    setAttributeValue(HEIGHT_ATTR, height);
  }

  public final String getScrolling()
  {
    // Passes auto as the default, so a frame whose scrolling was never set reads as auto instead
    // of the one-argument result the other getters give.
    return BaseWebBean.resolveString(getAttributeValue(SCROLLING_ATTR), "auto");
  }

  /**
   * Stores the string without checking it against any set of allowed scrolling values.
   */
  public final void setScrolling(String scrolling)
  {
    setAttributeValue(SCROLLING_ATTR, scrolling);
  }

  /**
   * Reads source from any MutableUINode, not only a FrameBean, so a generic node carrying this
   * attribute works too.
   */
  public static String getSource(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, SOURCE_ATTR));
  }

  public static void setSource(MutableUINode uiNode, String source)
  {
    uiNode.setAttributeValue(SOURCE_ATTR, source);
  }

  public static String getLongDescURL(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, LONG_DESC_URL_ATTR));
  }

  public static void setLongDescURL(MutableUINode uiNode, String longDescURL)
  {
    uiNode.setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  public static String getName(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, NAME_ATTR));
  }

  public static void setName(MutableUINode uiNode, String name)
  {
    uiNode.setAttributeValue(NAME_ATTR, name);
  }

  public static String getWidth(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, WIDTH_ATTR));
  }

  public static void setWidth(MutableUINode uiNode, String width)
  {
    uiNode.setAttributeValue(WIDTH_ATTR, width);
  }

  public static String getHeight(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, HEIGHT_ATTR));
  }

  public static void setHeight(MutableUINode uiNode, String height)
  {
    uiNode.setAttributeValue(HEIGHT_ATTR, height);
  }

  public static String getScrolling(MutableUINode uiNode)
  {
    // Uses the same auto default as the instance getter, so both read paths agree on an unset
    // node.
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, SCROLLING_ATTR), "auto");
  }

  public static void setScrolling(MutableUINode uiNode, String scrolling)
  {
    uiNode.setAttributeValue(SCROLLING_ATTR, scrolling);
  }

  /**
   * The flag is unused; this lets subclasses render under a different element name than "frame".
   */
  protected FrameBean(boolean flag, String nodeName)
  {
    super(nodeName);
  }
}
