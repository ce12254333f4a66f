package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * FrameBorderLayout extends the behavior of HTML frames by aligning
 * the frames along the extremities of the page. This is often used
 * as an application layout, with navigation panels (table of contents,
 * menus, etc.) on the left and right, a main content area in the
 * center, and banners or footers running across the top and bottom
 * of the page. The left and right edges may also be specified using
 * "start" and "end", respectively, which reflect the side that the
 * edge will appear on based on the direction of the language.
 */
public class FrameBorderLayoutBean extends MarlinBean
{
  public FrameBorderLayoutBean()
  {
    // The node name passed up selects which renderer draws this bean; subclasses pass their own
    // name through the protected constructor instead.
    super("frameBorderLayout");
  }

  public final UINode getCenter()
  {
    // Children are looked up by name with a null namespace; an unset edge gives null, and the
    // layout draws no frame for it.
    return getNamedChild(null, "center");
  }
  public final void setCenter(UINode content)
  {
    // Setting a name again replaces the earlier child under that name, so each edge holds at most
    // one node.
    setNamedChild("center", content);
  }

  public final UINode getTop()
  {
    return getNamedChild(null, "top");
  }
  public final void setTop(UINode content)
  {
    setNamedChild("top", content);
  }

  public final UINode getBottom()
  {
    return getNamedChild(null, "bottom");
  }
  public final void setBottom(UINode content)
  {
    setNamedChild("bottom", content);
  }

  public final UINode getLeft()
  {
    return getNamedChild(null, "left");
  }
  public final void setLeft(UINode content)
  {
    setNamedChild("left", content);
  }

  public final UINode getRight()
  {
    return getNamedChild(null, "right");
  }
  public final void setRight(UINode content)
  {
    setNamedChild("right", content);
  }

  /**
   * Start and end are stored under their own names, apart from left and right, so setting "start"
   * does not clear "left" or overwrite it.
   */
  public final UINode getStart()
  {
    return getNamedChild(null, "start");
  }
  /**
   * The side that start maps to is chosen at render time from the reading direction, not when this
   * value is stored.
   */
  public final void setStart(UINode content)
  {
    setNamedChild("start", content);
  }

  public final UINode getEnd()
  {
    return getNamedChild(null, "end");
  }
  public final void setEnd(UINode content)
  {
    setNamedChild("end", content);
  }

  /**
   * The inner edges are separate named children from the outer edges, so an inner and an outer
   * frame can be set on the same side.
   */
  public final UINode getInnerLeft()
  {
    return getNamedChild(null, "innerLeft");
  }
  public final void setInnerLeft(UINode content)
  {
    setNamedChild("innerLeft", content);
  }

  public final UINode getInnerRight()
  {
    return getNamedChild(null, "innerRight");
  }
  public final void setInnerRight(UINode content)
  {
    setNamedChild("innerRight", content);
  }

  public final UINode getInnerStart()
  {
    return getNamedChild(null, "innerStart");
  }
  public final void setInnerStart(UINode content)
  {
    setNamedChild("innerStart", content);
  }

  public final UINode getInnerEnd()
  {
    return getNamedChild(null, "innerEnd");
  }
  public final void setInnerEnd(UINode content)
  {
    setNamedChild("innerEnd", content);
  }

    /**
     * Gets the content (if any) to show if this frame is embedded as a unit in a parent
     * frame.
     */
  public final UINode getAlternateContent()
  {
    // This child is kept under its own name and is not counted among the edges or the center.
    return getNamedChild(null, "alternateContent");
  }

  /**
   * @see #getAlternateContent
   */
  public final void setAlternateContent(UINode content)
  {
    setNamedChild("alternateContent", content);
  }

  /**
   * Gets the width of the page.
   */
  public final String getWidth()
  {
    // The stored value may be a bound value; resolveString turns it into a String and gives null
    // when nothing is set.
    return BaseWebBean.resolveString(
                         getAttributeValue(WIDTH_ATTR)
    );
  }

