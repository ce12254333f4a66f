/*
 * Supplies the child name "bottom" to the base named-child tag class.
 */
package oracle.cabo.ui.jsps.tags;

public class BottomTag extends BaseNamedChildTag
{
  protected String getChildName()
  {
      return "bottom";
  }

}
