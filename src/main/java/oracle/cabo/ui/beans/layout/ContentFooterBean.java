/*
 * Describes a contentFooter node with one width attribute and one named child slot, start, that
 * holds any UINode. Instance and static accessors use the same attribute key and child name, so a
 * plain MutableUINode can be set up the same way.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

public class ContentFooterBean extends MarlinBean
{

  public ContentFooterBean()
  {
    super("contentFooter");
  }

  public ContentFooterBean(String width)
  {
    this();
    setWidth(width);
  }

  public final UINode getStart()
  {
    // Reads the child registered under the name start, with a null first argument; setStart must
    // use the same literal name for this lookup to find it.
    return getNamedChild(null, "start");
  }

  public final void setStart(UINode child)
  {
    setNamedChild("start", child);
  }

  public final String getWidth()
  {
    return BaseWebBean.resolveString(getAttributeValue(WIDTH_ATTR));
  }

  public final void setWidth(String width)
  {
    setAttributeValue(WIDTH_ATTR, width);
  }

  public static UINode getStart(MutableUINode uiNode)
  {
    return uiNode.getNamedChild(null, "start");
  }

  public static void setStart(MutableUINode uiNode, UINode child)
  {
    uiNode.setNamedChild("start", child);
  }

  public static String getWidth(MutableUINode uiNode)
  {
    return BaseWebBean.resolveString(uiNode.getAttributeValue(null, WIDTH_ATTR));
  }

  public static void setWidth(MutableUINode uiNode, String width)
  {
    uiNode.setAttributeValue(WIDTH_ATTR, width);
  }

  /**
   * Ignores the flag and passes the element name to the superclass for subclasses.
   */
  protected ContentFooterBean(boolean flag, String nodeName)
  {
    super(nodeName);
  }
}