  /**
   * Sets the width of the page.
   */
  public final void setWidth(String width)
  {
    // The width is kept as a String, so values with units or percentages can be passed through
    // without being parsed.
    setAttributeValue(WIDTH_ATTR, width);
  }

    /**
     * Gets the height of the page.
     */
  public final String getHeight()
  {
    return BaseWebBean.resolveString(
                         getAttributeValue(HEIGHT_ATTR)
    );
  }

  /**
   * Sets the height of the page.
   */
  public final void setHeight(String height)
  {
    setAttributeValue(HEIGHT_ATTR, height);
  }


    /**
     * Returns the content of the "center" named child.
     * @param node The node to get the value from
     * @return the  content
     */
  static public UINode getCenter(
    MutableUINode node
    )
  {
    // This static form works on any MutableUINode, for example a node built without this bean
    // class, and uses the same child names as the instance methods.
    return node.getNamedChild(null, "center");
  }
  /**
   * Sets the child to the "center" named child.
     * @param node The node to set the value in
   * @see #getCenter
   */
  static public void setCenter(
    MutableUINode node, 
    UINode           content
    )
  {
    // It writes the same "center" name as the instance setter, so a value set here can be read
    // back through either form.
    node.setNamedChild("center", content);
  }

    /**
     * Returns the content of the "top" named child.
     * @param node The node to get the value from
     * @return the  content
     */
    static public UINode getTop(
    MutableUINode node
    )
  {
    return node.getNamedChild(null, "top");
  }
  /**
   * Sets the child to the "top" named child.
     * @param node The node to set the value in
   * @see #getTop
   */
  static public void setTop(
    MutableUINode node, 
    UINode           content
    )
  {
    node.setNamedChild("top", content);
  }

    /**
     * Returns the content of the "bottom" named child.
     * @param node The node to get the value from
     * @return the  content
     */
    static public UINode getBottom(
    MutableUINode node
    )
  {
    return node.getNamedChild(null, "bottom");
  }
  /**
   * Sets the child to the "bottom" named child.
     * @param node The node to set the value in
   * @see #getBottom
   */
  static public void setBottom(
    MutableUINode node, 
    UINode           content
    )
  {
    node.setNamedChild("bottom", content);
  }

    /**
     * Returns the content of the "left" named child.
     * @param node The node to get the value from
     * @return the  content
     */
    static public UINode getLeft(
    MutableUINode node
    )
  {
    return node.getNamedChild(null, "left");
  }
  /**
   * Sets the child to the "left" named child.
     * @param node The node to set the value in
   * @see #getLeft
   */
  static public void setLeft(
    MutableUINode node, 
    UINode           content
    )
  {
    node.setNamedChild("left", content);
  }

    /**
     * Returns the content of the "right" named child.
     * @param node The node to get the value from
     * @return the  content
     */
    static public UINode getRight(
    MutableUINode node
    )
  {
    return node.getNamedChild(null, "right");
  }
  /**
   * Sets the child to the "right" named child.
     * @param node The node to set the value in
   * @see #getRight
   */
  static public void setRight(
    MutableUINode node, 
    UINode           content
    )
  {
    node.setNamedChild("right", content);
  }

    /**
     * Returns the content of the "start" named child.
     * @param node The node to get the value from
     * @return the  content
     */
    static public UINode getStart(
    MutableUINode node
    )
  {
    // Start and end here are distinct names from left and right, the same as in the instance
    // methods.
    return node.getNamedChild(null, "start");
  }
  /**
   * Sets the child to the "start" named child.
     * @param node The node to set the value in
   * @see #getStart
   */
  static public void setStart(
    MutableUINode node, 
    UINode           content
    )
  {
    node.setNamedChild("start", content);
  }

    /**
     * Returns the content of the "end" named child.
     * @param node The node to get the value from
     * @return the  content
     */
    static public UINode getEnd(
    MutableUINode node
    )
  {
    return node.getNamedChild(null, "end");
  }
  /**
   * Sets the child to the "end" named child.
     * @param node The node to set the value in
   * @see #getEnd
   */
  static public void setEnd(
    MutableUINode node, 
    UINode           content
    )
  {
    node.setNamedChild("end", content);
  }

    /**
     * Returns the content of the "innerLeft" named child.
     * @param node The node to get the value from
     * @return the  content
     */
    static public UINode getInnerLeft(
    MutableUINode node
    )
  {
    return node.getNamedChild(null, "innerLeft");
  }
  /**
   * Sets the child to the "innerLeft" named child.
     * @param node The node to set the value in
   * @see #getInnerLeft
   */
  static public void setInnerLeft(
    MutableUINode node, 
    UINode           content
    )
  {
    node.setNamedChild("innerLeft", content);
  }

    /**
     * Returns the content of the "innerRight" named child.
     * @param node The node to get the value from
     * @return the  content
     */
    static public UINode getInnerRight(
    MutableUINode node
    )
  {
    return node.getNamedChild(null, "innerRight");
  }
  /**
   * Sets the child to the "innerRight" named child.
     * @param node The node to set the value in
   * @see #getInnerRight
   */
  static public void setInnerRight(
    MutableUINode node, 
    UINode           content
    )
  {
    node.setNamedChild("innerRight", content);
  }

    /**
     * Returns the content of the "innerStart" named child.
     * @param node The node to get the value from
     * @return the  content
     */
    static public UINode getInnerStart(
    MutableUINode node
    )
  {
    return node.getNamedChild(null, "innerStart");
  }
  /**
   * Sets the child to the "innerStart" named child.
     * @param node The node to set the value in
   * @see #getInnerStart
   */
  static public void setInnerStart(
    MutableUINode node, 
    UINode           content
    )
  {
    node.setNamedChild("innerStart", content);
  }

    /**
     * Returns the content of the "innerEnd" named child.
     * @param node The node to get the value from
     * @return the  content
     */
    static public UINode getInnerEnd(
    MutableUINode node
    )
  {
    return node.getNamedChild(null, "innerEnd");
  }
  /**
   * Sets the child to the "innerEnd" named child.
     * @param node The node to set the value in
   * @see #getInnerEnd
   */
  static public void setInnerEnd(
    MutableUINode node, 
    UINode           content
    )
  {
    node.setNamedChild("innerEnd", content);
  }

    /**
     * Gets the content (if any) to show if this frame is embedded as a unit in a parent
     * frame.
     * @param node The node to get the value from
     * @return the  content
     */
    static public UINode getAlternateContent(
    MutableUINode node
    )
  {
    // Null is returned when no alternate content has been set.
    return node.getNamedChild(null, "alternateContent");
  }

  /**
   * @param node The node to set the value in
   * @see #getAlternateContent
   */
  static public void setAlternateContent(
    MutableUINode node, 
    UINode           content
    )
  {
    node.setNamedChild("alternateContent", content);
  }

    /**
     * Gets the width of the page.
     * @param node The node to get the value from
     * @return the  width
     */
  static public String getWidth(
    MutableUINode node
    )
  {
    // The static getters pass an explicit null namespace to getAttributeValue; the instance
    // getters take only the key.
    return BaseWebBean.resolveString(
                         node.getAttributeValue(null,
                                                WIDTH_ATTR)
    );
  }

  /**
   * Sets the width of the page. 
   * @param node The node to set the value in
   */
  static public void setWidth(
    MutableUINode node, 
    String           width
    )
  {
    node.setAttributeValue(WIDTH_ATTR, width);
  }

    /**
     * Gets the height of the page.
     * @param node The node to get the value from
     * @return the  height
     */
    static public String getHeight(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveString(
                         node.getAttributeValue(null,
                                                HEIGHT_ATTR)
    );
  }

  /**
   * Sets the height of the page. 
   * @param node The node to set the value in
   */
  static public void setHeight(
    MutableUINode node, 
    String           height
    )
  {
    node.setAttributeValue(HEIGHT_ATTR, height);
  }

    /**
     * Creates a bean with the given node name, for subclasses.
     */
    protected FrameBorderLayoutBean(boolean dummy, String nodeName)
    {
        // The boolean only makes this signature differ from the public constructors; its value is
        // never read.
        super(nodeName);
    }
}
